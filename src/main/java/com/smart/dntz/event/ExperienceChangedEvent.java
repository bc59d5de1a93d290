package com.smart.dntz.event;

/**
 * Posted when the user's experience (integral) info was reloaded.
 */
public class ExperienceChangedEvent {
}
