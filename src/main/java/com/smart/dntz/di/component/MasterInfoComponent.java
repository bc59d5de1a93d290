package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

import injection.ComponentSpec;
import app.di.MasterInfoModule;
import scope.ViewScope;

/**
 * Injection component for MasterInfoFragment. It uses MasterInfoModule and depends on
 * AppComponent.
 */
@ViewScope
@ComponentSpec(modules = {MasterInfoModule.class}, dependencies = {AppComponent.class})
public interface MasterInfoComponent {
    void inject(MasterInfoFragment fragment);
}
