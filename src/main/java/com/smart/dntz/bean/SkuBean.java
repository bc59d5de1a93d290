/*
 * Describes one SKU as plain fields with a getter and setter each: identifiers, display text,
 * prices and limits, counts and flags, with no derived values. Monetary and rate values are
 * BigDecimal, counts are mostly Integer, and a few flags are primitives. Unset fields therefore
 * read back as null for the object types and as false or 0 for the primitives.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class SkuBean {
	/**
	 * Integer rather than int, so buyNum, giftNum, sort and totalBuyNum are null when absent; code
	 * that unboxes them must check for null first.
	 */
	private Integer buyNum;

	/**
	 * A Boolean with three states: true, false, or null when never set; using getCanDeliver()
	 * directly in an if condition throws NullPointerException on null.
	 */
	private Boolean canDeliver;

	/**
	 * Every BigDecimal field here is stored by reference, and BigDecimal is immutable, so sharing
	 * the values is harmless; compare them with compareTo, since equals treats 1.0 and 1.00 as
	 * different.
	 */
	private BigDecimal commission;

	private String commodityId;

	private BigDecimal damages;

	private BigDecimal defaultLoss;

	private BigDecimal defaultProfit;

	private BigDecimal discount;

	/**
	 * Primitive, unlike canDeliver, so an unset value cannot be told apart from false.
	 */
	private boolean display;

	private BigDecimal exchangeDefaultLoss;

	private BigDecimal exchangeDefaultProfit;

	private BigDecimal followActNum;

	private BigDecimal followPointBack;

	private Integer giftNum;

	/**
	 * The explicit false matches the default a boolean field gets anyway; the getter isHasCoupon
	 * gives the bean property the name hasCoupon.
	 */
	private boolean hasCoupon = false;

	/**
	 * An int, so an unset value reads as 0 and cannot be told apart from a real 0.
	 */
	private int holdDeadLine;

	private String iconUrl;

	private BigDecimal lossLimit;

	private String name;

	private BigDecimal pointCouponRate;

	private BigDecimal prePay;

	private BigDecimal price;

	private BigDecimal profitLimit;

	private String shopName;

	private BigDecimal shopWeight;

	private String skuDesc;

	private String skuId;

	private Integer sort;

	private Integer totalBuyNum;

	/**
	 * tradeNum is a BigDecimal while buyNum and totalBuyNum are Integer, so arithmetic that mixes
	 * them needs an explicit conversion such as BigDecimal.valueOf(buyNum).
	 */
	private BigDecimal tradeNum;

	private boolean vip;

	private BigDecimal weight;

	public Integer getBuyNum() {
		return buyNum;
	}

	public Boolean getCanDeliver() {
		return canDeliver;
	}

	public BigDecimal getCommission() {
		return commission;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public BigDecimal getDamages() {
		return damages;
	}

	public BigDecimal getDefaultLoss() {
		return defaultLoss;
	}

	public BigDecimal getDefaultProfit() {
		return defaultProfit;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public BigDecimal getExchangeDefaultLoss() {
		return exchangeDefaultLoss;
	}

	public BigDecimal getExchangeDefaultProfit() {
		return exchangeDefaultProfit;
	}

	public BigDecimal getFollowActNum() {
		return followActNum;
	}

	public BigDecimal getFollowPointBack() {
		return followPointBack;
	}

	public Integer getGiftNum() {
		return giftNum;
	}

	public int getHoldDeadLine() {
		return holdDeadLine;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public BigDecimal getLossLimit() {
		return lossLimit;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getPointCouponRate() {
		return pointCouponRate;
	}

	public BigDecimal getPrePay() {
		return prePay;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public BigDecimal getProfitLimit() {
		return profitLimit;
	}

	public String getShopName() {
		return shopName;
	}

	public BigDecimal getShopWeight() {
		return shopWeight;
	}

	public String getSkuDesc() {
		return skuDesc;
	}

	public String getSkuId() {
		return skuId;
	}

	/**
	 * Returns null when no sort value was set, so a comparator over SKUs must order null
	 * explicitly, for example with Comparator.nullsLast.
	 */
	public Integer getSort() {
		return sort;
	}

	public Integer getTotalBuyNum() {
		return totalBuyNum;
	}

	public BigDecimal getTradeNum() {
		return tradeNum;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public boolean isDisplay() {
		return display;
	}

	public boolean isHasCoupon() {
		return hasCoupon;
	}

	public boolean isVip() {
		return vip;
	}

	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}

	public void setCanDeliver(Boolean canDeliver) {
		this.canDeliver = canDeliver;
	}

	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public void setDamages(BigDecimal damages) {
		this.damages = damages;
	}

	public void setDefaultLoss(BigDecimal defaultLoss) {
		this.defaultLoss = defaultLoss;
	}

	public void setDefaultProfit(BigDecimal defaultProfit) {
		this.defaultProfit = defaultProfit;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	public void setExchangeDefaultLoss(BigDecimal exchangeDefaultLoss) {
		this.exchangeDefaultLoss = exchangeDefaultLoss;
	}

	public void setExchangeDefaultProfit(BigDecimal exchangeDefaultProfit) {
		this.exchangeDefaultProfit = exchangeDefaultProfit;
	}

	public void setFollowActNum(BigDecimal followActNum) {
		this.followActNum = followActNum;
	}

	public void setFollowPointBack(BigDecimal followPointBack) {
		this.followPointBack = followPointBack;
	}

	public void setGiftNum(Integer giftNum) {
		this.giftNum = giftNum;
	}

	public void setHasCoupon(boolean hasCoupon) {
		this.hasCoupon = hasCoupon;
	}

	public void setHoldDeadLine(int holdDeadLine) {
		this.holdDeadLine = holdDeadLine;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setLossLimit(BigDecimal lossLimit) {
		this.lossLimit = lossLimit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPointCouponRate(BigDecimal pointCouponRate) {
		this.pointCouponRate = pointCouponRate;
	}

	public void setPrePay(BigDecimal prePay) {
		this.prePay = prePay;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProfitLimit(BigDecimal profitLimit) {
		this.profitLimit = profitLimit;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopWeight(BigDecimal shopWeight) {
		this.shopWeight = shopWeight;
	}

	public void setSkuDesc(String skuDesc) {
		this.skuDesc = skuDesc;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setTotalBuyNum(Integer totalBuyNum) {
		this.totalBuyNum = totalBuyNum;
	}

	public void setTradeNum(BigDecimal tradeNum) {
		this.tradeNum = tradeNum;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
}
