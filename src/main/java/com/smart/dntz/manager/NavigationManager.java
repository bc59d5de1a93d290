/*
 * Routes to app screens through ARouter by path or URI and falls back to the main screen when
 * ARouter finds no route.
 */
package com.smart.dntz.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public class NavigationManager {
    /**
     * One callback serves every navigate call; only onLost acts, sending the user to the main
     * screen when no route matches.
     */
    private static NavigationCallback navigationCallback = new NavigationCallback() {
        @Override
        public void onLost(Postcard postcard) {
            //跳转到首页
            navigateToMain();
        }

        @Override
        public void onFound(Postcard postcard) {

        }

        @Override
        public void onArrival(Postcard postcard) {

        }

        @Override
        public void onInterrupt(Postcard postcard) {

        }
    };

    public static void navigate(Uri uri, boolean navigateToMainIfErr) {
        // With a null or empty URI nothing is routed, and the main screen opens only when the
        // caller asks for it.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (navigateToMainIfErr) {
                navigateToMain();
            }
        } else {
            try {
                // Exceptions from building or routing are printed and swallowed, so a bad URI
                // leaves the user on the current screen.
                ARouter.getInstance().build(uri).navigation(null, navigationCallback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void navigateTo(String path) {
        // An empty path becomes null, and navigate then does nothing, because this call passes
        // false for the fallback.
        Uri uri = TextUtils.isEmpty(path) ? null : Uri.parse(path);
        navigate(uri, false);
    }

    public static void navigateToLogin() {
        navigateTo("/app/login");
    }

    public static void navigateToMain() {
        navigateTo("/app/main");
    }
}
