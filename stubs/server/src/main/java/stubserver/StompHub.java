// Stand-in for the platform's quotation socket (part of the stand-in server, see StubServer):
// STOMP 1.2 over the WebSocket at /webSocket/quotation. Answers CONNECT with CONNECTED, keeps each
// session's SUBSCRIBE ids, sends heart-beats as negotiated and publishes MESSAGE frames.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class StompHub {

    private final ScheduledExecutorService timer;
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private final AtomicLong messageIds = new AtomicLong();

    private static final class Session {
        volatile boolean connected;
        /** Subscription id -> destination. */
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        ScheduledFuture<?> heartbeat;
    }

    StompHub(ScheduledExecutorService timer) {
        this.timer = timer;
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sessions.put(webSocket, new Session());
                StubServer.log("quotation socket opened");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // One WebSocket message may carry several NUL-terminated frames; a bare EOL is a heart-beat.
                for (String raw : text.split("\u0000")) {
                    String frame = raw.replaceAll("^[\r\n]+", "");
                    if (!frame.isEmpty()) {
                        onFrame(webSocket, frame);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                drop(webSocket);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                drop(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(webSocket);
            }
        };
    }

    private void drop(WebSocket ws) {
        Session s = sessions.remove(ws);
        if (s != null && s.heartbeat != null) {
            s.heartbeat.cancel(false);
        }
    }

    private void onFrame(WebSocket ws, String frame) {
        Session session = sessions.get(ws);
        if (session == null) return;
        int headerEnd = frame.indexOf("\n\n");
        String head = headerEnd < 0 ? frame : frame.substring(0, headerEnd);
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) headers.putIfAbsent(lines[i].substring(0, colon), lines[i].substring(colon + 1));
        }
        switch (command) {
            case "CONNECT":
            case "STOMP": {
                // heart-beat: cx,cy -- cy is how often the client wants to hear from us.
                long cy = 0;
                String hb = headers.get("heart-beat");
                long cx = 0;
                if (hb != null && hb.contains(",")) {
                    try {
                        cx = Long.parseLong(hb.split(",")[0].trim());
                        cy = Long.parseLong(hb.split(",")[1].trim());
                    } catch (NumberFormatException ignored) {
                    }
                }
                long sx = cy > 0 ? Math.max(cy, 1000) : 0;
                Map<String, String> h = new LinkedHashMap<>();
                h.put("version", "1.2");
                h.put("heart-beat", sx + "," + (cx > 0 ? Math.max(cx, 1000) : 0));
                h.put("server", "stubserver");
                ws.send(frame("CONNECTED", h, ""));
                session.connected = true;
                if (sx > 0) {
                    session.heartbeat = timer.scheduleAtFixedRate(() -> ws.send("\n"), sx, sx, TimeUnit.MILLISECONDS);
                }
                break;
            }
            case "SUBSCRIBE": {
                String id = headers.get("id");
                String dest = headers.get("destination");
                if (id != null && dest != null) session.subscriptions.put(id, dest);
                receipt(ws, headers);
                break;
            }
            case "UNSUBSCRIBE": {
                String id = headers.get("id");
                if (id != null) session.subscriptions.remove(id);
                receipt(ws, headers);
                break;
            }
            case "DISCONNECT":
                receipt(ws, headers);
                ws.close(1000, "bye");
                drop(ws);
                break;
            case "SEND":
                receipt(ws, headers);
                break;
            default: {
                Map<String, String> h = new LinkedHashMap<>();
                h.put("message", "unknown command " + command);
                ws.send(frame("ERROR", h, ""));
            }
        }
    }

    private void receipt(WebSocket ws, Map<String, String> headers) {
        String r = headers.get("receipt");
        if (r != null) {
            Map<String, String> h = new LinkedHashMap<>();
            h.put("receipt-id", r);
            ws.send(frame("RECEIPT", h, ""));
        }
    }

    /** Sends body to every subscription on destination. */
    void publish(String destination, String body) {
        for (Map.Entry<WebSocket, Session> e : sessions.entrySet()) {
            Session s = e.getValue();
            if (!s.connected) continue;
            for (Map.Entry<String, String> sub : s.subscriptions.entrySet()) {
                if (!destination.equals(sub.getValue())) continue;
                Map<String, String> h = new LinkedHashMap<>();
                h.put("destination", destination);
                h.put("content-type", "application/json;charset=UTF-8");
                h.put("subscription", sub.getKey());
                h.put("message-id", "m-" + messageIds.incrementAndGet());
                e.getKey().send(frame("MESSAGE", h, body));
            }
        }
    }

    int sessionCount() {
        return sessions.size();
    }

    void closeAll() {
        for (WebSocket ws : sessions.keySet()) {
            ws.close(1001, "server stopping");
            drop(ws);
        }
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> h : headers.entrySet()) {
            sb.append(escape(h.getKey())).append(':').append(escape(h.getValue())).append('\n');
        }
        return sb.append('\n').append(body).append('\u0000').toString();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace(":", "\\c").replace("\r", "\\r");
    }
}
