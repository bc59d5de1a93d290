/*
 * Groups the outcome of a recharge: an int flow id, which reads 0 until set, plus a PayResultType
 * value and a free-text result, both null until set.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.PayResultType;

public class RechargeResultBean {
	private int flowId;
	private PayResultType payResultType;
	private String result;

	public int getFlowId() {
		return flowId;
	}

	public PayResultType getPayResultType() {
		return payResultType;
	}

	public String getResult() {
		return result;
	}

	public void setFlowId(int flowId) {
		this.flowId = flowId;
	}

	public void setPayResultType(PayResultType payResultType) {
		this.payResultType = payResultType;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
