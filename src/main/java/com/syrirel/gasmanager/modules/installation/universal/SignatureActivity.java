/*
 * save() first checks that the pad has strokes. It then renders them through
 * SignatureView.getBitmap on a white background and writes a PNG into the external cache dir, or
 * the internal one when that is absent. Finally it returns the file's absolute path as the result.
 * The view keeps every stroke in one Path built from touch events; clear() resets that Path, and
 * the activity reads it only at save time.
 */
package com.syrirel.gasmanager.modules.installation.universal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The customer signs on screen; the signature is saved as a PNG and its path returned under
 * SIGNATURE_PATH. With extra "isCrop" the picture is cut to the drawn strokes.
 */
public class SignatureActivity extends BaseToolBarActivity {

    public static final String SIGNATURE_PATH = "SIGNATURE_PATH";

    private SignatureView signatureView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        initToolBar((Toolbar) findViewById(R.id.toolbar), "签名", null);
        signatureView = findViewById(R.id.signature_view);
        findViewById(R.id.signature_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clear();
            }
        });
        findViewById(R.id.signature_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // The Path is empty before any touch and after clear(), so nothing is saved in either
        // case.
        if (signatureView.isEmpty()) {
            showToast("请签名");
            return;
        }
        // The crop flag is read from the launching Intent; without it the bitmap keeps the full
        // size of the view.
        Bitmap bitmap = signatureView.getBitmap(getIntent().getBooleanExtra("isCrop", false));
        // getExternalCacheDir() can be null when external storage is unavailable, hence the
        // fallback to the internal cache. The millisecond timestamp gives each save a new file
        // name.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                "signature_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream whether or not compress succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write error the activity stays open and sets no result, so the user can try
            // again.
            showToast("签名保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(SIGNATURE_PATH, file.getAbsolutePath()));
        finish();
    }

    /** A pad that draws the finger's strokes. */
    public static class SignatureView extends View {
        /**
         * All strokes share this one Path. Each ACTION_DOWN starts a new sub-path with moveTo, so
         * separate strokes are not joined.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public SignatureView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true is what makes the view receive the MOVE and UP events that follow a
            // DOWN.
            return true;
        }

        public void clear() {
            path.reset();
            invalidate();
        }

        public boolean isEmpty() {
            return path.isEmpty();
        }

        Bitmap getBitmap(boolean crop) {
            // Width and height are clamped to at least 1 because Bitmap.createBitmap throws on
            // zero, which happens before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap starts transparent, so it is painted white first.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            if (!crop) return bitmap;
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            // A 10 px margin around the exact stroke bounds, wider than the half-width (3 px) of
            // the 6 px stroke. Example: bounds 100,50 to 400,120 in a 1080x600 view crop to 90,40
            // to 410,130, giving 320x90; edges past the view are clamped to 0 or to the bitmap
            // size.
            int pad = 10;
            int left = Math.max((int) bounds.left - pad, 0);
            int top = Math.max((int) bounds.top - pad, 0);
            int right = Math.min((int) bounds.right + pad, bitmap.getWidth());
            int bottom = Math.min((int) bounds.bottom + pad, bitmap.getHeight());
            // If clamping leaves no area, the uncropped bitmap is returned instead of calling
            // createBitmap with a size of zero or less.
            if (right <= left || bottom <= top) return bitmap;
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
    }
}
