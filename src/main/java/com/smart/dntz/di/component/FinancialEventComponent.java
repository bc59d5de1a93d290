/*
 * Declares an activity-scoped Dagger component that injects FinancialEventFragment using bindings
 * from FinancialEventModule plus those exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.FinancialEventModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinancialEventFragment;

@Component(
    dependencies = AppComponent.class,
    modules = FinancialEventModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface FinancialEventComponent {
    void inject(FinancialEventFragment fragment);
}
