/*
 * Holds one calendar event: country, event text, id, publication time and star count, with plain
 * getters and setters.
 */
package com.smart.dntz.bean;

public class FinancialEventBean {

    private String country;
    private String eventcontent;
    /**
     * id and star are ints defaulting to 0 when unset.
     */
    private int id;
    /**
     * The underscore carries into getPublic_time and setPublic_time, so the bean property is named
     * public_time.
     */
    private String public_time;
    private int star;

    public String getCountry() {
        return country;
    }

    public String getEventcontent() {
        return eventcontent;
    }

    public int getId() {
        return id;
    }

    public String getPublic_time() {
        return public_time;
    }

    public int getStar() {
        return star;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEventcontent(String eventcontent) {
        this.eventcontent = eventcontent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPublic_time(String public_time) {
        this.public_time = public_time;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
