package com.smart.dntz.bean;

/**
 * A pushed message: type names the kind, data is its body, parsed with the type's own class.
 */
public class MqttMessageBean<T> {

    private String type;

    /**
     * T is erased at runtime, so Gson needs a type token naming T; parsed with the raw class, data
     * comes back as a map.
     */
    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
