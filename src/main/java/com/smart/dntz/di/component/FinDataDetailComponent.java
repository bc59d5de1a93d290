/*
 * Declares the ActivityScope Dagger component whose inject call fills a FinDataDetailActivity from
 * FinDataDetailModule and the bindings of AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import dagger.Component;
import app.di.FinDataDetailModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FinDataDetailModule.class})
public interface FinDataDetailComponent {

    void inject(FinDataDetailActivity fac);
}
