package com.smart.dntz.event;

/**
 * The JSON text of a message that arrived over MQTT.
 */
public class MqttMessageEvent {
    /**
     * Kept as the raw JSON text; this event does not parse it.
     */
    private final String message;

    public MqttMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
