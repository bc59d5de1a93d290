/*
 * Connects FindFragment to its layout. The constructor finds each view by id in source, stores it
 * in the fragment's fields and attaches listeners that forward clicks to onViewClicked and check
 * changes to onRadioCheck. unbind reverses this by clearing the fields and detaching every
 * listener. It may be called once; a second call throws. The private View fields are kept only so
 * that unbind can reach the views that carry listeners.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FindFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set to null by unbind, which is how a repeated unbind is detected.
     */
    private FindFragment target;

    private View buyRulesView;
    private View sortWinsView;
    private View dailyProfitRankingView;
    private View weekProfitRankingView;
    private View varietyView;
    private View sortSynthesizeView;
    private View sortProfitabilityView;
    private View checkRankingView;

    /**
     * findRequiredView and its typed variants throw if an id is absent from source; the text
     * argument names the field or method for that error message.
     */
    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        View check_ranking = Utils.findRequiredView(source, R.id.tv_check_ranking, "field 'mCheckRankingTv' and method 'onViewClicked'");
        target.mCheckRankingTv = Utils.castView(check_ranking, R.id.tv_check_ranking, "field 'mCheckRankingTv'", TextView.class);
        checkRankingView = check_ranking;
        // Clicks pass through DebouncingOnClickListener, which drops rapid repeated clicks, before
        // they reach onViewClicked.
        check_ranking.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRankRv = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'mRankRv'", RecyclerView.class);
        target.mProfitRankingLayout = Utils.findRequiredView(source, R.id.ll_profit_ranking, "field 'mProfitRankingLayout'");
        View week_profit_ranking = Utils.findRequiredView(source, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv' and method 'onViewClicked'");
        target.mWeekProfitRankingTv = Utils.castView(week_profit_ranking, R.id.tv_week_profit_ranking, "field 'mWeekProfitRankingTv'", TextView.class);
        weekProfitRankingView = week_profit_ranking;
        week_profit_ranking.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View daily_profit_ranking = Utils.findRequiredView(source, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv' and method 'onViewClicked'");
        target.mDailyProfitRankingTv = Utils.castView(daily_profit_ranking, R.id.tv_daily_profit_ranking, "field 'mDailyProfitRankingTv'", TextView.class);
        dailyProfitRankingView = daily_profit_ranking;
        daily_profit_ranking.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rl_variety = Utils.findRequiredView(source, R.id.rl_variety, "field 'mVarietyRl' and method 'onViewClicked'");
        target.mVarietyRl = Utils.castView(rl_variety, R.id.rl_variety, "field 'mVarietyRl'", RelativeLayout.class);
        varietyView = rl_variety;
        rl_variety.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mVarietyTv = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'mVarietyTv'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.sort_rg, "field 'mRadioGroup'", RadioGroup.class);
        // Checked-change listeners call onRadioCheck directly with no debouncing. They fire for
        // both the checked and the unchecked side of a switch, which is why onRadioCheck ignores
        // the unchecked call.
        View rb_sort_synthesize = Utils.findRequiredView(source, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb' and method 'onRadioCheck'");
        target.mSortSynthesizeRb = Utils.castView(rb_sort_synthesize, R.id.rb_sort_synthesize, "field 'mSortSynthesizeRb'", RadioButton.class);
        sortSynthesizeView = rb_sort_synthesize;
        ((CompoundButton) rb_sort_synthesize).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        // The profitability and wins buttons, and the rules link below, are bound only for their
        // handlers, so the fragment has no field for them.
        sortProfitabilityView = Utils.findRequiredView(source, R.id.rb_sort_profitability, "method 'onRadioCheck'");
        ((CompoundButton) sortProfitabilityView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        sortWinsView = Utils.findRequiredView(source, R.id.rb_sort_wins, "method 'onRadioCheck'");
        ((CompoundButton) sortWinsView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onRadioCheck(buttonView, isChecked);
            }
        });
        buyRulesView = Utils.findRequiredView(source, R.id.tv_buy_rules, "method 'onViewClicked'");
        buyRulesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException if called after the bindings were already cleared, since the
     * first call sets target to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FindFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields are set to null so that the fragment no longer holds views
        // from a destroyed layout.
        target.mStatusBarView = null;
        target.mCheckRankingTv = null;
        target.mRankRv = null;
        target.mProfitRankingLayout = null;
        target.mWeekProfitRankingTv = null;
        target.mDailyProfitRankingTv = null;
        target.mVarietyRl = null;
        target.mVarietyTv = null;
        target.mRadioGroup = null;
        target.mSortSynthesizeRb = null;

        // Listeners are removed from each kept view, which also drops their references to target.
        checkRankingView.setOnClickListener(null);
        checkRankingView = null;
        weekProfitRankingView.setOnClickListener(null);
        weekProfitRankingView = null;
        dailyProfitRankingView.setOnClickListener(null);
        dailyProfitRankingView = null;
        varietyView.setOnClickListener(null);
        varietyView = null;
        ((CompoundButton) sortSynthesizeView).setOnCheckedChangeListener(null);
        sortSynthesizeView = null;
        ((CompoundButton) sortProfitabilityView).setOnCheckedChangeListener(null);
        sortProfitabilityView = null;
        ((CompoundButton) sortWinsView).setOnCheckedChangeListener(null);
        sortWinsView = null;
        buyRulesView.setOnClickListener(null);
        buyRulesView = null;
    }
}
