package com.smart.dntz.event;

/**
 * Posted when the show-live config changed.
 */
public class ShowLiveChangeEvent {
    /**
     * New show-live value, fixed when the event is built.
     */
    private final boolean showLive;

    public ShowLiveChangeEvent(boolean showLive) {
        this.showLive = showLive;
    }
}
