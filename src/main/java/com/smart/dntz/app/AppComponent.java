/*
 * Declares the singleton-scoped Dagger component whose only job is injecting App.
 */
package com.smart.dntz.app;

import com.smart.trading.App;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(App app);
}
