package com.smart.dntz.event;

/**
 * Posted on login (true) and logout (false).
 */
public class LoginStatusChangeEvent {
    private final boolean loggedIn;

    public LoginStatusChangeEvent(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /**
     * True after login, false after logout; fixed once the event exists.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }
}
