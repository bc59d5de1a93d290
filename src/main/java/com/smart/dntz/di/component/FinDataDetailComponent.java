package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import dagger.Component;
import di.FinDataDetailModule;
import scope.Scope;

/**
 * This component depends on AppComponent and adds FinDataDetailModule. It injects
 * FinDataDetailActivity.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = {FinDataDetailModule.class})
public interface FinDataDetailComponent {

    void inject(FinDataDetailActivity fac);
}
