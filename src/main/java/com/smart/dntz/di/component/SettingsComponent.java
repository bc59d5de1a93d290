package com.smart.dntz.di.component;

import c4.d_2;
import app.di.SettingsModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.SettingsActivity;

/**
 * Needs an AppComponent and uses SettingsModule to inject SettingsActivity.
 */
@d_2(
        dependencies = AppComponent.class,
        modules = SettingsModule.class
)
@q2.a_2
public interface SettingsComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(SettingsActivity activity);
}
