/*
 * Shows a purchasable item's image, name, weight and unit labels, plus a total equal to the item's
 * weight times the latest price, formatted to two decimals. bindSku hands the price bean to the
 * base class, stores the SKU, fills the static texts and computes the total once. updateViews,
 * which receives fresh prices, recomputes the total from the stored SKU. The total keeps its
 * previous text whenever the price or the SKU is null.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.SkuBean;

import java.math.BigDecimal;

public class PlaceOrderProductView extends BasePriceView {
    private IPriceBean priceBean2;
    @BindView(R.id.iv_sku_image)
    public ImageView ivShopImage;
    @BindView(R.id.tv_sku_name)
    public TextView tvShopName;
    @BindView(R.id.tv_sku_wight)
    public TextView tvSkuWight;
    @BindView(R.id.tv_sku_equals_monkey)
    public TextView tvequalsMonkey;
    @BindView(R.id.tv_weight_desc)
    public TextView tvWeightDesc;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;

    public PlaceOrderProductView(Context context) {
        super(context);
    }

    public PlaceOrderProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceOrderProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_palce_order_product;
    }

    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        // The base class updates its own price fields first; this override only adds the total.
        super.updateViews(priceBean);
        if (null != priceBean) {
             if( null != sku){
                 // Example: weight 2.5 times latest price 400.123 gives 1000.3075, which "%.2f"
                 // rounds half-up to "1000.31".
                 BigDecimal decimal = sku.getShopWeight().multiply(priceBean.getLatestPrice());
                 String  a = String.format("%.2f", decimal);
                 tvequalsMonkey.setText(a);
             }

        }
    }

    /**
     * Set by bindSku and read by updateViews; stays null until bindSku runs.
     */
    public SkuBean sku;

    public void bindSku(IPriceBean priceBean, SkuBean skuBean) {
        super.setPriceBean(priceBean);
        sku = skuBean;
        if (skuBean != null) {
            Glide.with(this)
                    .load(skuBean.getIconUrl())
                    .placeholder(R.mipmap.icon_avatar_default)
                    .circleCrop()
                    .into(ivShopImage);
            tvShopName.setText(skuBean.getShopName());
            tvSkuWight.setText(skuBean.getShopWeight().toPlainString());
            // The unit is picked by substring of the name, tested in order: "kg" is checked before
            // "t", and any other name falls back to grams.
            if (skuBean.getName().contains("kg")) {
                tvWeightDesc.setText(R.string.sku_weight_kg);
                tvUnitPrice.setText(R.string.sku_unit_price_kg);
            } else if (skuBean.getName().contains("t")) {
                tvWeightDesc.setText(R.string.sku_weight_t);
                tvUnitPrice.setText(R.string.sku_unit_price_t);
            } else {
                tvWeightDesc.setText(R.string.sku_weight_g);
                tvUnitPrice.setText(R.string.sku_unit_price_g);
            }
        }
        // The total is also computed here, so it shows without waiting for the next price update.
        if (null != priceBean && null != skuBean) {
            BigDecimal decimal = skuBean.getShopWeight().multiply(priceBean.getLatestPrice());
            String  a = String.format("%.2f", decimal);
            tvequalsMonkey.setText(a);
        }
    }
}
