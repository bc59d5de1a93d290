/*
 * Receives WeChat SDK responses for the fused payment flow and forwards the outcome to an app
 * activity. onCreate and onNewIntent hand the incoming intent to an IWXAPI built with the
 * configured app id, which calls back onResp. onResp translates the response into resultStatus and
 * resultMessage extras through the two result-status enums, starts the configured callback
 * activity and then finishes. All intent handling is skipped while FusedPayConfig is disabled.
 */
package com.belnelor.fusedpay.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnelor.fusedpay.entity.WeChatMiniProgramResultStatus;
import com.belnelor.fusedpay.entity.WeChatPayProgramResultStatus;
import com.belnelor.fusedpay.utils.FusedPayConfig;
import com.belnelor.fusedpay.utils.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 熔断调用微信支付回调类
 */
public class FusedPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created only in onCreate when the config is enabled; onNewIntent reuses it, and any
     * exception thrown while handling ends the activity.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.i("FusedPayEntryActivity onCreate");

		// When the config is disabled, no intent is handled and the activity is not finished here.
		if (FusedPayConfig.getInstance().isEnabled()) {
            try {
                wxApi = WXAPIFactory.createWXAPI(this,
                        FusedPayConfig.getInstance().getAppId());
                wxApi.handleIntent(getIntent(), this);
            } catch(Exception e) {
                LogUtil.e("handle wechat intent error", e);
                finish();
            }
		}
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.i("FusedPayEntryActivity onNewIntent");

        if(FusedPayConfig.getInstance().isEnabled()) {
            try {
                // setIntent keeps getIntent() in step with the latest delivery.
                setIntent(intent);
                wxApi.handleIntent(intent, this);
            } catch (Exception e) {
                LogUtil.e("handle wechat intent error", e);
                finish();
            }
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.i("FusedPay for wechat resp type" + baseResp.getType() + "code:" + baseResp.errCode + " errMsg:" + baseResp.errStr);

		try {
			Intent intentResult = new Intent();
            String status = null;

            // With no callback class name configured, nothing is started, but the finally block
            // still finishes the activity.
            if(!TextUtils.isEmpty(FusedPayConfig.getInstance().getCallbackClassName())) {
                LogUtil.i("start wechat callback:" + FusedPayConfig.getInstance().getCallbackClassName());

				intentResult.setClassName(this, FusedPayConfig.getInstance().getCallbackClassName());
                Bundle bundle = new Bundle();
                // These raw values stay in the bundle for response types other than the two
                // handled below; those two overwrite both keys.
                bundle.putString("resultStatus", String.valueOf(baseResp.errCode));
                bundle.putString("resultMessage", baseResp.errStr);

				// For type 19 the response is read as a mini-program launch response, and its
				// extMsg text rather than errCode drives the lookup, so an extMsg of "cancel"
				// gives "300".
				if (baseResp.getType() == 19) {
                    WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
                    String extraData = launchMiniProgramResp.extMsg;
                    LogUtil.i("mini program extMsg = " + extraData);
                    status = WeChatMiniProgramResultStatus.getCodeByResultStatus(extraData);
                    bundle.putString("resultStatus", status);
                    String msg = WeChatMiniProgramResultStatus.getMsgByResultStatus(extraData);
                    bundle.putString("resultMessage", msg);
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { //发起支付请求
                    LogUtil.i("wetchpay onPayFinish,errCode=" + baseResp.errCode);
                    // errCode is converted to its decimal string to match the enum rows, e.g. 0
                    // becomes "0" and yields "00".
                    status = WeChatPayProgramResultStatus.getCodeByResultStatus(String.valueOf(baseResp.errCode));
                    bundle.putString("resultStatus", status);
                    String msg = WeChatPayProgramResultStatus.getMsgByResultStatus(String.valueOf(baseResp.errCode));
                    bundle.putString("resultMessage", msg);
                }
                intentResult.putExtras(bundle); //将bundle装入action
                startActivity(intentResult);
            }
        } catch (Exception e) {
            LogUtil.e("handle wechat result error", e);
        } finally {
            finish(); //返回原来的app
        }
    }
}
