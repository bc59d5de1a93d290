package com.smart.dntz.event;

/**
 * Posted sticky to switch the order tab; -1 means none.
 */
public class TabChangeEvent {
    private final int tab;

    public TabChangeEvent(int tab) {
        this.tab = tab;
    }

    /**
     * Callers must check for -1 before using the value as an index.
     */
    public int getTab() {
        return tab;
    }
}
