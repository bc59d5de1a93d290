/*
 * Shows a list of PermissionType values in a RecyclerView, one row each with an icon, a name and a
 * description. Each row is inflated from item_permission, and ButterKnife fills the holder's views
 * in its constructor. onBindViewHolder then copies the value's three resource ids into those
 * views.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.constant.PermissionType;

import java.util.List;

/**
 * 权限询问适配器
 **/
public class PermissionAdapter extends BaseRecyclerAdapter<PermissionType, PermissionAdapter.ViewHolder> {

    private Context context;

    /**
     * The list goes straight to the base adapter, which supplies the rows through getItem.
     */
    public PermissionAdapter(Context context, List<? extends PermissionType> beanList) {
        super(context, beanList);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PermissionType type = getItem(position);
        // PermissionType supplies resource ids rather than text, so setText(int) resolves the name
        // and description strings from resources.
        holder.mPermissionIv.setImageResource(type.getIconResId());
        holder.mNameTv.setText(type.getNameResId());
        holder.mDescribeTv.setText(type.getDescribeResId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be built for it.
        View view = getInflater().inflate(R.layout.item_permission, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_permission)
        public ImageView mPermissionIv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;
        @BindView(R.id.tv_describe)
        public TextView mDescribeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The @BindView fields are filled here, so they are set before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
