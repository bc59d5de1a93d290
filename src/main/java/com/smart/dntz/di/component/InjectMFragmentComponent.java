/*
 * Declares an ActivityScope Dagger component that depends on AppComponent, using DailyProfitModule
 * bindings to inject a DailyProfitFragment.
 */
package com.smart.dntz.di.component;

import app.di.DailyProfitModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DailyProfitModule.class)
public interface InjectMFragmentComponent {
    void injectFragment(DailyProfitFragment fragment);
}
