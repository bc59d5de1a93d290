package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.WithdrawActivity;

import inject.Component;
import app.di.WithdrawModule;
import scope.Scope;

/**
 * Scoped component for WithdrawActivity; needs AppComponent and a WithdrawModule when built.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawActivityComponent {

    void inject(WithdrawActivity activity);

}
