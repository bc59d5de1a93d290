/*
 * Lists CommodityPriceBean quotes in a RecyclerView, with one QuoCommodityView per row, and shades
 * the row at the selected position. The adapter passes itself to every holder as its
 * OnItemClickListener, so it must implement that interface.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.R;
import com.smart.dntz.widge.QuoCommodityView;

public class QuotCommodityListAdapter extends BaseRecyclerAdapter<CommodityPriceBean, QuotCommodityListAdapter.ViewHolder>{
    private Context context;
    public QuotCommodityListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
      CommodityPriceBean bean = getItem(position);
      holder.mQuoCommodityView.setData(bean);
      // Both branches set a colour because holders are recycled. Without the else branch, a row
      // bound while selected would keep color_F7F8FA after the selection moves.
      if(getSelectedPosition()==position){
          holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_F7F8FA));
      }
      else{
          holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
      }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quo_commodity, parent, false);
        // this is the listener argument, so each row's clicks are handed to this adapter.
        return new ViewHolder(view,this);
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_quo_commodity)
        public QuoCommodityView mQuoCommodityView;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
