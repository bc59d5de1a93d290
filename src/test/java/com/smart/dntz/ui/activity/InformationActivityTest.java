/*
 * Reaches the news screen from the home feed's section and its "more" link, then checks tabs by
 * switching them and polling the rows of the pager's current page. Rows are read through
 * ContentScreens, which finds the current page's fragment by its pager tag, so each check reads
 * the tab on screen. One test opens an article in the web container and checks the loaded URL; the
 * other lists the live tab and opens a data card's detail.
 */
package com.smart.dntz.ui.activity;

import static com.smart.dntz.ui.activity.ContentScreens.homeSection;
import static com.smart.dntz.ui.activity.ContentScreens.newsTitles;
import static com.smart.dntz.ui.activity.ContentScreens.rowTexts;
import static com.smart.dntz.ui.activity.ContentScreens.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.smart.dntz.manager.UserManager;
import com.smart.trading.AppRunner;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news screen: reached from the home feed, news by tab from the stand-in, an article in the H5 container. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    /**
     * Runs after each test: it closes the screens the test opened and logs out, so the next test
     * starts from the app's launch without a session.
     */
    @After
    public void tearDown() {
        AppRunner.closeAll();
        UserManager.getInstance().logout();
    }

    @Test
    public void homeNewsMoreListsNewsByTabAndOpensArticle() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        homeSection(app, "热点资讯");
        app.click(R.id.tv_more);
        assertTrue("no news screen", app.reach(InformationActivity.class, 10000));

        // the first tab is gold news
        assertTrue("no gold news: " + app.texts(), app.waitFor(() -> newsTitles(app).size() > 0
                && newsTitles(app).stream().allMatch(t -> t.startsWith("黄金")), 15000));
        // Tabs are picked by label from the app's own string array and clicked as text, so the
        // indices below follow that array's order.
        String[] tabs = app.activity().getResources().getStringArray(R.array.trade_information_titles);
        app.clickText(tabs[1]);
        // noneMatch over a non-empty list means every gold title from the previous tab is gone,
        // which proves the page switched rather than still showing the old rows.
        assertTrue("no futures news: " + app.texts(), app.waitFor(() -> newsTitles(app).size() > 0
                && newsTitles(app).stream().noneMatch(t -> t.startsWith("黄金要闻")), 15000));

        String title = newsTitles(app).get(0);
        app.clickText(title);
        assertTrue("no article", app.reach(AgentWebActivity.class, 10000));
        assertEquals(app.activity().getString(R.string.information_details),
                ((TextView) app.activity().findViewById(R.id.tv_title)).getText().toString());
        String url = shadowOf(webView(app.activity())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppRunner.server().url() + "/news/"));
    }

    @Test
    public void liveTabListsFlashesAndDataCardOpensItsDetail() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        homeSection(app, "热点资讯");
        app.click(R.id.tv_more);
        assertTrue("no news screen", app.reach(InformationActivity.class, 10000));
        String[] tabs = app.activity().getResources().getStringArray(R.array.trade_information_titles);

        app.clickText(tabs[4]);
        assertTrue("no live flashes: " + app.texts(), app.waitFor(() -> rowTexts(app, R.id.tv_content).size() > 0, 15000));

        app.clickText(tabs[3]);
        assertTrue("no data cards: " + app.texts(), app.waitFor(() -> rowTexts(app, R.id.tv_title).size() > 0, 15000));
        // A set of the card values with more than one member means at least two cards read
        // different numbers; equal values on every card collapse to a single entry.
        assertTrue("cards read one value", new java.util.HashSet<>(rowTexts(app, R.id.tv_num)).size() > 1);
        String first = rowTexts(app, R.id.tv_title).get(0);
        app.clickText(first);
        assertTrue("no data detail", app.reach(FinDataDetailActivity.class, 10000));
        // the first card is the payroll figure, shown with its unemployment rate
        assertTrue("detail not shown: " + app.texts(), app.waitFor(() -> app.texts().contains(first)
                && app.texts().stream().anyMatch(t -> t.startsWith("实际失业率:")), 10000));
    }
}
