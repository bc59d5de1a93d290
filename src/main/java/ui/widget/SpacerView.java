/*
 * A view that takes up layout space and draws nothing. It turns itself invisible when created
 * visible, skips all drawing, and measures itself from its suggested minimum size within the
 * parent's limits.
 */
package ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 空白，用以辅助布局<br/>
 * 已废弃
 */

@Deprecated
public class SpacerView extends View {

    @Deprecated
    public SpacerView(@NonNull Context context) {
        this(context, null);
    }

    @Deprecated
    public SpacerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    public SpacerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only VISIBLE is changed, so a view set to GONE stays GONE and takes no space.
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * The body is empty and super is not called, so neither the background nor any content is
     * painted.
     */
    @Deprecated
    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
    }

    @Deprecated
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = measureSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST returns the smaller of the desired and spec sizes,
     * and UNSPECIFIED returns the desired size. For example, desired 48 with AT_MOST 30 gives 30.
     */
    private static int measureSize(int desiredSize, int measureSpec) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (measureMode == MeasureSpec.EXACTLY) {
            result = measureSize;
        } else if (measureMode == MeasureSpec.AT_MOST) {
            result = Math.min(desiredSize, measureSize);
        } else {
            result = desiredSize;
        }
        return result;
    }
}
