package com.smart.dntz.event;

/**
 * Posted when the user's coupons were reloaded.
 */
public class CouponsChangedEvent {
}
