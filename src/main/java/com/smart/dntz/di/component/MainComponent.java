package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.trading.MainActivity;

import injection.ComponentSpec;
import app.di.MainModule;
import scope.ViewScope;

/**
 * Injection component for MainActivity. It needs MainModule and AppComponent.
 */
@ViewScope
@ComponentSpec(modules = {MainModule.class}, dependencies = {AppComponent.class})
public interface MainComponent {
    void inject(MainActivity activity);


}
