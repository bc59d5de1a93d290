/*
 * Activity-scoped Dagger component that injects a WeeklyProfitFragment from WeeklyProfitModule
 * plus the app-wide AppComponent's bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.WeeklyProfitFragment;
import dagger.Component;
import app.di.WeeklyProfitModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = WeeklyProfitModule.class, dependencies = AppComponent.class)
public interface WeeklyProfitComponent {
    void inject(WeeklyProfitFragment fragment);
}
