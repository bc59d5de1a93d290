package com.smart.dntz.event;

/**
 * Tells the order dialog that the SKU list changed.
 */
public class SkuUpdateEvent {
}
