package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SplashActivity;
import injection.Component;
import app.di.SplashModule;
import scope.Scope;

/**
 * 闪屏页——组件
 *
 */
@Scope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    /**
     * Injects the splash activity using SplashModule bindings plus whatever the app component
     * exposes.
     */
    void inject(SplashActivity activity);
}
