/*
 * Shows follow-order entries in a nested vertical list that displays at most 20 of them. The
 * constructor binds the inner RecyclerView and attaches one FollowOrderAdapter; setData trims the
 * input, hands it to that adapter and redraws.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import java.util.List;

public class FollowOrderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_follow_order)
    public RecyclerView mFollowOrderRv;

    private FollowOrderAdapter adapter;

    public FollowOrderViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFollowOrderRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new FollowOrderAdapter();
        mFollowOrderRv.setAdapter(adapter);
    }

    public void setData(List<FollowOrderBean> data) {
        // Caps the list at 20 entries: with 35 orders, subList(0, 20) passes the first 20 as a
        // view backed by the caller's list. A list of 20 or fewer, or null, is passed through
        // unchanged.
        List<FollowOrderBean> orders = (data != null && data.size() > 20) ? data.subList(0, 20) : data;
        adapter.setItems(orders);
        // A full redraw, since the items were replaced wholesale.
        adapter.notifyDataSetChanged();
    }
}
