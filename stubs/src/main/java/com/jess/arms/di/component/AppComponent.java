// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide objects the screens' components depend on. The Application builds it once with
 * {@link Builder} and returns it from {@link com.jess.arms.base.App#getAppComponent()}.
 */
public interface AppComponent {

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    OkHttpClient okHttpClient();

    /**
     * Builds the component: one OkHttpClient (with RetrofitUrlManager's interceptor unless the
     * app passes its own client), one Retrofit with Gson and RxJava2, and the error handler.
     */
    final class Builder {
        private Application application;
        private String baseUrl;
        private OkHttpClient okHttpClient;
        private ResponseErrorListener responseErrorListener;
        private Converter.Factory converterFactory;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        /**
         * Base URL of every Retrofit service; must end with '/'.
         */
        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Optional. A client built by the app, e.g. from
         * RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()) plus its interceptors.
         */
        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * Receives every error that reaches an ErrorHandleSubscriber.
         */
        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        /**
         * Optional. How answers are read; Gson by default.
         */
        public Builder converterFactory(Converter.Factory converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        /**
         * This stub builds its objects by hand; in MVPArms, AppComponent is a Dagger component
         * configured through a GlobalConfigModule.
         */
        public AppComponent build() {
            if (application == null || baseUrl == null || responseErrorListener == null) {
                throw new IllegalStateException("application, baseUrl and responseErrorListener must be set");
            }
            final OkHttpClient client = okHttpClient != null ? okHttpClient
                    : RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(converterFactory != null ? converterFactory : GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
            final RxErrorHandler rxErrorHandler = new RxErrorHandler(application, responseErrorListener);
            return new AppComponent() {
                @Override
                public IRepositoryManager repositoryManager() {
                    return repositoryManager;
                }

                @Override
                public RxErrorHandler rxErrorHandler() {
                    return rxErrorHandler;
                }

                @Override
                public OkHttpClient okHttpClient() {
                    return client;
                }
            };
        }
    }
}
