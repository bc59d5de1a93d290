// Stand-in for Matisse (com.zhihu.matisse), not served by any registry here: only what this app calls.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Starts image picking from an activity or a fragment. The stand-in opens the system picker
 * (ACTION_GET_CONTENT) and reads its answer back.
 */
public final class Matisse {

    // For copying picked content to files in obtainPathResult.
    private static Context sAppContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        Context context = activity != null ? activity : fragment.requireContext();
        sAppContext = context.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked items' content URIs. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * The picked items as file paths. Items that are not files are copied into the cache folder
     * first; an item that cannot be read is left out.
     */
    public static List<String> obtainPathResult(Intent data) {
        // Unlike Matisse, which returns the paths its own picker put in the result, this stub
        // copies every non-file item into the cache folder, so each call leaves new files there.
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (sAppContext != null) {
                File copy = new File(sAppContext.getCacheDir(), "picked_" + System.nanoTime() + ".img");
                try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(copy)) {
                    if (in == null) {
                        copy.delete();
                        continue;
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    paths.add(copy.getAbsolutePath());
                } catch (IOException | SecurityException e) {
                    copy.delete();
                }
            }
        }
        return paths;
    }
}
