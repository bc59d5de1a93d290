/*
 * Lists payment channels as selectable rows with an icon, a name, an optional remark and a check
 * mark. A point remark takes precedence over the plain remark: each number in braces in it is
 * rewritten into a point amount using the rate given to setPointRate. The plain remark is shown
 * only when there is no point remark, and the remark view is hidden when both are empty. Selection
 * follows the base adapter's selected position, and the adapter itself is the holders' click
 * listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.smart.trading.R;
import com.smart.dntz.bean.PayChannelBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class PayChannelAdapter extends BaseRecyclerAdapter<PayChannelBean, PayChannelAdapter.ViewHolder> {

    private Context context;
    /**
     * Multiplied into every placeholder, so it must be set before a point remark with placeholders
     * is bound. Setting it refreshes all rows.
     */
    private BigDecimal pointRate;

    public PayChannelAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_pay_channel, parent, false);
        return new ViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayChannelBean data = getItem(position);

        Glide.with(context).load(data.getIcon()).into(holder.mIconIv);
        holder.mNameTv.setText(data.getName());
        String remark = data.getRemark();
        if (data.getPointRemark() != null && !TextUtils.isEmpty(data.getPointRemark())) {
            String pointRemark = data.getPointRemark();
            // Replace each "{number}" placeholder with the point amount for that number
            Pattern pattern = Pattern.compile("\\{(\\d+\\.?\\d*)\\}");
            Matcher matcher = pattern.matcher(pointRemark);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                String numberStr = matcher.group(1);
                BigDecimal number = new BigDecimal(numberStr);
                // Example: a rate of 0.02 and the placeholder {1.5} give 0.02 × 1.5 × 1000 =
                // 30.000, which RoundingMode.DOWN truncates to 30, so "Earn {1.5}" becomes "Earn
                // 30". Scale 0 keeps toString free of exponent notation.
                BigDecimal multiplied = pointRate.multiply(number).multiply(new BigDecimal(1000)).setScale(0, RoundingMode.DOWN);
                // appendReplacement copies the text before the match and then the digits. The
                // amount contains no $ or backslash, so no escaping is needed.
                matcher.appendReplacement(sb, multiplied.toString());
            }
            // appendTail adds the text after the last placeholder; without it, that tail would be
            // lost.
            matcher.appendTail(sb);
            holder.mRemarkTv.setVisibility(View.VISIBLE);
            holder.mRemarkTv.setText(sb.toString());
        } else if (TextUtils.isEmpty(remark)) {
            holder.mRemarkTv.setVisibility(View.GONE);
        } else {
            holder.mRemarkTv.setVisibility(View.VISIBLE);
            holder.mRemarkTv.setText(data.getRemark());
        }


        // The check icon, the remark and the whole row switch together. Both branches set every
        // value, so a recycled row never keeps an old selection.
        if (getSelectedPosition() == position) {
            holder.mSelectIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_recharge_payway_checked));
            holder.mRemarkTv.setSelected(true);
            holder.itemView.setSelected(true);
        } else {
            holder.mSelectIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_recharge_payway_uncheck));
            holder.mRemarkTv.setSelected(false);
            holder.itemView.setSelected(false);
        }
    }

    public void setPointRate(BigDecimal pointRate) {
        this.pointRate = pointRate;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.icon_iv)
        public ImageView mIconIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.desc_tv)
        public TextView mRemarkTv;
        @BindView(R.id.check_iv)
        public ImageView mSelectIv;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
