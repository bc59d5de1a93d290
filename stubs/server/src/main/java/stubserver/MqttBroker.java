// Stand-in for the platform's MQTT push (part of the stand-in server, see StubServer): a real broker,
// Moquette (io.moquette:moquette-broker), embedded on the loopback interface. The server publishes
// the push messages the app reads to {topic}/allMessageTopic.
package stubserver;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;

final class MqttBroker {

    private final Server server = new Server();
    private final int port;
    /** Client id -> the topic filters it subscribed, for /stub/state. */
    private final Map<String, Set<String>> subscriptions = new ConcurrentHashMap<>();

    private MqttBroker(int port) {
        this.port = port;
    }

    /** Starts a broker on port of the loopback interface; returns null (and logs) when it can't. */
    static MqttBroker start(int port) {
        MqttBroker broker = new MqttBroker(port);
        Properties p = new Properties();
        p.setProperty("host", InetAddress.getLoopbackAddress().getHostAddress());
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        // No telemetry, metrics or error reports leave this machine.
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        try {
            broker.server.startServer(new MemoryConfig(p), Collections.singletonList(broker.new Subscriptions()));
            StubServer.log("MQTT broker listening on port " + port);
            return broker;
        } catch (Exception | LinkageError e) {
            StubServer.log("MQTT broker not started on port " + port + ": " + e);
            try {
                broker.server.stopServer();
            } catch (Exception | LinkageError ignored) {
            }
            return null;
        }
    }

    /** The topic filters connected clients subscribe to. */
    List<String> subscriptions() {
        List<String> out = new ArrayList<>();
        for (Set<String> topics : subscriptions.values()) out.addAll(topics);
        return out;
    }

    private final class Subscriptions extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "stubserver-subscriptions";
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            StubServer.log("MQTT session error: " + error);
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            subscriptions.computeIfAbsent(msg.getClientID(), k -> ConcurrentHashMap.newKeySet()).add(msg.getTopicFilter());
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            subscriptions.remove(msg.getClientID());
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            subscriptions.remove(msg.getClientID());
        }
    }

    int port() {
        return port;
    }

    void publish(String topic, String json) {
        MqttPublishMessage message = new MqttPublishMessage(
                new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_MOST_ONCE, false, 0),
                new MqttPublishVariableHeader(topic, 0),
                Unpooled.copiedBuffer(json, StandardCharsets.UTF_8));
        server.internalPublish(message, "stubserver");
        StubServer.log("MQTT " + topic + " <- " + json);
    }

    void stop() {
        try {
            server.stopServer();
        } catch (Exception e) {
            StubServer.log("MQTT broker stop: " + e);
        }
    }
}
