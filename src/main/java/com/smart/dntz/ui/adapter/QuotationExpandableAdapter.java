/*
 * Drives an ExpandableListView of commodity quotes. Each commodity is a group row, and its
 * children are the SKUs that SkuManager returns for the commodity's contract code with no weight
 * or prepay filter. The SKU list is fetched again in getChild, getChildrenCount and getChildView
 * rather than cached, so the children follow whatever SkuManager holds at that moment. Group and
 * child rows reuse convertView through a holder stored in the view's tag. Item clicks are logged
 * as an analytics event carrying the commodity name.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.trading.R;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.CommodityQuotationView;
import com.smart.dntz.widge.QuotationExpandSkuView;

import java.util.List;

import com.smart.dntz.ui.holder.OnItemClickListener;

public class QuotationExpandableAdapter extends BaseExpandableListAdapter implements OnItemClickListener {

    private Context context;
    private List<CommodityPriceBean> commodities;
    public QuotationExpandableAdapter(Context context) {
        this.context = context;
    }
    @Override
    public void onItemClick(View view, int position) {
        // position indexes the commodities list, so it must be a group index within the list given
        // to setCommodities.
        UmengEventTracker.logEventWithParam(view.getContext(), "quote_item_click", "name", commodities.get(position).getName());
    }
    public class GroupViewHolder {
        public CommodityQuotationView quotationView;

        public GroupViewHolder() {

        }

        public void bind(CommodityPriceBean commodity) {
            quotationView.setData(commodity);
        }
    }

    public class ChildViewHolder {
        public QuotationExpandSkuView skuView;

        public ChildViewHolder() {

        }

        public void bind(SkuBean sku,String contractCode,CommodityPriceBean priceBean) {
            skuView.bindSku(sku,contractCode,priceBean);
        }
    }

    public void setCommodities(List<CommodityPriceBean> commodities) {
        // Stores the reference only, so the caller must notify the adapter for new data to appear.
        this.commodities = commodities;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when SkuManager gives no list for the contract code.
        List<SkuBean> skuBeans = SkuManager.getInstance().getSkusByWeightAndPrepay(commodities.get(groupPosition).getContractCode(), null, null);
        if (skuBeans != null) {
            return skuBeans.get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every id is 0 and hasStableIds returns false, so the list view cannot use ids to tell
        // rows apart.
        return 0;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_sku_detail, parent, false);
            childViewHolder = new ChildViewHolder();
            QuotationExpandSkuView skuView = convertView.findViewById(R.id.quotation_expand_sku_view);
            childViewHolder.skuView = skuView;
            // The stripe colour is picked from childPosition when the row is inflated: children 0
            // and 2 get color_F5F6F7, and children 1 and 3 get color_FAFBFC.
            if (childPosition % 2 == 0) {
                skuView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F6F7));
            } else {
                skuView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FAFBFC));
            }
            // The holder is kept in the view's tag, so a reused convertView skips findViewById.
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Both indexes are checked against the current lists before binding. When either is out of
        // range, the row is returned without new data.
        if (groupPosition < commodities.size()) {
            List<SkuBean> skuBeans = SkuManager.getInstance().getSkusByWeightAndPrepay(commodities.get(groupPosition).getContractCode(), null, null);
            if (childPosition < skuBeans.size()) {
                // The SKU is bound together with its commodity's contract code and price bean, so
                // the child row can show the SKU against the current quote.
                childViewHolder.bind(skuBeans.get(childPosition),commodities.get(groupPosition).getContractCode(),commodities.get(groupPosition));
            }
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null commodities, or a null or empty SKU list, give zero children, so the group has
        // nothing to expand.
        if (commodities != null) {
            List<SkuBean> skuBeans = SkuManager.getInstance().getSkusByWeightAndPrepay( commodities.get(groupPosition).getContractCode(), null, null );
            if (skuBeans != null && !skuBeans.isEmpty()) {
                return skuBeans.size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commodities.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Zero groups until setCommodities supplies a list.
        return commodities != null ? commodities.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_bar, parent, false);
            groupViewHolder = new GroupViewHolder();
            CommodityQuotationView quotationView = convertView.findViewById(R.id.bar_product_view);
            groupViewHolder.quotationView = quotationView;
            quotationView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.bind(commodities.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows accept selection, so the list view dispatches their clicks.
        return true;
    }

}
