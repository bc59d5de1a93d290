package com.smart.dntz.di.component;

import app.di.NameCertificationModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.NameCertificationActivity;
import inject.InjectComponent;
import scope.ComponentScope;

/**
 * Scoped component for NameCertificationActivity. It needs AppComponent and
 * NameCertificationModule.
 */
@ComponentScope
@InjectComponent(dependencies = AppComponent.class, modules = NameCertificationModule.class)
public interface NameCertificationComponent2 {
    void inject(NameCertificationActivity activity);
}
