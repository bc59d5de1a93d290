package com.smart.dntz.event;

import cn.calmebex.quotation.bean.PriceBean;

/**
 * A price pushed by the quotation socket, before PriceManager filters it.
 */
public class PriceEvent {
    /**
     * Holds the concrete PriceBean, unlike PriceChangeEvent, which holds the IPriceBean interface.
     */
    private final PriceBean priceBean;

    public PriceEvent(PriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public PriceBean getPriceBean() {
        return priceBean;
    }
}
