package com.huawei.hms.mlplugin.card.bcr.imagepicker.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Base of the picker screens: sets the layout named by getLayoutId, then calls initViews so
 * subclasses find their views once super.onCreate returns.
 */
public abstract class BaseActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    /**
     * The layout must contain every view initViews looks up.
     */
    public abstract int getLayoutId();

    public abstract void initViews();
}
