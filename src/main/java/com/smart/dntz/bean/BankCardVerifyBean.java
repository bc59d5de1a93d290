/*
 * Holds a bank code, name, unique id and business code as plain fields with getters and setters.
 * bankId is a boxed Integer, so it is null rather than 0 when never set, unlike the int id in
 * BankBean.
 */
package com.smart.dntz.bean;

public class BankCardVerifyBean {

    /**
     * 银行代码
     */
    private String bankCode;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 银行唯一ID
     */
    private Integer bankId;
    /**
     * 业务编码
     */
    private String businessCode;

    public String getBankCode() {
        return bankCode;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
