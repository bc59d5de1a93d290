// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), not served by any registry here: only what this app calls.
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * A STOMP frame: command, headers and body.
 */
public class StompMessage {

    private final String mStompCommand;
    private final List<StompHeader> mStompHeaders;
    private final String mPayload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        mStompCommand = stompCommand;
        mStompHeaders = stompHeaders == null ? new ArrayList<>() : stompHeaders;
        mPayload = payload;
    }

    public String getStompCommand() {
        return mStompCommand;
    }

    public String getPayload() {
        return mPayload;
    }

    /** The first header with this key (STOMP 1.2: the first one wins), or null. */
    public String findHeader(String key) {
        for (StompHeader header : mStompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + mStompCommand + "', headers=" + mStompHeaders
                + ", payload='" + mPayload + "'}";
    }
}
