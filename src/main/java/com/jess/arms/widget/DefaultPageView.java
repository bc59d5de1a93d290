/*
 * Provides a placeholder page that shows either a network-error panel or a no-data panel, each
 * held in a ViewStub and inflated only on first display. init inflates the layout and binds the
 * stubs. The setters store an image, tip text, retry text and click listeners, and each show
 * method makes this view visible, reveals one panel and hides the other.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.R;
import cn.calmebex.base.utils.DensityUtils;

/**
 * 网络超时和无数据布局
 */
public class DefaultPageView extends ConstraintLayout {

    @BindView(R.id.stub_network_error)
    public ViewStub mNetworkErrorStub;

    @BindView(R.id.stub_no_data)
    public ViewStub mNoDataStub;

    /**
     * Null until showNetworkError first inflates the stub; afterwards only its visibility is
     * toggled.
     */
    private ConstraintLayout mNetworkErrorLayout;
    private TextView mRefreshNetworkTv;

    private ConstraintLayout mNoDataLayout;
    private ImageView mNoDataIv;
    private TextView mNoDataTv;
    private TextView mRefreshRetryTv;
    private int mNoDataImageResId;
    private String mNoDataTips;
    private String mNoDataRetryText;


    /**
     * Both listeners are attached only when their panel is first inflated, so a listener set after
     * that first show is never wired to the view.
     */
    private OnClickListener mOnRefreshClickListener;
    private OnClickListener mOnRetryClickListener;

    public DefaultPageView(@NonNull Context context) {
        super(context);
        init();
    }


    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DefaultPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_default_page, this);
        // Binding must follow inflate, since it looks up the two stubs among the children just
        // added.
        ButterKnife.bind(this);
    }

    public void hideView() {
        setVisibility(GONE);
    }

    public void setNoDataImage(int resId) {
        mNoDataImageResId = resId;
    }

    /**
     * 没有数据时文字按钮的提示
     */
    public void setNoDataRetryText(String text) {
        mNoDataRetryText = text;
    }

    public void setNoDataTips(String text) {
        mNoDataTips = text;
    }

    public void setOnRefreshListener(OnClickListener onRefreshClickListener) {
        mOnRefreshClickListener = onRefreshClickListener;
    }

    public void setOnRetryListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    /**
     * ViewStub.inflate passes the stub's layout params on to the inflated panel. So this bottom
     * margin, bot in dp converted by DensityUtils.dp2px, needs to be set before the first
     * showNoData.
     */
    public void setParams(int bot) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mNoDataStub.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, DensityUtils.dp2px(bot));
        mNoDataStub.setLayoutParams(layoutParams);
    }


    public void showNetworkError() {
        this.setVisibility(VISIBLE);

        if (null != mNetworkErrorLayout) {
            mNetworkErrorLayout.setVisibility(VISIBLE);
        } else {
            // inflate() replaces the stub in the hierarchy and can run only once, which is why the
            // result is cached in the field.
            mNetworkErrorLayout = (ConstraintLayout) mNetworkErrorStub.inflate();

            mRefreshNetworkTv = mNetworkErrorLayout.findViewById(R.id.tv_refresh_network);

            if (null != mOnRefreshClickListener) {
                mRefreshNetworkTv.setOnClickListener(mOnRefreshClickListener);
            }
        }

        // Only one panel shows at a time; the no-data panel is hidden only if it has ever been
        // inflated.
        if (null != mNoDataLayout) {
            mNoDataLayout.setVisibility(GONE);
        }
    }


    /**
     * 如果NoDataTips为null，会显示默认提示
     */
    public void showNoData() {
        this.setVisibility(VISIBLE);


        if (null != mNoDataLayout) {
            mNoDataLayout.setVisibility(VISIBLE);
        } else {
            mNoDataLayout = (ConstraintLayout) mNoDataStub.inflate();
            mNoDataIv = mNoDataLayout.findViewById(R.id.iv_no_data);
            mNoDataTv = mNoDataLayout.findViewById(R.id.tv_no_data);
            mRefreshRetryTv = mNoDataLayout.findViewById(R.id.tv_refresh_retry);

            if (null != mOnRetryClickListener) {
                mRefreshRetryTv.setOnClickListener(mOnRetryClickListener);
            }
        }

        if (null != mNetworkErrorLayout) {
            mNetworkErrorLayout.setVisibility(GONE);
        }

        // These three values are reapplied on every call, so setters called between shows take
        // effect. A zero resource id or empty text keeps whatever the layout already shows.
        if (0 != mNoDataImageResId && null != mNoDataIv) {
            mNoDataIv.setImageResource(mNoDataImageResId);
        }

        if (!TextUtils.isEmpty(mNoDataTips) && null != mNoDataTv) {
            mNoDataTv.setText(mNoDataTips);
        }
        if (!TextUtils.isEmpty(mNoDataRetryText) && null != mRefreshRetryTv) {
            mRefreshRetryTv.setText(mNoDataRetryText);
        }
    }
}
