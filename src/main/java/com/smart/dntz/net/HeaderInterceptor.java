package com.smart.dntz.net;

import androidx.annotation.NonNull;

import com.smart.dntz.manager.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the headers every api call carries: the device info (GeneralParam) and, once logged in, the
 * session (Authorization). A call that names a header itself (logout) keeps its own value.
 */
public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        if (request.header("GeneralParam") == null) {
            // header() replaces any value instead of adding one, so a request never carries two
            // GeneralParam headers.
            builder.header("GeneralParam", ServerConfig.getDeviceInfoJson());
        }
        String token = UserManager.getInstance().getToken();
        // isEmpty() is called without a null check, so getToken() must return an empty string, not
        // null, when logged out.
        if (request.header("Authorization") == null && !token.isEmpty()) {
            builder.header("Authorization", token);
        }
        return chain.proceed(builder.build());
    }
}
