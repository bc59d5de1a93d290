/*
 * Carries two display strings, one for a recharge popover and one for personal-centre text, stored
 * and returned unchanged with no defaults, so either is null until set.
 */
package com.smart.dntz.bean;

public class RealNameRewardTipsBean {

	private String rechargePopover;

	private String personalCenterText;

	public String getPersonalCenterText() {
		return personalCenterText;
	}

	public String getRechargePopover() {
		return rechargePopover;
	}

	public void setPersonalCenterText(String personalCenterText) {
		this.personalCenterText = personalCenterText;
	}

	public void setRechargePopover(String rechargePopover) {
		this.rechargePopover = rechargePopover;
	}
}
