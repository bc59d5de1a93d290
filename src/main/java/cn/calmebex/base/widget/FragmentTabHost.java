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
 * Bottom tab bar whose tabs are fragments in a container of the activity. The tab indicators
 * live in the TabWidget with id android:id/tabs (added at the bottom when the layout has none);
 * a tap on one selects its tab. Each tab's fragment is created the first time the tab is selected
 * and added under the tab's tag (so findFragmentByTag(tag) finds it); switching tabs hides the old
 * fragment and shows the new one, so every tab keeps its fragment and views; a tab whose fragment
 * was removed builds a new one. The API follows TabHost (newTabSpec, setIndicator, addTab, current
 * tab by index or tag, OnTabChangeListener) but keeps its own state.
 */
public class FragmentTabHost extends FrameLayout {

    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private TabWidget tabWidget;
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private TabHost.OnTabChangeListener onTabChangeListener;
    /**
     * Stays -1 until the first tab is added.
     */
    private int currentTab = -1;
    /** The tab whose fragment is shown. */
    private TabInfo lastTab;
    /**
     * True between attach and detach. Fragment transactions run only while it is true; before
     * that, a selection changes only currentTab and the indicators.
     */
    private boolean attached;

    /**
     * A tab before it is added: its tag and the view shown for it in the tab bar.
     */
    public static final class TabSpec {
        private final String tag;
        /**
         * May stay null. The tab then has no view in the bar and can be selected only from code.
         */
        private View indicator;

        private TabSpec(String tag) {
            this.tag = tag;
        }

        public TabSpec setIndicator(View view) {
            indicator = view;
            return this;
        }

        public String getTag() {
            return tag;
        }
    }

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        final View indicator;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, View indicator) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.indicator = indicator;
        }
    }

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before addTab. containerId is the view that holds the tab fragments.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // context provides the class loader that fragments are instantiated with.
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        tabWidget = findViewById(android.R.id.tabs);
        if (tabWidget == null) {
            tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(TabWidget.HORIZONTAL);
            // Gravity.BOTTOM places the bar over the bottom edge of this frame.
            addView(tabWidget, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // No strip line under the indicators.
        tabWidget.setStripEnabled(false);
    }

    public TabWidget getTabWidget() {
        return tabWidget;
    }

    public TabSpec newTabSpec(String tag) {
        return new TabSpec(tag);
    }

    public void setOnTabChangedListener(TabHost.OnTabChangeListener listener) {
        onTabChangeListener = listener;
    }

    /**
     * Adds a tab whose fragment is an instance of clss with the given arguments. The first tab
     * added becomes the current one.
     */
    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args, tabSpec.indicator);
        // Before attach, onAttachedToWindow pairs all tabs with their fragments instead.
        if (attached) {
            // A fragment left from a previous instance of the activity is reused, hidden.
            info.fragment = fragmentManager.findFragmentByTag(info.tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
            }
        }
        tabs.add(info);
        addIndicator(info);
        // The first tab added selects itself. Before attach this only records the index.
        if (currentTab == -1) {
            setCurrentTab(0);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Null while there is no tab.
     */
    public String getCurrentTabTag() {
        return currentTab >= 0 && currentTab < tabs.size() ? tabs.get(currentTab).tag : null;
    }

    /**
     * Selects a tab: shows its fragment and tells the listener. Selecting the current tab or an
     * index out of range does nothing.
     */
    public void setCurrentTab(int index) {
        // Tapping the selected tab again fires no listener.
        if (index < 0 || index >= tabs.size() || index == currentTab) {
            return;
        }
        currentTab = index;
        // Indicators update even while detached, so the bar is correct once it is shown.
        selectIndicator(index);
        String tag = tabs.get(index).tag;
        // While detached, or before setup, the fragment switch is left to onAttachedToWindow.
        if (attached && fragmentManager != null) {
            FragmentTransaction ft = doTabChanged(tag, null);
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        }
        // The listener fires even while detached.
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tag);
        }
    }

    public void setCurrentTabByTag(String tag) {
        setCurrentTab(indexOfTag(tag));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fragmentManager == null) {
            return;
        }
        // Fragments the FragmentManager restored after recreation are matched to tabs by tag. The
        // current one is shown and the rest hidden, all in one transaction.
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        for (TabInfo tab : tabs) {
            Fragment existing = fragmentManager.findFragmentByTag(tab.tag);
            if (existing == null) {
                continue;
            }
            tab.fragment = existing;
            if (tab.tag.equals(currentTag)) {
                lastTab = tab;
                if (existing.isHidden()) {
                    if (ft == null) {
                        ft = fragmentManager.beginTransaction();
                    }
                    ft.show(existing);
                }
            } else if (!existing.isHidden()) {
                if (ft == null) {
                    ft = fragmentManager.beginTransaction();
                }
                ft.hide(existing);
            }
        }
        attached = true;
        // Adds the current tab's fragment when none was restored. When one was, lastTab already
        // points to it and nothing more changes.
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commitAllowingStateLoss();
            // Runs the commit at once, so findFragmentByTag finds the current fragment straight
            // after attach.
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Later selections wait for the next attach. lastTab is kept so that attach can compare
        // against it.
        attached = false;
    }

    private void addIndicator(TabInfo info) {
        if (info.indicator == null || tabWidget == null) {
            return;
        }
        // Starts unselected. selectIndicator marks the current one.
        info.indicator.setSelected(false);
        // Indicators are added in tab order, so a position in the bar matches the tab index.
        tabWidget.addView(info.indicator);
        // Replaces the TabWidget's own click handling, which reports to a TabHost.
        info.indicator.setOnClickListener(v -> setCurrentTab(indexOfIndicator(v)));
    }

    /**
     * Marks the indicator of the tab at index as selected (its selector drawables show the
     * selected state) and all others as not selected.
     */
    private void selectIndicator(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            View indicator = tabs.get(i).indicator;
            if (indicator != null) {
                indicator.setSelected(i == index);
            }
        }
    }

    /**
     * Adds to ft, or to a new transaction, the hiding of the shown fragment and the showing or
     * adding of the fragment for tag. The caller commits. Returns null only when nothing changed
     * and no ft was passed in.
     */
    private FragmentTransaction doTabChanged(String tag, FragmentTransaction ft) {
        int index = indexOfTag(tag);
        TabInfo newTab = index < 0 ? null : tabs.get(index);
        // Asking for the tab already shown changes nothing, and ft is returned as passed, possibly
        // null.
        if (lastTab != newTab) {
            if (ft == null) {
                ft = fragmentManager.beginTransaction();
            }
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
            }
            if (newTab != null) {
                // A fragment no longer added to the manager is replaced by a new instance. One
                // that is added but hidden is just shown.
                if (newTab.fragment == null || !newTab.fragment.isAdded()) {
                    // Created through the manager's FragmentFactory, so a custom factory set on it
                    // is used.
                    newTab.fragment = fragmentManager.getFragmentFactory()
                            .instantiate(context.getClassLoader(), newTab.clss.getName());
                    // Every new instance of this tab gets the same args Bundle object.
                    newTab.fragment.setArguments(newTab.args);
                    // Added under the tab's tag, which is how addTab and onAttachedToWindow find
                    // it later.
                    ft.add(containerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            // An unknown tag leaves lastTab null after the old fragment is hidden.
            lastTab = newTab;
        }
        return ft;
    }

    private int indexOfTag(String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            // Tags are compared with equals. With duplicate tags the first tab wins.
            if (tabs.get(i).tag.equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfIndicator(View view) {
        for (int i = 0; i < tabs.size(); i++) {
            // Compared by identity with the tapped view. A view not found gives -1, which
            // setCurrentTab ignores.
            if (tabs.get(i).indicator == view) {
                return i;
            }
        }
        return -1;
    }
}
