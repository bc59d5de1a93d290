/*
 * Activity-scoped Dagger component with one method that injects MessageCenterActivity, resolving
 * bindings from MessageCenterModule and the AppComponent dependency.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;

import dagger.Component;
import app.di.MessageCenterModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = {MessageCenterModule.class}, dependencies = {AppComponent.class})
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
