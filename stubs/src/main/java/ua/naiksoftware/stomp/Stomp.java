// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), not served by any registry here: only what this app calls.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Makes STOMP clients.
 */
public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    private Stomp() {
    }

    /**
     * A client for the WebSocket at uri; connectHttpHeaders (may be null) go on the HTTP upgrade
     * request, okHttpClient (may be null) carries the socket.
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient);
    }
}
