package com.smart.dntz.manager;

import static org.junit.Assert.assertEquals;

import cn.calmebex.quotation.QuotationSocket;

import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.net.ServerConfig;
import com.smart.trading.AppRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A latest-price message from the quotation socket becomes a PriceChangeEvent once per change.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceManagerTest {

    private static final String TOPIC = "/topic/latest_quotation";
    private static final String CODE = "TESTC";

    private final MockWebServer apiServer = new MockWebServer();
    private final MockWebServer quotationServer = new MockWebServer();
    private final String[] apiUrls = ServerConfig.apiUrls;
    private final String[] quotationUrls = ServerConfig.quotationUrls;
    private final List<PriceChangeEvent> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        // Dispatchers that never wait: the App's own tasks call these hosts too.
        apiServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        quotationServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"/webSocket/quotation".equals(request.getPath())) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().withWebSocketUpgrade(new StompServer(
                        "{\"id\":\"TESTC\",\"la\":2301.5,\"pc\":2290}",
                        "{\"id\":\"TESTC\",\"la\":2301.50,\"pc\":2290}",
                        "{\"id\":\"TESTC\",\"la\":2302,\"pc\":2290}"));
            }
        });
        apiServer.start();
        quotationServer.start();
        PriceManager.getInstance();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        QuotationSocket.getInstance().disconnect();
        ServerConfig.apiUrls = apiUrls;
        ServerConfig.quotationUrls = quotationUrls;
        quotationServer.shutdown();
        apiServer.shutdown();
    }

    @Subscribe
    public void onPriceChange(PriceChangeEvent event) {
        // Tasks of the App (and of Apps of earlier tests) post other contracts' prices too.
        if (CODE.equals(event.getPriceBean().getContractCode())) {
            events.add(event);
        }
    }

    @Test
    public void socketPriceBecomesOneEventPerChange() throws Exception {
        // As a url config from the server moves api and quotation hosts (the socket reconnects).
        ServerConfig.applyUrlConfig(new UrlConfigInfo(base(apiServer), base(quotationServer), null));

        AppRunner.waitFor(() -> events.size() >= 2, 15000);

        // The repeated price (same value, other scale) posts nothing.
        assertEquals(2, events.size());
        assertEquals(0, new BigDecimal("2301.5").compareTo(events.get(0).getPrice().getLatestPrice()));
        assertEquals(0, new BigDecimal("2302").compareTo(events.get(1).getBean().getLatestPrice()));
        assertEquals(0, new BigDecimal("2302").compareTo(
                PriceManager.getInstance().getPrice(CODE).getLatestPrice()));
    }

    private static String base(MockWebServer server) {
        return server.url("").toString().replaceAll("/$", "");
    }

    /** Answers CONNECT, then sends the prices to the latest-quotation subscription. */
    private static final class StompServer extends WebSocketListener {
        private final String[] prices;

        StompServer(String... prices) {
            this.prices = prices;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.startsWith("CONNECT\n")) {
                webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
            } else if (text.startsWith("SUBSCRIBE\n") && text.contains("destination:" + TOPIC + "\n")) {
                String id = text.replaceAll("(?s).*\nid:([^\n]*)\n.*", "$1");
                for (int i = 0; i < prices.length; i++) {
                    webSocket.send("MESSAGE\ndestination:" + TOPIC + "\nsubscription:" + id
                            + "\nmessage-id:" + i + "\n\n" + prices[i] + "\u0000");
                }
            }
        }
    }
}
