/*
 * Declares the injector for SettingsActivity, combining SettingsModule with what AppComponent
 * exposes, with activity-scoped bindings living as long as the component.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.SettingsModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

@Component(
        dependencies = AppComponent.class,
        modules = SettingsModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
