package com.smart.dntz.event;

/**
 * Posted when the new-register coupon config was reloaded.
 */
public class ThreeNewRegisterCouponUpdateEvent {
}
