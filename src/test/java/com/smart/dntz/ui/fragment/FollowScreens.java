/*
 * Helpers shared by the follow-order tests. followTab selects the follow tab and waits until at
 * least one row is laid out. rows reads each attached row of the list that list finds into
 * "trader|product|quantity" text. standInOrders posts a first-page request to /follow/list and
 * returns "trader|num" keys. keys reduces screen rows to the same "trader|N" form, so both lists
 * can be compared directly.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.FragmentTabHost;

import com.google.gson.JsonArray;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Steps shared by the follow-order tests: the follow tab, its rows, the stand-in's answers. */
public final class FollowScreens {

    private FollowScreens() {
    }

    /** The main screen on its follow tab with rows shown. */
    public static MainActivity followTab(AppRunner app) {
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MainActivity.TAB_FOLLOW_ORDER_TAG);
        // The wait polls rows, so it passes only once a row view is attached to the list, and it
        // fails after 10 s if none ever is.
        assertTrue("follow orders listed", app.waitFor(() -> !rows(main).isEmpty(), 10000));
        return main;
    }

    /** The follow tab's list of follow orders. */
    public static RecyclerView list(MainActivity main) {
        // This needs the follow tab to have been selected, so that a fragment exists under its tag
        // and already has a view to search.
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FOLLOW_ORDER_TAG)
                .getView().findViewById(R.id.fl_container).findViewById(R.id.recycler_view);
    }

    /** Each shown follow-order row as "trader|product|quantity". */
    public static List<String> rows(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(main);
        // Only child views attached to the RecyclerView are read, so rows scrolled out of the list
        // are not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(text(row, R.id.user_name_tv) + "|" + text(row, R.id.commodity_name_tv) + "|" + text(row, R.id.tv_number));
        }
        return out;
    }

    public static String text(View root, int id) {
        TextView t = root.findViewById(id);
        // A missing or hidden TextView gives "", so every row still yields exactly three
        // "|"-separated fields.
        return t == null || !t.isShown() ? "" : t.getText().toString();
    }

    /** The stand-in's first page of follow orders for a sort, as "trader|quantity" keys. */
    public static List<String> standInOrders(String sort, String commodityId) throws IOException {
        Map<String, String> form = new java.util.HashMap<>();
        form.put("pageSize", "20");
        form.put("pageNo", "1");
        form.put("cattleSelectEnum", sort);
        // A null commodityId leaves the field out of the form altogether instead of sending an
        // empty value.
        if (commodityId != null) {
            form.put("commodityId", commodityId);
        }
        JsonArray list = AppRunner.post("/follow/list", form).getAsJsonObject("data").getAsJsonArray("list");
        List<String> out = new ArrayList<>();
        // Each entry is read for nickname and an integer num, so an entry with nickname "A" and
        // num 3 gives "A|3".
        list.forEach(e -> out.add(e.getAsJsonObject().get("nickname").getAsString() + "|" + e.getAsJsonObject().get("num").getAsInt()));
        return out;
    }

    /** "trader|product|共N份" rows reduced to "trader|N". */
    public static List<String> keys(List<String> rows) {
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            String[] p = row.split("\\|");
            // For example, "A|黄金|共5份" splits into three parts and becomes "A|5" once every
            // non-digit is stripped from the third part.
            out.add(p[0] + "|" + p[2].replaceAll("\\D", ""));
        }
        return out;
    }
}
