/*
 * Carries a trade's point result: defeatRate, fightingMsg, gainOrLoss and lossType as unparsed
 * text, point as an int and winStreak as an Integer.
 */
package com.smart.dntz.bean;

public class TradeCompensatePointBean {

	private String defeatRate;
	private String fightingMsg;
	private String gainOrLoss;
	private String lossType;
	/**
	 * point reads 0 when absent, whereas winStreak reads null, so only winStreak can show that no
	 * value was supplied.
	 */
	private int point;
	private Integer winStreak;

	public String getDefeatRate() {
		return defeatRate;
	}

	public String getFightingMsg() {
		return fightingMsg;
	}

	public String getGainOrLoss() {
		return gainOrLoss;
	}

	public String getLossType() {
		return lossType;
	}

	public int getPoint() {
		return point;
	}

	public Integer getWinStreak() {
		return winStreak;
	}

	public void setDefeatRate(String defeatRate) {
		this.defeatRate = defeatRate;
	}

	public void setFightingMsg(String fightingMsg) {
		this.fightingMsg = fightingMsg;
	}

	public void setGainOrLoss(String gainOrLoss) {
		this.gainOrLoss = gainOrLoss;
	}

	public void setLossType(String lossType) {
		this.lossType = lossType;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setWinStreak(Integer winStreak) {
		this.winStreak = winStreak;
	}
}
