package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.AiCustomerFragment;
import dagger.Component;
import di.AiCustomerModule;
import scope.Scope;

/**
 * This component depends on AppComponent and adds AiCustomerModule. Its only job is injecting
 * AiCustomerFragment.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = {AiCustomerModule.class})
public interface AiCustomerComponent {

    void inject(AiCustomerFragment fragment);
}
