package com.smart.dntz.di.component;

import app.di.MinePendingOrderModule;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MinePendingOrderFragment;
import inject.InjectComponent;
import scope.ComponentScope;

/**
 * Component scoped to one MinePendingOrderFragment. It depends on the app-wide AppComponent and
 * takes bindings from MinePendingOrderModule.
 */
@ComponentScope
@InjectComponent(dependencies = AppComponent.class, modules = MinePendingOrderModule.class)
public interface InjectFragmentComponent {
    void inject(MinePendingOrderFragment fragment);
}
