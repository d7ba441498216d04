package com.syrirel.gasmanager.modules.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.MessageBodyDao;
import com.syrirel.gasmanager.modules.UserTestBase;
import com.syrirel.gasmanager.modules.devicemanage.alarm.details.AlarmDetailsActivity;
import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.order.ordermanage.list.OrderManageActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;

import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.NewMessageEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The messages tab and MessageHelper's choice of screen for a message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends UserTestBase {
    private MessageBodyDao dao;

    /** Stores the messages the back end pushed to this user's queue, as RabbitMQ's consumer stores a delivery. */
    @Before
    public void deliverQueue() throws Exception {
        String queue = new String(Files.readAllBytes(Paths.get(getClass().getResource(
                "/backend-user/mq/app.smart.queue.1001.json").toURI())), "UTF-8");
        dao = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getMessageBodyDao();
        dao.deleteAll();
        for (MessageBody msg : new Gson().fromJson(queue, MessageBody[].class)) {
            msg.setRecevTime(System.currentTimeMillis());
            msg.setStatus(0);
            dao.insertInTx(msg);
        }
    }

    @Test
    public void tabListsOwnMessagesAndOpensTheAlarm() throws Exception {
        Activity home = openTab("消息");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "新的安检任务"));
        tapRow(list, "燃气泄漏报警");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AlarmDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501L, next.getLongExtra("entity", 0));
        assertEquals(Integer.valueOf(1), dao.load(1L).getStatus());
    }

    @Test
    public void pushedMessageShowsInTheOpenTab() throws Exception {
        RecyclerView list = openTab("消息").findViewById(R.id.recyclerView);
        MessageBody pushed = new Gson().fromJson("{\"id\":4,\"recevier\":1001,\"messageType\":105,\"content\":\"本月抄表任务\"}", MessageBody.class);
        pushed.setRecevTime(System.currentTimeMillis());
        dao.insertInTx(pushed);
        // what PushService's consumer posts after storing a delivery
        NewMessageEvent event = new NewMessageEvent();
        event.setNewMessage(pushed);
        RxEventBus.post(event);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull(findByText(list, "本月抄表任务"));
    }

    @Test
    public void anotherUsersMessageOpensNothing() {
        assertNull(MessageHelper.getMessageIntent(RuntimeEnvironment.getApplication(), dao.load(3L)));
        assertEquals("您没有处理当前消息的权限!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkTaskWithoutLocalRecordOpensTheCheckList() {
        Context app = RuntimeEnvironment.getApplication();
        MessageBody task = dao.load(2L);
        assertNull(MessageHelper.getMessageIntent(app, task));
        task.setBussinessId(77L);
        Intent intent = MessageHelper.getMessageIntent(app, task);
        assertEquals(CheckListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MESSAGE", intent.getStringExtra("FORM"));
    }

    @Test
    public void orderToAssignNeedsTheAssignPermission() {
        Context app = RuntimeEnvironment.getApplication();
        MessageBody order = dao.load(3L);
        order.setRecevier(1001L);
        order.setMissionOrderState(3);
        assertNull(MessageHelper.getMessageIntent(app, order));
        assertEquals("您没有处理当前消息的权限!", ShadowToast.getTextOfLatestToast());
        com.syrirel.gasmanager.modules.user.UserManager.getInstance().setCurUserPermission(Arrays.asList(
                new Gson().fromJson("{\"id\":9,\"code\":\"A10115\"}", com.syrirel.gasmanager.dao.table.user.UserPermissionRes.class)));
        assertEquals(OrderManageActivity.class.getName(), MessageHelper.getMessageIntent(app, order).getComponent().getClassName());
    }

    /** The home page's message event, after the home screen was closed and opened again, opens the messages tab. */
    @Test
    public void homePageMessageEventAfterHomeReopenedOpensTheMessagesTab() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        idle();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        FlutterBoost.instance().channel().sendEvent("MessageEventChannel", new HashMap());
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(com.syrirel.gasmanager.lc.R.id.view_page)).getCurrentItem());
    }
}
