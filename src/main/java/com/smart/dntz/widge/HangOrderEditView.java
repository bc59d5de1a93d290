/*
 * Edits a pending order's price and allowed range and shows the resulting upper and lower bounds.
 * setupPriceInput must run first: it sets the decimal scale used by all rounding, installs input
 * filters on both fields and pre-fills the price from the cached quote. Once a field's setter has
 * installed a text watcher, edits to that field recompute the bound labels. validateInput checks
 * price, range and the statement checkbox in that order and shows a toast for the first failure.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.manager.PriceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.smart.dntz.utils.DecimalInputFilter;

public class HangOrderEditView extends ConstraintLayout {


    @BindView(R.id.et_hang_price)
    public EditText mHangPriceEt;
    @BindView(R.id.et_hang_range)
    public EditText mHangRangeEt;

    @BindView(R.id.tv_min_price)
    public TextView mMinPriceTv;
    @BindView(R.id.tv_max_price)
    public TextView mMaxPriceTv;

    @BindView(R.id.cb_hang_order_statement)
    public CheckBox mHangOrderStatementCb;
    @BindView(R.id.tv_hang_order_statement)
    public TextView mHangOrderStatementTv;


    /**
     * Number of decimal digits kept when showing prices and bounds. It stays 0 until
     * setupPriceInput sets it.
     */
    private int decimalScale;

    /**
     * Optional; while it is null, a click on the statement does nothing.
     */
    public OnHangOrderStatementListener statementListener;

    public HangOrderEditView(@NonNull Context context) {
        super(context);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.view_hang_order_edit, this);
        ButterKnife.bind(this);

        // Only the last six characters of the statement string are coloured, so the string
        // resource must have at least six characters or setSpan throws.
        SpannableString ss = new SpannableString(getResources().getString(R.string.hang_order_statement));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_EB5455)), ss.length() - 6, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHangOrderStatementTv.setText(ss);
        // LinkMovementMethod lets clickable spans in the text respond, while a click on the view
        // itself goes to dispatchStatementClick.
        mHangOrderStatementTv.setMovementMethod(LinkMovementMethod.getInstance());
        mHangOrderStatementTv.setOnClickListener(this::dispatchStatementClick);

    }


    private void dispatchStatementClick(View view) {
        if (statementListener != null) {
            statementListener.onStatementClick();
        }
    }


    /**
     * 更新挂单价格输入框范围
     */
    public static void refreshPriceRange(HangOrderEditView hangOrderEditView) {
        // Static entry point the text watchers use to reach the private label update.
        hangOrderEditView.updatePriceLabels();
    }

    /**
     * Rounds HALF_UP at decimalScale. A price of 100.5 with a range of 0.3 at scale 2 gives a max
     * of 100.80 and a min of 100.20. With a price but no range, both labels show the price.
     * Without a price, both show -- even if a range is typed.
     */
    private void updatePriceLabels() {
        BigDecimal hangPrice = getHangPrice();
        BigDecimal hangRange = getHangRange();
        if (hangPrice == null || hangRange == null) {
            if (hangPrice != null && hangRange == null) {
                mMaxPriceTv.setText(hangPrice.setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
                mMinPriceTv.setText(hangPrice.setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
            } else {
                mMaxPriceTv.setText("--");
                mMinPriceTv.setText("--");
            }
            return;
        }

        mMaxPriceTv.setText(hangPrice.add(hangRange).setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
        mMinPriceTv.setText(hangPrice.subtract(hangRange).setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
    }

    @Nullable
    public BigDecimal getHangPrice() {
        // Empty text or a lone dot is not a number, so parsing fails and null is returned;
        // getHangRange behaves the same way.
        try {
            return new BigDecimal(mHangPriceEt.getText().toString());
        } catch (Exception ignored) {
            return null;
        }
    }

    public BigDecimal getHangRange() {
        try {
            return new BigDecimal(mHangRangeEt.getText().toString());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The price must parse and be non-zero, the range must parse but may be zero, and the
     * statement box must be ticked. Only the first failing check shows a toast.
     */
    public boolean validateInput() {

        final BigDecimal hangPrice = getHangPrice();
        final BigDecimal hangRange = getHangRange();
        if (hangPrice == null || hangPrice.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.showText(getResources().getString(R.string.tips_please_input_hang_price));
            return false;
        }

        if (hangRange == null) {
            ToastUtils.showText(getResources().getString(R.string.tips_please_input_hang_range));

            return false;
        }


        if (!mHangOrderStatementCb.isChecked()) {
            ToastUtils.showText(getResources().getString(R.string.tips_please_check_hang_statement));
            return false;
        }

        return true;
    }


    /**
     * Must come before the setters, because the scale stored here drives their rounding. With no
     * cached price, the field is set to zero, which shows as 0.00 at scale 2.
     */
    public void setupPriceInput(String commodityId, BigDecimal price, int scale) {
        this.decimalScale = scale;

        this.mHangPriceEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});
        this.mHangRangeEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});

        IPriceBean priceBean = PriceManager.getInstance().getPrice(commodityId);
        this.setHangPrice(priceBean == null ? null : priceBean.getLatestPrice());
    }


    /**
     * Null or negative input is clamped to zero, written rounded to decimalScale, and the cursor
     * is moved to the end. The watcher is added only after setText, so the final updatePriceLabels
     * is what makes the labels reflect this value on the first call.
     */
    public void setHangPrice(BigDecimal hangPrice) {
        if (hangPrice == null || hangPrice.compareTo(BigDecimal.ZERO) < 0) {
            hangPrice = BigDecimal.ZERO;
        }
        mHangPriceEt.setText(hangPrice.setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
        mHangPriceEt.setSelection(mHangPriceEt.getText().length());
        // From here on, each edit of the price field recomputes the bound labels.
        mHangPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshPriceRange(HangOrderEditView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        updatePriceLabels();
    }

    /**
     * Works like setHangPrice for the range field; at scale 2, a range of 0.125 is written HALF_UP
     * as 0.13.
     */
    public void setHangRange(BigDecimal hangRange) {
        if (hangRange == null || hangRange.compareTo(BigDecimal.ZERO) < 0) {
            hangRange = BigDecimal.ZERO;
        }
        mHangRangeEt.setText(hangRange.setScale(decimalScale, RoundingMode.HALF_UP).toPlainString());
        mHangRangeEt.setSelection(mHangRangeEt.getText().length());
        mHangRangeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshPriceRange(HangOrderEditView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        updatePriceLabels();
    }


    public void setOnHangOrderStatementListener(OnHangOrderStatementListener listener) {
        this.statementListener = listener;
    }

    public interface OnHangOrderStatementListener {
        void onStatementClick();
    }
}
