package com.smart.dntz.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.utils.TextUtils;

import java.util.Map;

/**
 * Copies URI query parameters into the postcard extras for the two quotation detail routes only.
 */
@Interceptor(priority  = 6)
public class QuotationDetailInterceptor implements IInterceptor {
    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Exact path match; any other path, including extra segments, skips the copy.
        if (postcard.getPath().equals("/quotation/detail")
                || (postcard.getPath().equals("/quotation/detail/land"))) {
            if (postcard.getUri() != null) {
                // Parsing may give null, which leaves the extras untouched.
                Map<String, String> parseMtdMap = TextUtils.splitQueryParameters(postcard.getUri());
                if (parseMtdMap != null) {
                    for (Map.Entry<String, String> entry : parseMtdMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Each parameter is stored as a string, and a repeated key overwrites the
                        // earlier value.
                        postcard.withString(key, value);

                    }
                }
            }
        }
        // Always continues, whether or not anything was copied.
        callback.onContinue(postcard);

    }
    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    @Override
    public void init(Context context) {

    }
}
