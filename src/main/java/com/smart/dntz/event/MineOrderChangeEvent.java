package com.smart.dntz.event;

/**
 * Tells the hold position list to reload.
 */
public class MineOrderChangeEvent {
}
