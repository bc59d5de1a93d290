// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import cn.calmebex.base.R;

/**
 * An activity with a title bar (tv_title, iv_back) hosting the one fragment createFragment
 * returns, in fl_container.
 */
public abstract class SingleFragmentActivity extends BaseActivity<IPresenter> {

    public abstract Fragment createFragment();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_single_fragment;
    }

    /**
     * Adds the fragment unless the system restored it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, createFragment())
                    .commit();
        }
    }
}
