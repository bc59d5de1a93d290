/*
 * Backs a ListView-style list of profit notices, where each row shows a nickname, the ordered
 * commodity and a coloured profit amount. Rows are reused through a ViewHolder kept in the row
 * view's tag. Tapping a row starts an order and logs two analytics events. A logged-out user is
 * sent to login; otherwise order parameters are built for the commodity, MarketStatusManager
 * checks the trade status, and a callback opens PlaceOrderDialog. setBeans stores the list by
 * reference and triggers no redraw, so the caller has to call notifyDataSetChanged.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.calmebex.base.utils.SpanUtils;

import com.orhanobut.logger.Logger;
import com.smart.trading.R;
import com.smart.trading.analyse.EventLogger;
import com.smart.trading.analyse.UmengEventTracker;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfitNoticeAdapter extends BaseAdapter {
    private List<ProfitNoticeBean> beans;
    private Context context;

    public ProfitNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProfitNoticeBean getItem(int position) {
        // There is no null check here. getCount returns 0 while beans is null, so the list asks
        // for no positions.
        return beans.get(position);
    }

    public void setBeans(List<ProfitNoticeBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row gets a fresh holder stored as its tag. A recycled row hands back the holder
        // made when it was first inflated, so findViewById runs only once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_notice, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with an item when the list changes.
        return position;
    }

    public class ViewHolder implements View.OnClickListener {
        private TextView nameTv;
        private TextView profitTv;
        private TextView commodityNameTv;

        /**
         * The bean from the most recent bind. onClick reads it, so a recycled row acts on whatever
         * it currently shows.
         */
        private ProfitNoticeBean bean;

        public ViewHolder(View itemView) {
            this.nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            this.profitTv = (TextView) itemView.findViewById(R.id.profit_tv);
            this.commodityNameTv = itemView.findViewById(R.id.commodity_name_tv);
            itemView.setOnClickListener(this);
        }

        private void createOrder(Context context, ProfitNoticeBean bean) {
            // The login check comes before the null check, so a logged-out tap goes to login even
            // when bean is null.
            if (!UserManager.getInstance().isLoggedIn()) {
                LoginActivity.navigateToLogin("首页-盈利播报");
                return;
            }
            if (bean == null) {
                return;
            }
            // Builds parameters for the bean's commodity with the CREATE_ORDER option and
            // openDirector set to 1.
            CreateOrderDialogParams params = CreateOrderDialogParams
                    .builder(bean.getCommodityId())
                    .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                    .openDirector(1)
                    .build();
            MarketStatusManager manager = MarketStatusManager.getInstance();
            manager.checkTradeStatus(bean.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, ProfitNoticeAdapter.this.context);
            // The callback casts its object to CreateOrderDialogParams, so it relies on the
            // manager passing back the params given to checkTradeStatus. It is registered after
            // that call is made.
            manager.setTradeCallback((option, o) -> openPlaceOrderDialog(option, o));

        }

        private void openPlaceOrderDialog(MarketStatusOption option, Object o) {
            PlaceOrderDialog.start(context, (CreateOrderDialogParams) o);
        }

        public void bind(ProfitNoticeBean bean) {
            this.bean = bean;
            nameTv.setText(bean.getNickname());
            commodityNameTv.setText("订购[" + bean.getCommodityName() + "]");
            SpannableStringBuilder ssb = new SpannableStringBuilder("盈利");
            // toPlainString keeps the amount out of exponent form. A gain held as 1.2E+3 reads
            // 盈利1200元, with the number in colour color_EB5455 between the two plain parts.
            SpanUtils.appendColorRes(context, ssb, bean.getGainMoney().toPlainString(), R.color.color_EB5455);
            ssb.append("元");
            profitTv.setText(ssb);

        }

        @Override
        public void onClick(View v) {
            Logger.d("dfdasfsdf");
            createOrder(v.getContext(), bean);
            // Double-brace initialisation creates an anonymous HashMap subclass whose initialiser
            // adds the single commodityName entry.
            Map<String, String> map = new HashMap<String, String>() {{
                put("commodityName", bean.getCommodityName());
            }};
            UmengEventTracker.logEventWithParams(v.getContext(), "index_profit_notice_click", map);
            EventLogger.logEventWithParam("盈利播报", "product_name", bean.getCommodityName());
        }
    }

}
