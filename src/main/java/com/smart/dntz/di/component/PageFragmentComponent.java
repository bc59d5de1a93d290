/*
 * Declares an activity-scoped Dagger component that fills a MessageCenterDetailFragment's injected
 * members from MessageCenterDetailModule and the bindings AppComponent exposes.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import app.di.MessageCenterDetailModule;

@dagger.Component(dependencies = AppComponent.class, modules = MessageCenterDetailModule.class)
@com.jess.arms.di.scope.ActivityScope
public interface PageFragmentComponent {
    void inject(MessageCenterDetailFragment fragment);
}
