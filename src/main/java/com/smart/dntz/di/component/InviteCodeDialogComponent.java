/*
 * Declares an @ActivityScope Dagger component that injects an InviteCodeDialog, using bindings
 * from AppComponent and InviteCodeModule.
 */
package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import dagger.Component;
import app.di.InviteCodeModule;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeDialogComponent {
    void inject(InviteCodeDialog dialog);
}
