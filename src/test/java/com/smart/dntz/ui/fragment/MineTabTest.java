/*
 * Signs in, switches to the Mine tab and taps every row of the menu list and every entry of the
 * function list. Each launch is checked against a map from entry type to either an activity class
 * name or an H5 URL path. Types are removed from a map as they are checked, so a shown type
 * missing from the map fails at once, and types left over at the end were never shown. The phone
 * and version rows are checked apart from the loop. opens builds each launched screen to confirm
 * it does not finish at once, and drainStarted discards leftover intents between entries.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.FragmentTabHost;

import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AboutUsActivity;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.FlowRecordActivity;
import com.smart.dntz.ui.activity.MessageCenterActivity;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import com.smart.dntz.ui.activity.SettingsActivity;
import com.smart.dntz.ui.activity.WithdrawActivity;
import com.smart.dntz.ui.adapter.MineFunctionAdapter;
import com.smart.dntz.ui.adapter.MineMenuAdapter;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.util.EnumMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's menu and function entries each open their screen or H5 page. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void closeScreens() {
        // Teardown closes screens and puts the version stub back to 4.3.0, since the test switches
        // it to 4.9.0. It then signs out and idles the main looper so work posted by logout runs.
        AppRunner.closeAll();
        AppRunner.stub("version?current=4.3.0");
        UserManager.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyMenuAndFunctionEntryOpensItsPage() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        AppRunner.signIn("13919000101");
        MainActivity main = (MainActivity) app.activity();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MainActivity.TAB_MINE_TAG);
        app.pass(300);
        View mine = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MINE_TAG).getView();
        RecyclerView menu = mine.findViewById(R.id.rv_menu);
        RecyclerView functions = mine.findViewById(R.id.rv_function);
        // the mall phone row comes once the server's number is read
        assertTrue("no mall phone row", app.waitFor(() -> row(menu, MineMenuType.MALL_PHONE) >= 0, 10000));
        app.pass(300);
        // Intents started by sign-in and the tab switch are discarded here, so the first opens
        // reads the menu row's own intent.
        drainStarted();

        Map<MineMenuType, String> menuPages = new EnumMap<>(MineMenuType.class);
        menuPages.put(MineMenuType.MEMBERSHIP_BENEFITS, "/exp-center");
        menuPages.put(MineMenuType.MESSAGE_CENTER, MessageCenterActivity.class.getName());
        menuPages.put(MineMenuType.NEW_READ, "/beginner-guide/");
        menuPages.put(MineMenuType.ONLINE_SERVICE, AiCustomerActivity.class.getName());
        menuPages.put(MineMenuType.CAN_LADING_BILL, "/mall/pre-order/");
        menuPages.put(MineMenuType.LADING_BILL, "/mall/order-list/");
        menuPages.put(MineMenuType.ABOUT_US, AboutUsActivity.class.getName());
        menuPages.put(MineMenuType.SETTING, SettingsActivity.class.getName());
        MineMenuAdapter menuAdapter = (MineMenuAdapter) menu.getAdapter();
        for (MineMenuBean bean : menuAdapter.getData()) {
            MineMenuType type = bean.getMineMenuType();
            // These two rows do not open an ordinary page; they are checked separately after the
            // loop.
            if (type == MineMenuType.MALL_PHONE || type == MineMenuType.VERSION_UPDATE) {
                continue;
            }
            // A type shown twice fails here on its second row, because the first pass already
            // removed it from the map.
            assertTrue("no page for " + type, menuPages.containsKey(type));
            clickRow(app, menu, row(menu, type));
            opens(app, type.name(), menuPages.remove(type));
        }
        assertTrue("menu rows missing: " + menuPages.keySet(), menuPages.isEmpty());

        // the mall phone row dials the number the server gives
        clickRow(app, menu, row(menu, MineMenuType.MALL_PHONE));
        Intent dial = started(app, "MALL_PHONE");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent must carry the number the server supplies, given here as a tel: URI.
        assertEquals("tel:400-000-0000", dial.getDataString());

        // version: up to date -> a toast; a newer one on the server -> its upgrade page
        clickRow(app, menu, row(menu, MineMenuType.VERSION_UPDATE));
        // With the stub reporting current version 4.3.0, the row shows the "latest version" toast
        // and starts no screen.
        assertTrue(app.waitFor(() -> main.getString(R.string.is_latest_version).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After the stub reports 4.9.0, the same row opens the upgrade H5 page with that version
        // in its query.
        AppRunner.stub("version?current=4.9.0");
        clickRow(app, menu, row(menu, MineMenuType.VERSION_UPDATE));
        opens(app, "VERSION_UPDATE", "/version-upgrade/?version=4.9.0");

        Map<MineFunctionType, String> functionPages = new EnumMap<>(MineFunctionType.class);
        functionPages.put(MineFunctionType.TASK_CENTER, "/task-center/");
        functionPages.put(MineFunctionType.BANK_CARD, NameCertificationActivity.class.getName());
        functionPages.put(MineFunctionType.BALANCE_WITHDRAWAL, WithdrawActivity.class.getName());
        functionPages.put(MineFunctionType.FLOW_RECORD, FlowRecordActivity.class.getName());
        MineFunctionAdapter functionAdapter = (MineFunctionAdapter) functions.getAdapter();
        // Entries are walked by adapter position, which is the position clickRow expects.
        for (int i = 0; i < functionAdapter.getItemCount(); i++) {
            MineFunctionType type = ((MineFunctionBean) functionAdapter.getItem(i)).getMineFunctionType();
            assertTrue("no page for " + type, functionPages.containsKey(type));
            clickRow(app, functions, i);
            opens(app, type.name(), functionPages.remove(type));
        }
        assertTrue("function entries missing: " + functionPages.keySet(), functionPages.isEmpty());
    }

    /** The entry started the screen (by class name) or the H5 page (by URL path), and the screen comes up. */
    private static void opens(AppRunner app, String entry, String page) {
        Intent intent = started(app, entry);
        String target = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        // A leading "/" marks an H5 path. The intent must then target AgentWebActivity, and its
        // trimmed URL must start with the server's URL and end with the path.
        if (page.startsWith("/")) {
            assertEquals(entry, AgentWebActivity.class.getName(), target);
            String url = intent.getStringExtra(AgentWebActivity.EXTRA_URL);
            assertTrue(entry + " opened " + url, url != null && url.trim().startsWith(AppRunner.server().url())
                    && url.trim().endsWith(page));
        } else {
            assertEquals(entry, page, target);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target);
            // setup runs the screen through create, start and resume. After idling, a screen that
            // finished on its own fails, and the screen is then torn down.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(entry + " screen closed at once", screen.get().isFinishing());
            screen.pause().stop().destroy();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Intents the built screen started by itself are discarded so the next entry reads only
        // its own.
        drainStarted();
    }

    private static Intent started(AppRunner app, String entry) {
        // The one-element array lets the lambda keep the intent it removed from the queue, since a
        // second read would find the next one.
        Intent[] got = new Intent[1];
        assertTrue(entry + " started nothing", app.waitFor(
                () -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        return got[0];
    }

    private static void drainStarted() {
        // The empty loop body is intended: each call removes one queued intent until none remain.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the opened page started on its own
        }
    }

    /** The position of the Mine menu's row of this type, or -1. */
    public static int row(RecyclerView list, MineMenuType type) {
        MineMenuAdapter adapter = (MineMenuAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getMineMenuType() == type) {
                return i;
            }
        }
        return -1;
    }

    /** Clicks a row once the list has laid it out (layout waits for the next frame). */
    public static void clickRow(AppRunner app, RecyclerView list, int position) {
        assertTrue("row " + position + " not laid out", app.waitFor(() -> {
            // a row added after the first layout stays out until the list is measured again
            list.requestLayout();
            app.pass(100);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 10000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
