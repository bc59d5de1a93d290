/*
 * Robolectric tests that drive the app through AppRunner for the message center, AI chat, urgent
 * notice, version update and notification reminder flows. Each test launches the app or starts a
 * screen, signs in with a phone number, and sets server answers through AppRunner.stub query
 * strings. It then advances the main looper with pass and waitFor until the expected views or
 * started intents appear. Start requests are read from the shadow application's queue, where each
 * read consumes one. Paused and resumed screens use controllers recovered from AppRunner's private
 * STARTED list by reflection.
 */
package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.utils.ClickUtils;
import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.UrgentNoticeDialogActivity;
import com.smart.dntz.ui.adapter.MineMenuAdapter;
import com.smart.dntz.ui.fragment.MineTabTest;
import com.smart.dntz.ui.dialog.OpenNotificationDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Message center, AI customer chat, urgent notice, version update. */
@RunWith(RobolectricTestRunner.class)
public class MessagesAndServiceTest {

    /**
     * A device creates the manifest's content providers when the app starts; Robolectric only on
     * first use. OkDownload takes its context from its provider, so it is created here.
     */
    @Before
    public void createProviders() {
        // Only the creation that acquiring causes is wanted, so the client is closed at once.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.smart.trading.com.liulishuo.okdownload").close();
    }

    @After
    public void closeScreens() {
        AppRunner.closeAll();
        // Notices are switched off and the offered version made equal to the minimum, so the next
        // test meets neither dialog unless it stubs its own.
        AppRunner.stub("notice?enable=false");
        AppRunner.stub("version?current=4.3.0&min=4.3.0");
        // Logging out lets the next test's signIn start from no account.
        UserManager.getInstance().logout();
        // Runs work posted during teardown before the next test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unreadMessageShowsOnMineAndTurnsReadWhenOpened() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        AppRunner.signIn("13918000001");
        MainActivity main = (MainActivity) app.activity();
        RecyclerView menu = mineMenu(app, main);
        // the menu is rebuilt (dots cleared) when the mall phone first comes; after that the
        // screen coming back shows what the server says
        assertTrue("no mall phone row", app.waitFor(() -> MineTabTest.row(menu, MineMenuType.MALL_PHONE) >= 0, 10000));
        // Lets the menu rebuild triggered by the mall phone row settle, so the resume below is not
        // undone by it.
        app.pass(300);
        // Pausing and resuming through the runner's controller imitates leaving and returning,
        // which is when the screen shows the server's unread state.
        controllerOf(main).pause();
        controllerOf(main).resume();
        // a new account holds its welcome message, unread: the Mine menu shows the dot
        // (a changed row is laid out again on the next frame: pass lets the clock reach it)
        assertTrue("no unread dot", app.waitFor(() -> {
            app.pass(100);
            return dotShown(menu);
        }, 10000));

        // Clears start records left by launch and sign-in, so only starts caused by the click
        // below stay queued.
        drainStarted();
        MineTabTest.clickRow(app, menu, MineTabTest.row(menu, MineMenuType.MESSAGE_CENTER));
        // The new screen covers the main one, so main is paused by hand as a real leave would do.
        controllerOf(main).pause();
        assertTrue(app.reach(MessageCenterActivity.class, 10000));
        RecyclerView list = messageList(app);
        assertTrue(app.texts().toString(), app.waitFor(() -> app.texts().contains("欢迎注册"), 10000));
        // Assumes the welcome message is the first row and already laid out; a null holder here
        // throws.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.red_point_iv).getVisibility());
        first.performClick();
        // The row can be rebound while it turns read, so a missing holder counts as not yet read.
        assertTrue("not marked read", app.waitFor(() -> {
            app.pass(100);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.red_point_iv).getVisibility() == View.GONE;
        }, 10000));

        // back on the Mine tab the dot is gone
        app.activity().finish();
        controllerOf(main).resume();
        // The result is kept instead of asserted so that the failure message can carry the menu
        // item's tips and the unread check record.
        boolean gone = app.waitFor(() -> {
            app.pass(100);
            return !dotShown(menu);
        }, 10000);
        MineMenuBean entry = ((MineMenuAdapter) menu.getAdapter()).getItem(MineTabTest.row(menu, MineMenuType.MESSAGE_CENTER));
        // The calls query asks the stub server about requests to the unread path for this number;
        // its answer is used only in the failure text.
        assertTrue("dot still shown; tips=" + entry.getTips() + ", unread checks "
                + AppRunner.stub("calls?path=message/newUnread&mobile=13918000001"), gone);
    }

    @Test
    public void aiCustomerStreamsAnAnswerBuiltFromTheQuestion() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        AppRunner.signIn("13918000002");
        // Gives this account a balance on the stub server, so the chat answer has account data to
        // build from.
        AppRunner.stub("credit?mobile=13918000002&amount=321");
        MainActivity main = (MainActivity) app.activity();
        RecyclerView menu = mineMenu(app, main);
        drainStarted();
        MineTabTest.clickRow(app, menu, MineTabTest.row(menu, MineMenuType.ONLINE_SERVICE));
        assertTrue(app.reach(AiCustomerActivity.class, 10000));
        // Lets the chat screen finish loading before the question is typed.
        app.pass(500);
        app.type(R.id.etMessage, "我的余额是多少");
        app.click(R.id.btnSend);
        // Both the question and an answer starting with the balance text must be visible; the
        // longer wait allows for the answer arriving in parts.
        assertTrue(app.texts().toString(), app.waitFor(() -> app.texts().contains("我的余额是多少")
                && app.texts().stream().anyMatch(t -> t.startsWith("您的可用余额为") && t.contains("持仓 0 笔")), 15000));

        // back and in again, the conversation comes back as the chat's history, in the order it was said
        Activity chat = app.activity();
        chat.finish();
        MineTabTest.clickRow(app, menu, MineTabTest.row(menu, MineMenuType.ONLINE_SERVICE));
        // Waits for a new chat instance, not the finished one still held in chat.
        app.await("chat not reopened", () -> app.followStartedActivity() && app.activity() != chat);
        // Joining the visible texts with line breaks checks order: the answer line must directly
        // follow the question line.
        assertTrue(app.texts().toString(), app.waitFor(() -> String.join("\n", app.texts())
                .contains("我的余额是多少\n您的可用余额为"), 10000));
    }

    @Test
    public void urgentNoticeShowsInsideItsTimeWindowOnly() {
        // No start offset is given, so the notice's window already includes now.
        AppRunner.stub("notice?title=" + "维护通知" + "&content=" + "今晚系统维护");
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        Intent notice = awaitStarted(app, UrgentNoticeDialogActivity.class, 10000);
        assertNotNull("no urgent notice", notice);
        // A second notice start within 1.5 seconds would mean the notice was requested twice.
        assertNull("shown twice", awaitStarted(app, UrgentNoticeDialogActivity.class, 1500));
        // The queued intent is only a start request; building an activity from it creates the
        // dialog so its content can be checked.
        ActivityController<UrgentNoticeDialogActivity> shown = Robolectric.buildActivity(UrgentNoticeDialogActivity.class, notice).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今晚系统维护", ((TextView) shown.get().findViewById(R.id.tv_content)).getText().toString());
        shown.get().findViewById(R.id.tv_confirm).performClick();
        assertTrue(shown.get().isFinishing());
        // Takes the hand-built dialog through the rest of its lifecycle.
        shown.pause().stop().destroy();

        // a notice whose window starts in an hour is not shown when the main screen comes back
        AppRunner.stub("notice?title=" + "维护通知" + "&content=" + "明天维护" + "&start=3600000");
        controllerOf(main).pause();
        controllerOf(main).resume();
        // Three seconds with no notice start after the resume counts as not shown.
        assertNull("notice outside its window", awaitStarted(app, UrgentNoticeDialogActivity.class, 3000));
    }

    @Test
    public void newerVersionIsOfferedUntilSkipped() {
        // The latest version is above the minimum, so the update is optional and can be skipped.
        AppRunner.stub("version?current=4.3.5&min=4.3.0");
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        assertTrue("no update dialog", app.waitFor(() -> dialog(main) != null, 10000));
        assertTrue(app.texts().toString(), app.texts().contains("发现新版本 4.3.5"));
        // Cancelling the optional dialog is what marks 4.3.5 as skipped.
        app.click(R.id.tv_cancel);
        app.pass(300);
        assertNull(dialog(main));

        // the next start does not offer the skipped version
        AppRunner again = AppRunner.launch();
        again.reachMainScreen();
        // Two seconds give the version check on the second launch time to run before absence is
        // asserted.
        again.pass(2000);
        assertNull("skipped version offered again", dialog((MainActivity) again.activity()));
    }

    @Test
    public void forcedUpdateCannotBeSkippedAndItsPackageGoesToTheInstaller() throws Exception {
        // The minimum is raised to 4.3.5, which makes the update forced.
        AppRunner.stub("version?current=4.4.0&min=4.3.5");
        AppRunner app = AppRunner.launch().reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        assertTrue("no update dialog", app.waitFor(() -> dialog(main) != null, 10000));
        // only leaving the app gets past a forced update
        assertFalse(app.shows(R.id.iv_close));
        assertFalse(((DialogFragment) dialog(main)).isCancelable());
        assertEquals(main.getString(R.string.exit_program), ((TextView) app.find(R.id.tv_cancel)).getText().toString());

        // Confirming starts the download, which ends in an install request.
        app.click(R.id.tv_confirm);
        // A one-slot array lets the lambda hand the found intent out.
        Intent[] install = new Intent[1];
        assertTrue("package not handed to the installer", app.waitFor(() -> {
            // Each poll consumes one queued start; starts that are not ACTION_VIEW are dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        }, 15000));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is named from the app name and the version, e.g. app name followed by
        // 4.4.0.apk, in the download directory.
        File apk = new File(ClickUtils.getDownloadDirectory(main), main.getString(R.string.app_name) + "4.4.0.apk");
        // Reading the file back proves the downloaded bytes were written where the installer was
        // pointed.
        assertEquals("stand-in package app-4.4.0.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void notificationReminderComesOnceInSevenDaysWhileNotificationsAreOff() {
        // Notifications are turned off through the shadow so the reminder condition holds.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        AppRunner.signIn("13918000004");
        // The first open is routed to the reminder dialog instead of the message center.
        AppRunner.start(MessageCenterActivity.class, new Intent());
        assertEquals(OpenNotificationDialog.class.getName(), AppRunner.routed().getComponent().getClassName());

        // A second open in the same test is within seven days, since the clock is not moved that
        // far.
        AppRunner.start(MessageCenterActivity.class, new Intent());
        AppRunner.pass(500);
        assertNull("reminded again within seven days", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Null while no version dialog is attached.
     */
    private static Fragment dialog(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog");
    }

    /**
     * Switches to the Mine tab and lets its fragment create its view before the menu is looked up.
     */
    private static RecyclerView mineMenu(AppRunner app, MainActivity main) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(300);
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MINE_TAG).getView().findViewById(R.id.rv_menu);
    }

    /**
     * Row lookup and holder may both miss while the menu rebuilds; requesting layout lets a later
     * pass bind the row, and false makes the caller poll again.
     */
    private static boolean dotShown(RecyclerView menu) {
        int row = MineTabTest.row(menu, MineMenuType.MESSAGE_CENTER);
        RecyclerView.ViewHolder holder = row < 0 ? null : menu.findViewHolderForAdapterPosition(row);
        if (holder == null) {
            menu.requestLayout();
            return false;
        }
        return holder.itemView.findViewById(R.id.view_message_point).getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the first fragment with a view holding a RecyclerView, searched depth first.
     */
    private static RecyclerView messageList(AppRunner app) {
        for (Fragment f : ((MessageCenterActivity) app.activity()).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                RecyclerView list = find(f.getView(), RecyclerView.class);
                if (list != null) {
                    return list;
                }
            }
        }
        throw new AssertionError("no message list");
    }

    /**
     * Depth-first search that returns the view itself or the first matching descendant, or null.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next started activity of this class, within the time; others started meanwhile are skipped. */
    private static Intent awaitStarted(AppRunner app, Class<? extends Activity> cls, long millis) {
        Intent[] got = new Intent[1];
        app.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    got[0] = next;
                    return true;
                }
            }
            return false;
        }, millis);
        return got[0];
    }

    /**
     * Empties the queue of recorded starts, one read at a time.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the step under test
        }
    }

    /** The runner's controller of a screen it started, to pause and resume it as leaving and coming back do. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> controllerOf(Activity activity) {
        try {
            Field started = AppRunner.class.getDeclaredField("STARTED");
            started.setAccessible(true);
            for (ActivityController<? extends Activity> c : (List<ActivityController<? extends Activity>>) started.get(null)) {
                if (c.get() == activity) {
                    return c;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new AssertionError("not started by the runner: " + activity);
    }

}
