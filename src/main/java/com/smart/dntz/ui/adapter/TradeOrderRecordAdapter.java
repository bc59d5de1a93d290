/*
 * Binds each closed-trade record to a row of item_trade_order_record. The open direction picks a
 * buy-rise or buy-fall label, and the net profit or loss shows as a currency amount colored by its
 * sign. The quantity goes with the open and close prices into one price line, and the open and
 * close times form one time line. A row shows its gift points only when they are positive and the
 * trade opened at or after minOpenTime, which setMinOpenTime updates before redrawing every row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.smart.trading.R;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Closed trades: side, commodity, net profit/loss, prices, times, and the gift points of trades
 * opened since the gift-point start time.
 */
public class TradeOrderRecordAdapter extends BaseRecyclerAdapter<TradeRecordBean, TradeOrderRecordAdapter.ViewHolder> {
    /**
     * Month/day and 24-hour time with no year; DateFormat.format applies it to the millisecond
     * open and close timestamps.
     */
    private static final String TIME_FORMAT = "MM/dd HH:mm";

    private final Context context;
    // seconds since the epoch, from the server's getTradeGiftPointTime
    private long minOpenTime;

    public TradeOrderRecordAdapter(Context context, List<TradeRecordBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Trades opened at or after this time (in seconds) show their gift points.
     */
    public void setMinOpenTime(long minOpenTime) {
        this.minOpenTime = minOpenTime;
        // Bound rows hold nothing about the threshold, so every row is rebound to show or hide its
        // gift points under the new value.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, since RecyclerView attaches the row itself;
        // parent still supplies the layout params.
        View view = getInflater().inflate(R.layout.item_trade_order_record, parent, false);
        // The base adapter's item click listener is handed to each holder.
        return new ViewHolder(view, getItemClickListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TradeRecordBean record = getItem(position);
        // Only direction 1 reads as buy-rise; every other value, 0 included, shows buy-fall.
        holder.mSideTv.setText(record.getOpenDirector() == 1 ? R.string.buy_rise : R.string.buy_fall);
        holder.mProductNameTv.setText(record.getCommodityName());
        BigDecimal gain = record.getNetGainAndLoss();
        if (gain != null) {
            // stripTrailingZeros followed by toPlainString keeps plain digits: 12.50 shows as 12.5
            // and 100.00 as 100 rather than 1E+2.
            holder.mGainTv.setText(context.getString(R.string.symbol_of_rmb, gain.stripTrailingZeros().toPlainString()));
            // Zero and profit are red and a loss is green; for example -3.20 has signum -1, so it
            // is drawn green as -3.2.
            holder.mGainTv.setTextColor(context.getResources().getColor(gain.signum() >= 0
                    ? android.R.color.holo_red_dark : android.R.color.holo_green_dark));
        } else {
            // Clears the text so a recycled row shows no stale amount; the color from an earlier
            // bind is left as it was.
            holder.mGainTv.setText(null);
        }
        // Quantity and both prices go into one formatted string; a missing price shows as --.
        holder.mPriceTv.setText(context.getString(R.string.trade_price, String.valueOf(record.getNum()),
                plain(record.getOpenPrice()), plain(record.getClosePrice())));
        holder.mTimeTv.setText(context.getString(R.string.trade_time,
                DateFormat.format(TIME_FORMAT, record.getOpenDate()), DateFormat.format(TIME_FORMAT, record.getCloseDate())));
        Integer giftPoint = record.getGiftPoint();
        // getOpenDate is in milliseconds and minOpenTime in seconds, hence the factor of 1000:
        // with minOpenTime 5000 the row needs an open date of at least 5,000,000 ms. While
        // minOpenTime is still 0, the time test passes for any non-negative open date.
        if (giftPoint != null && giftPoint > 0 && record.getOpenDate() >= minOpenTime * 1000L) {
            holder.mGiftPointTv.setVisibility(View.VISIBLE);
            holder.mGiftPointTv.setText(context.getString(R.string.gift_point, giftPoint));
        } else {
            // GONE rather than INVISIBLE, so rows without gift points take no space for that line.
            holder.mGiftPointTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shared price formatting: null becomes --, otherwise trailing zeros are dropped, so 6.800
     * gives 6.8.
     */
    private static String plain(BigDecimal value) {
        return value == null ? "--" : value.stripTrailingZeros().toPlainString();
    }

    /**
     * Looks up each row view once when the holder is made, so binding only sets text, color and
     * visibility.
     */
    public static class ViewHolder extends BaseViewHolder {
        public TextView mSideTv;
        public TextView mProductNameTv;
        public TextView mGainTv;
        public TextView mPriceTv;
        public TextView mTimeTv;
        public TextView mGiftPointTv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            mSideTv = itemView.findViewById(R.id.tv_side);
            mProductNameTv = itemView.findViewById(R.id.tv_product_name);
            mGainTv = itemView.findViewById(R.id.tv_gain_and_loss);
            mPriceTv = itemView.findViewById(R.id.tv_price);
            mTimeTv = itemView.findViewById(R.id.tv_time);
            mGiftPointTv = itemView.findViewById(R.id.tv_gift_point);
        }
    }
}
