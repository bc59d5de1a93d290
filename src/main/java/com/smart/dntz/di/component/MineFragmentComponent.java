package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineFragment;
import app.di.MineModule;

/**
 * Declares a component that depends on AppComponent and uses MineModule.
 */
@c4.d_2(dependencies = AppComponent.class, modules = MineModule.class)
@q2.a_2
public interface MineFragmentComponent {
    /**
     * Fills the given fragment's injectable members.
     */
    void inject(MineFragment fragment);
}
