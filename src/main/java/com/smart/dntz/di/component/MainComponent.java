/*
 * Declares an activity-scoped Dagger component that injects MainActivity, drawing bindings from
 * MainModule and from what AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;

import dagger.Component;
import app.di.MainModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {MainModule.class}, dependencies = {AppComponent.class})
public interface MainComponent {
    void inject(MainActivity activity);


}
