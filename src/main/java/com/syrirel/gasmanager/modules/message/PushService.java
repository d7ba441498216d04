package com.syrirel.gasmanager.modules.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.MessageBodyDao;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.message.rabbitmq.RabbitMQ;
import com.syrirel.gasmanager.modules.user.service.BootReceiver;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;

import java.util.List;

/**
 * 推送服务
 * 目前用于和rabbitmq连接
 */

public class PushService extends Service {
    /**
     * rabbitmq
     */
    private RabbitMQ rabbitMQ;
    private Thread openMqThread;
    private MessageBodyDao messageBodyDao;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra("SignOut", false)){
            stopSelf();
        }else{
            openMq();
        }

        messageBodyDao = DaoManager.getInstance(this).getDaoSession().getMessageBodyDao();
        List<MessageBody> list = messageBodyDao.queryBuilder()
                .where(MessageBodyDao.Properties.RecevTime.lt(1566835200000L))
                .list();

        if (list != null && !list.isEmpty()){
            //将2019年8月27日之前的未读消息置为已读
            for (MessageBody mb : list){
                if (mb.getStatus() != null && mb.getStatus().intValue() == 0){
                    mb.setStatus(Integer.valueOf(1));
                    messageBodyDao.update(mb);
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeMq();
    }

    /**
     * 开启mq
     */
    private void openMq(){
        if (rabbitMQ != null && !rabbitMQ.isClosed()){
            return;
        }

        if (rabbitMQ == null){
            rabbitMQ = new RabbitMQ(this, new RabbitMQ.MqConsumer() {
                @Override
                public void onReceived(MessageBody message) {
                    //发出新消息通知
                    NewMessageEvent event = new NewMessageEvent();
                    event.setNewMessage(message);
                    RxEventBus.post(event);

                    //在通知栏显示
                    notificationBar(PushService.this, message);
                }
            });
        }

        if (openMqThread != null && openMqThread.getState().compareTo(Thread.State.TERMINATED) != 0){
            return;
        }

        openMqThread = new Thread(){
            @Override
            public void run() {
                try{
                    rabbitMQ.open();
                }catch (Throwable t){
                    Log.e("PushService", "rabbitmq open failed", t);
                }
            }
        };

        openMqThread.start();
    }

    /**
     * 关闭mq
     */
    private void closeMq(){
        if (rabbitMQ != null){
            new Thread(){
                @Override
                public void run() {
                    rabbitMQ.close();
                }
            }.start();
        }
    }

    private NotificationManager notificationManager;

    /**
     * 通知栏的显示
     */
    private void notificationBar(Context context, MessageBody message){
        Intent it = new Intent();
        MessageTypeEnum mte = message.getMessageType() == null? null
                : MessageTypeEnum.getMsgType(message.getMessageType());

        //发广播给receiver
        it.setClass(context, BootReceiver.class);
        it.setAction("com.syrirel.gasmanager.action.MESSAGE_NOTIFICATION");
        it.putExtra("EXTRA_MESSAGE", message);

        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, message.getId().intValue(), it, PendingIntent.FLAG_UPDATE_CURRENT);

        final Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(this.getApplicationInfo().icon)
                .setAutoCancel(true);
        if(MessageTypeEnum.GD.equals(mte) || MessageTypeEnum.SP.equals(mte)){
            builder.setContentTitle(String.format("%1$S消息", mte.getDesc()))
                    .setTicker(TextUtils.isEmpty(message.getContent())
                            ? String.format("你有一个待处理的%1$S任务", mte.getDesc()) : message.getContent())
                    .setContentText(TextUtils.isEmpty(message.getContent())
                            ? String.format("你有一个待处理的%1$S任务", mte.getDesc()) : message.getContent());
        }else{
            builder.setContentTitle("新消息")
                    .setTicker(String.format("你有一个待处理的%1$S任务", mte == null? "" : mte.getDesc()))
                    .setContentText(String.format("你有一个待处理的%1$S任务", mte == null? "" : mte.getDesc()));
        }

        builder.setContentIntent(pendingIntent);

        if(notificationManager == null){
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            String messageChannelId = getPackageName() + ".message_channel_01";
            if(notificationManager.getNotificationChannel(messageChannelId) == null){
                NotificationChannel mChannel = new NotificationChannel(
                        messageChannelId, "通知", NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                mChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationManager.createNotificationChannel(mChannel);
            }
            builder.setChannelId(messageChannelId);
        }else{
            //声音/振动
            builder.setDefaults(Notification.DEFAULT_ALL).setPriority(Notification.PRIORITY_HIGH);
        }

        notificationManager.notify(message.getId().intValue(), builder.build());
    }
}
