package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FrontFragment;
import com.smart.dntz.ui.fragment.HomeFragment;
import injection.Component;
import app.di.ContactModule;
import scope.Scope;

/**
 * <p>描述：Front、Home Fragment，使用同一个module</p>
 *
 */
@Scope
@Component(modules = ContactModule.class, dependencies = AppComponent.class)
public interface FrontHomeComponent {
    void injectFront(FrontFragment frontFragment);

    void injectHome(HomeFragment homeFragment);

}
