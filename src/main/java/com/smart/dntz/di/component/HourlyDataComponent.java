/*
 * Declares an @ActivityScope Dagger component that injects a HourlyDataFragment, using bindings
 * from AppComponent and HourlyDataModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HourlyDataFragment;

import dagger.Component;
import app.di.HourlyDataModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HourlyDataModule.class)
public interface HourlyDataComponent {

    void inject(HourlyDataFragment fragment);

}
