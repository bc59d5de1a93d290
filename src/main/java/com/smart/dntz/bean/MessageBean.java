/*
 * Read-only id, title and link of one notice; without setters, values arrive only through
 * reflection-based mapping.
 */
package com.smart.dntz.bean;

/**
 * One notice from "notice/list".
 */
public class MessageBean {

    private int id;

    private String title;

    /**
     * 跳转链接
     */
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
