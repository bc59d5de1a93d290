package com.smart.dntz.event;

import com.smart.dntz.bean.CreateOrderDialogParams;

/**
 * Posted after an order was placed for a commodity, with the option it was placed with.
 */
public class OrderPlacedEvent {
    private final String commodityId;
    private final CreateOrderDialogParams.Option option;

    /**
     * Both values are fixed at construction, tying the option to its commodity id.
     */
    public OrderPlacedEvent(String commodityId, CreateOrderDialogParams.Option option) {
        this.commodityId = commodityId;
        this.option = option;
    }
}
