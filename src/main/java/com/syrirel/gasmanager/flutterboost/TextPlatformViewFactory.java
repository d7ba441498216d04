/*
 * Flutter calls create once per embedded view; the factory builds a plain TextView, gives it
 * Flutter's view id, and wraps it in an anonymous PlatformView whose getView always returns that
 * same TextView.
 */
package com.syrirel.gasmanager.flutterboost;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Native text view that Flutter pages embed under the view type "plugins.test/view"; a String
 * creation argument becomes its text.
 */
public class TextPlatformViewFactory extends PlatformViewFactory {

    public TextPlatformViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        final TextView textView = new TextView(context);
        textView.setId(viewId);
        // Arguments that are not a String, null included, leave the TextView with no text.
        if (args instanceof String) {
            textView.setText((String) args);
        }
        return new PlatformView() {
            @Override
            public View getView() {
                return textView;
            }

            // Left empty, so disposing neither clears nor detaches the TextView.
            @Override
            public void dispose() {
            }
        };
    }
}
