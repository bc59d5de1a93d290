/*
 * Holds one data-calendar item with its actual, consensus and previous readings kept as Strings,
 * plus an id, a country, a star count, a display time and a title. It contains no logic.
 */
package com.smart.dntz.bean;

public class FinancialDataBean {

    /**
     * actual, consensus and previous are kept as text, so any numeric comparison needs parsing
     * first; each is null until set.
     */
    private String actual;
    private String consensus;
    private String country;
    private int id;
    private String previous;
    /**
     * A plain int defaulting to 0, with no range check.
     */
    private int star;
    /**
     * The underscore carries into getTime_show and setTime_show, so bean-property tools see a
     * property named time_show.
     */
    private String time_show;
    private String title;

    public String getActual() {
        return actual;
    }

    public String getConsensus() {
        return consensus;
    }

    public String getCountry() {
        return country;
    }

    public int getId() {
        return id;
    }

    public String getPrevious() {
        return previous;
    }

    public int getStar() {
        return star;
    }

    public String getTime_show() {
        return time_show;
    }

    public String getTitle() {
        return title;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setConsensus(String consensus) {
        this.consensus = consensus;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTime_show(String time_show) {
        this.time_show = time_show;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
