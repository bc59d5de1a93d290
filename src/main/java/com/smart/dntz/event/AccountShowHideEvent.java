package com.smart.dntz.event;

/**
 * Posted when the user toggles hiding or showing the account amounts.
 */
public class AccountShowHideEvent {
}
