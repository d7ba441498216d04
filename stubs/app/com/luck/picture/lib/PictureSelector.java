// Stand-in for PictureSelector: opens the system picker (ACTION_GET_CONTENT, several items allowed)
// and reads its result back as LocalMedia file paths.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static final String EXTRA_RESULT = "extra_result_media";
    /** Set by forResult: resolves the picker's content Uris. */
    static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity, null); }

    public static PictureSelector create(Fragment fragment) { return new PictureSelector(fragment.getActivity(), fragment); }

    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(this, mimeType); }

    void start(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    Context context() { return activity; }

    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(EXTRA_RESULT, (Serializable) new ArrayList<>(data));
    }

    /**
     * The media in a result: the list putIntentResult stored, or else the picker's Uris (ClipData or
     * data) as file paths; a content Uri without a file path is copied to the cache dir.
     */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        Serializable stored = data.getSerializableExtra(EXTRA_RESULT);
        if (stored instanceof List) {
            return (List<LocalMedia>) stored;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (path != null) {
                // Every picked item gets mimeType 1, a duration of 0 and a type guessed from the
                // path's extension in this stub, even a video; PictureSelector's own gallery fills
                // these in from the media it scanned.
                result.add(new LocalMedia(path, 0, 1, PictureMimeType.createImageType(path)));
            }
        }
        return result;
    }

    private static String toPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        Context context = appContext;
        if (context == null) {
            // Gives the content Uri's own text as the path in this stub when forResult has not set
            // appContext; PictureSelector's result list always holds paths from its own gallery.
            return uri.toString();
        }
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0) {
                String path = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
                if (path != null) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // no DATA column: copy below
        }
        String name = uri.getLastPathSegment() == null ? "pick" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File out = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
