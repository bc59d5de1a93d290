/*
 * Dagger module that supplies a Context and two framework services to the app component. The
 * Context is the one passed to the constructor. The repository manager and the error handler are
 * looked up again on every call, from the component reached through App.getContext() rather than
 * through the stored context.
 */
package com.smart.dntz.app;

import android.content.Context;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;

import dagger.Module;
import dagger.Provides;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public IRepositoryManager provideRepositoryManager() {
        return ArmsUtils.obtainAppComponentFromContext(App.getContext()).repositoryManager();
    }

    @Provides
    public RxErrorHandler provideRxErrorHandler() {
        return ArmsUtils.obtainAppComponentFromContext(App.getContext()).rxErrorHandler();
    }

}
