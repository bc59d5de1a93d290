/*
 * Lists home-menu entries as icon-and-name rows on a plain RecyclerView adapter that keeps its own
 * list and click callback instead of using the shared base adapter. Callers supply the entries
 * through setItems and the callback through setOnItemClickListener. Each bind loads the icon with
 * Glide and sets a row click that forwards the view and position to that callback.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.HomeMenuBean;

import java.util.List;

import com.smart.dntz.ui.holder.OnItemClickListener;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    private List<HomeMenuBean> items;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public MenuAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void dispatchItemClick(int position, View view) {
        // Clicks made before a listener is set are dropped.
        if (this.listener != null) {
            this.listener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no rows are drawn and getItem is not
        // reached through binding.
        return items == null ? 0 : items.size();
    }

    public HomeMenuBean getItem(int position) {
        return items.get(position);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, int position) {
        HomeMenuBean item = items.get(position);
        Glide.with(context).load(item.getIcon()).into(holder.mIconIv);
        holder.mNameTv.setText(item.getName());
        // The lambda keeps the position from this bind, which the lint suppression above permits;
        // the position reported is the one the row had when it was last bound.
        holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home_menu, parent, false));
    }

    public void setItems(List<HomeMenuBean> menu) {
        // Only the reference is replaced and no notify call is made, so rows already on screen
        // change only when the adapter is refreshed by other code.
        this.items = menu;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIconIv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
