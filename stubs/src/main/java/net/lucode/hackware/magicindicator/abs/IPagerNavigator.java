// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry here: only what this app calls.
package net.lucode.hackware.magicindicator.abs;

/**
 * A view that MagicIndicator hosts and drives from the pager's scroll callbacks.
 */
public interface IPagerNavigator {

    /**
     * Lacks the library's notifyDataSetChanged.
     */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
