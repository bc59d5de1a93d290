package cn.calmebex.base.net.exception;

/**
 * A server answer whose code is not ResultBean.SUCCESS_CODE. Presenters branch on the code
 * (402, 424, 801, 901, 923, 940, 950, 1409) and show the message.
 */
public class ApiException extends RuntimeException {

    /**
     * The server's result code, kept unchanged so callers can branch on it.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
