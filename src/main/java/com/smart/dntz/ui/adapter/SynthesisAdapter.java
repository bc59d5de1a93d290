/*
 * Renders a list of SynthesisType titles in which the item at the base adapter's selected position
 * is highlighted. Each bind restyles the title and the indicator from that position alone, so a
 * new selection shows only once the affected rows are rebound. Row clicks reach the base adapter's
 * listener through the holder.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.constant.SynthesisType;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class SynthesisAdapter extends BaseRecyclerAdapter<SynthesisType, SynthesisAdapter.ViewHolder> {

    public SynthesisAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The selected title gets color_EB5455 at size 16 and the others color_666666 at 13.
        // setTextSize with a bare number uses sp units.
        int colorOfTitle = getSelectedPosition() == position ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_EB5455) : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_666666);
        holder.mSynthesisTitleTv.setTextSize(getSelectedPosition() == position ? 16 : 13);
        holder.mSynthesisTitleTv.setTextColor(colorOfTitle);
        holder.mSynthesisTitleTv.setText(getItem(position).getName());
        // The indicator is shown only under the selected title and is removed from layout for all
        // others.
        holder.mIndicatorView.setVisibility(getSelectedPosition() == position ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_home_synthesis_title, parent, false), getListener());
    }

    /**
     * Declared static, so the holder keeps no reference to an adapter instance.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_synthesis_title)
        public TextView mSynthesisTitleTv;
        @BindView(R.id.view_indicator)
        public ImageView mIndicatorView;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
