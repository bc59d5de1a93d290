/*
 * Walks from the app's start to the expert section of the home feed, opens its full list, then
 * opens the first row and checks the page that loads. Each step waits with a timeout, because the
 * screens fill from the test server asynchronously and a row read before the wait would be null.
 */
package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.activity.ContentScreens.homeSection;
import static com.smart.dntz.ui.activity.ContentScreens.webView;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Expert analysis: opened from the home feed, the views from the stand-in, one opened in the H5 container. */
@RunWith(RobolectricTestRunner.class)
public class ExpertAnalysisActivityTest {

    @Test
    public void homeExpertMoreListsViewsAndOpensOne() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        homeSection(app, "专家解读");
        app.click(R.id.tv_more);
        assertTrue("no expert analysis screen", app.reach(ExpertAnalysisActivity.class, 10000));
        // Polls through firstRow, which yields null until the list is attached and has a laid-out
        // child, so the wait ends only once at least one row exists.
        assertTrue("no views: " + app.texts(), app.waitFor(() -> firstRow(app) != null, 15000));

        View row = firstRow(app);
        String title = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.contains("小时走势"));
        row.performClick();
        assertTrue("no detail page", app.reach(AgentWebActivity.class, 10000));
        // the first view of the stand-in is id 1, on silver
        String url = shadowOf(webView(app.activity())).getLastLoadedUrl();
        // The check is a prefix, so any query parameters appended after these two still pass.
        assertTrue(url, url.startsWith(AppRunner.server().url() + "/expert-view/detail/?id=1&commodityId=100200018"));
    }

    private static View firstRow(AppRunner app) {
        RecyclerView list = (RecyclerView) app.find(R.id.recycler_view);
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }
}
