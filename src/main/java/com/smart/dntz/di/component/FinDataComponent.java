/*
 * Dagger fills a FinDataFragment's injected fields through this component, drawing on
 * FinDataModule and the AppComponent it depends on, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FinDataFragment;
import dagger.Component;
import app.di.FinDataModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FinDataModule.class})
public interface FinDataComponent {

    void inject(FinDataFragment finDataFragment);
}
