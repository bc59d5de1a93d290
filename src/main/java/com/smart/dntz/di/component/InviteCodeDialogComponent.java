package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.dialog.InviteCodeDialog;

import inject.Component;
import app.di.InviteCodeModule;
import scope.Scope;

/**
 * Scoped component for InviteCodeDialog, needing AppComponent and an InviteCodeModule when built.
 */
@Scope
@Component(dependencies = AppComponent.class, modules = InviteCodeModule.class)
public interface InviteCodeDialogComponent {
    void inject(InviteCodeDialog dialog);
}
