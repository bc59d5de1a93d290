package com.smart.trading.analyse;

/**
 * Which scroll depths (25, 50, 75 and 100 percent) of a page were already reported, so each is
 * reported once.
 */
public class ScrollMilestones {
    /**
     * A new instance starts with all four false: nothing reported yet.
     */
    public boolean reached25;
    public boolean reached50;
    public boolean reached75;
    public boolean reached100;
}
