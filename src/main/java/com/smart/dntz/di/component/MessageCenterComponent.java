package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.MessageCenterActivity;

import injection.ComponentSpec;
import modules.MessageCenterModule;
import scope.ViewScope;

/**
 * Injection component for MessageCenterActivity. It uses MessageCenterModule and depends on
 * AppComponent.
 */
@ViewScope
@ComponentSpec(modules = {MessageCenterModule.class}, dependencies = {AppComponent.class})
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
