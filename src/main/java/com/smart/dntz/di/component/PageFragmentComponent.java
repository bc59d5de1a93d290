package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import app.di.MessageCenterDetailModule;

/**
 * Declares a component that depends on AppComponent and uses MessageCenterDetailModule.
 */
@c4.d_2(dependencies = AppComponent.class, modules = MessageCenterDetailModule.class)
@q2.a_2
public interface PageFragmentComponent {
    /**
     * Fills the given fragment's injectable members.
     */
    void inject(MessageCenterDetailFragment fragment);
}
