/*
 * Lists withdrawal channels to choose from. Each row shows the bank or channel name and a card
 * label formatted by channel type. A row is marked selected when its position equals the base
 * class's selected position.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.constant.WithdrawType;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class WithdrawCardAdapter extends BaseRecyclerAdapter<WithdrawChannelBean, WithdrawCardAdapter.ViewHolder> {

    public WithdrawCardAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_withdraw_card, parent, false);
        // The adapter itself is passed as the holder's click listener, while the sibling adapters
        // pass getItemClickListener().
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawChannelBean withdrawChannelBean = getItem(position);

        WithdrawType channelType = withdrawChannelBean.getChannelType();
        if (channelType == WithdrawType.UNIONPAY) {
            // UnionPay cards show only the last four characters in brackets, e.g. card number
            // 6222000011112345 gives "(2345)"; Alipay accounts are shown in full.
            holder.mBankCardTv.setText("(" + withdrawChannelBean.getCardNo().substring(withdrawChannelBean.getCardNo().length() - 4) + ")");
        } else if (channelType == WithdrawType.ALIPAY) {
            holder.mBankCardTv.setText(withdrawChannelBean.getCardNo());
        }
        String bankName = withdrawChannelBean.getBankName();
        // Falls back to the channel's name when bankName is null or empty.
        if (!TextUtils.isEmpty(bankName)) {
            holder.mBankNameTv.setText(bankName);
        } else {
            holder.mBankNameTv.setText(withdrawChannelBean.getName());
        }

        boolean isSelected = getSelectedPosition() == position;
        // setSelected drives the selected state of the row and its state-based drawables. It is
        // set on every bind, so a reused row drops an old selection.
        holder.itemView.setSelected(isSelected);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank_name)
        public TextView mBankNameTv;
        @BindView(R.id.tv_bank_card)
        public TextView mBankCardTv;

        public ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
