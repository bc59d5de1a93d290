/*
 * Declares an ActivityScope Dagger component that injects a FastTradeFragment using
 * FastTradeModule together with the bindings exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FastTradeFragment;
import dagger.Component;
import app.di.FastTradeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FastTradeModule.class})
public interface FastTradeComponent {

    void inject(FastTradeFragment fastTradeFragment);
}
