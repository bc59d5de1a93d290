/*
 * Declares an @ActivityScope Dagger component that injects a WithdrawActivity, using bindings from
 * AppComponent and WithdrawModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import dagger.Component;
import app.di.WithdrawModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawActivityComponent {

    void inject(WithdrawActivity activity);

}
