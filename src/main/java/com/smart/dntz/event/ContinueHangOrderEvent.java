package com.smart.dntz.event;

/**
 * Posted when the user chooses to go on placing a pending (hang) order.
 */
public class ContinueHangOrderEvent {
}
