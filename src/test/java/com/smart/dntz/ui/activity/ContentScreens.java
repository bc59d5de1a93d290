package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.trading.AppRunner;
import com.smart.trading.R;

import java.util.ArrayList;
import java.util.List;

/** The content tests' walk from the app's start and their reading of lists and texts on screen. */
final class ContentScreens {

    private ContentScreens() {
    }

    /** Scrolls the home feed to its section tabs and selects the named one. */
    static void homeSection(AppRunner app, String name) {
        RecyclerView feed = (RecyclerView) app.find(R.id.recycler_view);
        boolean found = app.waitFor(() -> {
            // Until the section row is bound, this only scrolls and returns false so the wait goes
            // on.
            if (app.find(R.id.rv_synthesis) == null) {
                // down the feed; from its end back to the top, as the row may arrive above
                if (feed.canScrollVertically(1)) {
                    feed.scrollBy(0, 400);
                } else {
                    // At the end of the feed it jumps back to the top, since the row may be bound
                    // above the current position.
                    feed.scrollToPosition(0);
                }
                return false;
            }
            // A section counts as found only when a TextView with exactly this text is on screen.
            return AppRunner.find(app.activity().getWindow().getDecorView(), v -> v instanceof TextView
                    && name.equals(((TextView) v).getText().toString())) != null;
        }, 20000);
        if (!found) {
            throw new AssertionError("no home section " + name + ": " + app.texts());
        }
        app.clickText(name);
        // Gives the selected section time to load before the caller reads it.
        app.pass(300);
    }

    static WebView webView(Activity activity) {
        return (WebView) AppRunner.find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
    }

    /** The view of the pager's current page. */
    static View currentPage(AppRunner app) {
        ViewPager pager = app.activity().findViewById(R.id.view_pager);
        // A FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". The page
        // may be nested, so the search is recursive.
        Fragment page = fragment(((FragmentActivity) app.activity()).getSupportFragmentManager(),
                "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        // null while the page or its view is not yet made; otherwise the first RecyclerView inside
        // it.
        return page == null || page.getView() == null ? null : AppRunner.find(page.getView(), v -> v instanceof RecyclerView);
    }

    private static Fragment fragment(FragmentManager manager, String tag) {
        // Depth first: a match at this level wins over the children of earlier fragments.
        for (Fragment f : manager.getFragments()) {
            if (tag.equals(f.getTag())) {
                return f;
            }
            Fragment child = fragment(f.getChildFragmentManager(), tag);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The titles of the news rows on the shown page. */
    static List<String> newsTitles(AppRunner app) {
        return rowTexts(app, R.id.tv_title);
    }

    /** The texts of the view with this id in each row of the shown page. */
    static List<String> rowTexts(AppRunner app, int id) {
        List<String> titles = new ArrayList<>();
        View page = currentPage(app);
        if (page != null) {
            RecyclerView list = (RecyclerView) page;
            // Only the attached rows, not every adapter item; rows scrolled out of view are not
            // read.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(id);
                // Rows without a view of this id are skipped.
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
        }
        return titles;
    }
}
