package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The content tests' walk from the app's start and their reading of lists and texts on screen. */
final class ContentScreens {

    private ContentScreens() {
    }

    /** Privacy consent, guide, then the main screen with the home tab. */
    static AppRunner openMain() {
        routeFromThisApplication();
        AppRunner app = AppRunner.launch();
        if (!app.waitFor(() -> app.find(R.id.tv_agree) != null, 10000)) {
            throw new AssertionError("no privacy dialog");
        }
        app.click(R.id.tv_agree);
        long end = System.currentTimeMillis() + 30000;
        while (!(app.activity() instanceof MainActivity) && System.currentTimeMillis() < end) {
            app.pass(500);
            if (app.activity() instanceof GuideActivity) {
                app.click(R.id.tv_skip);
            }
            app.followStartedActivity();
        }
        if (!(app.activity() instanceof MainActivity)) {
            throw new AssertionError("main screen not reached: " + app.activity());
        }
        return app;
    }

    /**
     * ARouter keeps the Application of the JVM's first test (its init runs once), while Robolectric
     * makes one per test: point it at this test's, so the screens it starts are seen here.
     */
    static void routeFromThisApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Scrolls the home feed to its section tabs and selects the named one. */
    static void homeSection(AppRunner app, String name) {
        RecyclerView feed = (RecyclerView) app.find(R.id.recycler_view);
        boolean found = app.waitFor(() -> {
            if (app.find(R.id.rv_synthesis) == null) {
                feed.scrollBy(0, 400);
                return false;
            }
            return find(app.activity().getWindow().getDecorView(), v -> v instanceof TextView
                    && name.equals(((TextView) v).getText().toString())) != null;
        }, 20000);
        if (!found) {
            throw new AssertionError("no home section " + name + ": " + app.texts());
        }
        clickText(app, name);
        app.pass(300);
    }

    /** Clicks the shown text, or the nearest clickable view around it. */
    static void clickText(AppRunner app, String text) {
        View view = find(app.activity().getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        if (view == null) {
            throw new AssertionError("no text " + text + " in " + app.texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.pass(200);
    }

    static View find(View root, Predicate<View> match) {
        if (!root.isShown()) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static WebView webView(Activity activity) {
        return (WebView) find(activity.getWindow().getDecorView(), v -> v instanceof WebView);
    }

    /** The view of the pager's current page. */
    static View currentPage(AppRunner app) {
        ViewPager pager = app.activity().findViewById(R.id.view_pager);
        Fragment page = fragment(((FragmentActivity) app.activity()).getSupportFragmentManager(),
                "android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page == null || page.getView() == null ? null : find(page.getView(), v -> v instanceof RecyclerView);
    }

    private static Fragment fragment(FragmentManager manager, String tag) {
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
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(id);
                if (title != null) {
                    titles.add(title.getText().toString());
                }
            }
        }
        return titles;
    }
}
