package com.belnelor.fusedpay.utils;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

public class JsonParamUtil {

    /**
     * Turns the top-level fields into "key=value&key2=value2", values URL-encoded as UTF-8; for
     * example {"a":1,"b":"x y"} gives "a=1&b=x+y". Null or empty input gives "".
     */
    public static String toQueryString(JSONObject json) {
        StringBuilder sb = new StringBuilder();
        if (json == null) {
            return "";
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The separator goes only between pairs, so there is never a leading or trailing '&'.
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are encoded, keys go in as they are; pairs follow the order json.keys()
            // yields.
            sb.append(key).append('=').append(encode(json.optString(key)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
            return value;
        }
    }
}
