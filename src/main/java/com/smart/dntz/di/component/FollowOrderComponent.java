/*
 * Activity-scoped Dagger component that injects a FollowOrderFragment from FollowOrderModule plus
 * the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import dagger.Component;
import app.di.FollowOrderModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = FollowOrderModule.class, dependencies = AppComponent.class)
public interface FollowOrderComponent {
    void injectFragment(FollowOrderFragment fragment);

}
