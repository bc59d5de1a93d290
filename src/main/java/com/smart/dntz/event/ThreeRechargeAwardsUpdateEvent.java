package com.smart.dntz.event;

/**
 * Posted when the recharge awards config was reloaded.
 */
public class ThreeRechargeAwardsUpdateEvent {
}
