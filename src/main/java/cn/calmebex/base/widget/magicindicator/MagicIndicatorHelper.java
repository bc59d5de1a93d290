package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import cn.calmebex.base.R;

/**
 * Tab titles of the profit ranking header, drawn on its dark background without an indicator
 * line: cream text, dimmed when not selected.
 */
public class MagicIndicatorHelper {

    /**
     * Each call builds a new view, so every tab gets its own. ColorTransitionPagerTitleView blends
     * between the normal and selected colors as the page scrolls. No click listener is set here.
     */
    public static SimplePagerTitleView createTitleView(Context context, String title) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(title);
        // 15sp, the same size as the record tabs.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.base_profit_title_normal));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_FCF1E0));
        return titleView;
    }
}
