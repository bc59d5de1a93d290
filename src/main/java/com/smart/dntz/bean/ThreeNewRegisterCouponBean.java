/*
 * Holds up to three coupons, each a name and a display amount kept as text. It sums their amounts
 * as whole numbers through one private parser, which turns any missing or unparsable amount into
 * 0.
 */
package com.smart.dntz.bean;

public class ThreeNewRegisterCouponBean {

	private CouponInfo firstCoupon;
	private CouponInfo secondCoupon;
	private CouponInfo thirdCoupon;

	/**
	 * Uses Integer.parseInt, so "20" gives 20, while "20.5", " 20" or "" throw and yield 0, as
	 * does a null coupon or a null amount.
	 */
	private int getCouponAmount(CouponInfo couponInfo) {
		if (couponInfo != null && couponInfo.showAmount != null) {
			try {
				return Integer.parseInt(couponInfo.showAmount);
			} catch (NumberFormatException e) {
				return 0;
			}
		} else
			return 0;
	}

	public CouponInfo getFirstCoupon() {
		return firstCoupon;
	}

	/**
	 * Adds only the first two coupons; with amounts "10", "abc" and "5" this returns 10, while
	 * getTotalCoupon returns 15.
	 */
	public int getFirstTwoCoupon() {
		return getCouponAmount(firstCoupon) + getCouponAmount(secondCoupon);
	}

	public CouponInfo getSecondCoupon() {
		return secondCoupon;
	}

	public CouponInfo getThirdCoupon() {
		return thirdCoupon;
	}

	public int getTotalCoupon() {
		return getCouponAmount(firstCoupon) + getCouponAmount(secondCoupon)
				+ getCouponAmount(thirdCoupon);
	}

	public void setFirstCoupon(CouponInfo firstCoupon) {
		this.firstCoupon = firstCoupon;
	}

	public void setSecondCoupon(CouponInfo secondCoupon) {
		this.secondCoupon = secondCoupon;
	}

	public void setThirdCoupon(CouponInfo thirdCoupon) {
		this.thirdCoupon = thirdCoupon;
	}

	public static class CouponInfo {
		private String couponName;
		private String showAmount;

		public String getCouponName() {
			return couponName;
		}

		public String getShowAmount() {
			return showAmount;
		}

		public void setCouponName(String couponName) {
			this.couponName = couponName;
		}

		public void setShowAmount(String showAmount) {
			this.showAmount = showAmount;
		}
	}
}
