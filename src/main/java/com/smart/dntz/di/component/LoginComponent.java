package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import injection.ComponentSpec;
import app.di.LoginModule;
import scope.ViewScope;

/**
 * Injection component scoped to one LoginActivity. It depends on AppComponent for shared bindings.
 */
@ViewScope
@ComponentSpec(modules = {LoginModule.class}, dependencies = {AppComponent.class})
public interface LoginComponent {
    void inject(LoginActivity activity);
}
