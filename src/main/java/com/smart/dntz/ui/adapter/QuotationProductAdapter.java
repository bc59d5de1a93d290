/*
 * Shows commodity price items as QuotationProductView rows that are built in code rather than
 * inflated. Each bind passes the item, the shared coupon list and whether the row is at the base
 * class's selected position to the view, which draws itself. An optional fixed width is applied
 * once, when a holder is created.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.widge.QuotationProductView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class QuotationProductAdapter extends BaseRecyclerAdapter<CommodityPriceBean, QuotationProductAdapter.QuotationProductViewHolder> {

    private Context context;
    /**
     * Null means rows keep their default layout params. It is read only in the holder constructor,
     * so set it before rows are created.
     */
    private Integer itemWidth;
    private List<CouponBean> coupons;

    public QuotationProductAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Read at each bind and no refresh is triggered here, so rows show the new coupons only when
     * they are next bound.
     */
    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    @NonNull
    @Override
    public QuotationProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuotationProductView itemView = new QuotationProductView(context);
        return new QuotationProductViewHolder(itemView, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull QuotationProductViewHolder holder, int position) {
        QuotationProductView productView = (QuotationProductView) holder.itemView;
        CommodityPriceBean item = getItem(position);
        // Selection is recomputed on every bind: with selected position 2, only the row at
        // position 2 gets true.
        productView.bindData(item, coupons, getSelectedPosition() == position);
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public class QuotationProductViewHolder extends BaseViewHolder {

        public QuotationProductViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            if (itemWidth != null) {
                // The width is the fixed pixel value and the height wraps the content.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }
}
