package com.smart.dntz.event;

import com.smart.dntz.manager.FinishOrderInfo;

/**
 * Posted when the hold positions were replaced; carries the finished order when one caused it.
 */
public class HoldPositionEvent {
    /**
     * Null when the event was built with the no-argument constructor.
     */
    private FinishOrderInfo finishOrderInfo;

    public HoldPositionEvent() {
    }

    public HoldPositionEvent(FinishOrderInfo finishOrderInfo) {
        this.finishOrderInfo = finishOrderInfo;
    }
}
