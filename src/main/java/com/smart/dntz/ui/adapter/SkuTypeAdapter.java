/*
 * Lists a contract's SKU choices, one tile per SkuBean, each with per-point profit, prepay price,
 * a VIP tag and a coupon tag. Binding reads three pieces of adapter state: the contract given at
 * construction, the coupons from setCoupons, and the direction from setDirection. The direction
 * picks both the profit wording and the tile background. The base adapter's selected position
 * marks one tile as selected.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.math.BigDecimal;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class SkuTypeAdapter extends BaseRecyclerAdapter<SkuBean, SkuTypeAdapter.ViewHolder> {

    private Context context;
    private ContractBean contract;
    /**
     * Null until setCoupons is called; hasMatchingCoupon treats null the same as an empty list.
     */
    private List<CouponBean> coupons;
    /**
     * Defaults to 0 and is compared only against PlaceOrderDialog.RISE_DIRECTION, so any other
     * value renders the fall variant.
     */
    private int direction;

    public SkuTypeAdapter(Context context, ContractBean contract) {
        super(context);
        this.context = context;
        this.contract = contract;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SkuBean item = getItem(position);

        // Profit per point is weight times the contract's minimum price unit. For example, weight
        // 2 and unit 0.5 give 1.0, which is shown as "1".
        BigDecimal multiply = item.getWeight().multiply(contract.getMinPriceUnit());
        String stringProfit = multiply.stripTrailingZeros().toPlainString();

        // 每点盈利
        holder.mProfitTv.setText(context.getString(direction == PlaceOrderDialog.RISE_DIRECTION ? R.string.profit_rise_per_point : R.string.profit_fall_per_point, stringProfit));

        // vip专属
        if (item.isVip()) {
            holder.mVipTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.mVipTagTv.setVisibility(View.GONE);
        }

        // The spans use fixed offsets instead of searching the text, so they rely on the profit
        // value starting at index 4 of the formatted string. For profit "1", end is 1 + 4 + 1 = 6,
        // which colors indices 0 to 2 gray and 4 to 5 orange.
        int start = 4;
        int end = stringProfit.length() + start + 1;

        int colorGrays = ContextCompat.getColor(context, R.color.color_999999);
        // The spannable is built from the text just set, so the setText call above must run first.
        SpannableString spannableString = new SpannableString(holder.mProfitTv.getText());
        spannableString.setSpan(new ForegroundColorSpan(colorGrays), 0, start - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5828)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(colorGrays), spannableString.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mProfitTv.setText(spannableString);

        // 有匹配的券就显示券标签
        if (hasMatchingCoupon(item)) {
            holder.mTicketTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.mTicketTagTv.setVisibility(View.GONE);
        }

        // 价格
        holder.mPriceTv.setText(item.getPrePay().stripTrailingZeros().toPlainString());

        if (item.isVip()) { // vip
            holder.mSkuTypeCsl.setBackgroundResource(direction == PlaceOrderDialog.RISE_DIRECTION ? R.drawable.selector_sku_type_vip_rise : R.drawable.selector_sku_type_vip_fall);
        } else {
            holder.mSkuTypeCsl.setBackgroundResource(direction == PlaceOrderDialog.RISE_DIRECTION ? R.drawable.selector_sku_type_rise : R.drawable.selector_sku_type_fall);
        }

        // 选中
        boolean isSelected = getSelectedPosition() == position;
        // Selection is set on both the tile and the price, so their selectors can change look
        // together.
        holder.mSkuTypeCsl.setSelected(isSelected);
        holder.mPriceTv.setSelected(isSelected);
    }

    private boolean hasMatchingCoupon(SkuBean item) {
        if (coupons == null || coupons.isEmpty()) return false;
        for (CouponBean coupon : coupons) {
            // 重量和价格一致就匹配
            if (coupon.getWeight().compareTo(item.getWeight()) == 0 &&
                    coupon.getPrepay().compareTo(item.getPrePay()) == 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_sku_type, parent, false);
        // The adapter itself is passed as the holder's click listener.
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_profit)
        public TextView mProfitTv;
        @BindView(R.id.csl_sku_type)
        public ConstraintLayout mSkuTypeCsl;
        @BindView(R.id.tv_price)
        public TextView mPriceTv;
        @BindView(R.id.tv_ticket_tag)
        public TextView mTicketTagTv;
        @BindView(R.id.tv_vip_tag)
        public TextView mVipTagTv;

        public ViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView, clickListener);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        // Rebinds every row so the coupon tags reflect the new list.
        notifyDataSetChanged();
    }

    public void setDirection(int dir) {
        // Does not refresh rows. Call it before the data is shown, or follow it with a notify
        // call, for existing tiles to change.
        this.direction = dir;
    }
}
