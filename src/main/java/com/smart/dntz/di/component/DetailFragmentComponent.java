/*
 * Declares an activity-scoped Dagger component that injects a MineOrderFragment from
 * MineOrderModule and the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MineOrderFragment;
import app.di.MineOrderModule;

@dagger.Component(dependencies = AppComponent.class, modules = MineOrderModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface DetailFragmentComponent {
    void inject(MineOrderFragment fragment);
}
