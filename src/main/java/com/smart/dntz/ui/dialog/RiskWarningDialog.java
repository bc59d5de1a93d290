/*
 * Shows a risk-warning dialog fragment and tells an optional listener which of its two buttons was
 * tapped before closing. The static show creates the dialog, stores the listener and adds it under
 * a fixed tag, and the matching binding class routes both button clicks into onViewClicked.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.trading.R;

public class RiskWarningDialog extends BaseDialogFragment {

    /**
     * Receives the user's choice, which is called just before the dialog dismisses itself.
     */
    public interface RiskWarningListener{
        void onNeverNotice();
        void onISee();
    }

    private RiskWarningListener callback;

    public static void show(FragmentManager manager, RiskWarningListener callback){
        RiskWarningDialog dialog = new RiskWarningDialog();
        dialog.setCallback(callback);
        dialog.show(manager,"RiskWarningDialog");
    }

    public void setCallback(RiskWarningListener callback) {
        this.callback = callback;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_risk_warning;
    }

    /**
     * Both buttons dismiss the dialog whether or not a listener was set, and a view with any other
     * id is ignored.
     */
    @OnClick({R.id.tv_i_see, R.id.tv_never_notice})
    public void onViewClicked(View v) {
        int id = v.getId();
        if(id == R.id.tv_i_see){
            if(callback != null){
                callback.onISee();
            }
            dismiss();

        } else if(id == R.id.tv_never_notice){
            if(callback != null){
                callback.onNeverNotice();
            }
            dismiss();
        }
    }
}
