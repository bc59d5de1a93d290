package com.smart.dntz.di.component;

import c4.d_2;
import app.di.RegisterModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RegisterActivity;

/**
 * Needs an AppComponent and uses RegisterModule to inject RegisterActivity.
 */
@d_2(
        dependencies = AppComponent.class,
        modules = RegisterModule.class
)
@q2.a_2
public interface RegisterComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(RegisterActivity activity);
}
