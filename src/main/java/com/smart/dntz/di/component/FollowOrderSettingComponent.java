/*
 * Activity-scoped Dagger component that injects FollowOrderSettingActivity using
 * FollowOrderSettingModule and bindings exposed by the shared AppComponent.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import dagger.Component;
import app.di.FollowOrderSettingModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(modules = FollowOrderSettingModule.class, dependencies = AppComponent.class)
public interface FollowOrderSettingComponent {
    void inject(FollowOrderSettingActivity activity);
}
