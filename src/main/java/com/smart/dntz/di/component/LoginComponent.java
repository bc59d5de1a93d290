/*
 * Declares an activity-scoped Dagger component whose single method injects LoginActivity from
 * LoginModule and the dependencies AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.LoginActivity;

import dagger.Component;
import app.di.LoginModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {LoginModule.class}, dependencies = {AppComponent.class})
public interface LoginComponent {
    void inject(LoginActivity activity);
}
