/*
 * Lists the SKUs of one contract as selectable cards, each showing a shop name, a shop photo and a
 * prepay amount. Items and the item-click plumbing come from BaseRecyclerAdapter, and the adapter
 * passes itself to each holder as the click listener. The selected card is tracked by index and
 * marked on every bind through the root view's selected state. A width, when set, fixes each
 * card's width.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import cn.calmebex.base.utils.SpanUtils;
import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class SkuTypeSelectorAdapter extends BaseRecyclerAdapter<SkuBean, SkuTypeSelectorAdapter.SkuTypeViewHolder> {

    private Context context;
    /**
     * Starts at 0, so the first item shows as selected until setSelectedPosition changes it.
     */
    private int selectedPosition;
    private ContractBean contract;

    public class SkuTypeViewHolder extends BaseViewHolder {
        public TextView shopNameView;
        public ImageView shopPhotoView;
        public TextView prePayView;
        public ConstraintLayout rootView;
        public SkuTypeViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView,listener);
            shopNameView = itemView.findViewById(R.id.tv_shop_name);
            shopPhotoView = itemView.findViewById(R.id.iv_shop_photo);
            prePayView = itemView.findViewById(R.id.tv_pre_pay);
            rootView = itemView.findViewById(R.id.const_root_view);
            // width is read from the adapter when the holder is created, so setWidth must be
            // called before rows are built. Holders made earlier keep their old layout params, and
            // null leaves the inflated layout's width.
            if (width != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width , RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        public void bind(SkuBean sku, int position) {
            // The background is set again on each bind, so the selector drawable is in place
            // whatever the recycled row held.
            rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.sku_type_selector_bg));
            shopNameView.setText(sku.getShopName());
            // stripTrailingZeros with toPlainString drops zero decimals without scientific
            // notation: 50.00 becomes "50" and 12.50 becomes "12.5".
            String prepayValue = sku.getPrePay().stripTrailingZeros().toPlainString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("订金");
            // Only the amount is styled, in the title colour at size 16, between the two fixed
            // label texts.
            SpanUtils.appendSpan(context,spannableStringBuilder,prepayValue, ContextCompat.getColor(context, R.color.title_color),16);
            spannableStringBuilder.append("元");
            prePayView.setText(spannableStringBuilder);
            // CenterCrop runs before RoundedCorners, so the photo fills the view first and the
            // corners are rounded on the cropped result.
            Glide.with(itemView).load(sku.getIconUrl()).transform(new MultiTransformation(new CenterCrop(),new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.normal_corner_radius)))).into(shopPhotoView);
        }
        public void setSelected(boolean selected) {
            rootView.setSelected(selected);
        }
    }

    public SkuTypeSelectorAdapter(Context context,ContractBean contract) {
        super(context);
        this.context = context;
        this.contract = contract;
    }

    @Override
    public void onBindViewHolder(@NonNull SkuTypeViewHolder holder, int position) {
        holder.bind(getItem(position),position);
        // Each bind recomputes selection from selectedPosition, so a recycled holder never keeps
        // another item's selected state.
        holder.setSelected(selectedPosition == position);
    }

    @Override
    public @NonNull
    SkuTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SkuTypeSelectorAdapter.SkuTypeViewHolder(getLayoutInflater().inflate(R.layout.item_sku_type_selector, parent, false),this);
    }


    private Integer width;
    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only records the index. The old and new rows change their look when they are bound
        // again, for example after a notify call.
        this.selectedPosition = selectedPosition;
    }
}
