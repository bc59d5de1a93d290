/*
 * Activity-scoped Dagger component that injects NameCertificationActivity from
 * NameCertificationModule, drawing app-wide objects from AppComponent.
 */
package com.smart.dntz.di.component;

import app.di.NameCertificationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NameCertificationModule.class)
public interface NameCertificationComponent {
    void inject(NameCertificationActivity activity);
}
