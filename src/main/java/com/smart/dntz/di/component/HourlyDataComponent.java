package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import inject.Component;
import app.di.HourlyDataModule;
import scope.Scope;

/**
 * One component per fragment instance, scoped, depending on AppComponent for shared bindings.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = HourlyDataModule.class)
public interface HourlyDataComponent {

    void inject(HourlyDataFragment fragment);

}
