/*
 * Lets the user pick a stop-profit or stop-loss distance in price points with a seek bar and
 * plus/minus buttons. It shows the chosen point count, its money value, and that value as a
 * percentage of the prepayment. Seek bar progress maps to a point as progress + minOffset, and
 * every progress change, whether from a drag, a button or a setProgress call, refreshes the labels
 * through setProgressValueInfo. setLimits does nothing until a ContractBean is set, and
 * setDefaultLimit chooses limits by the stopProfit flag, so callers set the contract and the stop
 * type before setSkuBean.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.trading.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

public class StopProfitLossSeekView extends ConstraintLayout {

    @BindView(R.id.tv_stop_type)
    public TextView mStopTypeTv;
    @BindView(R.id.tv_point)
    public TextView mPointTv;
    @BindView(R.id.tv_percent)
    public TextView mPercentTv;
    @BindView(R.id.tv_point_money)
    public TextView mPointMoneyTv;
    @BindView(R.id.seek_bar)
    public SeekBar mSeekBar;
    @BindView(R.id.iv_subtract)
    public ImageView mSubtractIv;
    @BindView(R.id.iv_add)
    public ImageView mAddIv;

    /**
     * Number of lots; the displayed money amount is the per-lot value times this.
     */
    private int quantity;
    private boolean stopProfit;
    private boolean editable = true;

    /**
     * Point range that setLimits derives from prices divided by the contract's minimum price unit;
     * the seek bar max is their difference.
     */
    private int minOffset;
    private int maxOffset;
    private int progress;

    private ContractBean contractBean;
    private SkuBean skuBean;

    /**
     * Holds the max price passed to setLimits; refreshStopPrice renders the labels from it when
     * the selected point is zero.
     */
    private BigDecimal stopPrice;

    public StopProfitLossSeekView(@NonNull Context context) {
        super(context);
        init();
    }

    public StopProfitLossSeekView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StopProfitLossSeekView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StopProfitLossSeekView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_stop_profit_loss_seek, this);
        ButterKnife.bind(this);
        // With no beans set yet, this clears the three labels and leaves the bar at zero.
        setProgressValueInfo(0);
        // seekBar 监听
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for programmatic setProgress calls as well as touches whenever the value
                // changes, which is how setLimits, setStopPoint and the buttons update the labels.
                setProgressValueInfo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setProgressValueInfo(int progress) {
        this.progress = progress;
        if (contractBean == null || skuBean == null) {
            mPercentTv.setText(null);
            mPointTv.setText(null);
            mPointMoneyTv.setText(null);
            // 重置
            mSeekBar.setProgress(0);
            return;
        }
        // Example: minOffset 3 and progress 5 select point 8.
        final int selectedPoint = progress + minOffset;
        // Point zero is not shown as a zero distance; the labels fall back to the stopPrice
        // figures instead.
        if (selectedPoint == 0) {
            refreshStopPrice();
            return;
        }
        // Per-lot money = minimum price unit × points × sku weight; with unit 0.5, point 8 and
        // weight 2 this is 8.
        final BigDecimal money =
                contractBean.getMinPriceUnit()
                        .multiply(BigDecimal.valueOf(selectedPoint))
                        .multiply(skuBean.getWeight());
        // Percentage of prepayment, kept at four decimals before scaling: 8 / 100 = 0.0800, times
        // 100 gives 8.0000, and stripTrailingZeros plus toPlainString renders "8".
        mPercentTv.setText(
                getResources().getString(
                        R.string.value_percent_one,
                        money.divide(skuBean.getPrePay(), 4, RoundingMode.HALF_UP)
                                .multiply(BigDecimal.valueOf(100))
                                .stripTrailingZeros()
                                .toPlainString()
                ));
        if (stopProfit) {
            mPointTv.setText(getResources().getString(R.string.win_profit_point, selectedPoint));
            // Total for all lots at two decimals; 8 per lot with quantity 3 shows 24.00.
            mPointMoneyTv.setText(getResources().getString(R.string.unit_yuan,
                    money.multiply(BigDecimal.valueOf(quantity)).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        } else {
            mPointTv.setText(getResources().getString(R.string.loss_profit_point, selectedPoint));
            mPointMoneyTv.setText(getResources().getString(R.string.unit_yuan,
                    money.multiply(BigDecimal.valueOf(quantity)).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        }
    }

    /**
     * Renders the same three labels as setProgressValueInfo, but from stopPrice truncated down to
     * whole price units. With unit 0.5 and stopPrice 10.3, the point count is 20 and the per-lot
     * money is 0.5 × 20 × weight.
     */
    public void refreshStopPrice() {
        if (skuBean == null || stopPrice == null) {
            mPercentTv.setText(null);
            mPointTv.setText(null);
            mPointMoneyTv.setText(null);
            return;
        }
        final BigDecimal money =
                contractBean.getMinPriceUnit()
                        .multiply(stopPrice.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN))
                        .multiply(skuBean.getWeight());
        mPercentTv.setText(
                getResources().getString(
                        R.string.value_percent_one,
                        money.divide(skuBean.getPrePay(), 4, RoundingMode.HALF_UP)
                                .multiply(BigDecimal.valueOf(100))
                                .stripTrailingZeros()
                                .toPlainString()
                ));
        if (stopProfit) {
            mPointTv.setText(getResources().getString(
                    R.string.win_profit_point,
                    stopPrice.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue()
            ));
            mPointMoneyTv.setText(getResources().getString(R.string.unit_yuan,
                    money.multiply(BigDecimal.valueOf(quantity)).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        } else {
            mPointTv.setText(getResources().getString(
                    R.string.loss_profit_point,
                    stopPrice.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue()
            ));
            mPointMoneyTv.setText(getResources().getString(R.string.unit_yuan,
                    money.multiply(BigDecimal.valueOf(quantity)).setScale(2, RoundingMode.HALF_UP).toPlainString()));
        }
    }

    /**
     * Each button steps the bar by one point within 0..max and does nothing before a SkuBean is
     * set. progress changes first, so the listener re-renders with that same value.
     */
    @OnClick({R.id.iv_subtract, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_subtract:
                if (skuBean == null) {
                    return;
                }
                if (progress > 0) {
                    mSeekBar.setProgress(--progress);
                }
                break;
            case R.id.iv_add:
                if (skuBean == null) {
                    return;
                }
                if (progress < mSeekBar.getMax()) {
                    mSeekBar.setProgress(++progress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Re-renders at the current progress so the money label reflects the new lot count at once.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        setProgressValueInfo(mSeekBar.getProgress());
    }

    /**
     * Only the loss case changes the title text and the seek bar drawables; passing true leaves
     * what the layout defines.
     */
    public void setStopProfit(boolean stopProfit) {
        this.stopProfit = stopProfit;
        if (!stopProfit) {
            mStopTypeTv.setText(getResources().getString(R.string.stop_loss));
            Drawable thumb = getResources().getDrawable(R.color.color_06BF9B);
            Drawable bg = androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.seekbar_progress_fall_side);
            mSeekBar.setIndeterminateDrawable(thumb);
            mSeekBar.setProgressDrawable(bg);
        }
    }

    /**
     * Disables the bar and both buttons; setProgress calls from code still move the bar.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        mSeekBar.setEnabled(editable);
        mSubtractIv.setEnabled(editable);
        mAddIv.setEnabled(editable);
    }

    public void setContractBean(ContractBean contractBean) {
        this.contractBean = contractBean;
    }

    /**
     * Applies the default limits at once, so contractBean and stopProfit must already be set.
     */
    public void setSkuBean(SkuBean skuBean) {
        this.skuBean = skuBean;
        setDefaultLimit();
    }

    /**
     * Profit uses the sku's profit limit and default profit, loss uses its loss limit and default
     * loss. Neither passes a minimum, so minOffset becomes 0.
     */
    public void setDefaultLimit() {
        if (skuBean == null) {
            return;
        }
        if (stopProfit) {
            setLimits(skuBean.getProfitLimit(), skuBean.getDefaultProfit());
        } else {
            setLimits(skuBean.getLossLimit(), skuBean.getDefaultLoss());
        }
    }

    public void setLimits(BigDecimal max, BigDecimal def) {
        setLimits(max, null, def);
    }

    /**
     * Converts prices to points by dividing by the minimum price unit. Example with unit 0.5: min
     * 1.2 rounds up to 3 and max 10 rounds down to 20, so the bar runs 0..17; def 4 gives point 8
     * and progress 5. A def below min selects the bottom of the bar and one above max selects the
     * top.
     */
    public void setLimits(BigDecimal max, BigDecimal min, BigDecimal def) {
        if (contractBean == null) {
            return;
        }
        // stopPrice keeps the raw max even when it is null, and a null stopPrice makes
        // refreshStopPrice clear the labels.
        stopPrice = max;

        minOffset = min == null ? 0 : min.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.UP).intValue();
        maxOffset = max == null ? 0 : max.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();

        // A negative minimum is clamped to zero, and a max below min collapses the range to a
        // single point.
        if (minOffset < 0) {
            minOffset = 0;
        }
        if (maxOffset < minOffset) {
            maxOffset = minOffset;
        }
        mSeekBar.setMax(maxOffset - minOffset);

        if (def == null) {
            mSeekBar.setProgress(0);
            return;
        }

        final int point = def.divide(contractBean.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
        if (point < minOffset) {
            mSeekBar.setProgress(0);
        } else if (point > maxOffset) {
            mSeekBar.setProgress(maxOffset - minOffset);
        } else {
            mSeekBar.setProgress(point - minOffset);
        }
    }

    /**
     * Returns the price distance for the selected point, e.g. unit 0.5 × point 8 = 4.0. Returns
     * null when either bean is missing or the point is zero.
     */
    @Nullable
    public BigDecimal getStopPrice() {
        final int selectedPoint = progress + minOffset;
        if (contractBean == null || skuBean == null || selectedPoint == 0) {
            return null;
        }
        return contractBean.getMinPriceUnit().multiply(BigDecimal.valueOf(selectedPoint));

    }

    /**
     * Clamps the requested point into the bar range: with minOffset 3 and max 17, point 25 sets
     * progress 17 and point 1 sets progress 0.
     */
    public void setStopPoint(int stopPoint) {
        final int offset = Math.max(0, stopPoint - minOffset);
        mSeekBar.setProgress(Math.min(offset, mSeekBar.getMax()));
    }
}
