/*
 * Appends timestamped lines to one file per day, kept in a "log" folder under the app's external
 * files directory, or its internal files directory when that is unavailable. The app comes from
 * MyApp.getInstance, and nothing is written until that instance exists.
 */
package com.syrirel.gasmanager.utils;

import android.util.Log;

import com.syrirel.gasmanager.modules.base.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Appends log entries to a daily file, log/yyyy-MM-dd.log under the app's files folder. */
public class LogFileUtil {

    /**
     * synchronized on the class so lines from different threads are written one at a time and
     * never interleave within a file.
     */
    public static synchronized void writeLogToFile(String content) {
        MyApp app = MyApp.getInstance();
        if (app == null) {
            return;
        }
        File base = app.getExternalFilesDir(null);
        File dir = new File(base != null ? base : app.getFilesDir(), "log");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // One Date drives both the file name and the line's time, so an entry written around
        // midnight lands in the file of the day its timestamp shows.
        Date now = new Date();
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now) + ".log");
        // The file is opened in append mode and closed by try-with-resources after each line; a
        // write failure is only logged and the line is dropped.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8")) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(now));
            writer.write(" ");
            // String.valueOf turns a null content into the text "null" rather than throwing.
            writer.write(String.valueOf(content));
            writer.write("\n");
        } catch (IOException e) {
            Log.w("LogFileUtil", "log file not written", e);
        }
    }
}
