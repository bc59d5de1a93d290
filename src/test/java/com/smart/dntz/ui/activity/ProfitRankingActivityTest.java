/*
 * Checks the profit ranking screen against the test server: the nicknames in the day and week
 * pages must equal the lists fetched with AppRunner.post, in the same order. One test reaches the
 * screen from the follow tab and switches the pager; the other builds the screen directly for a
 * signed-in user and checks the bottom panel's points and the gap to the last place.
 */
package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.fragment.FollowScreens.followTab;
import static com.smart.trading.AppRunner.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.smart.dntz.ui.dialog.RulesDialog;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The profit ranking opened from the follow tab: the day and week lists, their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class ProfitRankingActivityTest {

    @Test
    public void rankingShowsDayAndWeekLists() throws Exception {
        AppRunner app = AppRunner.launch();
        followTab(app);
        app.click(R.id.tv_check_ranking);
        assertTrue(app.reach(ProfitRankingActivity.class, 10000));
        ProfitRankingActivity ranking = (ProfitRankingActivity) app.activity();

        // today's list, in the stand-in's order
        List<String> day = new ArrayList<>();
        // The expected day list is fetched at test time and kept in server order, and the
        // comparison uses equals, so a reordered or missing row fails.
        post("/gain/top/list", new HashMap<>()).getAsJsonObject("data").getAsJsonArray("profitList")
                .forEach(e -> day.add(e.getAsJsonObject().get("nickname").getAsString()));
        assertTrue(app.waitFor(() -> names(ranking, DailyProfitFragment.class).equals(day), 10000));
        app.click(R.id.tv_rules);
        // The rules dialog is found either by its simple class name as a tag or as any fragment of
        // its class, so the check passes whichever way it was added.
        assertTrue("day rules", ranking.getSupportFragmentManager().findFragmentByTag(RulesDialog.class.getSimpleName()) != null
                || ranking.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RulesDialog));

        // the week's masters
        Map<String, String> form = new HashMap<>();
        form.put("pageSize", "20");
        form.put("pageNo", "1");
        JsonArray masters = post("/cattle/list", form).getAsJsonObject("data").getAsJsonArray("list");
        List<String> week = new ArrayList<>();
        masters.forEach(e -> week.add(e.getAsJsonObject().get("nickname").getAsString()));
        ((ViewPager) ranking.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(app.waitFor(() -> names(ranking, WeeklyProfitFragment.class).equals(week), 10000));
        assertTrue(ranking.findViewById(R.id.week_bottom_view).isShown());
    }

    @Test
    public void signedInUserOffTheListSeesNoPointsAndTheGapToTheLastPlace() throws Exception {
        AppRunner.signIn("13916000201");
        org.robolectric.android.controller.ActivityController<ProfitRankingActivity> screen =
                org.robolectric.Robolectric.buildActivity(ProfitRankingActivity.class).setup();
        try {
            ProfitRankingActivity ranking = screen.get();
            com.google.gson.JsonObject data = post("/gain/top/list", new HashMap<>()).getAsJsonObject("data");
            JsonArray list = data.getAsJsonArray("profitList");
            // just after midnight nobody may have a profit yet: then there is no gap to show
            String last = list.size() == 0 ? "" : list.get(list.size() - 1).getAsJsonObject().get("profitAmount").getAsBigDecimal()
                    .subtract(data.get("profitAmount").getAsBigDecimal()).stripTrailingZeros().toPlainString();
            // Polls for up to five seconds, idling the main looper every 50 ms, until the points
            // read "0"; if time runs out, the assertion below fails with the shown text.
            long end = System.currentTimeMillis() + 5000;
            while (!"0".equals(ranking.mRewardPointTv.getText().toString()) && System.currentTimeMillis() < end) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(ranking.findViewById(R.id.bottom_view).isShown());
            // the bottom panel: no reward points, and how far the user is from the last listed place
            assertEquals("0", ranking.mRewardPointTv.getText().toString());
            assertEquals(ranking.getString(R.string.different_from_the_list, last), ranking.mWeekGainRateTv.getText().toString());
        } finally {
            screen.pause().stop().destroy();
            com.smart.dntz.manager.UserManager.getInstance().logout();
        }
    }

    /** The nicknames of a ranking page's rows. */
    private static List<String> names(ProfitRankingActivity ranking, Class<? extends Fragment> page) {
        List<String> out = new ArrayList<>();
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            // A page's view is null until it is created, so pages not yet built add no names.
            if (page.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                // Only rows the RecyclerView has laid out are children here, so a short screen
                // could yield fewer names than the server list; the tall screen set in @Config
                // leaves room for them.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    out.add(((android.widget.TextView) row.findViewById(R.id.tv_nick_name)).getText().toString());
                }
            }
        }
        return out;
    }
}
