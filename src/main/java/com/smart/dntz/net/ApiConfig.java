package com.smart.dntz.net;

/**
 * App ids and keys for the outside SDKs (push, analytics, customer service, crash report, one-tap
 * login, WeChat mini program). Left empty here: no real key is kept in the source.
 * wxProgramId is replaced by the server's "wx_program_id" config when it sends one.
 */
public class ApiConfig {
    public static final String APP_ID = "";

    public static final String UMENG_APP_KEY = "";
    public static final String UMENG_PUSH_SECRET = "";

    public static final String UDESK_DOMAIN = "";
    public static final String UDESK_APP_KEY = "";
    public static final String UDESK_APP_ID = "";

    public static final String BUGLY_APP_ID = "";

    public static final String ONE_LOGIN_APP_ID = "";

    public static final String miniProgramId = "";
    /**
     * Not final because it is overwritten at runtime. Read it when it is needed rather than
     * copying it early.
     */
    public static String wxProgramId = "";
}
