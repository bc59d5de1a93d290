/*
 * Activity-scoped Dagger component that injects ModifyLoginPasswordActivity from
 * ModifyLoginPasswordModule, drawing app-wide objects from AppComponent.
 */
package com.smart.dntz.di.component;

import app.di.ModifyLoginPasswordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ModifyLoginPasswordActivity;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyLoginPasswordModule.class)
public interface ModifyLoginPasswordComponent {
    void inject(ModifyLoginPasswordActivity activity);
}
