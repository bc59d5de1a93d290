// Stand-in for the Umeng SDK (not served by any registry here): only what this app calls; analytics and push accept and drop what they are given.
package com.umeng.message.entity;

import org.json.JSONObject;

/** A push message: display_type at the top level, title / text / ticker / url in its "body". */
public class UMessage {
    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String url;
    private final JSONObject raw;

    public UMessage(JSONObject json) {
        this.raw = json;
        this.display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        this.title = body.optString("title");
        this.text = body.optString("text");
        this.ticker = body.optString("ticker");
        this.url = body.optString("url");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
