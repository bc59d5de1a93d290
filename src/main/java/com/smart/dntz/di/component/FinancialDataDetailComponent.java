/*
 * Declares the injector for FinancialDataDetailActivity, built from FinancialDataDetailModule plus
 * what AppComponent exposes, with activity-scoped bindings living as long as the component.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.FinancialDataDetailModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;

@Component(
    dependencies = AppComponent.class,
    modules = FinancialDataDetailModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface FinancialDataDetailComponent {
    void inject(FinancialDataDetailActivity activity);
}
