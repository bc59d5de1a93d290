/*
 * Holds two BigDecimal balances, a total amount and a fetchable amount, both null until set;
 * nothing here keeps one within the other.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class UserBalanceBean {
	private BigDecimal amount;

	private BigDecimal amountFetchable;

	public BigDecimal getAmount() {
		return amount;
	}

	public BigDecimal getAmountFetchable() {
		return amountFetchable;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setAmountFetchable(BigDecimal amountFetchable) {
		this.amountFetchable = amountFetchable;
	}
}
