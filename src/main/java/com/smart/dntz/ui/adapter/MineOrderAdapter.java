/*
 * Shows a list of HoldPositionBean items as RecyclerView rows, each holding one MineOrderView.
 * onCreateViewHolder inflates the row and binds it through ButterKnife, onBindViewHolder passes
 * the item and its selection state to the view, and a row tap goes to the base adapter's
 * onItemClick. Each holder copies the action listener when it is created, so setOnActionListener
 * must run before the list first creates rows.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.widge.MineOrderView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class MineOrderAdapter extends BaseRecyclerAdapter<HoldPositionBean, MineOrderAdapter.ViewHolder> {

    private Context context;
    /**
     * Read only in the ViewHolder constructor.
     */
    private MineOrderView.OnActionListener onActionListener;

    public MineOrderAdapter(Context context, List<? extends HoldPositionBean> list) {
        super(context, list);
        this.context = context;
    }

    private void handleItemClick(int position, View view) {
        onItemClick(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_mine_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HoldPositionBean item = getItem(position);
        holder.mMineOrderView.bindData(item, isSelected(position));
        // The lambda keeps the position of this bind. The clicked View is passed along, but
        // handleItemClick does not use it.
        holder.mMineOrderView.setOnClickListener(v -> handleItemClick(position, v));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_mine_order)
        public MineOrderView mMineOrderView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMineOrderView.setOnActionListener(onActionListener);
        }
    }

    public void setOnActionListener(MineOrderView.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }
}
