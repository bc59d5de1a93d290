/*
 * Declares an activity-scoped Dagger component that injects a MineFragment using MineModule and
 * the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineFragment;
import app.di.MineModule;

@dagger.Component(dependencies = AppComponent.class, modules = MineModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface MineFragmentComponent {
    void inject(MineFragment fragment);
}
