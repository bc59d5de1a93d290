package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.widget.FragmentTabHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.ui.activity.GuideActivity;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Steps shared by the follow-order tests: the follow tab, its rows, the stand-in's answers. */
public final class FollowScreens {

    private FollowScreens() {
    }

    /** Privacy consent, the guide if any, the main screen on its follow tab with rows shown. */
    public static MainActivity followTab(AppRunner app) {
        routeToThisApp();
        // the privacy dialog comes only until it is agreed to
        if (app.waitFor(() -> app.find(R.id.tv_agree) != null || app.followStartedActivity(), 10000)
                && app.find(R.id.tv_agree) != null) {
            app.click(R.id.tv_agree);
        }
        long end = System.currentTimeMillis() + 30000;
        while (!(app.activity() instanceof MainActivity)) {
            assertTrue("main screen not reached", System.currentTimeMillis() < end);
            app.pass(500);
            if (app.activity() instanceof GuideActivity) {
                app.click(R.id.tv_skip);
            }
            app.followStartedActivity();
        }
        MainActivity main = (MainActivity) app.activity();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(MainActivity.TAB_FOLLOW_ORDER_TAG);
        assertTrue("follow orders listed", app.waitFor(() -> !rows(main).isEmpty(), 10000));
        return main;
    }

    /** The follow tab's list of follow orders. */
    public static RecyclerView list(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_FOLLOW_ORDER_TAG)
                .getView().findViewById(R.id.fl_container).findViewById(R.id.recycler_view);
    }

    /** Each shown follow-order row as "trader|product|quantity". */
    public static List<String> rows(MainActivity main) {
        List<String> out = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(text(row, R.id.user_name_tv) + "|" + text(row, R.id.commodity_name_tv) + "|" + text(row, R.id.tv_number));
        }
        return out;
    }

    public static String text(View root, int id) {
        TextView t = root.findViewById(id);
        return t == null || !t.isShown() ? "" : t.getText().toString();
    }

    /**
     * ARouter is set up once per JVM and keeps the Application of the first test; this test's
     * Application takes its place, so that a route starts its screen here.
     */
    public static void routeToThisApp() {
        try {
            java.lang.reflect.Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent an ARouter navigation started (it runs on a worker thread, then on the main looper). */
    public static Intent routed(AppRunner app) {
        Intent[] intent = new Intent[1];
        app.waitFor(() -> {
            app.pass(100);
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null;
        }, 5000);
        assertNotNull("nothing was started", intent[0]);
        return intent[0];
    }

    /** A test-only GET of the stand-in. */
    public static String stub(String path) throws IOException {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server().url() + path).build()).execute()) {
            return r.body().string();
        }
    }

    /** The stand-in's "data" for a POST of these form fields. */
    public static JsonObject post(String path, Map<String, String> form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        form.forEach(body::add);
        Request.Builder request = new Request.Builder().url(AppRunner.server().url() + path).post(body.build());
        String token = com.smart.dntz.manager.UserManager.getInstance().getToken();
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** The stand-in's first page of follow orders for a sort, as "trader|quantity" keys. */
    public static List<String> standInOrders(String sort, String commodityId) throws IOException {
        Map<String, String> form = new java.util.HashMap<>();
        form.put("pageSize", "20");
        form.put("pageNo", "1");
        form.put("cattleSelectEnum", sort);
        if (commodityId != null) {
            form.put("commodityId", commodityId);
        }
        JsonArray list = post("/follow/list", form).getAsJsonObject("data").getAsJsonArray("list");
        List<String> out = new ArrayList<>();
        list.forEach(e -> out.add(e.getAsJsonObject().get("nickname").getAsString() + "|" + e.getAsJsonObject().get("num").getAsInt()));
        return out;
    }

    /** "trader|product|共N份" rows reduced to "trader|N". */
    public static List<String> keys(List<String> rows) {
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            String[] p = row.split("\\|");
            out.add(p[0] + "|" + p[2].replaceAll("\\D", ""));
        }
        return out;
    }
}
