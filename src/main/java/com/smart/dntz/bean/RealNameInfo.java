/*
 * Holds a user's identity, bank-card, mobile and Alipay account details as plain fields, each with
 * a getter and setter and no logic or validation between them. Fields are independent: setting a
 * real-prefixed value such as realBankCardNum leaves its unprefixed counterpart bankCardNum
 * untouched, and the reverse.
 */
package com.smart.dntz.bean;

public class RealNameInfo {
	private String realIdCardNum;

	private String name;

	private String bankName;

	private String realBankCardNum;

	private String realBankMobile;

	private String realName;

	/**
	 * Defaults to false until setSign is called; the accessors follow the boolean getter pattern,
	 * so the bean property is named sign while the field is isSign.
	 */
	private boolean isSign;

	private String registerMobile;
	
	private String bankCardNum;
	
	private String idCardNum;
	
	private String alipayAccount;
	
	/**
	 * A wrapper type, so an unset bank id reads back as null rather than 0; unboxing it into an
	 * int without a check throws NullPointerException.
	 */
	private Integer bankId;
	
	private String bankMobile;

	public String getAlipayAccount() {
		return alipayAccount;
	}

	public String getBankCardNum() {
		return bankCardNum;
	}

	public Integer getBankId() {
		return bankId;
	}

	public String getBankMobile() {
		return bankMobile;
	}

	public String getBankName() {
		return bankName;
	}

	public String getIdCardNum() {
		return idCardNum;
	}

	public String getName() {
		return name;
	}

	public String getRealBankCardNum() {
		return realBankCardNum;
	}

	public String getRealBankMobile() {
		return realBankMobile;
	}

	public String getRealIdCardNum() {
		return realIdCardNum;
	}

	public String getRealName() {
		return realName;
	}

	public String getRegisterMobile() {
		return registerMobile;
	}

	public boolean isSign() {
		return isSign;
	}

	public void setAlipayAccount(String alipayAccount) {
		this.alipayAccount = alipayAccount;
	}

	public void setBankCardNum(String bankCardNum) {
		this.bankCardNum = bankCardNum;
	}

	public void setBankId(Integer bankId) {
		this.bankId = bankId;
	}

	public void setBankMobile(String bankMobile) {
		this.bankMobile = bankMobile;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRealBankCardNum(String realBankCardNum) {
		this.realBankCardNum = realBankCardNum;
	}

	public void setRealBankMobile(String realBankMobile) {
		this.realBankMobile = realBankMobile;
	}

	public void setRealIdCardNum(String realIdCardNum) {
		this.realIdCardNum = realIdCardNum;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRegisterMobile(String registerMobile) {
		this.registerMobile = registerMobile;
	}

	public void setSign(boolean isSign) {
		this.isSign = isSign;
	}

	
}
