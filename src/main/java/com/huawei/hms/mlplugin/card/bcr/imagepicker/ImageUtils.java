/*
 * Static helpers for the picker: screen size, a relative date label, null-safe collection checks,
 * and bitmap decoding and scaling that bound the decoded size.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.hms.mlplugin.card.bcr.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public class ImageUtils {

    /**
     * Returns {width, height} in pixels, taken from the default display's metrics.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        int height = metric.heightPixels;
        return new int[]{width, height};
    }

    /**
     * Checks go from narrowest to widest, so a timestamp from today matches "today" before the
     * week or month checks. Each check also compares the year, so the same day number in another
     * year falls through. Anything older gets a year/month string.
     */
    public static String formatDateLabel(Context context, long date) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        if (now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR) && now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return context.getString(R.string.mlkit_bcr_today);
        } else if (now.get(Calendar.WEEK_OF_YEAR) == c.get(Calendar.WEEK_OF_YEAR) && now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return context.getString(R.string.mlkit_bcr_this_week);
        } else if (now.get(Calendar.MONTH) == c.get(Calendar.MONTH) && now.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return context.getString(R.string.mlkit_bcr_this_month);
        }

        Date calDate = new Date(date);
        // A new formatter is created on each call, so no SimpleDateFormat, which is not
        // thread-safe, is shared between threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM");
        return df.format(calDate);
    }

    public final static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public final static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, the second decodes the pixels at
     * the computed sample size. decodeFile returns null for a file it cannot decode.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int maxWidth, int maxHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        // Relies on the outWidth and outHeight that the bounds-only pass just filled in.
        options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight);

        // Without this reset, the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * The larger rounded ratio wins. For a 4000x3000 image with 1000x1000 bounds, heightRatio is 3
     * and widthRatio is 4, so the sample size is 4, giving about 1000x750. An image within both
     * bounds keeps 1.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            final int heightRatio = Math.round((float) height / maxHeight);
            final int widthRatio = Math.round((float) width / maxWidth);

            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Shrinks the bitmap so its shorter side equals shortSide, keeping the aspect ratio and never
     * upscaling. For 2000x1500 with shortSide 750, the scale is 0.5 and the result is 1000x750.
     */
    public static Bitmap scaleBitmap(Bitmap source, int shortSide) {
        if (source == null) {
            return null;
        }

        float scale = 1.0F;
        int width = source.getWidth();
        int height = source.getHeight();
        int workingSide = Math.min(width, height);

        if (workingSide > shortSide) {
            scale = shortSide * 1.0F / workingSide;
        }

        // The int casts truncate, so a width of 1001 at scale 0.5 becomes 500, not 501.
        return Bitmap.createScaledBitmap(source, (int) (width * scale), (int) (height * scale), true);
    }

}
