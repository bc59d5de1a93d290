/*
 * Butter Knife binding for WithdrawActivity. The constructor looks up required views by resource
 * id, stores sixteen of them in the activity's fields, and attaches debounced click listeners to
 * seven views, all of which call the activity's onViewClicked. unbind reverses this by clearing
 * the fields and detaching every listener, and it may run only once per binding, so the activity
 * must keep this object in order to call it.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value here is how a second
   * unbind is detected.
   */
  private WithdrawActivity target;

  /**
   * This and the six fields below keep each clickable view so that unbind can remove its listener.
   * This includes the back and all-withdrawal views, which have no field in the activity.
   */
  private View rightTvView;

  private View checkReasonTvView;

  private View addBankCardCslView;

  private View confirmWithdrawalTvView;

  private View inviteImageView;

  private View backIvView;

  private View allWithdrawalTvView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    View view;
    // The view is fetched and cast in two steps because the same reference is needed for the
    // field, the listener and later unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.tv_right, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    // Debounced, so a rapid repeat tap is dropped instead of reaching onViewClicked twice. The
    // handler receives the clicked view and must tell the seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mAccountBalanceTv'", TextView.class);
    target.mCashWithdrawalAmountEt = Utils.findRequiredViewAsType(source, R.id.et_cash_withdrawal_amount, "field 'mCashWithdrawalAmountEt'", EditText.class);
    target.mNotWithdrawTemporarilyTv = Utils.findRequiredViewAsType(source, R.id.tv_not_withdraw_temporarily, "field 'mNotWithdrawTemporarilyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_reason, "field 'mCheckReasonTv' and method 'onViewClicked'");
    target.mCheckReasonTv = Utils.castView(view, R.id.tv_check_reason, "field 'mCheckReasonTv'", TextView.class);
    checkReasonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankCardRv = Utils.findRequiredViewAsType(source, R.id.rv_bank_card, "field 'mBankCardRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.csl_add_bank_card, "field 'mAddBankCardCsl' and method 'onViewClicked'");
    target.mAddBankCardCsl = Utils.castView(view, R.id.csl_add_bank_card, "field 'mAddBankCardCsl'", ConstraintLayout.class);
    addBankCardCslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWarmPromptTag = Utils.findRequiredViewAsType(source, R.id.warm_prompt_tag, "field 'mWarmPromptTag'", TextView.class);
    target.mWithdrawTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'mWithdrawTipsTv'", TextView.class);
    target.mTotalAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'mTotalAmountTv'", TextView.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'mServiceChargeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv' and method 'onViewClicked'");
    target.mConfirmWithdrawalTv = Utils.castView(view, R.id.tv_confirm_withdrawal, "field 'mConfirmWithdrawalTv'", TextView.class);
    confirmWithdrawalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.realNameLayout = Utils.findRequiredViewAsType(source, R.id.real_name_layout, "field 'realNameLayout'", ConstraintLayout.class);
    target.withdrawCardLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_card_layout, "field 'withdrawCardLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_view, "field 'inviteView' and method 'onViewClicked'");
    target.inviteView = Utils.castView(view, R.id.invite_view, "field 'inviteView'", ImageView.class);
    inviteImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is bound here. The activity has no field for this view, so backIvView
    // is its only reference for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "method 'onViewClicked'");
    allWithdrawalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // Calling unbind a second time fails here with an IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, using the local copy, so the binding is marked finished
    // from this point on.
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
    target.mAccountBalanceTv = null;
    target.mCashWithdrawalAmountEt = null;
    target.mNotWithdrawTemporarilyTv = null;
    target.mCheckReasonTv = null;
    target.mBankCardRv = null;
    target.mAddBankCardCsl = null;
    target.mWarmPromptTag = null;
    target.mWithdrawTipsTv = null;
    target.mTotalAmountTv = null;
    target.mServiceChargeTv = null;
    target.mConfirmWithdrawalTv = null;
    target.realNameLayout = null;
    target.withdrawCardLayout = null;
    target.inviteView = null;

    // Each listener captures the activity, so it is removed from its view before the reference is
    // dropped, which keeps the views from holding the activity after unbinding.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    checkReasonTvView.setOnClickListener(null);
    checkReasonTvView = null;
    addBankCardCslView.setOnClickListener(null);
    addBankCardCslView = null;
    confirmWithdrawalTvView.setOnClickListener(null);
    confirmWithdrawalTvView = null;
    inviteImageView.setOnClickListener(null);
    inviteImageView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    allWithdrawalTvView.setOnClickListener(null);
    allWithdrawalTvView = null;
  }
}
