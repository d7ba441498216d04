/*
 * Wraps View callbacks as RxJava 1 Observables: clicks and text changes become onNext events.
 * Unsubscribing removes the listener or watcher that was installed. Neither stream ever completes
 * or errors on its own.
 */
package com.syrirel.gasmanager.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import rx.Observable;

/** View events as RxJava 1 streams. */
public class RxUtil {

    public static Observable<Void> click(final View view) {
        return Observable.unsafeCreate(subscriber -> {
            // setOnClickListener replaces any listener already on the view, so a later
            // subscription to the same view takes over from an earlier one.
            view.setOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            // Unsubscribing clears the click listener, including one set by other code after this
            // subscription began.
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> view.setOnClickListener(null)));
        });
    }

    /** The text now, then after each change. */
    public static Observable<CharSequence> textChanges(final TextView view) {
        return Observable.unsafeCreate(subscriber -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Values come from onTextChanged, so each emission is the text just after the
                    // edit, before afterTextChanged runs.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // The watcher is registered before the current text is emitted, so a change made
            // between the two is not missed.
            view.addTextChangedListener(watcher);
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
            subscriber.onNext(view.getText());
        });
    }
}
