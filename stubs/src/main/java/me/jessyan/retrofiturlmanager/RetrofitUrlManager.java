// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served by any registry here: only what this app calls.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Changes the host of requests at run time. A request carrying the header
 * {@code Domain-Name: X} is sent to the base URL put for X; the others (WebSocket upgrades aside) go
 * to the global domain when one is set, else unchanged. The header itself is removed before sending. Scheme, host
 * and port come from the domain URL; a path on it is put in front of the request's path.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adds the interceptor to the builder and returns it.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /**
     * Base URL for requests without a Domain-Name header.
     */
    public void setGlobalDomain(String globalDomain) {
        mDomainNameHub.put(GLOBAL_DOMAIN_NAME, HttpUrl.get(globalDomain));
    }

    /**
     * Base URL for requests whose Domain-Name header is domainName.
     */
    public void putDomain(String domainName, String domainUrl) {
        mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domain;
        Request.Builder builder = request.newBuilder();
        if (domainName != null) {
            domain = mDomainNameHub.get(domainName);
            builder.removeHeader(DOMAIN_NAME);
        } else if ("websocket".equalsIgnoreCase(request.header("Upgrade"))) {
            // The global domain is for the Retrofit services; a socket keeps the address it opened.
            return request;
        } else {
            domain = mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
        }
        if (domain != null) {
            HttpUrl url = request.url();
            HttpUrl.Builder urlBuilder = url.newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port());
            // A path on the domain URL goes in front of the request's path (the Retrofit base
            // URL is expected to have none).
            String domainPath = domain.encodedPath();
            if (domainPath.length() > 1) {
                String trimmed = domainPath.endsWith("/")
                        ? domainPath.substring(0, domainPath.length() - 1) : domainPath;
                urlBuilder.encodedPath(trimmed + url.encodedPath());
            }
            builder.url(urlBuilder.build());
        }
        return builder.build();
    }
}
