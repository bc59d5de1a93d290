/*
 * Hosts the master info screen for one user. launch routes to the registered path with the user
 * id, ARouter injection copies that id into userId, and createFragment hands it to the hosted
 * fragment.
 */
package com.smart.dntz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.SingleFragmentActivity;
import com.smart.trading.R;
import com.smart.dntz.ui.fragment.MasterInfoFragment;

@Route(path = "/master/home")
public class MasterInfoActivity extends SingleFragmentActivity {

    @Autowired
    public String userId;

    @BindView(R.id.tv_title)
    public TextView mTitleTv;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so userId already holds the routed value when
        // base-class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleTv.setText(getString(R.string.master_info));
    }

    // Opens the master home page for the given user id
    public static void launch(String uid) {
        // The path and the extra key must match the @Route path and the key the injector reads;
        // otherwise userId stays null.
        ARouter.getInstance().build("/master/home")
                .withString("userId", uid)
                .navigation();
    }

    // Fragment hosted by this activity
    @Override
    public Fragment createFragment() {
        // userId is null here if the activity was opened without the userId extra.
        return MasterInfoFragment.newInstance(userId);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
