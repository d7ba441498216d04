/*
 * Checks that FileUtils tells pictures and videos apart by the file name's extension, and that
 * MapTable.openFile hands any other file to the system as a view intent carrying its MIME type.
 */
package com.syrirel.gasmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How an attachment is shown: pictures and videos in the app, other files in an app for their type. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentKindsTest {

    @Test
    public void kindByFileNameAndOtherFilesOpenByType() {
        assertTrue(FileUtils.isPic("IMG_0001.JPG"));
        // The query string after ".mp4" does not hide the extension, so signed download links
        // still count as videos.
        assertTrue(FileUtils.isVideo("https://oss.example/check/a.mp4?Expires=1&Signature=x.y"));
        assertFalse(FileUtils.isPic("report.pdf"));
        // A bare "jpg" with no name and dot before it is not taken as a picture.
        assertFalse(FileUtils.isPic("jpg"));

        Application app = RuntimeEnvironment.getApplication();
        // The extension is upper case, yet the intent carries the lower-case "application/pdf"
        // type, and the link itself is passed on unchanged as the intent data.
        MapTable.openFile(app, "https://oss.example/check/report.PDF");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("https://oss.example/check/report.PDF", view.getDataString());
    }
}
