package com.smart.dntz.event;

/**
 * Posted when the account balance held by UserManager changed.
 */
public class AccountBalanceChangedEvent {
}
