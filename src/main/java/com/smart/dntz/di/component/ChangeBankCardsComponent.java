/*
 * Declares the Dagger graph for ChangeBankCardsActivity: an AppComponent dependency and
 * ChangeBankCardModule supply the fields that inject fills, within ActivityScope.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.activity.ChangeBankCardsActivity;
import dagger.Component;
import app.di.ChangeBankCardModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ChangeBankCardModule.class})
public interface ChangeBankCardsComponent {

    void inject(ChangeBankCardsActivity changeBankCardsActivity);
}
