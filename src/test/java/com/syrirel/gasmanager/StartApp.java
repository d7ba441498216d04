/*
 * Renders the app's launcher screen once in the JVM and dumps what it shows. start() runs
 * StubBackend for the whole call and stops it in finally, even when rendering throws. Between
 * those steps it builds LoginActivity from a launcher Intent, drains the main looper, and hands
 * the decor view to write(). write() draws that tree into a bitmap and saves it as a PNG, then
 * walks the same tree with collectText to gather the visible text.
 */
package com.syrirel.gasmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.modules.user.login.LoginActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the stand-in back end on a data
 * folder (-Dstart.data, default src/test/resources/backend), launches MyApp and the launcher screen
 * under Robolectric, and writes the screen as app/target/start/screen.png and its visible text as
 * app/target/start/screen.txt. The back end's address is printed for the server dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Run as a JUnit method so Robolectric's runner supplies the app and its resources; NATIVE
     * graphics mode on the class is what makes draw() produce real pixels.
     */
    @Test
    public void start() throws Exception {
        // start.data is a JVM system property, so it must reach the JVM that runs the test, not
        // only the build tool.
        String data = System.getProperty("start.data");
        // getResource returns null when /backend is not on the test classpath, and the run then
        // ends here with NullPointerException.
        Path dataDir = data != null ? Paths.get(data) : Paths.get(StartApp.class.getResource("/backend").toURI());
        // The port argument is 0; baseUrl() reports the address actually in use.
        StubBackend backend = StubBackend.start(dataDir, 0);
        try {
            System.out.println("stub back end on " + backend.baseUrl() + " serving " + dataDir);
            // ACTION_MAIN with CATEGORY_LAUNCHER, aimed by class name at LoginActivity, gives the
            // activity the same kind of Intent a device launcher sends.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
            // setup() takes the activity through create, start, postCreate, resume and visible, so
            // the decor view is attached to a window before drawing.
            Activity screen = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
            // Idling the main looper runs work posted during start-up, so the drawing includes
            // what the activity posts after resume.
            shadowOf(Looper.getMainLooper()).idle();
            write(screen.getWindow().getDecorView(), Paths.get("target", "start"));
        } finally {
            // Stopping in finally releases the back end even when launching or writing throws.
            backend.stop();
        }
    }

    private static void write(View root, Path out) throws Exception {
        Files.createDirectories(out);
        // Math.max keeps each side at least 1 pixel, because createBitmap rejects a zero width or
        // height; for example, a 0×0 root gives a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(out.resolve("screen.png").toFile())) {
            // Quality 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        // Written as UTF-8 so non-ASCII labels survive; Files.write replaces any earlier
        // screen.txt.
        Files.write(out.resolve("screen.txt"), text.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("screen written to " + out.toAbsolutePath() + ":\n" + text);
    }

    private static void collectText(View view, StringBuilder text) {
        // An invisible or gone view hides its whole subtree, so returning here also skips every
        // child.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field falls back to its hint, which is what a user sees in it; a view with
            // neither text nor hint adds no line.
            CharSequence shown = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null && shown.length() > 0) text.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order, which is drawing order by default, not
            // necessarily top-to-bottom on screen.
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), text);
        }
    }
}
