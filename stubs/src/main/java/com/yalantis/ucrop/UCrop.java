// Stand-in for uCrop (com.yalantis.ucrop), not served by any registry here: only what this app calls.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Starts the crop screen for a source image and reads back where the result was written. The
 * stand-in does not crop: UCropActivity copies the image unchanged to the destination, so the
 * aspect ratio, size limit and options are carried along but not applied.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Intent mCropIntent = new Intent();
    private final Bundle mCropOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mCropOptions.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        mCropOptions.putFloat("com.yalantis.ucrop.AspectRatioX", x);
        mCropOptions.putFloat("com.yalantis.ucrop.AspectRatioY", y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        mCropOptions.putInt("com.yalantis.ucrop.MaxSizeX", width);
        mCropOptions.putInt("com.yalantis.ucrop.MaxSizeY", height);
        return this;
    }

    public UCrop withOptions(Options options) {
        mCropOptions.putAll(options.mOptionBundle);
        return this;
    }

    /** Opens UCropActivity (declared in the app's manifest); the result comes with REQUEST_CROP. */
    public void start(Activity activity) {
        mCropIntent.setClass(activity, UCropActivity.class);
        mCropIntent.putExtras(mCropOptions);
        activity.startActivityForResult(mCropIntent, REQUEST_CROP);
    }

    /** Where the result image was written, from the result Intent. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Look of the crop screen. */
    public static class Options {

        private final Bundle mOptionBundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            mOptionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", isCircle);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            mOptionBundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }
    }
}
