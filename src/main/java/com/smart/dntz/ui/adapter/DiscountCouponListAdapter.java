/*
 * Shows CouponBean items in item_discount_coupon_list rows, each with discount, coupon name,
 * description and time texts and a checkbox. onBindViewHolder passes the item at a position to the
 * holder's bindCoupon, so filling a row's views is the holder's job and not the adapter's.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class DiscountCouponListAdapter extends BaseRecyclerAdapter<CouponBean, DiscountCouponListAdapter.ViewHolder> {

    /**
     * Builds the adapter with only a context. The other constructor also supplies a first list of
     * items.
     */
    public DiscountCouponListAdapter(Context context) {
        super(context);
    }

    /**
     * Accepts a list of any CouponBean subtype.
     */
    public DiscountCouponListAdapter(Context context, List<? extends CouponBean> beanList) {
        super(context, beanList);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponBean bean = getItem(position);
        holder.bindCoupon(bean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_discount_coupon_list, parent, false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.tv_fold)
        public TextView tvFold;
        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;
        @BindView(R.id.tv_coupon_desc)
        public TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_time)
        public TextView tvCouponTime;
        @BindView(R.id.cb_coupon)
        public CheckBox cbCoupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the six views once through
            // DiscountCouponListAdapter$ViewHolder_ViewBinding, so bindCoupon can reuse them for
            // each item the row shows.
            ButterKnife.bind(this, itemView);
        }

        public void bindCoupon(CouponBean bean) {
        }
    }

}
