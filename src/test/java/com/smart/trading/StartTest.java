package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import cn.calmebex.base.widget.FragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start chain reaches the main screen, whose five tabs each open their page, signed out. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartReachesMainScreenAndEachTabOpens() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        FragmentTabHost tabHost = main.findViewById(android.R.id.tabhost);
        // Five tabs, matching the five tags walked below.
        assertEquals(5, tabHost.getTabWidget().getTabCount());
        String[] tags = {MainActivity.TAB_HOME_TAG, MainActivity.TAB_FOLLOW_ORDER_TAG, MainActivity.TAB_QUOTATION_TAG,
                MainActivity.TAB_TRANSACTION_TAG, MainActivity.TAB_MINE_TAG};
        for (String tag : tags) {
            tabHost.setCurrentTabByTag(tag);
            // Half a second for each tab's page to resume and show.
            app.pass(500);
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            assertNotNull(tag, page);
            // isShown needs every ancestor visible as well, so the previous tab's hidden page
            // would fail it.
            assertTrue(tag, page.isResumed() && page.getView() != null && page.getView().isShown());
        }
        // recreated on the last tab (a rotation), the screen shows its current tab's page again
        app.recreate();
        // recreate replaces the activity; main now points at the destroyed one.
        MainActivity again = (MainActivity) app.activity();
        app.pass(500);
        FragmentTabHost restored = again.findViewById(android.R.id.tabhost);
        Fragment current = again.getSupportFragmentManager().findFragmentByTag(restored.getCurrentTabTag());
        // After the loop the current tab is the last one, Mine; its page must show again.
        assertTrue(restored.getCurrentTabTag(), current.getView() != null && current.getView().isShown());
        // nobody is signed in: what the start loads for everyone (tasks too) asks for no sign-in
        assertFalse(ShadowToast.showedToast("登录已失效，请重新登录"));
    }
}
