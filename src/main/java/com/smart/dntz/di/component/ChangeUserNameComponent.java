/*
 * Dagger implements this interface so that inject fills a ChangeUserNameActivity from
 * ChangeUserNameModule and the bindings its AppComponent dependency exposes, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ChangeUserNameActivity;
import dagger.Component;
import app.di.ChangeUserNameModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChangeUserNameModule.class})
public interface ChangeUserNameComponent {

    void inject(ChangeUserNameActivity changeUserNameActivity);
}
