// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), not served by any registry here: only what this app calls.
package ua.naiksoftware.stomp;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * STOMP 1.2 over one OkHttp WebSocket. connect() opens the socket and sends CONNECT; OPENED is
 * reported once the server answers CONNECTED. topic() sends SUBSCRIBE when subscribed to and
 * UNSUBSCRIBE when cancelled, and emits the MESSAGE frames of that subscription. Heart-beats are
 * negotiated from withClientHeartbeat / withServerHeartbeat.
 */
public class StompClient {

    private static final String HEARTBEAT = "\n";

    private final String mUri;
    private final Map<String, String> mConnectHttpHeaders;
    private final OkHttpClient mOkHttpClient;
    private int mClientHeartbeat;
    private int mServerHeartbeat;

    private final FlowableProcessor<LifecycleEvent> mLifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<StompMessage> mMessages = PublishProcessor.<StompMessage>create().toSerialized();

    // Only callbacks from this socket count; older sockets are ignored.
    private WebSocket mSocket;
    private volatile boolean mConnected;
    private volatile long mLastReceived;
    private Disposable mSendBeat;
    private Disposable mCheckBeat;
    // Subscription id -> destination, for subscriptions made on the current connection (or waiting
    // for it).
    private final Map<String, String> mSubscriptions = new LinkedHashMap<>();
    private final AtomicInteger mNextId = new AtomicInteger();

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        mUri = uri;
        mConnectHttpHeaders = connectHttpHeaders;
        mOkHttpClient = okHttpClient;
    }

    /** How often (ms) this client can send heart-beats; 0 = never. */
    public StompClient withClientHeartbeat(int ms) {
        mClientHeartbeat = ms;
        return this;
    }

    /** How often (ms) the server should send heart-beats; 0 = never. */
    public StompClient withServerHeartbeat(int ms) {
        mServerHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle.onBackpressureBuffer();
    }

    public boolean isConnected() {
        return mConnected;
    }

    /** Opens the socket; does nothing while connected. A pending attempt is dropped first. */
    public synchronized void connect() {
        if (mConnected) {
            return;
        }
        if (mSocket != null) {
            mSocket.cancel();
            mSocket = null;
        }
        Request.Builder builder = new Request.Builder().url(mUri);
        if (mConnectHttpHeaders != null) {
            for (Map.Entry<String, String> header : mConnectHttpHeaders.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        OkHttpClient client = mOkHttpClient != null ? mOkHttpClient : new OkHttpClient();
        mSocket = client.newWebSocket(builder.build(), new Listener());
    }

    /** Sends DISCONNECT and closes the socket; reports CLOSED if it was connected. */
    public void disconnect() {
        WebSocket socket;
        boolean wasConnected;
        synchronized (this) {
            socket = mSocket;
            wasConnected = mConnected;
            dropConnection();
        }
        if (socket != null) {
            if (wasConnected) {
                socket.send(frame("DISCONNECT", new LinkedHashMap<>(), null));
            }
            socket.close(1000, null);
        }
        if (wasConnected) {
            mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    /** disconnect() run when the returned Completable is subscribed to. */
    public Completable disconnectCompletable() {
        return Completable.fromAction(this::disconnect);
    }

    /** The MESSAGE frames sent to destination, subscribed for as long as this is subscribed to. */
    public Flowable<StompMessage> topic(final String destination) {
        return Flowable.defer(() -> {
            final String id = String.valueOf(mNextId.getAndIncrement());
            return mMessages
                    .filter(message -> id.equals(message.findHeader("subscription"))
                            // A server that leaves out the subscription header is matched by destination.
                            || (message.findHeader("subscription") == null
                            && destination.equals(message.findHeader("destination"))))
                    .doOnSubscribe(s -> subscribe(id, destination))
                    .doOnCancel(() -> unsubscribe(id));
        }).onBackpressureBuffer();
    }

    private void subscribe(String id, String destination) {
        WebSocket socket;
        synchronized (this) {
            mSubscriptions.put(id, destination);
            socket = mConnected ? mSocket : null;
        }
        if (socket != null) {
            socket.send(subscribeFrame(id, destination));
        }
    }

    private void unsubscribe(String id) {
        WebSocket socket;
        synchronized (this) {
            if (mSubscriptions.remove(id) == null) {
                return;
            }
            socket = mConnected ? mSocket : null;
        }
        if (socket != null) {
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("id", id);
            socket.send(frame("UNSUBSCRIBE", headers, null));
        }
    }

    private static String subscribeFrame(String id, String destination) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("id", id);
        headers.put("destination", destination);
        headers.put("ack", "auto");
        return frame("SUBSCRIBE", headers, null);
    }

    // Must hold the lock.
    private void dropConnection() {
        mSocket = null;
        mConnected = false;
        mSubscriptions.clear();
        if (mSendBeat != null) {
            mSendBeat.dispose();
            mSendBeat = null;
        }
        if (mCheckBeat != null) {
            mCheckBeat.dispose();
            mCheckBeat = null;
        }
    }

    private synchronized boolean isCurrent(WebSocket socket) {
        return socket == mSocket;
    }

    private void onOpen(WebSocket socket) {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("accept-version", "1.1,1.2");
        HttpUrl url = HttpUrl.parse(mUri.replaceFirst("^ws", "http"));
        if (url != null) {
            headers.put("host", url.host());
        }
        headers.put("heart-beat", mClientHeartbeat + "," + mServerHeartbeat);
        socket.send(frame("CONNECT", headers, null));
    }

    private void onText(WebSocket socket, String text) {
        mLastReceived = System.currentTimeMillis();
        // One WebSocket message may carry several NUL-terminated frames; blank ones are heart-beats.
        for (String raw : text.split("\u0000")) {
            if (raw.trim().isEmpty()) {
                continue;
            }
            StompMessage message = parse(raw);
            if (message != null) {
                onFrame(socket, message);
            }
        }
    }

    private void onFrame(WebSocket socket, StompMessage message) {
        switch (message.getStompCommand()) {
            case "CONNECTED":
                List<String> pending;
                synchronized (this) {
                    if (socket != mSocket) {
                        return;
                    }
                    mConnected = true;
                    pending = new ArrayList<>();
                    for (Map.Entry<String, String> sub : mSubscriptions.entrySet()) {
                        pending.add(subscribeFrame(sub.getKey(), sub.getValue()));
                    }
                    startHeartbeat(socket, message.findHeader("heart-beat"));
                }
                for (String f : pending) {
                    socket.send(f);
                }
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "MESSAGE":
                mMessages.onNext(message);
                break;
            case "ERROR":
                String reason = message.findHeader("message");
                Exception error = new Exception("STOMP ERROR: "
                        + (reason != null ? reason : message.getPayload()));
                synchronized (this) {
                    if (socket != mSocket) {
                        return;
                    }
                    dropConnection();
                }
                socket.cancel();
                mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, error));
                break;
            default:
                break;
        }
    }

    // Must hold the lock. serverHeader is the CONNECTED frame's "sx,sy".
    private void startHeartbeat(final WebSocket socket, String serverHeader) {
        int sx = 0;
        int sy = 0;
        if (serverHeader != null) {
            String[] parts = serverHeader.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException ignored) {
                sx = 0;
                sy = 0;
            }
        }
        long send = (mClientHeartbeat > 0 && sy > 0) ? Math.max(mClientHeartbeat, sy) : 0;
        final long expect = (mServerHeartbeat > 0 && sx > 0) ? Math.max(mServerHeartbeat, sx) : 0;
        if (send > 0) {
            mSendBeat = Schedulers.io().schedulePeriodicallyDirect(() -> socket.send(HEARTBEAT),
                    send, send, TimeUnit.MILLISECONDS);
        }
        if (expect > 0) {
            mLastReceived = System.currentTimeMillis();
            mCheckBeat = Schedulers.io().schedulePeriodicallyDirect(() -> checkServerBeat(socket, expect),
                    expect, expect, TimeUnit.MILLISECONDS);
        }
    }

    private void checkServerBeat(WebSocket socket, long expect) {
        // Twice the agreed interval without anything from the server counts as a lost connection.
        if (System.currentTimeMillis() - mLastReceived <= expect * 2) {
            return;
        }
        synchronized (this) {
            if (socket != mSocket) {
                return;
            }
            dropConnection();
        }
        socket.cancel();
        mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
        mLifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    private void onClosed(WebSocket socket, Exception error) {
        synchronized (this) {
            if (socket != mSocket) {
                return;
            }
            dropConnection();
        }
        mLifecycle.onNext(error == null
                ? new LifecycleEvent(LifecycleEvent.Type.CLOSED)
                : new LifecycleEvent(LifecycleEvent.Type.ERROR, error));
    }

    private static String frame(String command, Map<String, String> headers, String body) {
        boolean escape = !"CONNECT".equals(command);
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (Map.Entry<String, String> header : headers.entrySet()) {
            sb.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        sb.append('\n');
        if (body != null) {
            sb.append(body);
        }
        return sb.append('\u0000').toString();
    }

    private static StompMessage parse(String raw) {
        // Heart-beat EOLs may come before the command.
        String text = raw.replaceFirst("^[\r\n]+", "");
        int headerEnd = text.indexOf("\n\n");
        int sepLength = 2;
        int crlf = text.indexOf("\r\n\r\n");
        if (crlf >= 0 && (headerEnd < 0 || crlf < headerEnd)) {
            headerEnd = crlf;
            sepLength = 4;
        }
        String head = headerEnd >= 0 ? text.substring(0, headerEnd) : text;
        String body = headerEnd >= 0 ? text.substring(headerEnd + sepLength) : "";
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        if (command.isEmpty()) {
            return null;
        }
        boolean unescape = !"CONNECTED".equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = lines[i].substring(0, colon);
            String value = lines[i].substring(colon + 1);
            headers.add(unescape ? new StompHeader(unescape(key), unescape(value)) : new StompHeader(key, value));
        }
        return new StompMessage(command, headers, body);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            if (isCurrent(webSocket)) {
                StompClient.this.onOpen(webSocket);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (isCurrent(webSocket)) {
                onText(webSocket, text);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            if (isCurrent(webSocket)) {
                onText(webSocket, bytes.string(StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            StompClient.this.onClosed(webSocket, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            StompClient.this.onClosed(webSocket, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            StompClient.this.onClosed(webSocket, t instanceof Exception ? (Exception) t : new Exception(t));
        }
    }
}
