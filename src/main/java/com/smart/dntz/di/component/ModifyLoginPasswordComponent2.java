package com.smart.dntz.di.component;

import app.di.ModifyLoginPasswordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import inject.InjectComponent;
import scope.ComponentScope;

/**
 * Scoped component for ModifyLoginPasswordActivity. It needs AppComponent and uses
 * ModifyLoginPasswordModule.
 */
@ComponentScope
@InjectComponent(dependencies = AppComponent.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent2 {
    void inject(ModifyLoginPasswordActivity activity);
}
