/*
 * Pairs an event id with a string-to-string map of parameters; the setter stores the caller's map
 * reference as given.
 */
package com.smart.dntz.bean;

import java.util.Map;

public class AnalyseEventBean {

    private String eventId;
    private Map<String, String> map;

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getMap(){
        return map;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setMap(Map<String,String> map) {
        this.map = map;
    }
}
