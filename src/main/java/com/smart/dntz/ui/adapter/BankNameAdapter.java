/*
 * Shows a list of banks, one row per BankBean. Each row's holder gets the base class's click
 * listener, and each bind writes the bank's name into the row, plus its title when there is one.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.BankBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class BankNameAdapter extends BaseRecyclerAdapter<BankBean, BankNameAdapter.BankNameViewHolder> {

    public BankNameAdapter(Context context, List<? extends BankBean> data) {
        super(context, data);
    }

    @Override
    @NonNull
    public BankNameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves the
        // RecyclerView to attach the row itself.
        View view = getInflater().inflate(R.layout.item_bank_name, parent, false);
        return new BankNameViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull BankNameAdapter.BankNameViewHolder holder, int position) {
        BankBean bankBean = getItem(position);
        holder.bind(bankBean);
    }

    public class BankNameViewHolder extends BaseViewHolder {

        public TextView nameTv;
        public TextView bankTitleTv;

        public BankNameViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            nameTv = itemView.findViewById(R.id.name_tv);
            bankTitleTv = itemView.findViewById(R.id.bank_title_tv);
        }

        public void bind(BankBean bankBean) {
            nameTv.setText(bankBean.getBankName());
            // Visibility is set in both branches because holders are reused: a row that showed a
            // title must hide it again when rebound to a bank whose title is null. An empty but
            // non-null title still makes the view visible.
            if (bankBean.getBankTitle() != null) {
                bankTitleTv.setVisibility(View.VISIBLE);
                bankTitleTv.setText(bankBean.getBankTitle());
            } else {
                bankTitleTv.setVisibility(View.GONE);
            }
        }
    }
}
