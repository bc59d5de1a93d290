/*
 * Lets the user edit their nickname. The field is prefilled from the cached user, and a trimmed,
 * non-empty value goes to the injected presenter. The presenter answers through showRefreshing,
 * which toasts and closes the screen, or through showMessage, which shows its text.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.di.component.DaggerChangeUserNameComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.ChangeUserNamePresenter;

import app.contract.StringRequestContract;
import app.di.ChangeUserNameModule;

import javax.inject.Inject;

/**
 * Edits the nickname; the presenter saves it and updates the cached user.
 */
public class ChangeUserNameActivity extends BaseActivity<ChangeUserNamePresenter> implements StringRequestContract.StringRequestView {
    /**
     * Assigned by the Dagger component built in setupActivityComponent; submit depends on it being
     * set before the confirm button is tapped.
     */
    @Inject
    public ChangeUserNamePresenter presenter;

    private EditText mNicknameEt;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeUserNameActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module wraps this activity as the view, so presenter results come back to
        // showRefreshing and showMessage here.
        DaggerChangeUserNameComponent.builder()
                .appComponent(appComponent)
                .changeUserNameModule(new ChangeUserNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_user_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mNicknameEt = findViewById(R.id.et_nickname);
        // With no cached user the field is left empty rather than failing.
        UserBean user = UserManager.getInstance().getUser();
        if (user != null) {
            mNicknameEt.setText(user.getNickname());
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming makes a name of only spaces count as empty, e.g. "   " becomes "" and shows the
        // empty-name toast without calling the presenter.
        String name = mNicknameEt.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showResource(R.string.nickname_cannot_empty);
            return;
        }
        presenter.changeNickname(name);
    }

    // the nickname was saved
    @Override
    public void showRefreshing() {
        ToastUtils.showResource(R.string.nickname_changed);
        // Closing the screen waits for the presenter's success callback instead of happening on
        // submit.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the presenter's message as plain text and leaves the screen open.
        ToastUtils.showText(message);
    }
}
