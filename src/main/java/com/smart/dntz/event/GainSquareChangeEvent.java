package com.smart.dntz.event;

/**
 * Posted when the home visibility of the gain square changed; receivers read the new state from
 * AppConfigManager.
 */
public class GainSquareChangeEvent {
    /**
     * Fixed at construction; each change posts a new event.
     */
    private final boolean homeVisible;

    public GainSquareChangeEvent(boolean homeVisible) {
        this.homeVisible = homeVisible;
    }
}
