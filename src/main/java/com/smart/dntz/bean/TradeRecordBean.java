/*
 * Records one trade from open to close as fields with getters and setters: dates, prices, gain and
 * loss, fees, points, flags and identifiers. The only computed value is the opening direction,
 * derived from closeDirector; everything else is returned exactly as stored.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.TradeType;

import java.math.BigDecimal;

public class TradeRecordBean {
	/**
	 * A long, so an unset close date reads 0; the same holds for openDate.
	 */
	private long closeDate;

	/**
	 * Nullable; getOpenDirector unboxes it, so it must be set before that method is called, or a
	 * NullPointerException follows.
	 */
	private Integer closeDirector;

	private BigDecimal closeGainAndLoss;

	private BigDecimal closePrice;

	/**
	 * closeType is a bare int with no constants here, so this class does not check its values.
	 */
	private int closeType;

	private BigDecimal commissionAmount;

	private String commodityId;

	private String commodityName;

	/**
	 * compenFlag, doublingFlag and reductionFlag are Integer, so each may be null besides holding
	 * a number; compare them with equals after a null check, not with ==, which only matches boxed
	 * values inside the small cached range.
	 */
	private Integer compenFlag;

	private BigDecimal compenPoint;

	/**
	 * Long, so couponId can be null, unlike the long date fields.
	 */
	private Long couponId;

	private Integer doublingFlag;

	private Integer giftPoint;

	private BigDecimal holdPrice;

	private BigDecimal hqDotnum;

	private BigDecimal lateFee;

	/**
	 * Stored as given; nothing here derives netGainAndLoss from closeGainAndLoss, fees or points,
	 * so callers must set it themselves.
	 */
	private BigDecimal netGainAndLoss;

	private Integer num;

	private long openDate;

	private BigDecimal openPrice;

	private BigDecimal prepay;

	private Integer reductionFlag;

	private BigDecimal reductionPoint;

	private String skuId;

	/**
	 * slPrice and tpPrice, like the other BigDecimal prices, are null when unset; compare them
	 * with compareTo, because equals also checks scale, so 1.0 and 1.00 differ.
	 */
	private BigDecimal slPrice;

	private BigDecimal tpPrice;

	private String tradeId;

	/**
	 * tradeType is the only enum-typed field, and it is null until set.
	 */
	private TradeType tradeType;

	public long getCloseDate() {
		return closeDate;
	}

	public Integer getCloseDirector() {
		return closeDirector;
	}

	public BigDecimal getCloseGainAndLoss() {
		return closeGainAndLoss;
	}

	public BigDecimal getClosePrice() {
		return closePrice;
	}

	public int getCloseType() {
		return closeType;
	}

	public BigDecimal getCommissionAmount() {
		return commissionAmount;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public Integer getCompenFlag() {
		return compenFlag;
	}

	public BigDecimal getCompenPoint() {
		return compenPoint;
	}

	public Long getCouponId() {
		return couponId;
	}

	public Integer getDoublingFlag() {
		return doublingFlag;
	}

	public Integer getGiftPoint() {
		return giftPoint;
	}

	public BigDecimal getHoldPrice() {
		return holdPrice;
	}

	public BigDecimal getHqDotnum() {
		return hqDotnum;
	}

	public BigDecimal getLateFee() {
		return lateFee;
	}

	public BigDecimal getNetGainAndLoss() {
		return netGainAndLoss;
	}

	public Integer getNum() {
		return num;
	}

	public long getOpenDate() {
		return openDate;
	}

	// The opening direction is the opposite of the closing one
	public int getOpenDirector() {
		// Only 1 maps to 2: a closeDirector of 1 gives 2, while 2, 0, 3 or any other value gives
		// 1.
		return getCloseDirector() == 1 ? 2 : 1;
	}

	public BigDecimal getOpenPrice() {
		return openPrice;
	}

	public BigDecimal getPrepay() {
		return prepay;
	}

	public Integer getReductionFlag() {
		return reductionFlag;
	}

	public BigDecimal getReductionPoint() {
		return reductionPoint;
	}

	public String getSkuId() {
		return skuId;
	}

	public BigDecimal getSlPrice() {
		return slPrice;
	}

	public BigDecimal getTpPrice() {
		return tpPrice;
	}

	public String getTradeId() {
		return tradeId;
	}

	public TradeType getTradeType() {
		return tradeType;
	}

	public void setCloseDate(long closeDate) {
		this.closeDate = closeDate;
	}

	public void setCloseDirector(Integer closeDirector) {
		this.closeDirector = closeDirector;
	}

	public void setCloseGainAndLoss(BigDecimal closeGainAndLoss) {
		this.closeGainAndLoss = closeGainAndLoss;
	}

	public void setClosePrice(BigDecimal closePrice) {
		this.closePrice = closePrice;
	}

	public void setCloseType(int closeType) {
		this.closeType = closeType;
	}

	public void setCommissionAmount(BigDecimal commissionAmount) {
		this.commissionAmount = commissionAmount;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}

	public void setCompenFlag(Integer compenFlag) {
		this.compenFlag = compenFlag;
	}

	public void setCompenPoint(BigDecimal compenPoint) {
		this.compenPoint = compenPoint;
	}

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public void setDoublingFlag(Integer doublingFlag) {
		this.doublingFlag = doublingFlag;
	}

	public void setGiftPoint(Integer giftPoint) {
		this.giftPoint = giftPoint;
	}

	public void setHoldPrice(BigDecimal holdPrice) {
		this.holdPrice = holdPrice;
	}

	public void setHqDotnum(BigDecimal hqDotnum) {
		this.hqDotnum = hqDotnum;
	}

	public void setLateFee(BigDecimal lateFee) {
		this.lateFee = lateFee;
	}

	public void setNetGainAndLoss(BigDecimal netGainAndLoss) {
		this.netGainAndLoss = netGainAndLoss;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setOpenDate(long openDate) {
		this.openDate = openDate;
	}

	public void setOpenPrice(BigDecimal openPrice) {
		this.openPrice = openPrice;
	}

	public void setPrepay(BigDecimal prepay) {
		this.prepay = prepay;
	}

	public void setReductionFlag(Integer reductionFlag) {
		this.reductionFlag = reductionFlag;
	}

	public void setReductionPoint(BigDecimal reductionPoint) {
		this.reductionPoint = reductionPoint;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSlPrice(BigDecimal slPrice) {
		this.slPrice = slPrice;
	}

	public void setTpPrice(BigDecimal tpPrice) {
		this.tpPrice = tpPrice;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public void setTradeType(TradeType tradeType) {
		this.tradeType = tradeType;
	}
}
