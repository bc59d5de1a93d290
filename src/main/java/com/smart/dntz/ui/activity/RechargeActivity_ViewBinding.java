/*
 * Attaches the recharge screen's layout views to fields of RechargeActivity and sends clicks on
 * ten views to that activity's single onViewClicked. Four clickable views are also stored in
 * activity fields: the payment button, the rule text and the two service icons. The back,
 * get-away, float icon, rule close, rule-tips close and rule-tips views are wired for clicks only,
 * with no field. The constructor fails on the first missing id or mismatched view class. unbind,
 * allowed once, nulls twenty-five activity fields and detaches all ten listeners.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null as its one-time guard.
     */
    private RechargeActivity target;

    /**
     * References to the ten clickable views, kept solely so unbind can remove their listeners;
     * none of them is an activity field.
     */
    private View immediatePaymentView;
    private View rechargeRuleView;
    private View serviceTipsView;
    private View serviceView;
    private View backView;
    private View getAwayView;
    private View rechargeFloatView;
    private View ruleCloseView;
    private View ruleTipsCloseView;
    private View ruleTipsView;

    @UiThread public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Plain display views are bound first. Each clickable view is then found, optionally cast into
     * a field, remembered locally and given a listener, and unbind mirrors these steps.
     */
    @UiThread public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // Finds and casts in one call. If the id is missing or the class differs, it fails with a
        // message built from the quoted field description.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mRechargeAmountRv = Utils.findRequiredViewAsType(source, R.id.rv_recharge_amount, "field 'mRechargeAmountRv'", RecyclerView.class);
        target.mPaymentRv = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'mPaymentRv'", RecyclerView.class);
        target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
        target.mRechargeTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tips, "field 'mRechargeTipsTv'", TextView.class);
        target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
        // The target field must be declared as ConstraintLayout or a supertype for this assignment
        // to compile.
        target.mRechargeFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_recharge_float, "field 'mRechargeFloatCsl'", ConstraintLayout.class);
        // A clickable view that is also a field: it is found by id first, then cast separately, so
        // the description mentions both the field and onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv' and method 'onViewClicked'");
        target.mImmediatePaymentTv = Utils.castView(view, R.id.tv_immediate_payment, "field 'mImmediatePaymentTv'", TextView.class);
        this.immediatePaymentView = view;
        // Every listener here calls the same onViewClicked, so the activity must branch on
        // v.getId(). The debouncing base class filters rapid repeat taps, for example on the
        // payment button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_rule_tv, "field 'mRechargeRuleTv' and method 'onViewClicked'");
        target.mRechargeRuleTv = Utils.castView(view, R.id.recharge_rule_tv, "field 'mRechargeRuleTv'", TextView.class);
        this.rechargeRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound between two clickable views, following the field order the activity declares.
        target.mRechargeRuleFloatCsl = Utils.findRequiredViewAsType(source, R.id.csl_rule_float, "field 'mRechargeRuleFloatCsl'", ConstraintLayout.class);
        // The service-tips icon is cast to ImageView, so its layout element must be an ImageView
        // or a subclass.
        view = Utils.findRequiredView(source, R.id.service_tips_iv, "field 'serviceTipsIv' and method 'onViewClicked'");
        target.serviceTipsIv = Utils.castView(view, R.id.service_tips_iv, "field 'serviceTipsIv'", ImageView.class);
        this.serviceTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_iv, "field 'serviceIv' and method 'onViewClicked'");
        target.serviceIv = Utils.castView(view, R.id.service_iv, "field 'serviceIv'", ImageView.class);
        this.serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a RelativeLayout, so the layout element under this id must be one.
        target.mRechargeActivityTips = Utils.findRequiredViewAsType(source, R.id.recharge_activity_tips, "field 'mRechargeActivityTips'", RelativeLayout.class);
        // The three tip cards each bind an amount-value view and a title view, giving six TextView
        // fields in total.
        target.mRechargeTipCardOneAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_one_amount_value, "field 'mRechargeTipCardOneAmountValueTv'", TextView.class);
        target.mRechargeTipCardOneTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_one_title, "field 'mRechargeTipCardOneTitleTv'", TextView.class);
        target.mRechargeTipCardTwoAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_two_amount_value, "field 'mRechargeTipCardTwoAmountValueTv'", TextView.class);
        target.mRechargeTipCardTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_two_title, "field 'mRechargeTipCardTwoTitleTv'", TextView.class);
        target.mRechargeTipCardThreeAmountValueTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_three_amount_value, "field 'mRechargeTipCardThreeAmountValueTv'", TextView.class);
        target.mRechargeTipCardThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.recharge_tip_card_three_title, "field 'mRechargeTipCardThreeTitleTv'", TextView.class);
        target.mRuleOneTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_one_title_tv, "field 'mRuleOneTitleTv'", TextView.class);
        // The cast class is LinearLayout despite the field name's suffix, so the matching activity
        // field must be typed to accept it; the same holds for the other two levels fields.
        target.mRuleOneLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_one_levels_tv, "field 'mRuleOneLevelsTv'", LinearLayout.class);
        target.mRuleTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_two_title_tv, "field 'mRuleTwoTitleTv'", TextView.class);
        target.mRuleTwoLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_two_levels_tv, "field 'mRuleTwoLevelsTv'", LinearLayout.class);
        target.mRuleThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_three_title_tv, "field 'mRuleThreeTitleTv'", TextView.class);
        target.mRuleThreeLevelsTv = Utils.findRequiredViewAsType(source, R.id.rule_three_levels_tv, "field 'mRuleThreeLevelsTv'", LinearLayout.class);
        // The description names only the method because no activity field receives this view;
        // backView exists just so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the back view, this and the next four views are wired for clicks only and reach the
        // activity solely through onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_get_away, "method 'onViewClicked'");
        getAwayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_recharge_float, "method 'onViewClicked'");
        rechargeFloatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule_close_iv, "method 'onViewClicked'");
        ruleCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule_tips_close_iv, "method 'onViewClicked'");
        ruleTipsCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click view bound; after this the constructor has set all ten listener references,
        // which unbind relies on being non-null.
        view = Utils.findRequiredView(source, R.id.rule_tips_tv, "method 'onViewClicked'");
        ruleTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * The guard runs before any clearing, so a second call throws "Bindings already cleared." and
     * leaves nothing half-cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first so a repeated call trips the guard above.
        this.target = null;

        // Nulling the activity's view fields lets it drop its references to the view tree once
        // unbound. Any activity code that reads these fields afterwards gets null.
        target.mTitleTv = null;
        target.mRechargeAmountRv = null;
        target.mPaymentRv = null;
        target.mWarmPromptTag = null;
        target.mRechargeTipsTv = null;
        target.mTotalAmountTv = null;
        target.mRechargeFloatCsl = null;
        target.mImmediatePaymentTv = null;
        target.mRechargeRuleTv = null;
        target.mRechargeRuleFloatCsl = null;
        target.serviceTipsIv = null;
        target.serviceIv = null;
        target.mRechargeActivityTips = null;
        target.mRechargeTipCardOneAmountValueTv = null;
        target.mRechargeTipCardOneTitleTv = null;
        target.mRechargeTipCardTwoAmountValueTv = null;
        target.mRechargeTipCardTwoTitleTv = null;
        target.mRechargeTipCardThreeAmountValueTv = null;
        target.mRechargeTipCardThreeTitleTv = null;
        target.mRuleOneTitleTv = null;
        target.mRuleOneLevelsTv = null;
        target.mRuleTwoTitleTv = null;
        target.mRuleTwoLevelsTv = null;
        target.mRuleThreeTitleTv = null;
        target.mRuleThreeLevelsTv = null;

        // Each anonymous listener captured the activity, so detaching them stops the views from
        // keeping it reachable. These calls cannot meet null here, because the constructor either
        // set all ten references or threw before returning.
        immediatePaymentView.setOnClickListener(null);
        immediatePaymentView = null;
        rechargeRuleView.setOnClickListener(null);
        rechargeRuleView = null;
        serviceTipsView.setOnClickListener(null);
        serviceTipsView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        backView.setOnClickListener(null);
        backView = null;
        getAwayView.setOnClickListener(null);
        getAwayView = null;
        rechargeFloatView.setOnClickListener(null);
        rechargeFloatView = null;
        ruleCloseView.setOnClickListener(null);
        ruleCloseView = null;
        ruleTipsCloseView.setOnClickListener(null);
        ruleTipsCloseView = null;
        ruleTipsView.setOnClickListener(null);
        ruleTipsView = null;
    }
}
