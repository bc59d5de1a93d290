package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.FollowOrderSettingActivity;
import injection.Component;
import app.di.FollowOrderSettingModule;
import scope.Scope;

@Scope
@Component(modules = FollowOrderSettingModule.class, dependencies = AppComponent.class)
public interface FollowOrderSettingComponent {
    void inject(FollowOrderSettingActivity activity);
}
