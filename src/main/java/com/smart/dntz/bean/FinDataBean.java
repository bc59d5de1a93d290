package com.smart.dntz.bean;

/**
 * One financial data card from "app/news/finDataList"; values arrive already formatted as text.
 */
public class FinDataBean {

    private int id;

    private String title;

    /**
     * 本期公布日期
     */
    private String nowDate;

    /**
     * 公布值
     */
    private String num;

    private String desc;

    /**
     * 下期公布日期, may be empty
     */
    private String nextDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNowDate() {
        return nowDate;
    }

    /**
     * Shown as sent; parsing it as a number may fail.
     */
    public String getNum() {
        return num;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Test for both null and empty before showing a next-date label.
     */
    public String getNextDate() {
        return nextDate;
    }
}
