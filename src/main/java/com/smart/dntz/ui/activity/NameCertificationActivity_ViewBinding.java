/*
 * Connects NameCertificationActivity to its layout. It looks up each view by id in a source view,
 * casts it into the matching activity field, and gives the seven clickable views a debouncing
 * listener that forwards to onViewClicked. It keeps its own references to those clickable views so
 * unbind can detach their listeners later. unbind clears the activity's fields and these
 * references; it may run once, and a second call throws.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.VerifyCodeSendView;

import com.smart.trading.R;

public class NameCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and a null value is how a repeated unbind is detected.
     */
    private NameCertificationActivity target;

    /**
     * These references exist only so unbind can remove listeners. Back, give-up and continue have
     * no field in the activity, so this binding is the only holder.
     */
    private View bankNameView;
    private View smsSendView;
    private View submitView;
    private View scanBankCardView;
    private View backView;
    private View giveUpView;
    private View continueView;

    @UiThread
    public NameCertificationActivity_ViewBinding(NameCertificationActivity target) {
        // Uses the window's decor view as the source, so ids are looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameCertificationActivity_ViewBinding(final NameCertificationActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.realNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'realNameEt'", EditText.class);
        target.identityNumEt = Utils.findRequiredViewAsType(source, R.id.identity_num_et, "field 'identityNumEt'", EditText.class);
        // The bank name view is both a field and a click target: it is looked up once, cast into
        // the field and given a listener.
        View view = Utils.findRequiredView(source, R.id.bank_name_tv, "field 'bankNameTv' and method 'onViewClicked'");
        target.bankNameTv = Utils.castView(view, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
        bankNameView = view;
        // DebouncingOnClickListener ignores further clicks until it resets on the main thread, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.bankCardNumEt = Utils.findRequiredViewAsType(source, R.id.bank_card_num_et, "field 'bankCardNumEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.smsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'smsCodeEt'", EditText.class);
        target.tipsContentTv = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContentTv'", TextView.class);
        target.tipsTitleTv = Utils.findRequiredViewAsType(source, R.id.tips_title_tv, "field 'tipsTitleTv'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.verification_code_send_view, "field 'verificationCodeSendView' and method 'onViewClicked'");
        target.verificationCodeSendView = Utils.castView(view1, R.id.verification_code_send_view, "field 'verificationCodeSendView'", VerifyCodeSendView.class);
        smsSendView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view2, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        // smsCodeLayout is declared as a plain View, so it needs no cast.
        target.smsCodeLayout = Utils.findRequiredView(source, R.id.sms_code_layout, "field 'smsCodeLayout'");
        target.scrollViewRoot = Utils.findRequiredViewAsType(source, R.id.scrollView_root, "field 'scrollViewRoot'", NestedScrollView.class);
        target.realNameFloatLayout = Utils.findRequiredViewAsType(source, R.id.real_name_float_layout, "field 'realNameFloatLayout'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.scan_bank_card_iv, "field 'scanBankCardIv' and method 'onViewClicked'");
        target.scanBankCardIv = Utils.castView(view3, R.id.scan_bank_card_iv, "field 'scanBankCardIv'", ImageView.class);
        scanBankCardView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        target.bindCardTipsIv = Utils.findRequiredViewAsType(source, R.id.bind_card_tips_iv, "field 'bindCardTipsIv'", ImageView.class);
        // Back, give-up and continue are bound only for clicks and are not stored on the activity.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        giveUpView = Utils.findRequiredView(source, R.id.give_up_btn, "method 'onViewClicked'");
        giveUpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        
        continueView = Utils.findRequiredView(source, R.id.continue_btn, "method 'onViewClicked'");
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field first, so a second unbind fails the null
        // check and throws instead of touching cleared views.
        NameCertificationActivity target = this.target;
        if (target == null){
        	 throw new IllegalStateException("Bindings already cleared.");
        } else {
        	this.target = null;
        
	        target.mTitleTv = null;
	        target.realNameEt = null;
	        target.identityNumEt = null;
	        target.bankNameTv = null;
	        target.bankCardNumEt = null;
	        target.phoneEt = null;
	        target.smsCodeEt = null;
	        target.tipsContentTv = null;
	        target.tipsTitleTv = null;
	        target.verificationCodeSendView = null;
	        target.submitBtn = null;
	        target.smsCodeLayout = null;
	        target.scrollViewRoot = null;
	        target.realNameFloatLayout = null;
	        target.scanBankCardIv = null;
	        target.bindCardTipsIv = null;
        	// Listeners are removed before the references are dropped, so the views no longer hold
        	// callbacks into the activity.
        	bankNameView.setOnClickListener(null);
	        bankNameView = null;
	        smsSendView.setOnClickListener(null);
	        smsSendView = null;
	        submitView.setOnClickListener(null);
	        submitView = null;
	        scanBankCardView.setOnClickListener(null);
	        scanBankCardView = null;
	        backView.setOnClickListener(null);
	        backView = null;
	        giveUpView.setOnClickListener(null);
	        giveUpView = null;
	        continueView.setOnClickListener(null);
	        continueView = null;
        }
    }
}
