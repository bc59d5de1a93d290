package com.smart.dntz.di.component;

import c4.d_2;
import app.di.RechargeModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.RechargeActivity;

/**
 * Needs an AppComponent and uses RechargeModule to inject RechargeActivity.
 */
@d_2(
        dependencies = AppComponent.class,
        modules = RechargeModule.class
)
@q2.a_2
public interface RechargeComponent {
    /**
     * Fills the activity's injected members from this graph.
     */
    void inject(RechargeActivity activity);

}
