package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import cn.calmebex.base.R;

/**
 * Tab titles of the home and information pagers: 16sp text that fades from grey to dark as its
 * page is swiped in. The caller sets the click.
 */
public class TitleViewFactory {

    /**
     * One new view per call. A view can have only one parent, so each tab needs its own. No click
     * listener is set; the caller adds it.
     */
    public static SimplePagerTitleView create(Context context, String title) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(title);
        // 16sp, larger than the 15sp titles of the other factories.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        return titleView;
    }
}
