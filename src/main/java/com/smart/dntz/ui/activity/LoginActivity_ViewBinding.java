/*
 * Wires LoginActivity's fields and click handling to the views of its layout, and later detaches
 * them. The constructor looks up each required view by id under the source view and stores it,
 * cast where a concrete widget type is needed, in the activity's fields. For fifteen clickable
 * views it also installs a debouncing listener that forwards the clicked view to the activity's
 * single onViewClicked, so that method has to tell the controls apart by id. Those fifteen views
 * are kept in this object's own fields too, because unbind needs them to remove the listeners
 * after it has nulled the activity's fields. Binding has to happen once the activity's layout is
 * in place, and unbind may run only once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.trading.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * This field and the View fields after it hold each clickable view independently of the
   * activity, so unbind can still reach them to drop their listeners. Nothing but unbind clears
   * them.
   */
  private View loginLayoutView;

  private View registerLayoutView;

  private View verificationCodeSendView;

  private View loginWayView;

  private View forgetPasswordView;

  private View registerVerificationCodeSendView;

  private View continueView;

  private View backView;

  private View loginButtonView;

  private View registerButtonView;

  private View giveUpView;

  private View loginFloatGiveUpView;

  private View oneLoginButtonView;

  private View loginDisagreeView;

  private View loginAgreeView;

  /**
   * Binds against the activity window's decor view, so every lookup searches the whole window
   * hierarchy, including the content the activity has set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are relative to source. Each description string names the field or method that
   * needs the view and goes into the error raised when the id is absent, so a layout missing any
   * of these ids makes binding fail rather than leave a null field behind.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // These views are fetched only for the activity to read or change. findRequiredViewAsType also
    // checks each view against the given class, so a layout that swaps in another widget type
    // fails here rather than at a later cast.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.inputView = Utils.findRequiredView(source, R.id.input_layout, "field 'inputView'");
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.loginBannerCouponTv = Utils.findRequiredViewAsType(source, R.id.login_banner_coupon_tv, "field 'loginBannerCouponTv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.title_login_tv, "field 'loginTv'", TextView.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.title_register_tv, "field 'registerTv'", TextView.class);
    // The same view object goes both to the activity's field and to loginLayoutView. The second
    // reference exists only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.layout_login, "field 'loginLayout' and method 'onViewClicked'");
    target.loginLayout = view;
    loginLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards the clicked view to this same method,
        // leaving the activity to dispatch on the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register, "field 'registerLayout' and method 'onViewClicked'");
    target.registerLayout = view;
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginBottom = Utils.findRequiredView(source, R.id.login_bottom, "field 'loginBottom'");
    target.registerBottom = Utils.findRequiredView(source, R.id.register_bottom, "field 'registerBottom'");
    target.loginInputLayout = Utils.findRequiredView(source, R.id.login_input_layout, "field 'loginInputLayout'");
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.showPasswordCb = Utils.findRequiredViewAsType(source, R.id.show_password_cb, "field 'showPasswordCb'", CheckBox.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    // The view is fetched as a plain View first, because the listener and verificationCodeSendView
    // need only View. castView then checks that it is a VerifyCodeSendView before storing it in
    // the activity's typed field.
    view = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
    target.verificationCodeSendView = Utils.castView(view, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
    verificationCodeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_way_tv, "field 'loginWayTv' and method 'onViewClicked'");
    // Same find-then-cast pattern with TextView: the activity gets the typed reference, and this
    // binding keeps the untyped one for unbind.
    target.loginWayTv = Utils.castView(view, R.id.login_way_tv, "field 'loginWayTv'", TextView.class);
    loginWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'forgetPasswordTv' and method 'onViewClicked'");
    target.forgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'forgetPasswordTv'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    // The register-side views mirror the login-side ones above under separate ids. As a result,
    // the two forms have separate phone, password, verification code, invite code and agreement
    // widgets.
    target.registerInputLayout = Utils.findRequiredView(source, R.id.register_input_layout, "field 'registerInputLayout'");
    target.registerPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'registerPhoneEt'", EditText.class);
    target.registerPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'registerPasswordEt'", EditText.class);
    target.registerShowPasswordCb = Utils.findRequiredViewAsType(source, R.id.register_show_password_cb, "field 'registerShowPasswordCb'", CheckBox.class);
    target.registerPasswordLayout = Utils.findRequiredViewAsType(source, R.id.register_password_layout, "field 'registerPasswordLayout'", LinearLayout.class);
    target.registerVerificationCodeEt = Utils.findRequiredViewAsType(source, R.id.register_verification_code_et, "field 'registerVerificationCodeEt'", EditText.class);
    // This view gets its own listener and field, so a tap here reaches onViewClicked with a view
    // distinct from the one bound at verification_code_send_view.
    view = Utils.findRequiredView(source, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView' and method 'onViewClicked'");
    target.registerVerificationCodeSendView = Utils.castView(view, R.id.register_verification_code_send_view, "field 'registerVerificationCodeSendView'", VerifyCodeSendView.class);
    registerVerificationCodeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.registerVerificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_verification_code_layout, "field 'registerVerificationCodeLayout'", LinearLayout.class);
    target.registerAgreementTv = Utils.findRequiredViewAsType(source, R.id.register_agreement_tv, "field 'registerAgreementTv'", TextView.class);
    // The float layout is fetched as a ConstraintLayout. Its two coupon slots, first and second,
    // each get an amount view and a name view.
    target.loginFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_float_layout, "field 'loginFloatLayout'", ConstraintLayout.class);
    target.loginFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.login_float_title_tv, "field 'loginFloatTitleTv'", TextView.class);
    target.loginFloatCouponAmountTv = Utils.findRequiredViewAsType(source, R.id.login_float_coupon_amount_tv, "field 'loginFloatCouponAmountTv'", TextView.class);
    target.loginFloatFirstCouponAmountTv = Utils.findRequiredViewAsType(source, R.id.login_float_first_coupon_amount_tv, "field 'loginFloatFirstCouponAmountTv'", TextView.class);
    target.loginFloatFirstCouponNameTv = Utils.findRequiredViewAsType(source, R.id.login_float_first_coupon_name_tv, "field 'loginFloatFirstCouponNameTv'", TextView.class);
    target.loginFloatSecondCouponAmountTv = Utils.findRequiredViewAsType(source, R.id.login_float_second_coupon_amount_tv, "field 'loginFloatSecondCouponAmountTv'", TextView.class);
    target.loginFloatSecondCouponNameTv = Utils.findRequiredViewAsType(source, R.id.login_float_second_coupon_name_tv, "field 'loginFloatSecondCouponNameTv'", TextView.class);
    // The continue button is both a TextView field on the activity and a click source. Like the
    // other clickable views, it keeps a separate untyped reference here for unbind.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onViewClicked'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", TextView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.invite_code_layout, "field 'inviteCodeLayout'", LinearLayout.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'inviteCodeEt'", EditText.class);
    target.registerInviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.register_invite_code_layout, "field 'registerInviteCodeLayout'", LinearLayout.class);
    target.registerInviteCodeEt = Utils.findRequiredViewAsType(source, R.id.register_invite_code_et, "field 'registerInviteCodeEt'", EditText.class);
    target.agreementCb = Utils.findRequiredViewAsType(source, R.id.agreement_cb, "field 'agreementCb'", CheckBox.class);
    target.registerAgreementCb = Utils.findRequiredViewAsType(source, R.id.register_agreement_cb, "field 'registerAgreementCb'", CheckBox.class);
    target.loginAgreementFloatLayout = Utils.findRequiredViewAsType(source, R.id.login_agreement_float_layout, "field 'loginAgreementFloatLayout'", ConstraintLayout.class);
    target.dialogAgreementContent = Utils.findRequiredViewAsType(source, R.id.dialog_agreement_content, "field 'dialogAgreementContent'", TextView.class);
    // From here on, views are bound only for clicks. The activity has no field for them, so the
    // View is kept solely in this binding, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.give_up_iv, "method 'onViewClicked'");
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_float_give_up_tv, "method 'onViewClicked'");
    loginFloatGiveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_login_btn, "method 'onViewClicked'");
    oneLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_disagree_tv, "method 'onViewClicked'");
    loginDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_agree_tv, "method 'onViewClicked'");
    loginAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run on the same instance that did the binding. target is read into a local and the field
   * is cleared before anything else, so a second call finds null and throws IllegalStateException
   * instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree. Activity code that runs
    // after unbind sees null in every one of these fields.
    target.mStatusBarView = null;
    target.rootView = null;
    target.inputView = null;
    target.topImg = null;
    target.loginBannerCouponTv = null;
    target.loginTv = null;
    target.registerTv = null;
    target.loginLayout = null;
    target.registerLayout = null;
    target.loginBottom = null;
    target.registerBottom = null;
    target.loginInputLayout = null;
    target.phoneEt = null;
    target.passwordEt = null;
    target.showPasswordCb = null;
    target.passwordLayout = null;
    target.verificationCodeEt = null;
    target.verificationCodeSendView = null;
    target.verificationCodeLayout = null;
    target.loginWayTv = null;
    target.forgetPasswordTv = null;
    target.agreementTv = null;
    target.registerInputLayout = null;
    target.registerPhoneEt = null;
    target.registerPasswordEt = null;
    target.registerShowPasswordCb = null;
    target.registerPasswordLayout = null;
    target.registerVerificationCodeEt = null;
    target.registerVerificationCodeSendView = null;
    target.registerVerificationCodeLayout = null;
    target.registerAgreementTv = null;
    target.loginFloatLayout = null;
    target.loginFloatTitleTv = null;
    target.loginFloatCouponAmountTv = null;
    target.loginFloatFirstCouponAmountTv = null;
    target.loginFloatFirstCouponNameTv = null;
    target.loginFloatSecondCouponAmountTv = null;
    target.loginFloatSecondCouponNameTv = null;
    target.continueBtn = null;
    target.inviteCodeLayout = null;
    target.inviteCodeEt = null;
    target.registerInviteCodeLayout = null;
    target.registerInviteCodeEt = null;
    target.agreementCb = null;
    target.registerAgreementCb = null;
    target.loginAgreementFloatLayout = null;
    target.dialogAgreementContent = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // anonymous listeners that capture the activity as target. This relies on the View fields
    // still being set, which the constructor ensures for all fifteen.
    loginLayoutView.setOnClickListener(null);
    loginLayoutView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
    verificationCodeSendView.setOnClickListener(null);
    verificationCodeSendView = null;
    loginWayView.setOnClickListener(null);
    loginWayView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    registerVerificationCodeSendView.setOnClickListener(null);
    registerVerificationCodeSendView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    loginFloatGiveUpView.setOnClickListener(null);
    loginFloatGiveUpView = null;
    oneLoginButtonView.setOnClickListener(null);
    oneLoginButtonView = null;
    loginDisagreeView.setOnClickListener(null);
    loginDisagreeView = null;
    loginAgreeView.setOnClickListener(null);
    loginAgreeView = null;
  }
}
