package com.syrirel.gasmanager.flutterboost;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Native view type "plugins.test/view" for Flutter pages: a TextView showing the creation
 * arguments (or the view id when there are none).
 */
public class TextPlatformViewFactory extends PlatformViewFactory {

    public TextPlatformViewFactory(MessageCodec<Object> createArgsCodec) {
        super(createArgsCodec);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        final TextView textView = new TextView(context);
        textView.setText(args == null ? String.valueOf(viewId) : String.valueOf(args));
        return new PlatformView() {
            @Override
            public View getView() {
                return textView;
            }

            @Override
            public void dispose() {
            }
        };
    }
}
