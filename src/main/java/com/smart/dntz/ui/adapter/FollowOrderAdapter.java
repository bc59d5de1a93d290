/*
 * Feeds a RecyclerView with one NewFollowOrderView per FollowOrderBean. setItems stores the list,
 * onCreateViewHolder builds each row view in code with margins, and onBindViewHolder hands the
 * bean at that position to the view through the holder.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.widge.NewFollowOrderView;

import java.util.List;

public class FollowOrderAdapter extends RecyclerView.Adapter<FollowOrderAdapter.FollowOrderViewHolder> {

    private List<FollowOrderBean> items;

    @Override
    public int getItemCount() {
        // A null list, which is the state before setItems is called, counts as zero rows, so the
        // adapter can be attached before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FollowOrderViewHolder holder, int position) {
        holder.bind(items.get(position));
    }



    @NonNull
    @Override
    public FollowOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewFollowOrderView orderView = new NewFollowOrderView(parent.getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are given in dp and converted to pixels: 15 dp left and right and 7 dp top and
        // bottom, so two adjacent rows sit 14 dp apart.
        layoutParams.setMargins(DensityUtils.dp2px(15.0F), (DensityUtils.dp2px(7.0F)), DensityUtils.dp2px(15.0F), (DensityUtils.dp2px(7.0F)));
        orderView.setLayoutParams(layoutParams);
        return new FollowOrderViewHolder(orderView);
    }


    public class FollowOrderViewHolder extends RecyclerView.ViewHolder {
        private NewFollowOrderView orderView; // 定义orderView作为类的成员变量

        public FollowOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only views built by onCreateViewHolder reach this constructor, so the cast to
            // NewFollowOrderView holds.
            orderView = (NewFollowOrderView) itemView; // 正确转换并赋值orderView
        }

        public void bind(FollowOrderBean item) {
            // 使用bind(FollowOrderBean item)方法来绑定数据
            orderView.bind(item); // 使用orderView调用bind方法
        }
    }

    /**
     * Keeps the caller's list reference and issues no notify call, so the caller must refresh the
     * adapter for the change to show.
     */
    public void setItems(List<FollowOrderBean> items) {
        this.items = items;
    }
}
