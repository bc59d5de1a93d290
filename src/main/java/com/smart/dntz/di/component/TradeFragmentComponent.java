/*
 * Activity-scoped Dagger component that injects a TradeFragment from TradeModule and the
 * AppComponent's exposed bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;
import dagger.Component;
import app.di.TradeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = TradeModule.class, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    void inject(TradeFragment fragment);
}
