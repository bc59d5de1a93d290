// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), not served by any registry here: only what this app calls.
package ua.naiksoftware.stomp.dto;

/**
 * One "key:value" line of a STOMP frame.
 */
public class StompHeader {

    private final String mKey;
    private final String mValue;

    public StompHeader(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return mKey + ':' + mValue;
    }
}
