/*
 * Draws a horizontal bar that places the current price between a lower limit text on the left and
 * an upper limit text on the right, with the order price marked on the bar. The bar splits into an
 * order segment sized by slPoints / (slPoints + tpPoints) and a track to its right; the signed
 * orderPoints and openDirection decide which part gets a fill and where the current-price bubble
 * sits. Only setCurrentPrice and setPriceAndPoints invalidate, so the other setters should be
 * called before them. Each onDraw measures the limit texts, derives barWidth, then runs
 * layoutRects, which reads those values, before painting.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.smart.trading.R;

import java.math.BigDecimal;

public class CustomProfitLossProgressView extends View {
    /**
     * Field initializers run before the constructor body, so readAttributes can already use these
     * as defaults.
     */
    private final int redColor = getResources().getColor(R.color.color_EB5455);
    private final int greenColor = getResources().getColor(R.color.color_D4EFE0);
    private Paint barPaint;
    private Paint pricePaint;
    private Paint orderLabelPaint;
    private TextPaint lowerPricePaint;
    private TextPaint upperPricePaint;

    /**
     * slPoints and tpPoints set how the bar is split between order segment and track; orderPoints
     * is the signed offset of the current price, clamped in layoutRects to one of them.
     */
    private int slPoints;
    private int tpPoints;
    private int orderPoints;
    /**
     * Only the value 1 selects the first layout and tick branch; any other value takes the
     * mirrored one.
     */
    private int openDirection;

    private BigDecimal orderPrice;
    private BigDecimal tpPrice;
    private BigDecimal slPrice;
    private BigDecimal currentPrice;


    private int trackColor;
    private int profitColor;
    private int lossColor;
    private int rightColor;
    private float textSize;
    private int textColor;
    private int unusedValue;

    private float pointWidth;
    private float barWidth;
    private float barLeft;
    /**
     * X of the current-price bubble and tick, written by layoutRects and read later in the same
     * onDraw.
     */
    private float markerX;
    private float lowerPriceWidth;
    private float upperPriceWidth;

    private Paint markerPaint;

    /**
     * Reused on every draw; a rect left at all zeros paints nothing.
     */
    private RectF trackRect = new RectF(0, 0, 0, 0);
    private RectF lossRect = new RectF(0, 0, 0, 0);
    private RectF orderRect = new RectF(0, 0, 0, 0);
    private RectF profitRect = new RectF(0, 0, 0, 0);
    public CustomProfitLossProgressView(Context context) {
        this(context, null);
    }

    private void layoutRects() {
        // 计算基础尺寸和位置
        this.barLeft = (float)this.getPaddingLeft() + this.lowerPriceWidth + (float)this.dpToPx(8.0F);
        this.pointWidth = (this.barWidth - (float)this.dpToPx(6.0F)) / (float)(this.slPoints + this.tpPoints);

        // 订单条的位置
        this.orderRect.left = this.barLeft;
        // All bar pieces share the band from 30dp to 42dp, as do the ticks and the order-price
        // line.
        this.orderRect.top = (float)this.dpToPx(30.0F);
        // Ending 3dp short of barLeft + barWidth × orderRatio centers that boundary in the 6dp gap
        // before the track, where the order-price line is drawn.
        this.orderRect.right = this.barLeft + this.barWidth * this.getOrderRatio() - (float)this.dpToPx(3.0F);
        this.orderRect.bottom = (float)this.dpToPx(42.0F);

        // Fill lengths scale barWidth less 12dp by the ratio: barWidth 600 px at density 3 with
        // slPoints 20 and tpPoints 30 gives (600 − 36) × 0.4 = 225.6 px.
        float orderLength = (this.barWidth - (float)this.dpToPx(12.0F)) * this.getOrderRatio();

        // 布局track
        this.trackRect.left = this.orderRect.right + (float)this.dpToPx(6.0F);
        this.trackRect.top = (float)this.dpToPx(30.0F);
        // The track stops 8dp short of the upper-limit text, matching the 8dp gap barLeft leaves
        // after the lower-limit text.
        this.trackRect.right = (float)this.getWidth() - this.upperPriceWidth - (float)this.getPaddingRight() - (float)this.dpToPx(8.0F);
        this.trackRect.bottom = (float)this.dpToPx(42.0F);

        float tpLength = (this.barWidth - (float)this.dpToPx(12.0F)) * this.getTpRatio();

        // 布局loss和profit区域
        if (this.openDirection == 1) {
            // First direction, negative points: the fill grows leftward from the order segment's
            // right end and the marker rides its left edge, reaching barLeft once the offset hits
            // slPoints.
            if (this.orderPoints < 0) {
                int clampedPoints = Math.min(Math.abs(this.orderPoints), this.slPoints);
                // Example: slPoints 20 and orderPoints −5 give ratio 0.25, so with orderLength
                // 225.6 px the fill starts 169.2 px right of barLeft.
                float pointRatio = (float)clampedPoints / (float)this.slPoints;
                this.profitRect.left = this.barLeft + (orderLength * (1.0F - pointRatio));
                this.profitRect.top = (float)this.dpToPx(30.0F);
                this.profitRect.right = this.orderRect.right;
                this.profitRect.bottom = (float)this.dpToPx(42.0F);

                this.lossRect.left = 0.0F;
                this.lossRect.top = 0.0F;
                this.lossRect.right = 0.0F;
                this.lossRect.bottom = 0.0F;

                this.markerX = this.barLeft + (orderLength * (1.0F - pointRatio));
            } else if (this.orderPoints > 0) {
                // The clamp is written back into orderPoints and stays until setPriceAndPoints
                // supplies a new value; the negative branches clamp only a local copy.
                if (this.orderPoints > this.tpPoints) {
                    this.orderPoints = this.tpPoints;
                }

                this.profitRect.left = 0.0F;
                this.profitRect.top = 0.0F;
                this.profitRect.right = 0.0F;
                this.profitRect.bottom = 0.0F;

                this.lossRect.left = this.trackRect.left;
                this.lossRect.top = (float)this.dpToPx(30.0F);
                // Positive points fill the track rightward from its start; tpPoints 30 and
                // orderPoints 15 fill half of tpLength.
                this.lossRect.right = this.lossRect.left + ((float)this.orderPoints / (float)this.tpPoints) * tpLength;
                this.lossRect.bottom = (float)this.dpToPx(42.0F);

                this.markerX = this.lossRect.left + tpLength * ((float)this.orderPoints / (float)this.tpPoints);
            } else {
                this.profitRect.left = 0.0F;
                this.profitRect.top = 0.0F;
                this.profitRect.right = 0.0F;
                this.profitRect.bottom = 0.0F;

                this.lossRect.left = 0.0F;
                this.lossRect.top = 0.0F;
                this.lossRect.right = 0.0F;
                this.lossRect.bottom = 0.0F;

                // With zero points nothing is filled and the marker sits at the track start, 6dp
                // right of where the other direction puts it.
                this.markerX = this.trackRect.left;
            }
        } else {
            // The other direction mirrors the first: negative points fill the track, positive
            // points fill the order segment, and the clamps swap between tpPoints and slPoints.
            if (this.orderPoints < 0) {
                int clampedPoints = Math.min(Math.abs(this.orderPoints), this.tpPoints);
                this.profitRect.left = 0.0F;
                this.profitRect.top = 0.0F;
                this.profitRect.right = 0.0F;
                this.profitRect.bottom = 0.0F;

                this.lossRect.left = this.trackRect.left;
                this.lossRect.top = (float)this.dpToPx(30.0F);
                this.lossRect.right = this.lossRect.left + ((float)clampedPoints / (float)this.tpPoints) * tpLength;
                this.lossRect.bottom = (float)this.dpToPx(42.0F);

                this.markerX = this.lossRect.left + ((float)clampedPoints / (float)this.tpPoints) * tpLength;
            } else if (this.orderPoints > 0) {
                if (this.orderPoints > this.slPoints) {
                    this.orderPoints = this.slPoints;
                }

                this.profitRect.left = this.orderRect.left + (1.0F - (float)this.orderPoints / (float)this.slPoints) * orderLength;
                this.profitRect.top = (float)this.dpToPx(30.0F);
                this.profitRect.right = this.orderRect.right;
                this.profitRect.bottom = (float)this.dpToPx(42.0F);

                this.markerX = this.orderRect.left + (1.0F - (float)this.orderPoints / (float)this.slPoints) * orderLength;

                this.lossRect.left = 0.0F;
                this.lossRect.top = 0.0F;
                this.lossRect.right = 0.0F;
                this.lossRect.bottom = 0.0F;
            } else {
                this.profitRect.left = 0.0F;
                this.profitRect.top = 0.0F;
                this.profitRect.right = 0.0F;
                this.profitRect.bottom = 0.0F;

                this.lossRect.left = 0.0F;
                this.lossRect.top = 0.0F;
                this.lossRect.right = 0.0F;
                this.lossRect.bottom = 0.0F;

                this.markerX = this.orderRect.right;
            }
        }
    }
    private int dpToPx(float dp) {
        // Rounds half up: 6dp at density 2.75 is 16.5 + 0.5, cast to 17 px.
        return (int)(dp * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by raw index; missing ones fall back to the color fields, 11dp text
        // size and white text. The array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FollowOrderProgressBar);
        this.trackColor = typedArray.getColor(11, this.redColor);
        this.lossColor = typedArray.getColor(3, this.greenColor);
        this.profitColor = typedArray.getColor(12, this.greenColor);
        this.rightColor = typedArray.getColor(4, this.greenColor);
        this.textSize = typedArray.getDimension(2, (float)this.dpToPx(11.0F));
        this.textColor = typedArray.getColor(1, this.getResources().getColor(R.color.white));
        typedArray.recycle();
    }

    /**
     * Must run after readAttributes: the current-price paint takes textSize and textColor from it,
     * and the other text paints take textSize.
     */
    private void initPaints() {
        this.barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.barPaint.setAntiAlias(true);
        this.barPaint.setStrokeCap(Paint.Cap.ROUND);


        this.pricePaint = new Paint();
        this.pricePaint.setAntiAlias(true);
        this.pricePaint.setTextSize(this.textSize);
        this.pricePaint.setColor(this.textColor);


        this.orderLabelPaint = new Paint();
        this.orderLabelPaint.setAntiAlias(true);
        this.orderLabelPaint.setTextSize(this.textSize);
        this.orderLabelPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_666666));


        this.lowerPricePaint = new TextPaint();
        this.lowerPricePaint.setAntiAlias(true);
        this.lowerPricePaint.setTextSize(this.textSize);
        this.lowerPricePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00C299));


        this.upperPricePaint = new TextPaint();
        this.upperPricePaint.setAntiAlias(true);
        this.upperPricePaint.setTextSize(this.textSize);
        this.upperPricePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));

        this.markerPaint = new Paint();
        this.markerPaint.setAntiAlias(true);
        this.markerPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public CustomProfitLossProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProfitLossProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
        this.initPaints();
    }

    /**
     * slPoints 20 and tpPoints 30 give 0.4 for the order segment, and getTpRatio gives the
     * remaining 0.6.
     */
    public float getOrderRatio() {
        return (float)this.slPoints / (float)(this.tpPoints + this.slPoints);
    }

    public float getTpRatio() {
        return (float)this.tpPoints / (float)(this.tpPoints + this.slPoints);
    }



    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // slPrice and tpPrice must be set before the first draw, since their text is measured here
        // on every pass.
        String slText = this.slPrice.toPlainString();
        // Measured before layoutRects, which places barLeft and the track's right end from these
        // widths.
        this.lowerPriceWidth = this.lowerPricePaint.measureText(slText);

        String tpText = this.tpPrice.toPlainString();
        this.upperPriceWidth = this.upperPricePaint.measureText(tpText);

        // 绘制下限文本
        StaticLayout lowerTextLayout = new StaticLayout(
                slText + "下限", this.lowerPricePaint, (int)this.lowerPriceWidth,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        // The layout is only as wide as the price, so the longer price-plus-suffix text wraps and
        // is centered within it; it is drawn from the left padding at 25dp.
        canvas.save();
        canvas.translate((float)this.getPaddingLeft(), (float)this.dpToPx(25.0F));
        lowerTextLayout.draw(canvas);
        canvas.restore();

        // 绘制上限文本
        StaticLayout upperTextLayout = new StaticLayout(
                tpText + "上限", this.upperPricePaint, (int)this.upperPriceWidth,
                Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        canvas.save();
        canvas.translate((float)this.getWidth() - (float)this.getPaddingLeft() - this.upperPriceWidth,
                (float)this.dpToPx(25.0F));
        upperTextLayout.draw(canvas);
        canvas.restore();


        // The width between the two limit texts less two 8dp gaps; it must be set before
        // layoutRects divides it among the pieces.
        this.barWidth = (float)this.getWidth() - (float)this.getPaddingRight() - (float)this.getPaddingLeft() - this.lowerPriceWidth - this.upperPriceWidth - (float)this.dpToPx(16.0F);

        this.layoutRects();

        // The track is painted first, then the track fill, the order segment, and last profitRect,
        // which lies over the order segment's right part.
        this.barPaint.setColor(this.trackColor);
        canvas.drawRect(this.trackRect, this.barPaint);
        this.barPaint.setColor(this.profitColor);
        canvas.drawRect(this.lossRect, this.barPaint);
        this.barPaint.setColor(this.lossColor);
        canvas.drawRect(this.orderRect, this.barPaint);
        this.barPaint.setColor(this.rightColor);
        canvas.drawRect(this.profitRect, this.barPaint);

        String orderLabel = "订购价" + this.orderPrice;

        // Centers the order-price label on the boundary between order segment and track, at
        // baseline 60dp.
        float orderLabelX = this.barLeft + this.barWidth * this.getOrderRatio() - this.barPaint.measureText(orderLabel) / 2.0F;
        canvas.drawText(orderLabel, orderLabelX, (float)this.dpToPx(60.0F), this.orderLabelPaint);

        // In the first direction, positive points give a color_EB5455 tick right of the marker and
        // negative a color_00C299 tick left of it; the other direction swaps these. Zero draws no
        // tick and makes the bubble color_666666.
        if (this.openDirection == 1) {
            if (this.orderPoints > 0) {
                this.barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));

                // 在标记右侧绘制短线
                canvas.save();
                // Clipping a 6dp rect to the band 1.5dp–4.5dp from the marker leaves a 3dp-wide
                // tick set 1.5dp off markerX.
                canvas.clipRect(this.markerX + (float)this.dpToPx(1.5F), (float)this.dpToPx(30.0F),
                        this.markerX + (float)this.dpToPx(4.5F), (float)this.dpToPx(42.0F));
                canvas.drawRect(this.markerX, (float)this.dpToPx(30.0F),
                        this.markerX + (float)this.dpToPx(6.0F),
                        (float)this.dpToPx(42.0F), this.barPaint);
                canvas.restore();
            } else if (this.orderPoints < 0) {
                this.barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00C299));
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00C299));

                // 在标记左侧绘制短线
                canvas.save();
                canvas.clipRect(this.markerX - (float)this.dpToPx(4.5F), (float)this.dpToPx(30.0F),
                        this.markerX - (float)this.dpToPx(1.5F), (float)this.dpToPx(42.0F));
                canvas.drawRect(this.markerX - (float)this.dpToPx(6.0F), (float)this.dpToPx(30.0F),
                        this.markerX, (float)this.dpToPx(42.0F), this.barPaint);
                canvas.restore();
            } else {
                // 使用默认颜色
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
        } else {
            if (this.orderPoints > 0) {
                this.barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00C299));
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_00C299));

                // 在标记左侧绘制短线
                canvas.save();
                canvas.clipRect(this.markerX - (float)this.dpToPx(4.5F), (float)this.dpToPx(30.0F),
                        this.markerX - (float)this.dpToPx(1.5F), (float)this.dpToPx(42.0F));
                canvas.drawRect(this.markerX - (float)this.dpToPx(6.0F), (float)this.dpToPx(30.0F),
                        this.markerX, (float)this.dpToPx(42.0F), this.barPaint);
                canvas.restore();
            } else if (this.orderPoints < 0) {
                this.barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));

                // 在标记右侧绘制短线
                canvas.save();
                canvas.clipRect(this.markerX + (float)this.dpToPx(1.5F), (float)this.dpToPx(30.0F),
                        this.markerX + (float)this.dpToPx(4.5F), (float)this.dpToPx(42.0F));
                canvas.drawRect(this.markerX, (float)this.dpToPx(30.0F),
                        this.markerX + (float)this.dpToPx(6.0F),
                        (float)this.dpToPx(42.0F), this.barPaint);
                canvas.restore();
            } else {
                // 使用默认颜色
                this.markerPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            }
        }


        String currentLabel = "当前价" + this.currentPrice;
        // The bubble is the text width plus 30dp; it runs from half that plus 6dp left of the
        // marker to a full width right of it, and its text starts half a width left of the marker.
        float labelWidth = this.dpToPx(30.0F) + (float)this.barPaint.measureText(currentLabel);
        float labelLeft = this.markerX - labelWidth / 2.0F - (float)this.dpToPx(6.0F);
        // Filled with markerPaint, so the bubble takes the tick color chosen above.
        canvas.drawRoundRect(labelLeft, (float)this.dpToPx(5.0F), this.markerX + labelWidth, (float)this.dpToPx(23.0F), (float)this.dpToPx(8.0F), (float)this.dpToPx(8.0F), this.markerPaint);
        canvas.drawText(currentLabel, this.markerX - labelWidth / 2.0F, (float)this.dpToPx(18.0F), this.pricePaint);
        // Resets barPaint for the order-price line, which uses the same clip trick as the ticks: a
        // 3dp band centered on the boundary.
        this.barPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_666666));

        // 绘制订购价线段
        canvas.save();
        canvas.clipRect(this.barLeft + this.barWidth * this.getOrderRatio() - (float)this.dpToPx(1.5F), (float)this.dpToPx(30.0F),
                this.barLeft + this.barWidth * this.getOrderRatio() + (float)this.dpToPx(1.5F), (float)this.dpToPx(42.0F));
        canvas.drawRect(this.barLeft + this.barWidth * this.getOrderRatio() - (float)this.dpToPx(3.0F), (float)this.dpToPx(30.0F),
                this.barLeft + this.barWidth * this.getOrderRatio() + (float)this.dpToPx(3.0F),
                (float)this.dpToPx(42.0F), this.barPaint);
        canvas.restore();
    }




    /**
     * This and setPriceAndPoints are the only setters that invalidate; values from the other
     * setters show on the next repaint.
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
        this.invalidate();
    }

    public void setOpenDirector(int openDirection) {
        this.openDirection = openDirection;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * The new orderPoints replaces any value clamped by an earlier layout pass.
     */
    public void setPriceAndPoints(BigDecimal currentPrice, int orderPoints) {
        this.currentPrice = currentPrice;
        this.orderPoints = orderPoints;
        this.invalidate();
    }

    public void setSlPoint(int slPoints) {
        this.slPoints = slPoints;
    }

    public void setSlPrice(BigDecimal slPrice) {
        this.slPrice = slPrice;
    }

    public void setTpPoint(int tpPoints) {
        this.tpPoints = tpPoints;
    }

    public void setTpPrice(BigDecimal tpPrice) {
        this.tpPrice = tpPrice;
    }
}
