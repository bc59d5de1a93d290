package cn.calmebex.base.net.bean;

/**
 * Envelope of every API answer: {"code": 200, "msg": "...", "data": ...}.
 * Code 200 means success (the same check UrlConfigManager makes on the raw JSON); any other code
 * is a server-side failure that the network layer turns into an ApiException carrying code and
 * msg, so callers only ever read getData().
 */
public class ResultBean<T> {

    public static final int SUCCESS_CODE = 200;

    /**
     * Gson leaves this at 0 when the JSON has no code, and 0 is not success.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Strict equality: other 2xx codes count as failures too.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
