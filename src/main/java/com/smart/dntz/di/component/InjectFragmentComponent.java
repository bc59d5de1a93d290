/*
 * Declares an ActivityScope Dagger component that depends on AppComponent, using
 * MinePendingOrderModule bindings to inject a MinePendingOrderFragment.
 */
package com.smart.dntz.di.component;

import app.di.MinePendingOrderModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import dagger.Component;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MinePendingOrderModule.class)
public interface InjectFragmentComponent {
    void inject(MinePendingOrderFragment fragment);
}
