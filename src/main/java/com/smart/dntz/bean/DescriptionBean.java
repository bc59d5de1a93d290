/*
 * Holds a titled description: a title, a free-text desc and a list of KeyValueBean rows.
 */
package com.smart.dntz.bean;

import java.util.List;

public class DescriptionBean {

    private String title;
    private String desc;
    /**
     * Null until set and returned by reference, so changing the returned list changes this bean.
     */
    private List<KeyValueBean> list;

    public String getDesc() {
        return desc;
    }

    public List<KeyValueBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One row holding an int keyStringRes, a String key and a String value.
     */
    public static class KeyValueBean {

        /**
         * An int defaulting to 0 when unset. It is independent of key, so a row may carry both,
         * either or neither.
         */
        private int keyStringRes;
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public int getKeyStringRes() {
            return keyStringRes;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setKeyStringRes(int keyStringRes) {
            this.keyStringRes = keyStringRes;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
