/*
 * Builds one tab title for a pager indicator: a text view whose color blends from light grey to
 * dark grey as its page is swiped in, returned as the base title type so the caller can attach its
 * own click handling.
 */
package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import cn.calmebex.base.R;

/**
 * Tab titles of the record pages: 15sp, light grey turning dark when selected.
 */
public class PagerTitleViewFactory {

    public static SimplePagerTitleView create(Context context, String title) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(title);
        // Sizing in sp makes the text follow the user's system font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        return titleView;
    }
}
