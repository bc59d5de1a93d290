// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry here: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * A row of outlined dots, one per page, with a filled dot that follows the pager. A tap on a dot
 * reports its index.
 */
public class CircleNavigator extends View implements IPagerNavigator {

    private int mRadius;
    private int mCircleColor = 0xFF999999;
    /**
     * The default here is 1 pixel; the library's default is 1 dp, which is thicker on dense
     * screens.
     */
    private int mStrokeWidth = 1;
    private int mCircleSpacing;
    private int mCircleCount;
    private int mCurrentIndex;
    private float mOffset;
    private OnCircleClickListener mCircleClickListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator(Context context) {
        super(context);
        mRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 8);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        mCircleColor = circleColor;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        mCircleClickListener = listener;
    }

    private int contentWidth() {
        if (mCircleCount <= 0) {
            return 0;
        }
        return mCircleCount * mRadius * 2 + (mCircleCount - 1) * mCircleSpacing + mStrokeWidth * 2;
    }

    private float circleX(int index) {
        float start = (getWidth() - contentWidth()) / 2f + mStrokeWidth + mRadius;
        return start + index * (mRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRadius * 2 + mStrokeWidth * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float cy = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(circleX(i), cy, mRadius, mPaint);
        }
        int next = Math.min(mCurrentIndex + 1, mCircleCount - 1);
        float x = circleX(mCurrentIndex) + (circleX(next) - circleX(mCurrentIndex)) * mOffset;
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCircleClickListener == null || mCircleCount <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The nearest dot takes the tap.
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < mCircleCount; i++) {
                float d = Math.abs(event.getX() - circleX(i));
                if (d < best) {
                    best = d;
                    nearest = i;
                }
            }
            mCircleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mCircleCount <= 0) {
            return;
        }
        mCurrentIndex = Math.max(0, Math.min(position, mCircleCount - 1));
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (mCircleCount <= 0) {
            return;
        }
        mCurrentIndex = Math.max(0, Math.min(position, mCircleCount - 1));
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnCircleClickListener {

        void onClick(int index);
    }
}
