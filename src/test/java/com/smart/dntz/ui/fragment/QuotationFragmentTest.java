/*
 * Adds a QuotationFragment over the main screen's content and waits until its pager has more than
 * one page. It then taps the first row of page 0 and of page 1 and checks the
 * QuotationDetailsActivity intent each tap starts. The hot row must carry one of four listed
 * contract codes. The channel row must carry a channel extra and a code outside that list. rows
 * finds the child fragment the pager currently shows and returns its recycler view.
 */
package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The market page: the hot list and a channel list, each row opening the quotation detail. No
 * screen of the app hosts QuotationFragment, so the test puts it over the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotationFragmentTest {

    @Test
    public void hotAndChannelListsShowPricesAndOpenTheDetail() {
        AppRunner app = AppRunner.launch().reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        QuotationFragment market = new QuotationFragment();
        // commitNow adds the fragment synchronously, so its views exist before the waits below
        // start polling its pager.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, market).commitNow();

        // Page 0 is the hot list of every contract.
        assertTrue("no channels", app.waitFor(() -> market.mViewPager.getAdapter() != null
                && market.mViewPager.getAdapter().getCount() > 1, 15000));
        RecyclerView hot = rows(app, market);
        // Both an adapter item and an attached child are needed, so that position 0 has a view
        // holder to click.
        assertTrue("hot list empty", app.waitFor(() -> hot.getAdapter().getItemCount() > 0 && hot.getChildCount() > 0, 15000));
        hot.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("row did not open the detail", detail);
        assertEquals(QuotationDetailsActivity.class.getName(), detail.getComponent().getClassName());
        String hotCode = detail.getStringExtra(QuotationDetailsActivity.CONTRACT_CODE_EXTRA);
        // The hot row must open one of these four contract codes.
        assertTrue(hotCode, java.util.Arrays.asList("100200018", "100200020", "100200024", "100200022").contains(hotCode));

        // Page 1 is the first channel: its own contracts, opened with the channel.
        market.mViewPager.setCurrentItem(1);
        app.pass(300);
        RecyclerView channel = rows(app, market);
        assertTrue("channel list empty", app.waitFor(() -> channel.getAdapter().getItemCount() > 0 && channel.getChildCount() > 0, 15000));
        channel.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertNotNull("no channel", detail.getStringExtra(QuotationDetailsActivity.CHANNEL_EXTRA));
        // The channel's first row must open a contract outside the four hot codes.
        assertTrue(!java.util.Arrays.asList("100200018", "100200020", "100200024", "100200022")
                .contains(detail.getStringExtra(QuotationDetailsActivity.CONTRACT_CODE_EXTRA)));
    }

    /** The list of the page the market pager shows. */
    private static RecyclerView rows(AppRunner app, QuotationFragment market) {
        Fragment[] page = new Fragment[1];
        assertTrue(app.waitFor(() -> {
            for (Fragment f : market.getChildFragmentManager().getFragments()) {
                // A ViewPager keeps neighbouring pages alive, so the current page is picked by
                // being resumed and visible and by its type. A QuoListFragment matches only on
                // item 0, and an HtQuoListFragment only on any other item.
                if (f.getView() != null && f.isResumed() && f.getUserVisibleHint()
                        && (f instanceof QuoListFragment || f instanceof HtQuoListFragment)
                        && (market.mViewPager.getCurrentItem() == 0) == (f instanceof QuoListFragment)) {
                    page[0] = f;
                    return true;
                }
            }
            return false;
        }, 10000));
        return page[0].getView().findViewById(R.id.recycler_view);
    }
}
