/*
 * Declares an ActivityScope Dagger component whose inject method fills an AiCustomerFragment's
 * injected fields from AiCustomerModule and AppComponent bindings.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.AiCustomerFragment;
import dagger.Component;
import app.di.AiCustomerModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {AiCustomerModule.class})
public interface AiCustomerComponent {

    void inject(AiCustomerFragment fragment);
}
