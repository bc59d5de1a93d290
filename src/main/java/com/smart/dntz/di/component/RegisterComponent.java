/*
 * Declares the injector for RegisterActivity, combining RegisterModule with what AppComponent
 * exposes, with activity-scoped bindings living as long as the component.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.RegisterModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

@Component(
        dependencies = AppComponent.class,
        modules = RegisterModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
