// Stand-in for StompProtocolAndroid (ua.naiksoftware.stomp), not served by any registry here: only what this app calls.
package ua.naiksoftware.stomp.dto;

/**
 * A change of the STOMP connection's state.
 */
public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private final Exception mException;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        mType = type;
        mException = exception;
    }

    public Type getType() {
        return mType;
    }

    public Exception getException() {
        return mException;
    }

    @Override
    public String toString() {
        return mType + (mException == null ? "" : " " + mException);
    }
}
