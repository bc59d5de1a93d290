/*
 * Renders OrderNumBean choices as selectable chips whose background selector follows a colour type
 * set by the caller. Each bind marks the chip selected when its position equals the base adapter's
 * selected position. It styles the label by whether its text equals the localized "other" string.
 * The adapter passes itself to each holder as the OnItemClickListener, so its base class must
 * implement that interface.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.trading.R;
import com.smart.dntz.bean.OrderNumBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class OrderNumAdapter extends BaseRecyclerAdapter<OrderNumBean, OrderNumAdapter.ViewHolder> {

    /**
     * A value of 1 selects the rise selector; any other value, including the default 0, selects
     * the fall selector.
     */
    private int colorType;
    private Context context;
    private Typeface numTypeface;

    public OrderNumAdapter(Context context) {
        super(context);
        this.context = context;
        // Loaded once here and reused for every numeric label.
        numTypeface = ResourcesCompat.getFont(context, R.font.din_pro_medium);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_order_num, parent, false);
        return new ViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderNumBean bean = getItem(position);
        holder.mContainerCsl.setBackgroundResource(colorType == 1 ? R.drawable.selector_sku_type_rise : R.drawable.selector_sku_type_fall);
        boolean selected = getSelectedPosition() == position;
        // The container and the label both take the selected state, so any state list on either
        // follows the selection.
        holder.mContainerCsl.setSelected(selected);
        holder.mNumTv.setSelected(selected);
        if (bean.getText().equals(context.getString(R.string.other))) {
            holder.mNumTv.setText(bean.getText());
        } else {
            holder.mNumTv.setText(bean.getText());
        }

        // The "other" option is shown at 14sp in the default bold face, while numbers use 16sp
        // with numTypeface. setTextSize(float) takes sp units.
        if (bean.getText().equals(context.getString(R.string.other))) {
            holder.mNumTv.setTextSize(14);
            holder.mNumTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mNumTv.setTextSize(16);
            holder.mNumTv.setTypeface(numTypeface);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;
        @BindView(R.id.tv_num)
        public TextView mNumTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes effect only on the next bind, because no refresh is triggered here.
     */
    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
