/*
 * Holds a user's level progress as plain fields: current and next level, their advantage texts and
 * speeds, an amount, the amount for the next level, points and a user id, all stored without any
 * derivation.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

public class UserExperienceBean {
	private String advantage;

	private int amount;

	// 等级
	private int level;

	private String nextAdvantage;

	/**
	 * nextLevel and nextLevelAmount are set independently of level and amount; nothing checks that
	 * nextLevel exceeds level or recomputes them together.
	 */
	private int nextLevel;

	private int nextLevelAmount;

	private BigDecimal nextSpeed;

	/**
	 * point is a long while amount and nextLevelAmount are ints, so point can hold values beyond
	 * Integer.MAX_VALUE that would overflow if narrowed to int.
	 */
	private long point;

	private BigDecimal speed;

	private String userId;

	public String getAdvantage() {
		return advantage;
	}

	public int getAmount() {
		return amount;
	}

	public int getLevel() {
		return level;
	}

	public String getNextAdvantage() {
		return nextAdvantage;
	}

	public int getNextLevel() {
		return nextLevel;
	}

	public int getNextLevelAmount() {
		return nextLevelAmount;
	}

	public BigDecimal getNextSpeed() {
		return nextSpeed;
	}

	public long getPoint() {
		return point;
	}

	public BigDecimal getSpeed() {
		return speed;
	}

	public String getUserId() {
		return userId;
	}

	public void setAdvantage(String advantage) {
		this.advantage = advantage;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNextAdvantage(String nextAdvantage) {
		this.nextAdvantage = nextAdvantage;
	}

	public void setNextLevel(int nextLevel) {
		this.nextLevel = nextLevel;
	}

	public void setNextLevelAmount(int nextLevelAmount) {
		this.nextLevelAmount = nextLevelAmount;
	}

	public void setNextSpeed(BigDecimal nextSpeed) {
		this.nextSpeed = nextSpeed;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public void setSpeed(BigDecimal speed) {
		this.speed = speed;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
