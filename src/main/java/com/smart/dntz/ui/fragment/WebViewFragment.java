package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.e0_2;
import c.g0_2;

import com.jess.arms.base.e_2;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;

/**
 * 只加载 webview 布局的页面
 */
public class WebViewFragment extends e_2 {


    /**
     * Only inflates the layout; the other callbacks here do nothing, so no injection or data
     * binding happens.
     */
    @Override
    public View q1(@e0_2 LayoutInflater inflater, @g0_2 ViewGroup container, @g0_2 Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void u(@g0_2 Bundle savedInstanceState) {

    }

    @Override
    public void c1(@e0_2 AppComponent appComponent) {

    }

    @Override
    public void C0(@g0_2 Object data) {

    }
}
