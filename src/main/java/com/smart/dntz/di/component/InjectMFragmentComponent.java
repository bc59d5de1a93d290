package com.smart.dntz.di.component;

import app.di.DailyProfitModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.DailyProfitFragment;
import inject.InjectComponent;
import scope.ComponentScope;

/**
 * Scoped component for DailyProfitFragment. It depends on AppComponent and uses DailyProfitModule.
 */
@ComponentScope
@InjectComponent(dependencies = AppComponent.class, modules = DailyProfitModule.class)
public interface InjectMFragmentComponent {
    void inject(DailyProfitFragment fragment);
}
