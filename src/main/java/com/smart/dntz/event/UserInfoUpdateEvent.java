package com.smart.dntz.event;

/**
 * Posted after the user info was reloaded or changed (name, portrait).
 */
public class UserInfoUpdateEvent {
}
