package com.smart.dntz.event;

import cn.calmebex.quotation.bean.IPriceBean;

/**
 * Posted by PriceManager when the latest price of a contract changed; getPriceBean, getPrice and
 * getBean all return the same bean.
 */
public class PriceChangeEvent {
    private final IPriceBean priceBean;

    public PriceChangeEvent(IPriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public IPriceBean getPriceBean() {
        return priceBean;
    }

    /**
     * Returns the same instance as getPriceBean, so receivers may use any of the three getters.
     */
    public IPriceBean getPrice() {
        return priceBean;
    }

    public IPriceBean getBean() {
        return priceBean;
    }
}
