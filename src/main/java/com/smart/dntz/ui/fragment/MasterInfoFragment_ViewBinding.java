/*
 * Binds the fragment's header views to its fields and clears them again. The constructor first
 * lets the base class bind its own views. It then looks up each header view by id in the source
 * view and assigns it to the matching field of the target. unbind nulls those fields and then lets
 * the base class release its own bindings.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.jess.arms.base.BaseRecyclerFragment_ViewBinding;
import com.smart.trading.R;

public class MasterInfoFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {

    private MasterInfoFragment target;

    @UiThread
    public MasterInfoFragment_ViewBinding(MasterInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // names the field in the message.
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickNameTv'", TextView.class);
        // tv_level is looked up as an ImageView to match the field's declared type.
        target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", ImageView.class);
        target.mWeekGainRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_gain_rate, "field 'mWeekGainRateTv'", TextView.class);
        target.mWeekWinRateTv = Utils.findRequiredViewAsType(source, R.id.tv_week_win_rate, "field 'mWeekWinRateTv'", TextView.class);
        target.mWinStreakTv = Utils.findRequiredViewAsType(source, R.id.tv_win_streak, "field 'mWinStreakTv'", TextView.class);
        target.mTopCsl = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'mTopCsl'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MasterInfoFragment target = this.target;
        // On a second unbind call the target is already null, so the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so the guard above trips on any later call.
        this.target = null;

        // Dropping these references means the fragment no longer holds on to the views after
        // unbinding.
        target.mAvatarIv = null;
        target.mNickNameTv = null;
        target.mLevelTv = null;
        target.mWeekGainRateTv = null;
        target.mWeekWinRateTv = null;
        target.mWinStreakTv = null;
        target.mTopCsl = null;

        // Called last, so the base class clears its bindings after this class has cleared its own.
        super.unbind();
    }
}
