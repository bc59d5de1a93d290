package com.smart.dntz.di.component;

import c4.d_2;
import app.di.FlowRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FlowRecordFragment;

/**
 * Needs an AppComponent and uses FlowRecordModule to inject FlowRecordFragment.
 */
@d_2(
        dependencies = AppComponent.class,
        modules = FlowRecordModule.class
)
@q2.a_2
public interface FragmentInjectComponent2 {
    /**
     * Fills the fragment's injected members from this graph.
     */
    void inject(FlowRecordFragment fiexFragment);


}
