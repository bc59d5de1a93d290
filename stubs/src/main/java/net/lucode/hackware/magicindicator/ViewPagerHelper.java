// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry here: only what this app calls.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Ties a MagicIndicator to a ViewPager: page scrolls and selections move the indicator.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Unlike the library, rebinding here first removes the previous pager's listener.
        if (magicIndicator.mBoundPager != null && magicIndicator.mBoundListener != null) {
            magicIndicator.mBoundPager.removeOnPageChangeListener(magicIndicator.mBoundListener);
        }
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        };
        viewPager.addOnPageChangeListener(listener);
        magicIndicator.mBoundPager = viewPager;
        magicIndicator.mBoundListener = listener;
        // Start from the page the pager already shows.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
