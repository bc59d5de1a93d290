package com.smart.dntz.event;

/**
 * Posted when the user coupon dialog was dismissed.
 */
public class UserCouponDialogDismissEvent {
}
