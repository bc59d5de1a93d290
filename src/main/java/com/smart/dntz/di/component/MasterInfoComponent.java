/*
 * Activity-scoped Dagger component that fills a MasterInfoFragment's injected members from
 * MasterInfoModule bindings and the dependencies AppComponent provides.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

import dagger.Component;
import app.di.MasterInfoModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {MasterInfoModule.class}, dependencies = {AppComponent.class})
public interface MasterInfoComponent {
    void inject(MasterInfoFragment fragment);
}
