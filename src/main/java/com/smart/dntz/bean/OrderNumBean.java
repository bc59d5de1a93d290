package com.smart.dntz.bean;

/**
 * One lot-count choice of the order dialog: the number of lots and the label shown for it.
 */
public class OrderNumBean {

    private int num;

    private String text;

    /**
     * Immutable: both fields are set once here and have no setters.
     */
    public OrderNumBean(int num, String text) {
        this.num = num;
        this.text = text;
    }

    public int getNum() {
        return num;
    }

    public String getText() {
        return text;
    }
}
