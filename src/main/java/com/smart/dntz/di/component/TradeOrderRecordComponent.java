/*
 * Activity-scoped Dagger component that fills a TradeOrderRecordFragment's fields from
 * TradeOrderRecordModule and bindings exposed by AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.TradeOrderRecordFragment;
import dagger.Component;
import app.di.TradeOrderRecordModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = TradeOrderRecordModule.class, dependencies = AppComponent.class)
public interface TradeOrderRecordComponent {
    void inject(TradeOrderRecordFragment fragment);
}
