/*
 * Shows a master's profile header above a list of follow orders. A caller creates it through
 * newInstance, which stores the user id in the fragment arguments. initData reads the id back, and
 * each load-more request asks the injected presenter for that user's info. showMasterInfo fills
 * the header views bound to the annotated fields and makes the header visible.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.di.component.MasterInfoComponentImpl;
import com.smart.trading.R;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.mvp.presenter.MasterInfoPresenter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import app.di.MasterInfoModule;

import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

import app.contract.MasterDetailContract;

public class MasterInfoFragment extends BaseRecyclerFragment<FollowOrderBean, MasterInfoPresenter> implements MasterDetailContract.View<FollowOrderBean> {

    /**
     * Argument key that newInstance writes and initData reads; if the two used different strings,
     * userId would be null.
     */
    private static final String USER_ID_ARG = "user_id";

    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_nick_name)
    public TextView mNickNameTv;
    @BindView(R.id.tv_level)
    public ImageView mLevelTv;
    @BindView(R.id.tv_week_gain_rate)
    public TextView mWeekGainRateTv;
    @BindView(R.id.tv_week_win_rate)
    public TextView mWeekWinRateTv;
    @BindView(R.id.tv_win_streak)
    public TextView mWinStreakTv;
    @BindView(R.id.csl_top)
    public ConstraintLayout mTopCsl;

    /**
     * Set by the inject call in setupFragmentComponent and null until that call runs.
     */
    @Inject
    public MasterInfoPresenter presenter;

    private String userId;

    /**
     * Keeps the id in the argument Bundle, not in a field, so that initData can read it back
     * later.
     */
    public static MasterInfoFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(USER_ID_ARG, userId);
        MasterInfoFragment fragment = new MasterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this fragment as the view, then injects
        // into it, which fills the presenter field.
        MasterInfoComponentImpl.builder().appComponent(appComponent).masterInfoModule(new MasterInfoModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not passed on, so every call requests the same user's info by userId.
        presenter.loadMasterInfo(userId);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> datas) {
        // Wraps the list handed in by the base class in the adapter for the follow order rows.
        FollowOrderAdapter adapter = new FollowOrderAdapter();
        adapter.setItems(datas);
        return adapter;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_master_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Expects the fragment to have been made by newInstance, because the arguments are read
        // here without a null check.
        userId = getArguments().getString(USER_ID_ARG);
    }

    @Override
    public void showMasterInfo(MasterBean bean) {
        // Shows the header block at the point where data is bound to it.
        mTopCsl.setVisibility(View.VISIBLE);
        // Shows the default avatar while the image loads and also if loading fails, and crops the
        // loaded image to a circle.
        Glide.with(getContext()).load(bean.getProfilePhoto()).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default).circleCrop().into(mAvatarIv);
        mNickNameTv.setText(bean.getNickname());
        // The level picks a drawable level of the image instead of being shown as text.
        mLevelTv.setImageLevel(bean.getLevel());
        // RoundingMode.UP rounds away from zero to a whole number, so 12.1 becomes 13 and -3.2
        // becomes -4. toPlainString then avoids exponent notation before the value goes into the
        // percent string.
        mWeekGainRateTv.setText(getString(R.string.value_percent, bean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        mWeekWinRateTv.setText(getString(R.string.value_percent, bean.getWeekWinRate().setScale(0, RoundingMode.UP).toPlainString()));
        mWinStreakTv.setText(String.valueOf(bean.getWinStreak()));
    }
}
