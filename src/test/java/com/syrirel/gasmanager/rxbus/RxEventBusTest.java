/*
 * Registers plain subscriber objects with RxEventBus and posts events, idling the main looper
 * after posting because the subscribers ask for delivery on the main thread. One test shows that
 * only a ReadEvent reaches onRead and that unregistering stops delivery; the other shows that a
 * subscriber throwing on one event still receives the next. Each test unregisters its receiver so
 * it does not keep receiving events posted by later tests.
 */
package com.syrirel.gasmanager.rxbus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syrirel.gasmanager.rxbus.event.ReadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Running with the plain Application keeps the app's own application class from starting, so the
 * bus is exercised on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxEventBusTest {
    public static class Receiver {
        /**
         * Records each delivered accountId in arrival order; the tests read only its size and
         * contents.
         */
        final List<Long> got = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRead(ReadEvent event) {
            got.add(event.accountId);
        }
    }

    public static class FailingOnceReceiver extends Receiver {
        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRead(ReadEvent event) {
            super.onRead(event);
            // The id is recorded before the throw, so the failing first event still counts:
            // posting 7 then 8 leaves two entries.
            if (got.size() == 1) throw new IllegalStateException("first event fails");
        }
    }

    @Test
    public void aSubscriberThatThrowsStillGetsLaterEvents() {
        Receiver receiver = new FailingOnceReceiver();
        RxEventBus.register(receiver);
        RxEventBus.post(new ReadEvent(7L));
        shadowOf(Looper.getMainLooper()).idle();
        RxEventBus.post(new ReadEvent(8L));
        shadowOf(Looper.getMainLooper()).idle();
        RxEventBus.unregister(receiver);
        assertEquals(2, receiver.got.size());
    }

    @Test
    public void deliversPostedEventsOnMainThreadUntilUnregistered() {
        Receiver receiver = new Receiver();
        RxEventBus.register(receiver);
        RxEventBus.post(new ReadEvent(7L));
        // A String matches no onRead parameter, so only the ReadEvent is delivered and the count
        // stays at 1.
        RxEventBus.post("not a read event");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.got.size());
        assertEquals(Long.valueOf(7L), receiver.got.get(0));

        RxEventBus.unregister(receiver);
        // Posted after unregistering, so 8 must not be recorded.
        RxEventBus.post(new ReadEvent(8L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, receiver.got.size());
    }
}
