package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeFragment;
import injection.Component;
import app.di.TradeModule;
import scope.Scope;

@Scope
@Component(modules = TradeModule.class, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    void inject(TradeFragment fragment);
}
