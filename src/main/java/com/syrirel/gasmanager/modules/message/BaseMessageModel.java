package com.syrirel.gasmanager.modules.message;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.MessageBodyDao;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.MessageStatusUpdatedEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 消息model基类
 */
public class BaseMessageModel{
    private MessageBodyDao messageBodyDao;
    private Context context;

    public BaseMessageModel(Context context){
        this.context = context;

        this.messageBodyDao = DaoManager.getInstance(context).getDaoSession().getMessageBodyDao();
    }

    /**
     * 查询MessageBody信息
     * 状态为未读
     * 按messageType分类
     * 当前用户的
     */
    public Map<MessageTypeEnum, Integer> queryUnReadCount(){
        QueryBuilder<MessageBody> messageBodyQueryBuilder = null;
        Map<MessageTypeEnum, Integer> map = new HashMap<>();
        User curUser = UserManager.getInstance().getCurUser();
        if(curUser == null){
            return map;
        }

        for(MessageTypeEnum mte : MessageTypeEnum.values()){
            messageBodyQueryBuilder = messageBodyDao.queryBuilder()
                    .where(MessageBodyDao.Properties.Status.eq(0))
                    .where(MessageBodyDao.Properties.MessageType.eq(mte.getCode()))
                    .where(MessageBodyDao.Properties.Recevier.eq(curUser.getId()));
            List<MessageBody> list = messageBodyQueryBuilder.build().list();
            map.put(mte, list == null? 0 : list.size());
        }
        return map;
    }

    /**
     * 查询MessageBody
     */
    public ResponsePage<MessageBody> queryMessage(int page, int pagesize){
        int offset = page * pagesize;
        ResponsePage<MessageBody> pages = new ResponsePage<>();
        QueryBuilder<MessageBody> messageBodyQueryBuilder = null;
        User curUser = UserManager.getInstance().getCurUser();
        if(curUser == null){
            return pages;
        }
        messageBodyQueryBuilder = messageBodyDao.queryBuilder()
                .where(MessageBodyDao.Properties.Recevier.eq(curUser.getId()))
                .orderAsc(MessageBodyDao.Properties.Status)
                .orderDesc(MessageBodyDao.Properties.RecevTime);
        pages.setTotal(messageBodyQueryBuilder.count());
        pages.setData(messageBodyQueryBuilder.offset(offset).limit(pagesize).build().list());

        return pages;
    }

    /**
     * 查询MessageBody
     */
    public ResponsePage<MessageBody> queryMessage(
            MessageTypeEnum mte, int page, int pagesize){
        int offset = page * pagesize;
        ResponsePage<MessageBody> pages = new ResponsePage<>();
        QueryBuilder<MessageBody> messageBodyQueryBuilder = null;
        User curUser = UserManager.getInstance().getCurUser();
        if(curUser == null){
            return pages;
        }
        messageBodyQueryBuilder = messageBodyDao.queryBuilder()
                .where(MessageBodyDao.Properties.MessageType.eq(mte.getCode()))
                .where(MessageBodyDao.Properties.Recevier.eq(curUser.getId()))
                .orderAsc(MessageBodyDao.Properties.Status)
                .orderDesc(MessageBodyDao.Properties.RecevTime);
        pages.setTotal(messageBodyQueryBuilder.count());
        pages.setData(messageBodyQueryBuilder.offset(offset).limit(pagesize).build().list());

        return pages;
    }

    public MessageBodyDao getMessageBodyDao(){
        return messageBodyDao;
    }

    /**
     * 将消息置为已读
     */
    public void markHasRead(MessageBody messageBody){
        if(messageBody == null){
            return;
        }
        Flowable.create(new FlowableOnSubscribe<Boolean>(){
            @Override
            public void subscribe(FlowableEmitter<Boolean> e) throws Exception{
                if(messageBody.getStatus() != null && messageBody.getStatus() != 0){
                    e.onNext(false);
                    return;
                }
                MessageBodyDao mb = (new BaseMessageModel(context)).getMessageBodyDao();
                messageBody.setStatus(1);
                mb.update(messageBody);
                e.onNext(true);
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .subscribe(new SimpleSubscriber<Boolean>(){
                    @Override
                    public void onNext(Boolean b){
                        if(b){
                            MessageStatusUpdatedEvent updateEvent = new MessageStatusUpdatedEvent();
                            updateEvent.setMessageType(MessageTypeEnum.getMsgType(messageBody.getMessageType()));
                            RxEventBus.post(updateEvent);
                        }
                    }

                    @Override
                    public void onFailed(String msg){
                    }
                });
    }
}
