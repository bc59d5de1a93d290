/*
 * Builds tab title views for a MagicIndicator navigator. Two factories inflate a layout into a
 * CommonPagerTitleView and restyle its TextView from the selection callbacks. The third uses a
 * ColorTransitionPagerTitleView, which is given a normal and a selected colour. For the inflated
 * titles, the layout's own styling applies until the first onSelected or onDeselected call.
 */
package cn.calmebex.base.widget.magicindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calmebex.base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PagerTitleFactory {

    public static CommonPagerTitleView createNormalTitle(Context context, String title) {
        CommonPagerTitleView clipPagerTitleView = new CommonPagerTitleView(context);
        clipPagerTitleView.setContentView(R.layout.layout_pager_title_normal);
        // Declared final so the anonymous listener can capture it.
        final TextView titleText = clipPagerTitleView.findViewById(R.id.tv_title);

        titleText.setText(title);
        clipPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            // onLeave and onEnter do nothing, so the style does not blend during a swipe; it
            // switches only on selection and deselection.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // A deselected title is 14sp, regular, color_666666; a selected title is 16sp,
                // bold, color_333333.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
        });
        return clipPagerTitleView;
    }

    public static IPagerTitleView createSimpleTitle(Context context, String title) {
        // The view switches between the normal and selected colours itself; the 12sp size is the
        // same for both states.
        ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
        clipPagerTitleView.setText(title);
        clipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
        clipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_333333));
        clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        return clipPagerTitleView;
    }

    public static CommonPagerTitleView createProfitTitle(Context context, String title) {
        CommonPagerTitleView clipPagerTitleView = new CommonPagerTitleView(context);
        clipPagerTitleView.setContentView(R.layout.layout_pager_title_profit);
        final TextView titleText = clipPagerTitleView.findViewById(R.id.tv_title);
        final ImageView lineView = clipPagerTitleView.findViewById(R.id.line_view);
        titleText.setText(title);
        clipPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // Only the text size (12sp vs 14sp) and the line view's visibility change; colour
                // and typeface are the same in both states.
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_FCF1E0));
                // INVISIBLE keeps the line's layout space, so the title does not shift when
                // selection changes.
                lineView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                titleText.setTypeface(Typeface.DEFAULT);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.color_FCF1E0));
                lineView.setVisibility(View.VISIBLE);
            }
        });
        return clipPagerTitleView;
    }
}
