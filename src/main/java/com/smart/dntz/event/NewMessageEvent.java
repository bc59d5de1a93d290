package com.smart.dntz.event;

/**
 * Posted when a new message arrived, so unread counts are refreshed.
 */
public class NewMessageEvent {
}
