/*
 * Shows one SKU row with its name, its weight labelled by unit, and a sale price equal to the
 * weight times the latest contract price. bindSku fills the row once. While the view is attached
 * it listens on the default EventBus for PriceChangeEvent and recomputes the price when the
 * event's contract code matches the bound one. Registration on attach and removal on detach are
 * paired, so events only arrive while the view is in a window.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.SkuBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.smart.dntz.event.PriceChangeEvent;

public class QuotationExpandSkuView extends ConstraintLayout {
    @BindView(R.id.tv_sku_name)
    public TextView tvShopName;

    @BindView(R.id.tv_sku_wight)
    public TextView tvSkuWight;

    @BindView(R.id.tv_sku_equals_monkey)
    public TextView tvequalsMonkey;

    @Nullable
    private SkuBean sku;


    /**
     * Last non-null price from any PriceChangeEvent, whatever its contract code; the price
     * argument of bindSku is used there directly and not stored here.
     */
    private IPriceBean priceBean;

    private String contractCode;


    public QuotationExpandSkuView(Context context) {
        this(context, null);
    }

    public QuotationExpandSkuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationExpandSkuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_quotation_expand_sku, this);
        // Binding must follow inflate so the three @BindView TextViews already exist in the
        // inflated children.
        ButterKnife.bind(this);
    }

    public void bindSku(SkuBean skuBean, String contractCode, IPriceBean priceBean) {
        this.sku = skuBean;
        this.contractCode = contractCode;
        tvShopName.setText(skuBean.getShopName());

        // The unit comes from the SKU name. "kg" is tested first, then any "t" gives tonnes, and
        // anything else gives grams: "5g bar" shows grams, "1t" shows tonnes.
        if (skuBean.getName().contains("kg")) {
            tvSkuWight.setText("重量:" + skuBean.getShopWeight().toPlainString() + "千克");
        } else if (skuBean.getName().contains("t")) {
            tvSkuWight.setText("重量:" + skuBean.getShopWeight().toPlainString() + "吨");
        } else {
            tvSkuWight.setText("重量:" + skuBean.getShopWeight().toPlainString() + "克");
        }
        // Without a price the sale-price text keeps its previous value. With weight 10 and latest
        // price 400.5, the BigDecimal product shows ¥4005.0, unrounded.
        if (priceBean != null) {
            tvequalsMonkey.setText("售价:¥"+skuBean.getShopWeight().multiply(priceBean.getLatestPrice()).toPlainString());
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach so EventBus holds no reference to the view once it
        // leaves the window.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        IPriceBean priceBean = event.getPriceBean();
        if (priceBean != null) {
            this.priceBean = priceBean;
            // Events for other contracts still replace priceBean but leave the text alone. This
            // line relies on bindSku having set contractCode and sku first.
            if (contractCode.equals(priceBean.getContractCode())) {
                tvequalsMonkey.setText("售价:¥"+sku.getShopWeight().multiply(priceBean.getLatestPrice()).toPlainString());
            }
        }
    }
}
