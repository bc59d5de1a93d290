// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's activities. onCreate runs setupActivityComponent (Dagger injection), sets
 * the layout returned by initView (0 = none), binds ButterKnife views, then calls initData.
 * Classes with @Subscribe methods are registered with EventBus until onDestroy, which also
 * destroys the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout id to set, or 0 to set none
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
        EventBusRegistrar.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgressDialog();
        EventBusRegistrar.unregister(this);
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public void showProgressDialog(int messageRes, boolean cancelable) {
        showProgressDialog(getString(messageRes), cancelable);
    }

    /**
     * Shows a modal progress dialog with the message; a second call replaces the message.
     */
    public void showProgressDialog(String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(false);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
