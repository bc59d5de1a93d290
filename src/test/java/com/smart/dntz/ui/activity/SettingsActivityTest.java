/*
 * Walks Settings from the Mine tab in one test: a nickname edit with an empty one refused, the
 * avatar through the picker, UCrop and upload, cache clearing, and the screen each remaining row
 * starts. Results that Settings asks for with startActivityForResult are returned by hand through
 * receiveResult. UCropActivity runs in its own ActivityController to produce the crop result that
 * is fed back. The click helper prefers a showing dialog's view over the activity's, bytes turns
 * the cache size label into a number, and picture writes the JPEG the picker hands back.
 * closeScreens closes the screens, logs out and idles the looper after each test.
 */
package com.smart.dntz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** From the Mine tab into Settings: nickname, avatar (picker, crop, upload), cache clearing, the other rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void closeScreens() {
        AppRunner.closeAll();
        UserManager.getInstance().logout();
        // Runs whatever the logout posted to the main looper before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nicknameAvatarAndCacheFromMineTab() throws IOException {
        String phone = "13919000001";
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        // something in the cache for the size label to count
        File junk = new File(app.activity().getCacheDir(), "junk.bin");
        try (RandomAccessFile f = new RandomAccessFile(junk, "rw")) {
            // setLength gives the file 200 * 1024 = 204800 bytes without writing content; the
            // cache check later requires the label to show at least this much.
            f.setLength(200 * 1024);
        }
        AppRunner.signIn(phone);
        MainActivity main = (MainActivity) app.activity();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(500);
        // The Mine fragment is found by the same tag as its tab, and its view is kept to check the
        // nickname there later.
        View mine = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MINE_TAG).getView();
        mine.findViewById(R.id.rl_user_info).performClick();
        assertTrue(app.reach(SettingsActivity.class, 10000));
        SettingsActivity settings = (SettingsActivity) app.activity();
        // The default nickname is the fixed prefix followed by phone.substring(7), the last four
        // digits of the eleven-digit number.
        assertTrue(app.waitFor(() -> text(settings, R.id.tv_nick_name).equals("用户" + phone.substring(7)), 10000));

        // nickname: an empty one is refused on the screen, a new one reaches the server, Settings and Mine
        app.click(R.id.nick_name_layout);
        assertTrue(app.reach(ChangeUserNameActivity.class, 10000));
        Activity change = app.activity();
        // Two spaces must count as empty, just as a blank field does.
        app.type(R.id.et_nickname, "  ");
        app.click(R.id.btn_confirm);
        assertEquals(change.getString(R.string.nickname_cannot_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // Asks the server how many user/info/update calls it got for this number; the regex keeps
        // the digits after "data":, and 0 shows the refused nickname sent nothing. If the reply
        // does not match, replaceAll returns it whole and the assert fails.
        assertEquals("0", AppRunner.stub("calls?path=user/info/update&mobile=" + phone).replaceAll(".*\"data\":(\\d+).*", "$1"));
        app.type(R.id.et_nickname, "小鹿1391");
        app.click(R.id.btn_confirm);
        // The edit screen finishes only after the save, so finishing is the signal that it reached
        // the server.
        assertTrue("nickname not saved", app.waitFor(change::isFinishing, 10000));
        assertEquals("小鹿1391", text(settings, R.id.tv_nick_name));
        assertEquals("小鹿1391", ((TextView) mine.findViewById(R.id.tv_nick_name)).getText().toString());
        // The server state must hold the new nickname, not only the two screens.
        assertTrue(AppRunner.stub("state"), AppRunner.stub("state").contains("\"nickname\":\"小鹿1391\""));

        // avatar: album -> system picker -> crop (stand-in copies) -> upload -> profile photo saved
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(settings, R.id.avatar_layout);
        click(settings, R.id.tv_photo_album_choose);
        ShadowActivity.IntentForResult pick = waitForResultRequest(app, settings);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker result is OK, with the Uri of a real JPEG written by picture(), so the crop
        // step has a file to read.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(settings))));
        ShadowActivity.IntentForResult crop = waitForResultRequest(app, settings);
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Building UCropActivity with the crop request intent and calling setup() runs the crop
        // inside the test.
        ActivityController<UCropActivity> cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup();
        // The cropper must have set RESULT_OK before its result intent is passed back to Settings.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper.get()).getResultCode());
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        // The profile photo only contains /files/ once the upload has returned a path, so the wait
        // covers the whole upload.
        assertTrue("avatar not saved", app.waitFor(() -> {
            String photo = UserManager.getInstance().getUser().getProfilePhoto();
            return photo != null && photo.contains("/files/");
        }, 10000));
        String photo = UserManager.getInstance().getUser().getProfilePhoto();
        assertTrue(AppRunner.stub("state"), AppRunner.stub("state").contains("\"profilePhoto\":\"" + photo + "\""));
        // Destroys the cropper activity, which the test created outside the runner.
        cropper.destroy();

        // cache: the size shown drops once cleared
        long before = bytes(text(settings, R.id.tv_clear_cache));
        assertTrue(text(settings, R.id.tv_clear_cache), before >= 200 * 1024);
        click(settings, R.id.clear_cache_layout);
        click(settings, R.id.base_confirm_ok_tv);
        // The label is read again after confirming and must be smaller than before, and the junk
        // file must be gone.
        assertTrue(text(settings, R.id.tv_clear_cache), bytes(text(settings, R.id.tv_clear_cache)) < before);
        assertFalse(junk.exists());

        // the other rows open their screens
        drainStarted();
        // rows and screens are parallel arrays: the row at each index must start the class at the
        // same index.
        int[] rows = {R.id.real_name_authentication_layout, R.id.follow_order_setting_layout, R.id.shipping_address_layout,
                R.id.modify_login_password_layout, R.id.about_us_layout, R.id.close_your_account_layout};
        Class<?>[] screens = {NameCertificationActivity.class, FollowOrderSettingActivity.class, AgentWebActivity.class,
                ModifyLoginPasswordActivity.class, AboutUsActivity.class, CloseAccountActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            // A one-element array lets the waitFor lambda store the intent it took off the queue.
            Intent[] got = new Intent[1];
            String row = settings.getResources().getResourceEntryName(rows[i]);
            assertTrue(row + " opened nothing", app.waitFor(
                    () -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
            assertEquals(row, screens[i].getName(), got[0].getComponent().getClassName());
        }
        // Exactly one intent per row: nothing may be left over after the loop.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    private static void drainStarted() {
        // Pops started intents until none remain; the loop body is empty on purpose.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before
        }
    }

    private static ShadowActivity.IntentForResult waitForResultRequest(AppRunner app, Activity activity) {
        // Polls for the next result request, keeping it in the array so the lambda can hand it
        // back.
        ShadowActivity.IntentForResult[] got = new ShadowActivity.IntentForResult[1];
        assertTrue("nothing started for a result",
                app.waitFor(() -> (got[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 10000));
        return got[0];
    }

    /** Clicks a view of the activity or of one of its shown dialogs. */
    private static void click(FragmentActivity activity, int id) {
        View view = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                view = ((DialogFragment) f).getDialog().findViewById(id);
            }
        }
        if (view == null) {
            view = activity.findViewById(id);
        }
        // The resource entry name is the failure message, naming the view that was not found.
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** "12B", "3.5KB", "1.2MB" back to bytes. */
    private static long bytes(String size) {
        String[] units = {"GB", "MB", "KB", "B"};
        long[] factors = {1L << 30, 1L << 20, 1L << 10, 1};
        for (int i = 0; i < units.length; i++) {
            if (size.endsWith(units[i])) {
                return (long) (Double.parseDouble(size.substring(0, size.length() - units[i].length())) * factors[i]);
            }
        }
        throw new AssertionError("not a size: " + size);
    }

    /** A picture in the app's files, as the system picker hands back. */
    private static File picture(Activity activity) throws IOException {
        File file = new File(activity.getFilesDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

}
