package com.smart.dntz.event;

/**
 * Posted after a popup alert was shown, so the home alert is loaded next.
 */
public class PopupShownEvent {
}
