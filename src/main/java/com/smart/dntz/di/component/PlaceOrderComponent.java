/*
 * Dagger component that fills a PlaceOrderDialog's injected fields from PlaceOrderModule and the
 * AppComponent dependency, under ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import dagger.Component;
import app.di.PlaceOrderModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {PlaceOrderModule.class})
public interface PlaceOrderComponent {

    void inject(PlaceOrderDialog dialog);
}
