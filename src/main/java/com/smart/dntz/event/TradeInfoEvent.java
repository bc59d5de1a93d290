package com.smart.dntz.event;

import cn.calmebex.quotation.bean.TradeInfo;

/**
 * A trade notice pushed by the quotation socket.
 */
public class TradeInfoEvent {
    /**
     * Socket notice passed through as is; this event does not change it.
     */
    private final TradeInfo tradeInfo;

    public TradeInfoEvent(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }
}
