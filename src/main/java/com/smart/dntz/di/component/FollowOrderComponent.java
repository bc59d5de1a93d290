package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.FollowOrderFragment;
import injection.Component;
import app.di.FollowOrderModule;
import scope.Scope;

@Scope
@Component(modules = FollowOrderModule.class, dependencies = AppComponent.class)
public interface FollowOrderComponent {
    void injectFragment(FollowOrderFragment fragment);

}
