/*
 * Binds a FollowOrderView to its inflated layout for ButterKnife. The constructor looks up nine
 * views by id into the view's public fields and attaches a click listener to four areas, each of
 * which forwards the clicked view to onViewClick. unbind undoes this once, clearing the fields and
 * detaching the listeners; a second call throws.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class FollowOrderView_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value is how a repeated unbind is detected.
     */
    private FollowOrderView target;

    /**
     * Kept only so that unbind can remove the click listeners from the same four views.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;

    @UiThread
    public FollowOrderView_ViewBinding(FollowOrderView target) {
        // The view itself is the search root, since its init inflates the layout into it.
        this(target, target);
    }

    @UiThread
    public FollowOrderView_ViewBinding(FollowOrderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // a different type, so the layout and the fields must stay in step.
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
        target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
        target.mWinStreakTv = Utils.findRequiredViewAsType(source, R.id.tv_win_streak, "field 'mWinStreakTv'", TextView.class);
        target.mLatestEarningsTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_earnings, "field 'mLatestEarningsTv'", TextView.class);

        target.mRiseOrFallTv = Utils.findRequiredViewAsType(source, R.id.tv_rise_or_fall, "field 'mRiseOrFallTv'", TextView.class);
        target.mCommodityNameTv = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mCommodityNameTv'", TextView.class);
        target.mPriceNumTv = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'mPriceNumTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);

        viewSource = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClick'");
        // The debouncing listener ignores a click that arrives before the previous click's
        // main-thread post has run.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        // Forwarding works the same way for the commodity row; onViewClick tells the four sources
        // apart by view id.
        viewSource1 = Utils.findRequiredView(source, R.id.ll_commodity, "method 'onViewClick'");
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        viewSource2 = Utils.findRequiredView(source, R.id.tv_quotation, "method 'onViewClick'");
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });


        viewSource3 = Utils.findRequiredView(source, R.id.tv_follow_order, "method 'onViewClick'");
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields so that any later call fails the state check.
        FollowOrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAvatarIv = null;
        target.mNickNameTv = null;
        target.mWeekGainRateTv = null;
        target.mWinStreakTv = null;
        target.mLatestEarningsTv = null;

        target.mRiseOrFallTv = null;
        target.mCommodityNameTv = null;
        target.mPriceNumTv = null;
        target.mTimeTv = null;

        // With the listeners removed, the four views no longer call back into the card.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;

        viewSource2.setOnClickListener(null);
        viewSource2 = null;

        viewSource3.setOnClickListener(null);
        viewSource3 = null;
    }
}
