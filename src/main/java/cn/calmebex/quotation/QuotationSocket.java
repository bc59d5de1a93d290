/*
 * Keeps a STOMP connection to a quotation server alive and turns messages on two topics into
 * EventBus events. initStomp must run first to build the client with 5-second heartbeats. connect
 * then starts a polling loop on the io scheduler that reconnects whenever the client reports it is
 * not connected. When a connection opens, both topics are subscribed again, each subscription is
 * kept in a map by topic, and each incoming message is parsed by Gson according to its destination
 * header and posted as a PriceEvent or a TradeInfoEvent. An ERROR or CLOSED lifecycle event fails
 * the loop, which then disconnects, waits three seconds and starts over.
 */
package cn.calmebex.quotation;

import android.text.TextUtils;

import cn.calmebex.quotation.bean.PriceBean;
import cn.calmebex.quotation.bean.TradeInfo;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.smart.dntz.event.PriceEvent;
import com.smart.dntz.event.TradeInfoEvent;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Publisher;

import ua.naiksoftware.stomp.dto.StompMessage;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public class QuotationSocket {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile QuotationSocket instance = null;

    private final String TAG = "QuotationSocket";

    /**
     * Written from io-scheduler threads when topics are subscribed; each key holds the latest
     * subscription for that topic.
     */
    private ConcurrentHashMap<String, Disposable> subscriptions = new ConcurrentHashMap<>();

    private Disposable connectionDisposable;

    private StompClient stompClient;

    private static final int RECONNECT_DELAY_SECONDS = 3;

    public QuotationSocket() {
    }

    /**
     * The outer null check avoids locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static QuotationSocket getInstance() {
        if (instance == null) {
            synchronized (QuotationSocket.class) {
                if (instance == null) {
                    instance = new QuotationSocket();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化stomp客户端
     */
    public void initStomp(String stompUrl, OkHttpClient client) {
        // Client and server heartbeats are both set to 5000 ms.
        stompClient = Stomp
                .over(Stomp.ConnectionProvider.OKHTTP, stompUrl, null, client)
                .withClientHeartbeat(5000)
                .withServerHeartbeat(5000);
    }

    /**
     * Requires initStomp to have run, because stompClient is used here without a null check.
     */
    public boolean isConnected(){
        return stompClient.isConnected();
    }

    /**
     * 连接stomp服务器
     */
    public void connect() {
        // Stops any earlier client connection and polling loop first, so repeated calls do not
        // leave two loops running.
        disconnect();
        QuotationSocket socket = this;
        // The first tick fires at once, then one follows every RECONNECT_DELAY_SECONDS. A tick
        // that finds the client disconnected reconnects it, and flatMap merges that client's
        // lifecycle stream into the chain; if a later tick still finds it disconnected, another
        // reconnect runs and its stream is merged as well. An error from checkLifecycle passes
        // through onStompError, then retryWhen resubscribes the whole chain three seconds later,
        // which restarts the interval at tick zero.
        connectionDisposable = Flowable.interval(0, RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS)
                .map(tick -> socket.checkConnected(tick))
                .filter(aBoolean -> socket.isNotConnected(aBoolean))
                .map(aBoolean -> socket.getStompClient(aBoolean))
                .flatMap(client -> socket.reconnect(client))
                .map(event -> socket.checkLifecycle(event))
                .doOnError(throwable -> socket.onStompError(throwable))
                .retryWhen(throwableFlowable -> socket.retryDelay(throwableFlowable))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(event -> socket.handleLifecycleEvent(event),
                        throwable -> throwable.printStackTrace());
    }

    /**
     * 检查连接状态
     */
    private Boolean checkConnected(Long aLong) throws Exception {
        boolean connected = stompClient != null && stompClient.isConnected();
        Logger.t(TAG).i("Stomp isConnected : " + connected);
        return connected;
    }

    /**
     * Not Connected
     */
    private static boolean isNotConnected(Boolean aBoolean) throws Exception {
        return !aBoolean;
    }

    /**
     * get Stomp Client
     */
    private StompClient getStompClient(Boolean aBoolean) throws Exception {
        return stompClient;
    }

    /**
     * reconnect
     */
    private Publisher<LifecycleEvent> reconnect(StompClient client) throws Exception {
        Logger.t(TAG).i("Stomp reconnect");
        client.disconnectCompletable();
        client.connect();
        // The returned lifecycle stream is what flatMap merges into the connection chain.
        return client.lifecycle();
    }

    /**
     * checkLifecycle
     */
    private LifecycleEvent checkLifecycle(LifecycleEvent lifecycleEvent) throws Exception {
        Logger.t(TAG).d("Stomp lifeEvent %s", lifecycleEvent.getType());

        // Turning ERROR and CLOSED into an exception routes them through doOnError and retryWhen,
        // which triggers the delayed restart of the loop.
        if (lifecycleEvent.getType() == LifecycleEvent.Type.ERROR || lifecycleEvent.getType() == LifecycleEvent.Type.CLOSED) {
            Throwable exception = lifecycleEvent.getException();
            throw new RuntimeException("Stomp connection error", exception);
        }
        return lifecycleEvent;
    }

    /**
     * onStompError
     */
    private void onStompError(Throwable throwable) throws Exception {
        if (stompClient != null && stompClient.isConnected()) {
            stompClient.disconnect();
        }
    }

    /**
     * retry Delay
     */
    private static Publisher<?> retryDelay(Flowable<Throwable> throwableFlowable) throws Exception {
        // Each error from the chain is delayed three seconds, and then retryWhen resubscribes;
        // there is no limit on the number of retries.
        return throwableFlowable.delay(3, TimeUnit.SECONDS);
    }

    /**
     * 处理LifecycleEvent
     */
    private void handleLifecycleEvent(LifecycleEvent lifecycleEvent) throws Exception {
        // Only OPENED acts on the connection, by subscribing both topics again; the other types
        // are only logged.
        switch (lifecycleEvent.getType()) {
            case OPENED:
                Logger.t(TAG).i("Stomp connection OPENED");
                subscribeAllTopics();
                break;
            case ERROR:
                Logger.t(TAG).d("Stomp connection ERROR, %s", lifecycleEvent.getException());
                break;
            case CLOSED:
                Logger.t(TAG).i("Stomp connection CLOSED");
                break;
            case FAILED_SERVER_HEARTBEAT:
                Logger.t(TAG).i("Stomp failed server heartbeat");
                break;
            default:
                break;
        }
    }

    /**
     * 连接断开
     */
    public void disconnect() {
        if (stompClient != null) {
            stompClient.disconnect();
        }
        // Disposing the loop also ends the merged lifecycle subscriptions and cancels any pending
        // retry.
        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            connectionDisposable.dispose();
        }
    }

    /**
     * subscribe all topics
     */
    private void subscribeAllTopics() {
        // Earlier subscriptions are disposed first, so a reconnect does not leave two listeners on
        // the same topic; their map entries are then overwritten below.
        unsubscribeAll();
        subscribeTopic(QuotationTopics.LATEST_QUOTATION_TOPIC);
        subscribeTopic(QuotationTopics.TRADE_INFO_TOPIC);
    }

    /**
     * 订阅单个topic
     */
    private void subscribeTopic(String topic) {
        if (stompClient == null) {
            return;
        }
        Disposable disposable = stompClient.topic(topic)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(stompMessage -> handleMessage(stompMessage),
                        throwable -> onSubscribeError(throwable));
        // Replaces any earlier entry for the same topic.
        subscriptions.put(topic, disposable);
    }

    /**
     * 处理消息
     */
    private void handleMessage(StompMessage message) throws Exception {
        String body = message.getPayload();
        try {
            // The destination header is matched against the topic constants; parse or dispatch
            // exceptions are caught here, so one bad message does not end the topic subscription.
            dispatchMessage(message.findHeader("destination"), body);
            Logger.t(TAG).i(message.findHeader("destination") + "----" + body);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 订阅error
     */
    private void onSubscribeError(Throwable throwable) throws Exception {
        Logger.t(TAG).d("Error on subscribe topic", throwable);
    }

    /**
     * 分发消息
     */
    private void dispatchMessage(String topic, String json) {
        // Messages with no destination or with an empty body are ignored.
        if (TextUtils.isEmpty(topic))
            return;
        if (TextUtils.isEmpty(json))
            return;

        Gson gson = new Gson();
        // Topics are compared as exact strings, so a message matches at most one of the two
        // branches.
        if (topic.equals(QuotationTopics.LATEST_QUOTATION_TOPIC)) {
            PriceBean priceBean = gson.fromJson(json, PriceBean.class);
            // Gson returns null for a JSON null document, and such a result is not posted.
            if (priceBean != null)
                EventBus.getDefault().post(new PriceEvent(priceBean));
        }
        if (topic.equals(QuotationTopics.TRADE_INFO_TOPIC)) {
            TradeInfo tradeInfo = gson.fromJson(json, TradeInfo.class);
            if (tradeInfo != null)
                EventBus.getDefault().post(new TradeInfoEvent(tradeInfo));
        }

    }

    /**
     * 取消所有订阅
     */
    private void unsubscribeAll() {
        // Entries stay in the map after they are disposed; subscribeTopic overwrites them.
        for (Map.Entry<String, Disposable> entry : subscriptions.entrySet()) {
            Disposable disposable = entry.getValue();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
