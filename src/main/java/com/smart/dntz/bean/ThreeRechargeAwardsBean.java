/*
 * Holds three award tiers, each with gift and pay text and a list of levels that pair an int amt
 * with an int cnt; nothing here parses the text or checks the levels.
 */
package com.smart.dntz.bean;

import java.util.List;

public class ThreeRechargeAwardsBean {

	private AwardBean firstAward;

	private AwardBean secondAward;

	private AwardBean thirdAward;

	public AwardBean getFirstAward() {
		return firstAward;
	}

	public AwardBean getSecondAward() {
		return secondAward;
	}

	public AwardBean getThirdAward() {
		return thirdAward;
	}

	public void setFirstAward(AwardBean firstAward) {
		this.firstAward = firstAward;
	}

	public void setSecondAward(AwardBean secondAward) {
		this.secondAward = secondAward;
	}

	public void setThirdAward(AwardBean thirdAward) {
		this.thirdAward = thirdAward;
	}

	public static class AwardBean {
		private String gift;
		private List<LevelBean> levels;
		private String pay;

		public String getGift() {
			return gift;
		}

		/**
		 * Returns the stored list itself, so changes the caller makes to it are seen by this bean;
		 * the result is null when setLevels was never called.
		 */
		public List<LevelBean> getLevels() {
			return levels;
		}

		public String getPay() {
			return pay;
		}

		public void setGift(String gift) {
			this.gift = gift;
		}

		public void setLevels(List<LevelBean> levels) {
			this.levels = levels;
		}

		public void setPay(String pay) {
			this.pay = pay;
		}
	}

	public static class LevelBean {
		/**
		 * Both ints read 0 until set.
		 */
		private int amt;
		private int cnt;

		public int getAmt() {
			return amt;
		}

		public int getCnt() {
			return cnt;
		}

		public void setAmt(int amt) {
			this.amt = amt;
		}

		public void setCnt(int cnt) {
			this.cnt = cnt;
		}
	}
}
