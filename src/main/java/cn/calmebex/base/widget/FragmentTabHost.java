package cn.calmebex.base.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * TabHost whose tabs are fragments in a container of the activity. Each tab's fragment is
 * created the first time the tab is selected and added under the tab's tag (so
 * findFragmentByTag(tag) finds it); switching tabs hides the old fragment and shows the new one,
 * so every tab keeps its fragment and views. Tabs can also be removed again by tag.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private final ArrayList<TabSpec> specs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;
    private boolean attached;
    /** Set while removeTab re-adds the remaining tabs; tab changes then have no effect. */
    private boolean rebuilding;

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * Content of the TabHost's own (unused) tab content frame.
     */
    private static final class DummyTabFactory implements TabContentFactory {
        private final Context context;

        DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public FragmentTabHost(Context context) {
        super(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before addTab. containerId is the view that holds the tab fragments.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    /**
     * The layout may leave out the TabWidget (android:id/tabs) and the tab content frame
     * (android:id/tabcontent) TabHost needs; they are then added, the widget at the bottom.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(TabWidget.HORIZONTAL);
            addView(tabWidget, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (findViewById(android.R.id.tabcontent) == null) {
            FrameLayout tabContent = new FrameLayout(context);
            tabContent.setId(android.R.id.tabcontent);
            addView(tabContent, new FrameLayout.LayoutParams(0, 0));
        }
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    /**
     * Adds a tab whose fragment is an instance of clss with the given arguments.
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(context));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        if (attached) {
            // A fragment left from a previous instance of the activity is reused, hidden.
            info.fragment = fragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
            }
        }
        tabs.add(info);
        specs.add(tabSpec);
        addTab(tabSpec);
    }

    /**
     * Removes the tab with this tag, with its fragment. If it was the current tab the first tab
     * becomes current (and the listener hears of it); otherwise the current tab stays.
     */
    public void removeTab(String tag) {
        int index = indexOfTag(tag);
        if (index < 0) {
            return;
        }
        TabInfo info = tabs.get(index);
        String currentTag = getCurrentTabTag();
        boolean wasCurrent = tag.equals(currentTag);
        Fragment fragment = info.fragment;
        if (fragment != null && fragmentManager != null) {
            // The caller may already have a removal of this fragment pending; run it first so
            // the fragment is not removed twice.
            try {
                fragmentManager.executePendingTransactions();
            } catch (IllegalStateException ignored) {
                // already inside a transaction: the check below still holds
            }
            if (fragment.isAdded() && !fragment.isRemoving()) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
        tabs.remove(index);
        specs.remove(index);
        if (lastTab == info) {
            lastTab = null;
        }

        rebuilding = true;
        try {
            clearAllTabs();
            for (TabSpec spec : specs) {
                addTab(spec);
            }
            if (!wasCurrent && currentTag != null) {
                setCurrentTabByTag(currentTag);
            }
        } finally {
            rebuilding = false;
        }
        if (wasCurrent && !specs.isEmpty()) {
            onTabChanged(getCurrentTabTag());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fragmentManager == null) {
            return;
        }
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : tabs) {
            tab.fragment = fragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isDetached()) {
                if (tab.tag.equals(currentTag)) {
                    lastTab = tab;
                } else if (!tab.fragment.isHidden()) {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        attached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (rebuilding) {
            return;
        }
        if (attached && fragmentManager != null) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tag, FragmentTransaction ft) {
        int index = indexOfTag(tag);
        TabInfo newTab = index < 0 ? null : tabs.get(index);
        if (lastTab != newTab) {
            if (ft == null) {
                ft = fragmentManager.beginTransaction();
            }
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null || newTab.fragment.isRemoving()) {
                    newTab.fragment = fragmentManager.getFragmentFactory()
                            .instantiate(context.getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(containerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            lastTab = newTab;
        }
        return ft;
    }

    private int indexOfTag(String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).tag.equals(tag)) {
                return i;
            }
        }
        return -1;
    }
}
