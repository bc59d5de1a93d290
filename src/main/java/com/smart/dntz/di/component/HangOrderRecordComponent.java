/*
 * Activity-scoped Dagger component that fills a HangOrderRecordFragment's fields from
 * HangOrderRecordModule and the AppComponent's exposed bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import dagger.Component;
import app.di.HangOrderRecordModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = HangOrderRecordModule.class, dependencies = AppComponent.class)
public interface HangOrderRecordComponent {
    void injectFragment(HangOrderRecordFragment fragment);
}
