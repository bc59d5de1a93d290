package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import injection.Component;
import app.di.TradeOrderRecordModule;
import scope.Scope;

@Scope
@Component(modules = TradeOrderRecordModule.class, dependencies = AppComponent.class)
public interface TradeOrderRecordComponent {
    void inject(TradeOrderRecordFragment fragment);
}
