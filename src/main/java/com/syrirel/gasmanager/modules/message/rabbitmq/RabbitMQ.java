/*
 * Connects the app to a RabbitMQ broker, receives messages on a queue tied to the current user,
 * saves each one and hands it to a listener supplied by the caller. open builds the factory
 * through setup and then creates the connection and channel. publish reuses that factory to
 * reconnect, so open must run before publish. open, publish, close and isClosed all share the
 * connection, channel and factory fields; only open and close are synchronized. close clears the
 * factory, so the next open reads the server config again.
 */
package com.syrirel.gasmanager.modules.message.rabbitmq;

import android.content.Context;
import android.text.TextUtils;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BlockedListener;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownListener;
import com.rabbitmq.client.ShutdownSignalException;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.dao.gen.MessageBodyDao;
import com.syrirel.gasmanager.modules.message.BaseMessageModel;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeoutException;

public class RabbitMQ {
    private Channel channel;
    private Connection mConnection;
    private ConnectionFactory factory;
    private LinkedBlockingQueue<byte[]> publishQueue;
    private Context context;
    private MessageBodyDao messageBodyDao;
    private MqConsumer mqConsumer;
    public RabbitMQ(Context context,MqConsumer mqConsumer){
        this.context = context;
        this.mqConsumer = mqConsumer;

    }
    private void setup() throws NoSuchAlgorithmException, KeyManagementException, URISyntaxException {
        if(factory!=null){
            return;
        }
        String mq  = ApiConfig.getServerConfig().getMqUrl();
        String server[] = mq.split("/@");
        String mqHost = server[0].replace("http","amqp");
        String user[] = server[1].split(":");
        factory = new ConnectionFactory();
        factory.setAutomaticRecoveryEnabled(true);
        factory.setUri(mqHost);
        factory.setUsername(user[0]);
        factory.setPassword(user[1]);
    }
    /**
     * The queue holds at most ten payloads, and LinkedBlockingQueue.add throws if it is full. A
     * closed connection or channel is reopened, then the head of the queue goes to the default
     * exchange with routing key "routingKey". It returns false on an I/O error, a timeout or an
     * interrupt.
     */
    public boolean publish(byte[] data){
        if(publishQueue==null){
            publishQueue =  new LinkedBlockingQueue<>(10);
        }
        publishQueue.add(data);
        try {
            if (mConnection ==null || !mConnection.isOpen()) {
                mConnection = factory.newConnection();
            }

            if (channel==null||!channel.isOpen()) {
                channel = mConnection.createChannel();
            }

            channel.basicPublish("",
                    "routingKey", null,publishQueue.take());
            return true;
        } catch (IOException | TimeoutException | InterruptedException e) {
            e.printStackTrace();
            // The failed payload is taken out so it is not sent by a later call.
            publishQueue.remove(data);
            return false;
        }
    }
    /**
     * Any earlier connection is closed first, so a repeated call replaces it rather than adding a
     * second one.
     */
    public synchronized void open(){
        shutdown();
        try {
            setup();
            LogUtil.d("RabbitMQ message: start");
            mConnection = factory.newConnection();
            channel = mConnection.createChannel();
            // The broker sends this consumer at most one unacknowledged message at a time.
            channel.basicQos(1);
            User user = UserManager.getInstance().getCurUser();
            String subscribeQueue  = "app.smart.queue."+user.getId();//订阅的队列
            String subscribeRoute  = "app.smart.key."+user.getId();//订阅的路由
            // Declares a durable queue per user that is neither exclusive nor auto-deleted. For
            // user id 42 the queue is "app.smart.queue.42", bound to "app.smart.exchange" with key
            // "app.smart.key.42".
            AMQP.Queue.DeclareOk deOK = channel.queueDeclare(subscribeQueue, true, false, false, null);
            channel.queueBind(deOK.getQueue(), "app.smart.exchange", subscribeRoute);
            DefaultConsumer callback = new DefaultConsumer(channel) {
                                @Override
                                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body)
                                throws IOException {
                                // The body is decoded with the platform default charset, and empty
                                // bodies are skipped.
                                String message = new String(body);
                                    LogUtil.d("RabbitMQ message: " + message);
                                    if(!TextUtils.isEmpty(message)){
                                        MessageBody msg = JsonUtil.fromJson(message,MessageBody.class);
                                        // Each message gets its receive time and a status of 0
                                        // before it is saved.
                                        msg.setRecevTime(System.currentTimeMillis());
                                        msg.setStatus(0);
                                        // The DAO is created on the first delivery and reused for
                                        // later ones.
                                        if(messageBodyDao==null){
                                            messageBodyDao = new BaseMessageModel(context).getMessageBodyDao();
                                        }
                                        // The message is saved before the listener runs, so the
                                        // listener can already find it in the database.
                                        messageBodyDao.insertInTx(msg);
                                        mqConsumer.onReceived(msg);
                                    }
                                }
            };
            // With autoAck true the broker drops each message once it is delivered, so an
            // exception in handleDelivery does not bring it back.
            channel.basicConsume(deOK.getQueue(),true, callback);
            mConnection.addBlockedListener(new BlockedListener() {
                @Override
                public void handleBlocked(String reason) throws IOException {
                    LogUtil.e("RabbitMQ message: addBlockedListener - "+reason);
                }

                @Override
                public void handleUnblocked() throws IOException {
                    LogUtil.e("RabbitMQ message: addBlockedListener - IOException");
                }
            });
            mConnection.addShutdownListener(new ShutdownListener() {
                @Override
                public void shutdownCompleted(ShutdownSignalException cause) {
                    LogUtil.e("RabbitMQ message: addShutdownListener - "+cause.getMessage()+cause.toString());
                }
            });
            channel.addShutdownListener(new ShutdownListener() {
                @Override
                public void shutdownCompleted(ShutdownSignalException cause) {
                    LogUtil.e("RabbitMQ message: channel - addShutdownListener - "+cause.getMessage()+cause.toString());
                }
            });

        } catch (IOException | TimeoutException  e ) {
            e.printStackTrace();
            LogUtil.e("RabbitMQ message: "+e.getMessage());
        }catch (ShutdownSignalException e) {
            e.printStackTrace();
            LogUtil.e("RabbitMQ message: "+e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("RabbitMQ message: "+e.getMessage());
        }

    }
    /**
     * Clearing the factory makes the next open rebuild it from the current server config.
     */
    public synchronized void close(){
        factory = null;
        shutdown();
    }
    /**
     * Each close has its own try, so a failing channel close still lets the connection close. The
     * fields are not nulled, and isClosed relies on isOpen.
     */
    private void shutdown(){
        if(channel!=null){
            try {
                channel.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        if(mConnection!=null){
            try {
                mConnection.close();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * True when the connection or the channel is missing or not open.
     */
    public boolean isClosed() {
        return mConnection==null||!mConnection.isOpen()||(channel==null||!channel.isOpen());
    }

    /**
     * Called on the client's delivery thread after the message has been saved.
     */
    public interface MqConsumer{
        void onReceived(MessageBody body);
    }
}
