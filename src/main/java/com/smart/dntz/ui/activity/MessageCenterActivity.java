/*
 * Shows the message center: a three-column grid of message types plus a hosted detail fragment.
 * Dagger supplies the presenter, which is asked to reload on each resume and whenever the fragment
 * reports a read message. Results come back through showMessageTypes, which rebuilds the grid
 * adapter from the returned list. initData adds or reuses the detail fragment and, when
 * notifications are off, lets the reminder helper decide whether to prompt.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.base.widget.decoration.DividerDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.trading.R;
import com.smart.dntz.bean.MessageCenterInfo;
import com.smart.dntz.di.component.DaggerMessageCenterComponent;
import com.smart.dntz.mvp.presenter.MessageCenterPresenter;
import com.smart.dntz.ui.adapter.MessageCenterAdapter;
import com.smart.dntz.ui.fragment.MessageCenterDetailFragment;
import com.smart.dntz.utils.NotificationReminderHelper;
import com.smart.dntz.utils.NotificationUtils;

import app.contract.MessageCenterContract;
import app.di.MessageCenterModule;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/message/center", extras = 1)
public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements MessageCenterContract.MessageCenterView, MessageCenterDetailFragment.OnMessageReadListener {

    @Inject
    public MessageCenterPresenter presenter;
    @BindView(R.id.rv_message_type)
    public RecyclerView rvMessageType;

    private MessageCenterAdapter messageTypeAdapter;
    private MessageCenterDetailFragment messageFragment;


    // Opens the message center page
    public static void launch() {
        ARouter.getInstance().build("/message/center")
                .navigation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_message_center;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, not only on first creation.
        // presenter must already have been injected by setupActivityComponent.
        presenter.loadMessages();
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                presenter.loadUnreadCount();
                break;
        }
    }

    @Override
    public void onRead() {
        // The null check covers a read callback arriving while presenter has not been injected.
        if (presenter != null)
            presenter.loadMessages();
    }

    @Override
    public void reloadData() {
        // messageFragment is assigned in initFragment, so this call relies on initData having run
        // first.
        presenter.loadMessages();
        messageFragment.reload();
    }

    // Reuses the fragment already in the container, or adds a new one
    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores the earlier fragment into
        // the container. Looking it up by id here avoids adding a second copy.
        messageFragment =
                (MessageCenterDetailFragment) fragmentManager.findFragmentById(R.id.frag_container_layout);
        if (messageFragment == null) {
            messageFragment = MessageCenterDetailFragment.newInstance("");
            fragmentManager.beginTransaction()
                    .add(R.id.frag_container_layout, messageFragment)
                    .commit();
        }
        // Runs on both the restored and the new path, so the fragment reports reads to this
        // activity instance, which onRead depends on.
        messageFragment.setOnMessageReadListener(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The reminder is considered only when notifications are disabled for the app;
        // showReminderIfDue decides whether it actually shows.
        if (!NotificationUtils.isEnabled(this)) {
            NotificationReminderHelper.showReminderIfDue(this);
        }
        initFragment();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed into the module, then injects the
        // presenter field.
        DaggerMessageCenterComponent.builder()
                .appComponent(appComponent)
                .messageCenterModule(new MessageCenterModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showMessageTypes(List<MessageCenterInfo> infos) {
        // Runs on every result, and onResume reloads often, so the divider decoration is only
        // added while the RecyclerView has none yet.
        rvMessageType.setLayoutManager(new GridLayoutManager(this, 3));
        if (rvMessageType.getItemDecorationCount() == 0)
            rvMessageType.addItemDecoration(new DividerDecoration.Builder(this).size(DensityUtils.dpToPx(0.5f)).color(R.color.color_E9E9E9).build());
        // A fresh adapter is built from infos on each result, rather than updating the previous
        // one.
        messageTypeAdapter = new MessageCenterAdapter(this, infos);
        rvMessageType.setAdapter(messageTypeAdapter);
    }
}
