package com.smart.dntz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.ui.fragment.HangOrderRecordFragment;
import injection.Component;
import app.di.HangOrderRecordModule;
import scope.Scope;

@Scope
@Component(modules = HangOrderRecordModule.class, dependencies = AppComponent.class)
public interface HangOrderRecordComponent {
    void inject(HangOrderRecordFragment fragment);
}
