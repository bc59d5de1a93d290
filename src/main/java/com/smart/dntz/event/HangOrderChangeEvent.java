package com.smart.dntz.event;

/**
 * Tells the pending (hang) order list to reload.
 */
public class HangOrderChangeEvent {
}
