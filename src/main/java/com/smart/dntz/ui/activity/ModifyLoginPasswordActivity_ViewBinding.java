/*
 * Binds ModifyLoginPasswordActivity's views. The constructor fills the activity's seven view
 * fields and sends clicks on the send-code view, back view and confirm button to onViewClicked
 * through debouncing listeners. unbind clears every field and all three listeners, and it can run
 * only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.trading.R;

public class ModifyLoginPasswordActivity_ViewBinding implements Unbinder {
  private ModifyLoginPasswordActivity target;

  /**
   * These three Views are kept only so unbind can remove the listeners set on them.
   */
  private View sendCodeView;

  private View backView;

  private View confirmView;

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(ModifyLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLoginPasswordActivity_ViewBinding(final ModifyLoginPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    // The send-code view is both a field and a click source, so it is looked up once. It is cast
    // for the field, while the plain View keeps the listener.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'mVerificationCodeSendView' and method 'onViewClicked'");
    // castView throws if the view found at this id is not a VerifyCodeSendView.
    target.mVerificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'mVerificationCodeSendView'", VerifyCodeSendView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its id is missing or has another view type, naming the field in the
    // message.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_new_password_again, "field 'etNewPasswordAgain'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    target.cbShowNewPassword = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password, "field 'cbShowNewPassword'", AppCompatCheckBox.class);
    target.cbShowNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.cb_show_new_password_again, "field 'cbShowNewPasswordAgain'", AppCompatCheckBox.class);
    // The back view and confirm button have no fields on the activity; only their listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    ModifyLoginPasswordActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobilePhone = null;
    target.mVerificationCodeSendView = null;
    target.etNewPassword = null;
    target.etNewPasswordAgain = null;
    target.etVerificationCode = null;
    target.cbShowNewPassword = null;
    target.cbShowNewPasswordAgain = null;

    // Removing each listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable from these views.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
