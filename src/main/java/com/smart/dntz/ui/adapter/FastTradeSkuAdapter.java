/*
 * Renders the horizontal strip of trade variants for one commodity. Each card shows the prepay
 * price, a profit text built from weight times the contract's minimum price unit, the name and an
 * optional VIP tag. Cards have a fixed width, with wider outer margins on the first and last card,
 * and the card at the adapter's selected index is drawn selected. Holders receive this adapter as
 * their click listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class FastTradeSkuAdapter extends BaseRecyclerAdapter<SkuBean, FastTradeSkuAdapter.ViewHolder> {

    private Context context;
    /**
     * Fixed card width: 120dp, converted to pixels once at construction.
     */
    private int itemWidth;

    public FastTradeSkuAdapter(Context context) {
        super(context);
        this.context = context;
        itemWidth = DensityUtils.dp2px(120.0F);
    }

    @NonNull
    @Override
    public FastTradeSkuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater().inflate(R.layout.item_fast_trade_sku, parent, false);
        return new ViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SkuBean item = getItem(position);
        ContractBean contract = ContractManager.getInstance().getContract(item.getCommodityId());
        // stripTrailingZeros plus toPlainString shows 10.00 as 10, and 1E+2 as 100 instead of in
        // exponent form.
        holder.mPriceTv.setText(item.getPrePay().stripTrailingZeros().toPlainString());
        if (contract != null) {
            // Example: a weight of 0.5 times a minimum price unit of 0.01 gives 0.005, which is
            // inserted into the float_a_little_bit text.
            holder.mProfitTv.setText(context.getString(R.string.float_a_little_bit, item.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString()));
        } else {
            // The text is cleared instead of left alone, so a recycled card does not keep a
            // previous SKU's text when no contract is found.
            holder.mProfitTv.setText(null);
        }
        holder.mNameTv.setText(item.getName());

        holder.mVipTag.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        // New params are created on every bind because the margins depend on the position.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Position 0 is tested first, so a single-item list gets a 15dp start margin and a 4dp end
        // margin, not the last-item margins.
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F));
        } else if (position == getData().size() - 1) {
            layoutParams.setMargins(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(0.0F));
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F));
        }
        holder.itemView.setLayoutParams(layoutParams);
        // Selection is recomputed on every bind; a new selected index shows only after the
        // affected items are rebound.
        holder.mItemLl.setSelected(getSelectedIndex() == position);
        holder.mPriceTv.setSelected(getSelectedIndex() == position);
        holder.mUnitTv.setSelected(getSelectedIndex() == position);
        holder.mProfitTv.setSelected(getSelectedIndex() == position);
        holder.mNameTv.setSelected(getSelectedIndex() == position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_item)
        public LinearLayout mItemLl;
        @BindView(R.id.tv_price)
        public TextView mPriceTv;
        @BindView(R.id.tv_unit)
        public TextView mUnitTv;
        @BindView(R.id.tv_profit)
        public TextView mProfitTv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;
        @BindView(R.id.tv_vip_tag)
        public TextView mVipTag;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, this.itemView);
        }
    }
}
