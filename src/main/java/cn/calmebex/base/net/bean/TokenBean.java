package cn.calmebex.base.net.bean;

/**
 * Answer of the login calls; UserManager stores the token as "user_token".
 */
public class TokenBean {

    /**
     * Null when the login answer carries no token field.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
