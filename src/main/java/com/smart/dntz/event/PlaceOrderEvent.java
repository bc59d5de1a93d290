/*
 * Pairs a CreateOrderDialogParams.Option with an int quantity in one Serializable object. The
 * constructor sets both values, the setters can replace either later, and neither value is
 * checked.
 */
package com.smart.dntz.event;

import com.smart.dntz.bean.CreateOrderDialogParams;

import java.io.Serializable;

public class PlaceOrderEvent implements Serializable {
    private CreateOrderDialogParams.Option option;
    private int quantity;

    public PlaceOrderEvent(CreateOrderDialogParams.Option option, int quantity) {
        this.option = option;
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public CreateOrderDialogParams.Option getOption() {
        return option;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setOption(CreateOrderDialogParams.Option option) {
        this.option = option;
    }
}
