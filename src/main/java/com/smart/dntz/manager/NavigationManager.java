package com.smart.dntz.manager;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class NavigationManager {
    private static g1.c_2 navigationCallback = new g1.c_2() {
        @Override
        public void a(e1.a_2 postcard) {
            //跳转到首页
            navigateToMain();
        }

        @Override
        public void b(e1.a_2 postcard) {

        }

        @Override
        public void c(e1.a_2 postcard) {

        }

        @Override
        public void d(e1.a_2 postcard) {

        }
    };

    public static void navigate(Uri uri, boolean navigateToMainIfErr) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            if (navigateToMainIfErr) {
                navigateToMain();
            }
        } else {
            try {
                ARouter.getInstance().build(uri).M(null, navigationCallback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void navigateTo(String path) {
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
