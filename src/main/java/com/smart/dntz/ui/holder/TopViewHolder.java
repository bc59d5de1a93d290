/*
 * Shows the home header's avatar, name or login prompt, a recharge icon and a service icon, and
 * handles taps on all four. The constructor binds the views, draws the current login state once
 * and loads the recharge image through Glide. setLoginState and refreshServiceIcon are public, so
 * the owner can redraw either part later.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.udesk.UdeskSDKManager;

import com.bumptech.glide.Glide;
import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.AiCustomerActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

public class TopViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_avatar)
    public ImageView mAvatarIv;
    @BindView(R.id.tv_login)
    public TextView mLoginTv;
    @BindView(R.id.iv_service)
    public ImageView mServiceIv;
    
    @BindView(R.id.iv_recharge)
    public ImageView mRechargeIv;
    
    public TopViewHolder(@NonNull View itemView) {
        super(itemView);
        
        ButterKnife.bind(this, itemView);
        setLoginState(UserManager.getInstance()
                                 .isLoggedIn());
        
    
        Glide.with(itemView.getContext())
             .load(R.mipmap.icon_recharge)
             .into(mRechargeIv);
    }
    
    @OnClick({R.id.iv_avatar, R.id.iv_recharge, R.id.iv_service, R.id.tv_login})
    public void onViewClicked(View view) {
        // The avatar and the login text share one branch. When logged out they open login with a
        // source label; when logged in they switch to the mine tab. Each path logs its own event.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_login:
                // The login state is read at tap time from the user manager, not from what
                // setLoginState last drew.
                if (!UserManager.getInstance().isLoggedIn()){
                    LoginActivity.navigateToLogin("首页-顶部-用户信息");
                    UmengEventTracker.logEvent(view.getContext(), "index_head_userinfo_click"
                    );
                }else{
                    MainActivity.navigateToTab("tab_mine");
                    UmengEventTracker.logEvent(view.getContext(), "index_head_userinfo_view_click"
                    );
                }
                break;
            case R.id.iv_recharge:
                RechargeActivity.launchRechargeActivity();
                UmengEventTracker.logEvent(view.getContext(), "index_register_banner_click"
                );
                break;
            case R.id.iv_service:
                AiCustomerActivity.launch();
                UmengEventTracker.logEvent(view.getContext(), "index_head_service_click"
                );
                break;
        }
    }
    
    public void setLoginState(boolean isLoggedIn) {
        // When logged in, the user's photo is loaded circle-cropped, with the default avatar shown
        // while it loads, and the nickname replaces the prompt. When logged out, the default
        // avatar and the please-login string are shown.
        if (isLoggedIn) {
            UserBean user = UserManager.getInstance().getUser();
            Glide.with(itemView.getContext())
                 .load(user.getProfilePhoto())
                 .placeholder(R.mipmap.icon_avatar_default)
                 .circleCrop()
                 .into(mAvatarIv);
            mLoginTv.setText(user.getNickname());
        }else{
            mAvatarIv.setImageResource(R.mipmap.icon_avatar_default);
            mLoginTv.setText(itemView.getContext().getString(R.string.please_login));
        }
    }
    
    public void refreshServiceIcon() {
        // The unread count is read for the current connection using the SDK token from the same
        // manager. Zero selects the plain icon; any other value selects the unread one.
        int unread = UdeskSDKManager.getInstance()
                                    .getCurrentConnectUnReadMsgCount(itemView.getContext(), UdeskSDKManager.getInstance()
                                                                                                           .getSdkToken(itemView.getContext()));
        if (unread == 0){
            mServiceIv.setImageResource(R.mipmap.icon_service);
        }else{
            mServiceIv.setImageResource(R.mipmap.icon_service_unread);
        }
        
    }
}
