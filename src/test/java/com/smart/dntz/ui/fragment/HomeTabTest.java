/*
 * Robolectric tests of the home tab. Each test starts through home(), which launches the app,
 * reaches the main screen and closes the new-user dialog if it shows. Views are found by id, or by
 * their shown text through the recursive views search. clickText clicks the nearest ancestor that
 * holds a click listener. opens detects a screen launch by polling the application shadow for the
 * next started Intent. The notice test builds fresh MainActivity instances to check two things: a
 * closed notice stays out for the saved day, and it returns once the saved date is older.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.calmebex.base.utils.PrefsUtils;

import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.widge.HomeCommodityView;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The home tab: its feed rows from the stand-in, their links, the notice bar and the page titles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeTabTest {

    @Before
    public void signOut() {
        // Logging out only when a session exists makes every test start signed out, which the
        // avatar check relies on to reach LoginActivity.
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
    }

    @Test
    public void feedShowsEachRowAndPricesMove() {
        AppRunner app = home();
        RecyclerView list = app.activity().findViewById(R.id.recycler_view);
        // The wait needs all three parts at once: a banner image, the menu text "盈利榜" and at least
        // one shown HomeCommodityView.
        assertTrue("banner, menu and commodity rows", app.waitFor(() -> list.findViewById(R.id.iv_banner) != null
                && app.texts().contains("盈利榜") && !views(list, HomeCommodityView.class).isEmpty(), 10000));
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("黄金") && texts.contains("钯"));
        // follow orders are the first section, each card names its trader
        assertTrue(app.waitFor(() -> list.findViewById(R.id.user_name_tv) != null, 10000));
        HomeCommodityView gold = commodity(list, "黄金");
        String before = ((TextView) gold.findViewById(R.id.tv_latest_price)).getText().toString();
        // Each poll passes 500 ms and then finds the gold row again instead of reusing gold,
        // comparing its latest price text with the text read before.
        assertTrue("price moves", app.waitFor(() -> {
            app.pass(500);
            return !before.equals(((TextView) commodity(list, "黄金").findViewById(R.id.tv_latest_price)).getText().toString());
        }, 10000));
        // the news tab of the section strip swaps the follow cards for news titles
        clickText(list, "热点资讯");
        app.pass(300);
        // The switch counts only when a news title is present and no trader name is left anywhere
        // in the list.
        assertTrue(app.waitFor(() -> list.findViewById(R.id.tv_title) != null
                && list.findViewById(R.id.user_name_tv) == null, 10000));
        assertFalse(((TextView) list.findViewById(R.id.tv_title)).getText().toString().isEmpty());
    }

    @Test
    public void bannerAndMenuOpenTheirScreens() {
        AppRunner app = home();
        RecyclerView list = app.activity().findViewById(R.id.recycler_view);
        assertTrue(app.waitFor(() -> list.findViewById(R.id.iv_banner) != null && app.texts().contains("盈利榜"), 10000));
        clickText(list, "盈利榜");
        assertTrue("menu link", opens(app, ProfitRankingActivity.class));

        // back on the home list, the banner picture opens its H5 link
        list.findViewById(R.id.iv_banner).performClick();
        assertTrue("banner link", opens(app, AgentWebActivity.class));
    }

    @Test
    public void closedNoticeStaysHiddenThatDayOnly() {
        AppRunner app = home();
        TextView title = app.activity().findViewById(R.id.front_notice_title_tv);
        assertTrue(app.waitFor(() -> title.isShown() && title.getText().length() > 0, 10000));
        String closed = title.getText().toString();
        app.click(R.id.front_notice_close_iv);
        // Closing must change the shown title at once, so this is checked without any wait.
        assertNotEquals(closed, title.getText().toString());

        // the main screen opened again the same day fetches the notices anew; the closed one stays out
        TextView again = reopenedNoticeTitle(app);
        // Four checks 3.1 s apart span about 12.4 s, more than four 3 s rotations, so the closed
        // notice would have come round in that time.
        for (int i = 0; i < 4; i++) {
            // Only the name before the first space is compared, because the rest of a notice
            // carries changing figures.
            assertFalse(prefix(closed), again.getText().toString().startsWith(prefix(closed)));
            app.pass(3100);
        }

        // keys saved on an earlier day no longer count
        PrefsUtils.putString("front_closed_notice_date", "2000-01-01");
        TextView nextDay = reopenedNoticeTitle(app);
        // the notices rotate every 3 s: the reopened one comes round within four turns
        boolean back = nextDay.getText().toString().startsWith(prefix(closed));
        // Up to four more 3.1 s steps follow the first look, and the loop stops as soon as the
        // notice is seen.
        for (int i = 0; i < 4 && !back; i++) {
            app.pass(3100);
            back = nextDay.getText().toString().startsWith(prefix(closed));
        }
        assertTrue(back);
    }

    @Test
    public void pageTitleSwitchesPagerAndTopButtonsOpenServiceAndLogin() {
        AppRunner app = home();
        ViewPager pager = app.activity().findViewById(R.id.view_pager);
        MagicIndicator indicator = app.activity().findViewById(R.id.magic_indicator);
        // Titles come from the same string array the indicator shows, so clicking titles[2] and
        // then titles[1] must move the pager to items 2 and 1.
        String[] titles = app.activity().getResources().getStringArray(R.array.front_fragment_titles);
        assertEquals(0, pager.getCurrentItem());
        clickText(indicator, titles[2]);
        app.pass(500);
        assertEquals(2, pager.getCurrentItem());
        clickText(indicator, titles[1]);
        app.pass(500);
        assertEquals(1, pager.getCurrentItem());

        app.click(R.id.service_iv);
        assertTrue("service", opens(app, AiCustomerActivity.class));
        app.click(R.id.avatar_iv);
        // The avatar leads to LoginActivity because signOut ran before this test.
        assertTrue("avatar, logged out", opens(app, LoginActivity.class));
    }

    /** Starts the app and stands on the home tab with the new-user dialog out of the way. */
    private static AppRunner home() {
        // One second lets the new-user dialog appear; it is closed only when present and shown,
        // then 300 ms let the close finish.
        AppRunner app = AppRunner.launch().reachMainScreen();
        app.pass(1000);
        View close = app.find(R.id.iv_dialog_close);
        if (close != null && close.isShown()) {
            close.performClick();
            app.pass(300);
        }
        return app;
    }

    /** The notice title of a main screen started anew, once its notices have arrived. */
    private static TextView reopenedNoticeTitle(AppRunner app) {
        // A second MainActivity is built directly by Robolectric; app serves only for its waiting,
        // and the returned title belongs to the new screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.front_notice_title_tv);
        assertTrue(app.waitFor(() -> title.isShown() && title.getText().length() > 0, 10000));
        return title;
    }

    /** True when the app starts the given screen within 10 s (the screen's own jobs have their tests). */
    private static boolean opens(AppRunner app, Class<? extends Activity> screen) {
        // The deadline is wall-clock time, with 200 ms of app time passed per check. Each
        // getNextStartedActivity call removes one intent, so intents for other screens are
        // discarded while searching.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            app.pass(200);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static String prefix(String notice) {
        // the stand-in's notices start with the commodity's name: "黄金 今日+0.20%，最新 613.4"
        int space = notice.indexOf(' ');
        // With no space the whole notice is the prefix; "黄金 今日+0.20%" gives "黄金".
        return space < 0 ? notice : notice.substring(0, space);
    }

    private static HomeCommodityView commodity(View root, String name) {
        for (HomeCommodityView v : views(root, HomeCommodityView.class)) {
            // contentEquals is used because getText returns a CharSequence rather than a String.
            if (name.contentEquals(((TextView) v.findViewById(R.id.tv_name)).getText())) {
                return v;
            }
        }
        throw new AssertionError("no commodity " + name);
    }

    private static void clickText(View root, String text) {
        for (TextView v : views(root, TextView.class)) {
            if (text.contentEquals(v.getText())) {
                View target = v;
                // The walk climbs parents until a view has click listeners; if none has one, it
                // stops at the topmost View and clicks that.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no text " + text);
    }

    private static <T extends View> List<T> views(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        // isShown also checks ancestors, so views inside a hidden group are never returned,
        // although the recursion still visits them.
        if (cls.isInstance(root) && root.isShown()) {
            out.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return out;
    }
}
