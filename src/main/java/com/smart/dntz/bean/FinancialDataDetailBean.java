/*
 * Holds the descriptive fields of one data indicator as nine Strings, covering country, focus,
 * frequency, impact, institutions, method, paraphrase, publication time and title. It has no
 * logic, and each field is null until its setter runs.
 */
package com.smart.dntz.bean;

public class FinancialDataDetailBean {

    private String country;
    private String focus;
    private String frequency;
    /**
     * Kept as free text; nothing here restricts or ranks the values.
     */
    private String impact;
    private String institutions;
    private String method;
    private String paraphrase;
    /**
     * Spelled publictime with no underscore, unlike public_time in FinancialEventBean, so the two
     * beans expose differently named properties for a similar value. It is a String and is never
     * parsed here.
     */
    private String publictime;
    private String title;

    public String getCountry() {
        return country;
    }

    public String getFocus() {
        return focus;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getImpact() {
        return impact;
    }

    public String getInstitutions() {
        return institutions;
    }

    public String getMethod() {
        return method;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getPublictime() {
        return publictime;
    }

    public String getTitle() {
        return title;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public void setInstitutions(String institutions) {
        this.institutions = institutions;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public void setPublictime(String publictime) {
        this.publictime = publictime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
