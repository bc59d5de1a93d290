/*
 * Header showing a SKU's image, name, weight, unit labels and total price, built on BasePriceView.
 * The total is the SKU weight times the latest price, formatted to two decimals. Either setSkuInfo
 * or updateViews can produce it, in either order: setSkuInfo uses the last stored price and
 * updateViews uses the stored SKU. Whichever arrives second fills the total.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.trading.R;
import com.smart.dntz.bean.SkuBean;

public class QuotationHeaderView extends BasePriceView {
    @BindView(R.id.iv_sku_image)
    public ImageView ivShopName;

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



    @Nullable
    private SkuBean sku;

    public QuotationHeaderView(Context context) {
        this(context, null);
    }

    public QuotationHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Last non-null price passed to updateViews, kept so a later setSkuInfo can compute the total
     * without waiting for a new quote.
     */
    private  IPriceBean priceBean3;

    public QuotationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_header;
    }

    @Override
    public boolean shouldColorLatestPrice() {
        return false;
    }


    @Override
    public void updateViews(@Nullable IPriceBean priceBean) {
        // The base update runs even for a null price; only the total below is skipped.
        super.updateViews(priceBean);
        if (priceBean == null) {
            return;
        }
        priceBean3 = priceBean;
        if (sku == null) {
            return;
        }
        // %.2f rounds the BigDecimal product half-up in the default locale. Weight 2.5 times price
        // 401.37 is 1003.425, which shows as 1003.43.
        String price = String.format("%.2f", sku.getShopWeight().multiply(priceBean.getLatestPrice()));
        tvequalsMonkey.setText(price);
    }

    public void resetPrice() {
        // mLatestPriceTv is inherited. Only that text returns to the placeholder; the total in
        // tvequalsMonkey keeps its value.
        mLatestPriceTv.setText(R.string.default_amount_text);
    }


    public void setSkuInfo(SkuBean skuBean) {
        this.sku = skuBean;
        //商品图片
        String iconUrl  = skuBean.getIconUrl();
        // Glide ties the load to this view. The image is center-cropped, then given rounded
        // corners, with a placeholder shown while it loads.
        Glide.with(this).load(iconUrl)
                .placeholder(R.mipmap.icon_avatar_default)
                .transform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                .into(ivShopName);
        //名字
        tvShopName.setText(skuBean.getShopName());
        //重量
        tvSkuWight.setText(skuBean.getShopWeight().toPlainString());
        // 根据名字判断重量描述，设置文本
        if (skuBean.getName().contains("kg")) {
            // Uses the same name-based unit choice as the expand row: "kg" before "t", grams
            // otherwise. Both the weight label and the unit-price label follow it.
            tvWeightDesc.setText(R.string.sku_weight_kg);
            tvUnitPrice.setText(R.string.sku_unit_price_kg);
        } else if (skuBean.getName().contains("t")) {
            tvWeightDesc.setText(R.string.sku_weight_t);
            tvUnitPrice.setText(R.string.sku_unit_price_t);
        } else {
            tvWeightDesc.setText(R.string.sku_weight_g); // 默认为克
            tvUnitPrice.setText(R.string.sku_unit_price_g); // 默认为克
        }
        //价钱
        if (priceBean3 != null){
            // Covers a price that arrived before the SKU. It is formatted the same way as in
            // updateViews.
            String price = String.format("%.2f", skuBean.getShopWeight().multiply(priceBean3.getLatestPrice()));
            tvequalsMonkey.setText(price);
        }


    }
}
