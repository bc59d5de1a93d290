/*
 * Shows preset recharge amounts as selectable rows; when editable is set, the last row becomes a
 * free-input box. onBindViewHolder chooses which view each row shows, attaches a help remark taken
 * from the RechargeAmountBean ranges, and marks the selected row. Every edit in the box is parsed
 * and passed to the OnAmountChangeListener. Tapping the box selects the last row and raises the
 * keyboard. setEditable, setBeans and setListener only store their values and trigger no redraw.
 */
package com.smart.dntz.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.ClickUtils;

import com.smart.trading.R;
import com.smart.dntz.bean.RechargeAmountBean;
import com.smart.dntz.manager.UserManager;

import java.math.BigDecimal;
import java.util.List;

/**
 * 充值金额适配器
 **/
public class RechargeAmountAdapter extends BaseRecyclerAdapter<BigDecimal, RechargeAmountAdapter.ViewHolder> {

    /**
     * 是否可编辑(显示自定义输入框),默认不可编辑
     */
    private boolean editable;
    /**
     * onAmountClick uses this to raise the soft keyboard, and only when it is an Activity.
     */
    private Context context;
    private List<RechargeAmountBean> beans; //备注帮助数据
    public void setBeans(List<RechargeAmountBean> beans) {
        this.beans = beans;
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public RechargeAmountAdapter(Context context) {
        super(context);
        this.context = context;
    }




    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BigDecimal amount = getItem(position);

        // In editable mode the last position shows the EditText instead of its amount. With four
        // items, positions 0 to 2 show their amounts and position 3 shows the input box.
        if (editable) {
            if (position != getItemCount() - 1) {
                holder.mAmountTv.setVisibility(View.VISIBLE);
                holder.mAmountTv.setText(amount.toPlainString());
                holder.mAmountEt.setVisibility(View.GONE);
            } else {
                holder.mAmountTv.setVisibility(View.GONE);
                holder.mRemarkTv.setVisibility(View.GONE);
                holder.mAmountEt.setVisibility(View.VISIBLE);
            }

            // When the input row is selected, the box takes focus and can be focused by touch.
            // Otherwise touch focus is turned off, so a tap on the box reaches onAmountClick as a
            // click instead of only focusing it.
            if (getSelectedPosition() == getItemCount() - 1) { //选中的是输入框时让其获取焦点
                holder.mAmountEt.requestFocus();
                holder.mAmountEt.setFocusableInTouchMode(true);
            } else {
                holder.mAmountEt.setFocusableInTouchMode(false);
            }
        } else {
            holder.mAmountTv.setVisibility(View.VISIBLE);
            holder.mAmountTv.setText(amount.toPlainString());
            holder.mAmountEt.setVisibility(View.GONE);
        }
        // The remark is reset before the lookup because holders are recycled. Without this, a
        // remark from an earlier row would stay on a row with no matching range.
        holder.mRemarkTv.setVisibility(View.GONE);
        // A remark shows only when range data exists and there is a user whose isFirstPay() is
        // false. The first entry in list order with a non-empty remark whose range holds the
        // amount wins: with ranges 100–500 and 200–1000, an amount of 300 shows the first entry's
        // remark.
        if(beans != null && !beans.isEmpty()){
            UserBean userBean = UserManager.getInstance().getUser();
            if (userBean != null && !userBean.isFirstPay()) {
                for(RechargeAmountBean bean : beans){
                    if(bean == null || TextUtils.isEmpty(bean.getRemark())){
                        continue;
                    }
                    BigDecimal maxNum = bean.getMaxPrice();
                    BigDecimal minNum = bean.getMinPrice();
                    // The range includes both ends; a null max leaves it open above, and a null min
                    // skips the entry.
                    if(minNum != null && amount.compareTo(minNum) >= 0 && (maxNum == null || amount.compareTo(maxNum) <= 0)){
                        holder.mRemarkTv.setText(bean.getRemark());
                        holder.mRemarkTv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        // Every view gets the selected state, so any state-dependent drawables or colours in the
        // layout follow the selection.
        boolean selected = getSelectedPosition() == position;
        holder.itemView.setSelected(selected);
        holder.mAmountTv.setSelected(selected);
        holder.mRemarkTv.setSelected(selected);
        holder.mAmountEt.setSelected(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_recharge_amount, parent, false);
        return new ViewHolder(view, this);
    }


    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.amount_tv)
        public TextView mAmountTv;
        @BindView(R.id.amount_desc_tv)
        public TextView mRemarkTv;
        @BindView(R.id.amount_et)
        public EditText mAmountEt;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
            // The watcher is added once per holder here, not in onBindViewHolder, so recycling
            // does not stack several watchers on one EditText.
            mAmountEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // listener is read on each edit, so a listener set after the holders exist
                    // still receives amounts. While none is set, edits are ignored.
                    if (RechargeAmountAdapter.this.listener != null) {
                        RechargeAmountAdapter.this.listener.onAmountChanged(readAmount());
                    }
                }
            });
            mAmountEt.setOnClickListener(this::onAmountClick);
        }

        /**
         * Any text that fails to parse, such as "" or "-", gives ZERO instead of throwing; "12.50"
         * gives 12.50.
         */
        private BigDecimal readAmount() {
            try {
                return new BigDecimal(mAmountEt.getText().toString());
            } catch (Exception e) {
                return BigDecimal.ZERO;
            }
        }

        private void onAmountClick(View v) {
            // Acts only when the input row is not already selected, so repeated taps neither
            // re-select it nor raise the keyboard again.
            if (getSelectedPosition() != getItemCount() - 1) {
                setSelectedPosition(getItemCount() - 1);
                if (context instanceof Activity) {
                    // An Activity is needed to find the currently focused view to show the
                    // keyboard for.
                    ClickUtils.showSoftInput(context, ((Activity) context).getCurrentFocus());
                }
            }
        }
    }

    /**
     * 金额变化监听器
     */
    public interface OnAmountChangeListener {
        /**
         * Receives the parsed input after every text change, or ZERO when the text cannot be
         * parsed.
         */
        void onAmountChanged(BigDecimal amount);
    }

    /**
     * Set through setListener and may stay null; both the watcher and onAmountChanged calls check
     * for that.
     */
    private OnAmountChangeListener listener;

    public void setListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
