/*
 * Describes one payment channel: its name, icon, type strings, payee, amount limits, default
 * amount, remarks, result type and flags for random or editable amounts. The only method with
 * logic, getPayAmountList, turns the comma-separated amountList string into a list of BigDecimal
 * on its first call and caches it in payAmountList. The cache and the raw string are kept apart,
 * so the order of setAmountList, setPayAmountList and getPayAmountList calls decides which amounts
 * a caller sees.
 */
package com.smart.dntz.bean;

import android.text.TextUtils;

import com.smart.dntz.constant.PayResultType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayChannelBean {

    private String amountList;

    private BigDecimal defaultAmount;

    private String icon;

    /**
     * The limits are stored as given; this class never compares them with defaultAmount or with
     * the parsed amounts.
     */
    private BigDecimal lowerLimit;

    private String name;

    private List<BigDecimal> payAmountList;

    private String payWayType;

    private String payee;

    private String pointRemark;

    private boolean randomAmount;

    private String remark;

    private PayResultType resultType;

    private String type;

    private BigDecimal upperLimit;

    private boolean updateAmount;

    public String getAmountList() {
        return amountList;
    }

    public BigDecimal getDefaultAmount() {
        return defaultAmount;
    }

    public String getIcon() {
        return icon;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public String getName() {
        return name;
    }

    /**
     * 将逗号分隔的金额列表解析为金额集合
     */
    public List<BigDecimal> getPayAmountList() {
        // Parses only while the cache is null; once the list exists, amountList is not read again,
        // so a later setAmountList has no effect here until setPayAmountList(null) clears the
        // cache.
        if (payAmountList == null) {
            payAmountList = new ArrayList<>();
            // amountList must be set before the first call, because split is called on it directly
            // and a null value throws NullPointerException; for example "10,50,,100" splits into
            // "10", "50", "" and "100".
            String[] splitArr = amountList.split(",");
            for (String amount : splitArr) {
                // TextUtils.isEmpty skips only null or zero-length pieces, so the "" above is
                // dropped and three amounts remain, while a piece with spaces such as " 20" still
                // reaches the BigDecimal constructor, which throws NumberFormatException for it.
                if (!TextUtils.isEmpty(amount)) {
                    // Each amount keeps its written scale, so "10" and "10.00" give BigDecimals
                    // that compare equal under compareTo but not under equals.
                    payAmountList.add(new BigDecimal(amount));
                }
            }
        }
        return payAmountList;
    }

    public String getPayWayType() {
        return payWayType;
    }

    public String getPayee() {
        return payee;
    }

    public String getPointRemark() {
        return pointRemark;
    }

    public String getRemark() {
        return remark;
    }

    public PayResultType getResultType() {
        return resultType;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public boolean isRandomAmount() {
        return randomAmount;
    }

    public boolean isUpdateAmount() {
        return updateAmount;
    }

    public void setAmountList(String amountList) {
        this.amountList = amountList;
    }

    public void setDefaultAmount(BigDecimal defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the cached list; passing null makes the next getPayAmountList call parse amountList
     * again.
     */
    public void setPayAmountList(List<BigDecimal> payAmountList) {
        this.payAmountList = payAmountList;
    }

    public void setPayWayType(String payWayType) {
        this.payWayType = payWayType;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public void setPointRemark(String pointRemark) {
        this.pointRemark = pointRemark;
    }

    public void setRandomAmount(boolean randomAmount) {
        this.randomAmount = randomAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultType(PayResultType resultType) {
        this.resultType = resultType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateAmount(boolean updateAmount) {
        this.updateAmount = updateAmount;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }
}
