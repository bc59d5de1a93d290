/*
 * Displays a fixed web view layout and nothing else. It inflates that layout, and its data
 * loading, dependency setup and incoming-data hooks do nothing.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;

/**
 * 只加载 webview 布局的页面
 */
public class WebViewFragment extends BaseFragment {


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot returns the inflated view for the framework to attach
        // into container.
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
