/*
 * Base view that shows the quote of one contract. It inflates a subclass layout and fills three
 * optional text views with the quote's preformatted latest price, change amount and change rate,
 * colored by PriceColorUtils. setPriceBean and setContractCode both go through refreshPrice, which
 * prefers the quote cached in PriceManager. While attached, the view takes PriceChangeEvent on the
 * main thread and redraws only when the latest price of its contract changes, calling
 * onLatestPriceChanged first. Subclasses steer this through getLayoutResId and the coloring and
 * skip hooks.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.utils.PriceColorUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.smart.dntz.event.PriceChangeEvent;

/**
 * 行情数据自动刷新基类 View
 * <p>封装了行情数据自动刷新逻辑，子类需：</p>
 * <ul>
 *     <li>返回布局 ID</li>
 *     <li>按需重写 updateViews() 方法更新 UI</li>
 * </ul>
 */
public abstract class BasePriceView extends ConstraintLayout {

    /**
     * Contract being shown. It is null until set, and events are ignored while it is null.
     */
    public String contractCode;
    /**
     * Last quote drawn or received for contractCode, or null when none is known yet.
     */
    public IPriceBean priceBean;

    @BindView(R.id.tv_latest_price)
    @Nullable
    public TextView mLatestPriceTv;

    @BindView(R.id.tv_change_amount)
    @Nullable
    public TextView mChangeAmountTv;

    @BindView(R.id.tv_change_rate)
    @Nullable
    public TextView mChangeRateTv;

    public BasePriceView(Context context) {
        this(context, null);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 设置 PriceBean
     *
     * @param priceBean 行情 Bean
     */
    public void setPriceBean(@NonNull IPriceBean priceBean) {
        // The given bean is only a fallback: refreshPrice replaces it whenever PriceManager has a
        // cached quote for the same contract.
        this.contractCode = priceBean.getContractCode();
        this.priceBean = priceBean;
        refreshPrice();
    }

    /**
     * 设置合约编码
     *
     * @param contractCode 合约编码
     */
    public void setContractCode(@NonNull String contractCode) {
        this.contractCode = contractCode;
        // Clearing the bean keeps the previous contract's quote out of the views. With no cached
        // quote, updateViews gets null and the views keep their current text.
        this.priceBean = null;
        refreshPrice();
    }

    /**
     * 刷新价格显示
     */
    private void refreshPrice() {
        IPriceBean price = PriceManager.getInstance().getPrice(contractCode);
        if (price != null) {
            priceBean = price;
        }
        updateViews(priceBean);
    }

    /**
     * 初始化方法
     */
    public void init() {
        // init runs from the constructor, so getLayoutResId is called before subclass field
        // initializers and must not depend on them. Binding must follow inflate, since the views
        // are found among the inflated children.
        inflate(getContext(), getLayoutResId(), this);
        ButterKnife.bind(this);
    }

    /**
     * 获取布局 ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 更新 UI 显示
     * <p>默认实现：使用 PriceBean 的预格式化字段</p>
     *
     * @param priceBean 行情 Bean
     */
    public void updateViews(@Nullable IPriceBean priceBean) {
        // A null quote leaves every view untouched.
        if (priceBean == null) {
            return;
        }

        if (mLatestPriceTv != null) {
            mLatestPriceTv.setText(priceBean.getLatestPriceDisplay());
        }
        if (mChangeAmountTv != null) {
            mChangeAmountTv.setText(priceBean.getChangeAmountDisplay());
        }
        if (mChangeRateTv != null) {
            mChangeRateTv.setText(priceBean.getChangeRateDisplay());
        }

        // 更新颜色
        int color = PriceColorUtils.getChangeColor(priceBean);
        if (mLatestPriceTv != null && shouldColorLatestPrice()) {
            mLatestPriceTv.setTextColor(color);
        }
        if (mChangeAmountTv != null && shouldColorChangeAmount()) {
            mChangeAmountTv.setTextColor(color);
        }
        if (mChangeRateTv != null) {
            mChangeRateTv.setTextColor(color);
        }
    }

    /**
     * 是否需要为最新价着色
     * <p>子类可重写此方法来控制</p>
     */
    public boolean shouldColorLatestPrice() {
        return true;
    }

    /**
     * 是否需要为涨跌额着色
     * <p>子类可重写此方法来控制</p>
     */
    public boolean shouldColorChangeAmount() {
        return true;
    }

    /**
     * 是否跳过行情更新
     * <p>子类可重写此方法来控制是否跳过自动更新行情</p>
     *
     * @return true 表示跳过更新，false 表示正常更新
     */
    public boolean shouldSkipUpdate() {
        return false;
    }

    /**
     * 最新价变化回调
     * <p>子类可重写此方法来在最新价变化时执行额外操作</p>
     *
     * @param latestPrice 最新的最新价
     * @param oldPrice    之前的最新价
     */
    public void onLatestPriceChanged(BigDecimal latestPrice, BigDecimal oldPrice) {
        // 默认实现为空，子类可重写
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach. The refresh that follows picks up
        // any quote cached while the view was detached.
        EventBus.getDefault().register(this);
        // 初始刷新一次
        refreshPrice();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (contractCode == null) {
            return;
        }

        // 检查是否需要跳过更新
        if (shouldSkipUpdate()) {
            return;
        }

        // 校验事件
        if (event.getPriceBean() == null) {
            return;
        }

        IPriceBean newPrice = event.getPriceBean();
        String eventContractCode = newPrice.getContractCode();
        // Events for other contracts are ignored. BigDecimal.equals also compares scale, so 12.5
        // and 12.50 count as a change. When the price is equal, only the stored bean is replaced
        // and the views are not redrawn.
        if (contractCode.equals(eventContractCode)) {
            // 检查最新价是否变化，如果变化则触发回调
            if (priceBean != null && newPrice.getLatestPrice().equals(priceBean.getLatestPrice())) {
                priceBean = newPrice;
                return;
            }
            
            // 最新价发生变化，触发回调
            onLatestPriceChanged(newPrice.getLatestPrice(), priceBean == null ? BigDecimal.ZERO : priceBean.getLatestPrice());
            // priceBean is replaced only after onLatestPriceChanged, so during that callback the
            // field still holds the previous quote. When no quote was stored, the callback gets
            // ZERO as the old price.
            priceBean = newPrice;
            updateViews(newPrice);
        }
    }
}
