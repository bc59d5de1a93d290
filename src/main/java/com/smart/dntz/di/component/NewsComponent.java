/*
 * Declares an ActivityScope Dagger component whose injectFragment fills a NewsFragment's fields
 * from NewsModule and AppComponent bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.NewsFragment;
import dagger.Component;
import app.di.NewsModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {NewsModule.class})
public interface NewsComponent {

    void injectFragment(NewsFragment newsFragment);
}
