/*
 * Activity-scoped Dagger component that injects SplashActivity using SplashModule and the bindings
 * AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;
import dagger.Component;
import app.di.SplashModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * 闪屏页——组件
 *
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
