/*
 * Launches the UnionPay payment control from a serialized FusedPayRequest and relays its result to
 * the request's callback activity. startPay pulls the voucher number out of the request's JSON
 * payment info and passes it to UPPayAssistEx.startPay. The control's answer arrives in
 * onActivityResult, which maps pay_result to a code and message and calls sendResult, which starts
 * the callback and finishes.
 */
package com.belnelor.fusedpay.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.belnelor.fusedpay.entity.FusedPayRequest;
import com.smart.trading.R;
import com.belnelor.fusedpay.utils.FusedPayConstants;
import com.belnelor.fusedpay.utils.LogUtil;
import com.unionpay.UPPayAssistEx;

import org.json.JSONObject;

public class UnionPayResultActivity extends Activity{
    /**
     * Set in startPay and read again in onActivityResult to find the callback class.
     */
    private FusedPayRequest request;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_union_pay);

		startPay();
	}

	/**
	 * 接收FusedPayRequest参数
	 * data：支付数据（转换json）
	 */
	private void startPay(){
		Bundle data = getIntent().getExtras();
		if (data != null){
			request = (FusedPayRequest) data.getSerializable("FusedPayRequest");
			if (request == null) {
				LogUtil.e("UnionPayResultActivity FusedPayRequest is null");
				finish();
				return;
			}
			try {
				JSONObject dataJson = new JSONObject(request.getMpayInfo());
				// optString returns an empty string when voucherNum is absent, so a missing key is
				// passed on rather than raising an exception here.
				String tn = dataJson.optString("voucherNum");
				UPPayAssistEx.startPay(this, null, null, tn, FusedPayConstants.mMode);
			}catch (Exception e) {
				LogUtil.e("launch ffanPay parse parameter error", e);

				// request is not null here, so the parse error is sent back as a result.
				sendResult(request.getCallbackSchemeId(), "400", "数据解析失败");
			}
		}else{
			// request is still null on this branch, so there is no callback to send a result to.
			LogUtil.e("UnionPayResultActivity data数据为空");
			finish();
		}
	}

	/**
	 * 熔断结果返回
	 * @param callbackSchemeId：回调类名
	 * @param resultStatus：返回结果码
	 * @param resultMessage：返回结果描述
     */
	private void sendResult(String callbackSchemeId, String resultStatus, String resultMessage) {
		Intent launchIntent = new Intent();
		// The component is built in this app's own package, so callbackSchemeId must be a fully
		// qualified activity class name inside it.
		launchIntent.setComponent(new ComponentName(getPackageName(), callbackSchemeId));
		launchIntent.putExtra("resultStatus", resultStatus);
		launchIntent.putExtra("resultMessage",
				resultMessage);
		startActivity(launchIntent);
		finish();
	}

	/**
	 * 接收UnionPay返回结果参数
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		/*************************************************
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 ************************************************/
		LogUtil.e("UnionPayResultActivity onActivityResult"+data);
		if (data == null) {
			sendResult(request.getCallbackSchemeId(), "500", "data数据为空");
			return;
		}else {
			String str = data.getExtras().getString("pay_result");
			// Matching ignores case: "SUCCESS" maps to "00", "fail" to "200" and "cancel" to
			// "300", the same codes the WeChat enums use.
			if (str.equalsIgnoreCase("success")) {
				sendResult(request.getCallbackSchemeId(), "00", "支付成功,请去商户后台查询一下再展示成功");
			} else if (str.equalsIgnoreCase("fail")) {
				sendResult(request.getCallbackSchemeId(), "200", "支付失败！");
			} else if (str.equalsIgnoreCase("cancel")) {
				sendResult(request.getCallbackSchemeId(), "300", "用户取消操作");
			}
		}
	}

}
