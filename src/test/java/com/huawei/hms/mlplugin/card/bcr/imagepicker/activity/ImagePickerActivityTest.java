/*
 * Checks the card scanner's album from start to finish: two images go into Robolectric's media
 * store, BridgeActivity starts the picker, and the picker's grid is polled until it lists both
 * after the camera tile. A click on position 1 must finish the picker with RESULT_OK and the
 * chosen image's path in the "mlplugin.imagepicker" extra.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.mlplugin.card.bcr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The card scan's album: the images of the media store behind the camera tile, a pick returned to the bridge. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    @Test
    public void listsMediaStoreImagesAfterTheCameraTile() throws Exception {
        // The DATE_TAKEN values set the order: card_front (2000) is newer than card_back (1000),
        // so it must sit right after the camera tile.
        insertImage("card_front.jpg", "image/jpeg", 2000L);
        insertImage("card_back.png", "image/png", 1000L);

        // BridgeActivity opens the picker as soon as it is created, with the camera tile on.
        Activity bridge = Robolectric.buildActivity(BridgeActivity.class).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(bridge).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The picker is built from the bridge's own started intent, so it receives exactly the
        // extras the bridge put on it.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, started.intent).setup().get();

        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // The images may reach the grid asynchronously, so poll for up to 5 s, idling the main
        // looper to deliver pending work; 3 is the camera tile plus the two images.
        long end = System.currentTimeMillis() + 5000;
        while (grid.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(3, grid.getAdapter().getItemCount());

        // Newest first, after the camera tile at 0: a pick hands the image's path back.
        picker.onImageClick(null, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String path = shadowOf(picker).getResultIntent().getStringExtra("mlplugin.imagepicker");
        // The path must contain the display name and end in .jpg, which rules out card_back.png at
        // the other position.
        assertTrue(path, path.contains("card_front") && path.endsWith(".jpg"));
    }

    private static void insertImage(String name, String mimeType, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Cards");
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        // Each call adds one row to the media store that the picker queries.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }
}
