/*
 * Shows, as a draggable floating text button, the combined profit or loss of the held positions
 * for one commodity, and hides itself when no such position is held. bindCommodity stores the
 * commodity code and sets visibility from HoldPositionManager. While the button is attached, price
 * events for the same contract rerun refreshProfitLoss. That method sums each matching position's
 * amount, tints the compound drawable by the sign of the total and sets the formatted text. Touch
 * handling moves the view inside its parent with setX/setY and, on release, animates it to the
 * nearer side edge.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.trading.R;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.utils.ProfitLossFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import com.smart.dntz.event.PriceChangeEvent;

public class AdsorptionButton extends AppCompatTextView {


    /**
     * Raw screen coordinates of the last accepted touch point. They are reset on ACTION_DOWN and
     * advanced after each applied move, so every move applies only the step since the previous
     * one.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Set once a gesture moves 2 px or more in one step, and stays set until the next ACTION_DOWN.
     * It decides whether onTouchEvent hands events on to TextView click handling.
     */
    private boolean isDragging = false;
    //是否自动吸附边缘
    private boolean autoAdsorb = true;
    /**
     * When false, touches skip all dragging and go straight to TextView handling.
     */
    private boolean touchEnabled = true;

    /**
     * Parent size and window top are captured at ACTION_DOWN and stay 0 before the first touch.
     * Moves are bounded by the parent as it was measured when the finger went down.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;
    /**
     * Commodity set by bindCommodity. It is null until then, and price events are ignored while it
     * is null.
     */
    private String commodityCode;

    public AdsorptionButton(@NonNull Context context) {
        super(context);
    }

    public AdsorptionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdsorptionButton(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Shows the button only if at least one held position has this commodity id. The first match
     * triggers one refresh, which itself totals every matching position. A null or empty holdings
     * list hides the button without a refresh.
     */
    public void bindCommodity(@NonNull String commodityCode) {
        this.commodityCode = commodityCode;
        List<HoldPositionBean> holdPositionBeanList = HoldPositionManager.getInstance().getHoldPositions();
        if (holdPositionBeanList == null || holdPositionBeanList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        boolean showCornerBubble = false;

        for (HoldPositionBean holdPositionBean : holdPositionBeanList) {
            if (this.commodityCode.equals(holdPositionBean.getCommodityId())) {
                setVisibility(VISIBLE);
                refreshProfitLoss(holdPositionBeanList);
                showCornerBubble = true;
                break;
            }
        }

        if (!showCornerBubble) {
            setVisibility(GONE);
        }
    }


    /**
     * Returning true reports every event as handled, so the view keeps receiving the MOVE and UP
     * events of a gesture it started, whatever onTouchEvent returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * Returns a tinted, mutated copy, so the tint does not spread to other drawables that share
     * the same constant state.
     */
    public Drawable tintDrawable(@NonNull Drawable drawable, ColorStateList colorStateList) {
        Drawable tintedDrawable = copyDrawable(drawable);
        DrawableCompat.setTintList(tintedDrawable, colorStateList);
        return tintedDrawable;
    }

    @NonNull
    private Drawable copyDrawable(@NonNull Drawable drawable) {
        // Without a constant state no fresh instance can be made, so the original itself is
        // wrapped and mutated.
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable copy = constantState == null ? drawable : constantState.newDrawable();
        return DrawableCompat.wrap(copy).mutate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach, so only attached buttons receive
        // PriceChangeEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It recomputes the total from current holdings only when the event's
     * contract code equals the bound commodity. Visibility is not re-evaluated here, so a hidden
     * button stays hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        if (event == null || commodityCode == null) {
            return;
        }
        List<HoldPositionBean> holdPositionBeanList = HoldPositionManager.getInstance().getHoldPositions();
        if (holdPositionBeanList == null || holdPositionBeanList.isEmpty()) {
            return;
        }
        if (commodityCode.equals(event.getPriceBean().getContractCode())) {
            refreshProfitLoss(holdPositionBeanList);
        }
    }

    /**
     * Adds up the shown amount of every position whose commodity id equals commodityCode.
     * Positions with no cached price or no SKU are skipped. Example: matching positions of +30.00
     * and -12.50 give 17.50, which picks the color_EB5455 tint.
     */
    private void refreshProfitLoss(@NonNull List<HoldPositionBean> holdPositionBeanList) {
        BigDecimal total = BigDecimal.ZERO;
        for (HoldPositionBean holdPositionBean : holdPositionBeanList) {
            if (!holdPositionBean.getCommodityId().equals(commodityCode)) {
                continue;
            }
            IPriceBean priceBean = PriceManager.getInstance().getPrice(holdPositionBean.getCommodityId());
            SkuBean skuBean = SkuManager.getInstance().getSkuById(holdPositionBean.getSkuId());
            if (priceBean == null || skuBean == null) {
                continue;
            }
            BigDecimal profitLoss = ProfitLossFormatter.calcProfitLoss(
                    holdPositionBean.getOpenDirector(),
                    holdPositionBean.getHoldPositionPrice(),
                    priceBean.getLatestPrice()
            );
            BigDecimal amount;
            // A coupon position with a loss adds zero, so coupon losses never lower the total,
            // while a coupon position in profit counts in full.
            if (holdPositionBean.isCoupon() && profitLoss.signum() < 0) {
                amount = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                amount = ProfitLossFormatter.calcAmount(
                        profitLoss,
                        holdPositionBean.getNum(),
                        skuBean.getWeight()
                );
            }
            total = total.add(amount);
        }
        // A zero total counts as non-negative and gets the same color as a gain.
        int colorRes = total.signum() >= 0 ? R.color.color_EB5455 : R.color.color_06BF9B;
        // setCompoundDrawableTintList exists from API 23. Older devices tint a copy of the left
        // drawable and set it back, leaving top, right and bottom empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
        } else {
            Drawable drawable = getCompoundDrawables()[0];
            if (drawable != null) {
                setCompoundDrawables(tintDrawable(drawable, ContextCompat.getColorStateList(getContext(), colorRes)), null, null, null);
            }
        }
        setText(ProfitLossFormatter.formatYuanAmount(getContext(), total));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            float x = event.getRawX();
            float y = event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Half alpha marks the button as pressed until ACTION_UP restores it.
                    setAlpha(0.5f);
                    isDragging = false;
                    touchDownX = x;
                    touchDownY = y;
                    //在手指按下的时候获取父布局的大小和位置
                    ViewGroup parent = (ViewGroup) getParent();
                    if (parent != null) {
                        int[] location = new int[2];
                        parent.getLocationInWindow(location);
                        parentHeight = parent.getMeasuredHeight();
                        parentWidth = parent.getMeasuredWidth();
                        // Only the vertical window offset is stored. Horizontal limits compare raw
                        // x against 0 and parentWidth with no x offset.
                        parentTop = location[1];
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    //限制宽高
                    if (x < 0 || x > parentWidth || y < parentTop || y > parentHeight + parentTop) {
                        break;
                    }
                    float deltaX = x - touchDownX;
                    float deltaY = y - touchDownY;
                    //刚开始触摸时只允许2个数字误差 超过算滑动事件 不到则算点击事件
                    if (!isDragging) {
                        // Example: a step of (1, 1) is about 1.41 px and keeps the gesture a
                        // click, while a step of (3, 4) is 5 px and starts a drag. The view still
                        // moves on the smaller steps.
                        if (Math.sqrt(deltaX * deltaX + deltaY * deltaY) < 2) {
                            isDragging = false;
                        } else {
                            isDragging = true;
                        }
                    }

                    float offsetX = getX();
                    float offsetY = getY();

                    float targetX = offsetX + deltaX;
                    float targetY = offsetY + deltaY;

                    // Keeps the view fully inside the parent. With parentWidth 1080 and width 200,
                    // maxLeft is 880, so a target of 950 becomes 880 and -20 becomes 0.
                    float maxLeft = parentWidth - getWidth();
                    float maxTop = parentHeight - getHeight();

                    if (targetX < 0) {
                        targetX = 0;
                    } else if (targetX > maxLeft) {
                        targetX = maxLeft;
                    }

                    if (targetY < 0) {
                        targetY = 0;
                    } else if (targetY > maxTop) {
                        targetY = maxTop;
                    }

                    setX(targetX);
                    setY(targetY);

                    touchDownX = x;
                    touchDownY = y;
                    break;
                case MotionEvent.ACTION_UP:
                    setAlpha(1);
                    // touchDownX here is the raw x of the last accepted move, and parentWidth / 2
                    // uses integer division. With parentWidth 1080, a release at x 400 snaps to
                    // -12 dp, leaving 12 dp of the button past the left edge. A release at x 700
                    // snaps to 880 + 12 dp for a 200 px wide view.
                    if (autoAdsorb) {
                        //吸附到边缘
                        if (touchDownX <= parentWidth / 2) {
                            animate().x(-DensityUtils.dp2px(12)).start();
                        } else {
                            animate().x(parentWidth - getWidth() + DensityUtils.dp2px(12)).start();
                        }
                    }
                    break;
                default:
            }
        }
        // While not dragging, events go to TextView so a tap can still click. Once dragging, super
        // is skipped and true is returned, ACTION_UP included, so a drag does not end in a click.
        return !isDragging ? super.onTouchEvent(event) : isDragging;
    }

}
