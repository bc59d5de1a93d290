package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;
import dagger.Component;
import di.NewsModule;
import scope.Scope;

/**
 * This component depends on AppComponent and adds NewsModule. Its only job is injecting
 * NewsFragment.
 */
@Scope
@Component(dependencies = AppComponent.class,
        modules = {NewsModule.class})
public interface NewsComponent {

    void inject(NewsFragment newsFragment);
}
