/*
 * Declares an activity-scoped Dagger component that fills a FlowRecordFragment's injected members
 * using FlowRecordModule together with the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import dagger.Component;
import app.di.FlowRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

@Component(
        dependencies = AppComponent.class,
        modules = FlowRecordModule.class
)
@com.jess.arms.di.scope.ActivityScope
public interface FlowRecordComponent {
    void inject(FlowRecordFragment fragment);


}
