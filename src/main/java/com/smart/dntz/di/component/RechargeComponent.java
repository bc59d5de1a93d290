/*
 * Declares the injector for RechargeActivity, combining RechargeModule with what AppComponent
 * exposes, with activity-scoped bindings living as long as the component.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.RechargeModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;

@Component(
        dependencies = AppComponent.class,
        modules = RechargeModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface RechargeComponent {
    void inject(RechargeActivity activity);

}
