/*
 * Activity-scoped Dagger component backed by ContactModule and AppComponent. Scoped bindings are
 * shared between the two fragments only when both are injected through one component instance.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import dagger.Component;
import app.di.ContactModule;
import com.jess.arms.di.scope.ActivityScope;

/**
 * <p>描述：Front、Home Fragment，使用同一个module</p>
 *
 */
@ActivityScope
@Component(modules = ContactModule.class, dependencies = AppComponent.class)
public interface FrontHomeComponent {
    void inject(FrontFragment frontFragment);

    void injectHome(HomeFragment homeFragment);

}
