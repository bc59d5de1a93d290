/*
 * Supplies an ExpertAnalysisFragment's injected fields from ExpertAnalysisModule and AppComponent
 * bindings; the AppComponent dependency must be given when the component is built.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.ExpertAnalysisFragment;
import dagger.Component;
import app.di.ExpertAnalysisModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ExpertAnalysisModule.class})
public interface ExpertAnalysisComponent {

    void injectFragment(ExpertAnalysisFragment expertAnalysisFragment);
}
