/*
 * Events pass through a single serialized publish processor, and each registration adds one
 * filtered stream per annotated method. The streams are kept per subscriber in a map, so
 * unregister cancels them all at once. A publish processor keeps no history, so an event posted
 * before register is never delivered to that subscriber.
 */
package com.syrirel.gasmanager.rxbus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide event bus on RxJava 2. {@link #register} subscribes each public method of the object
 * that carries {@code @Subscribe} and takes one parameter; {@link #post} hands an event to every
 * registered method whose parameter type accepts it, on the thread its {@code threadMode} names
 * (MAIN: the main thread, BACKGROUND/ASYNC: a worker thread, otherwise the posting thread).
 */
public final class RxEventBus {
    /**
     * toSerialized lets post be called from several threads at once while the processor still
     * receives onNext calls one at a time.
     */
    private static final FlowableProcessor<Object> BUS = PublishProcessor.create().toSerialized();
    /**
     * Keyed with HashMap semantics, so the subscriber's equals and hashCode decide what counts as
     * already registered. It is only touched inside the synchronized register and unregister.
     */
    private static final Map<Object, CompositeDisposable> SUBSCRIBERS = new HashMap<>();

    private RxEventBus() {
    }

    public static void post(Object event) {
        // Null is dropped here because RxJava 2 does not accept null in onNext.
        if (event != null) {
            BUS.onNext(event);
        }
    }

    public static synchronized void register(final Object subscriber) {
        // A second register of the same object does nothing, so methods are never subscribed twice
        // and events are not delivered twice.
        if (subscriber == null || SUBSCRIBERS.containsKey(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        for (final Method method : subscribeMethods(subscriber.getClass())) {
            final Class<?> type = method.getParameterTypes()[0];
            Flowable<Object> events = BUS.filter(new Predicate<Object>() {
                @Override
                public boolean test(Object event) {
                    // isInstance also matches subtypes, so a method whose parameter is Object
                    // receives every event posted.
                    return type.isInstance(event);
                }
            });
            ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
            // The buffer sits before observeOn, so a busy main thread or worker queues events
            // instead of the publish processor failing with a backpressure error. Modes not named
            // here run synchronously inside post.
            if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
                events = events.onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread());
            } else if (mode == ThreadMode.BACKGROUND || mode == ThreadMode.ASYNC) {
                events = events.onBackpressureBuffer().observeOn(Schedulers.io());
            }
            disposables.add(events.subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object event) throws Exception {
                    try {
                        // An exception thrown by the subscriber method itself arrives wrapped; its
                        // cause is printed, and the stream stays subscribed for later events.
                        method.invoke(subscriber, event);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        cause.printStackTrace();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // An error that reaches this consumer ends that method's subscription; the
                    // subscriber's other methods keep receiving events.
                    throwable.printStackTrace();
                }
            }));
        }
        SUBSCRIBERS.put(subscriber, disposables);
    }

    public static synchronized void unregister(Object subscriber) {
        // Unknown or never-registered objects just return null here, so unregister can be called
        // more than once.
        CompositeDisposable disposables = SUBSCRIBERS.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    private static List<Method> subscribeMethods(Class<?> cls) {
        List<Method> methods = new ArrayList<>();
        // getMethods returns only public methods, including inherited ones, so an annotated method
        // that is not public is never subscribed.
        for (Method method : cls.getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                // This lets invoke reach a public method even when its declaring class is not
                // public.
                method.setAccessible(true);
                methods.add(method);
            }
        }
        return methods;
    }
}
