/*
 * Places the dividers of a vertical list whose look was chosen in the base class. The Builder's
 * colour and size setters fill the base builder's providers, and the base constructor decides from
 * them how to draw. getDividerBound computes each divider's rectangle from the child's edges, its
 * margins, its translation and the side margins. setItemOffsets reserves matching room below the
 * item, or above it in a reversed layout. Both consult getDividerSize, so drawn thickness and
 * reserved room come from the same provider.
 */
package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal line between the rows of a vertical list (none after the last row), optionally
 * inset by a margin on both sides. Built with DividerDecoration.Builder.
 */
public class DividerDecoration extends FlexibleDividerDecoration {

    private final int marginLeft;
    private final int marginRight;

    protected DividerDecoration(Builder builder) {
        super(builder);
        // One margin value feeds both sides, so the inset is always symmetric.
        marginLeft = builder.margin;
        marginRight = builder.margin;
    }

    /**
     * Thickness is taken from the first provider present: the Paint's stroke width (cast to int,
     * so 1.5 becomes 1), then the size provider, then the drawable's intrinsic height (0 for a
     * null drawable). It throws when none is set.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (paintProvider != null) {
            Paint paint = paintProvider.dividerPaint(position, parent);
            return (int) paint.getStrokeWidth();
        }
        if (dividerSizeProvider != null) {
            return dividerSizeProvider.dividerSize(position, parent);
        }
        if (drawableProvider != null) {
            Drawable drawable = drawableProvider.dividerDrawable(position, parent);
            return drawable == null ? 0 : drawable.getIntrinsicHeight();
        }
        throw new RuntimeException("failed to get size");
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // Adding the translation makes the divider move with an item that is shifted, for example
        // by an item animation.
        int transitionX = (int) child.getTranslationX();
        int transitionY = (int) child.getTranslationY();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        bounds.left = parent.getPaddingLeft() + marginLeft + transitionX;
        // Example: width 1080, no padding, margin 32 gives left 32 and right 1048.
        bounds.right = parent.getWidth() - parent.getPaddingRight() - marginRight + transitionX;

        int dividerSize = getDividerSize(position, parent);
        boolean reverseLayout = isReverseLayout(parent);
        if (dividerType == DividerType.DRAWABLE) {
            // Drawables fill a rectangle dividerSize tall just below (or above, reversed) the item.
            if (reverseLayout) {
                // In a reversed layout the next item sits above, so the divider goes above this
                // item's top margin.
                bounds.bottom = child.getTop() - params.topMargin + transitionY;
                bounds.top = bounds.bottom - dividerSize;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + transitionY;
                bounds.bottom = bounds.top + dividerSize;
            }
        } else {
            // Painted lines are stroked on their centre line.
            int halfSize = dividerSize / 2;
            // Example: a 4 px line under an item whose bottom is 200, with no margin, gets top =
            // bottom = 202, so the stroke covers 200 to 204.
            if (reverseLayout) {
                bounds.top = child.getTop() - params.topMargin - halfSize + transitionY;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + halfSize + transitionY;
            }
            bounds.bottom = bounds.top;
        }
        // Moves the divider back by its own thickness so it overlaps the item's area, for example
        // 200–202 becomes 198–200. setItemOffsets then reserves no room.
        if (positionInsideItem) {
            if (reverseLayout) {
                bounds.top += dividerSize;
                bounds.bottom += dividerSize;
            } else {
                bounds.top -= dividerSize;
                bounds.bottom -= dividerSize;
            }
        }
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (positionInsideItem) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Room is reserved on the side where getDividerBound draws: at the top in a reversed
        // layout, otherwise at the bottom.
        if (isReverseLayout(parent)) {
            outRect.set(0, getDividerSize(position, parent), 0, 0);
        } else {
            outRect.set(0, 0, 0, getDividerSize(position, parent));
        }
    }

    /**
     * The colour setters (color, colorRes, setColor, setColorRes) all take a colour resource id;
     * the size setters (size, setSize, setHeight) take pixels and sizeRes a dimension resource;
     * margin is the inset in pixels from both sides, marginRes the same from a dimension.
     */
    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        /**
         * Zero unless margin or marginRes is called, meaning no inset.
         */
        private int margin;

        public Builder(Context context) {
            super(context);
        }

        public Builder color(int colorRes) {
            // The colour is resolved once, here, and every position gets that same value.
            final int color = ContextCompat.getColor(context, colorRes);
            colorProvider = (position, parent) -> color;
            return this;
        }

        public Builder colorRes(int colorRes) {
            return color(colorRes);
        }

        public Builder setColor(int colorRes) {
            return color(colorRes);
        }

        public Builder setColorRes(int colorRes) {
            return color(colorRes);
        }

        public Builder size(final int px) {
            sizeProvider = (position, parent) -> px;
            return this;
        }

        public Builder setSize(int px) {
            return size(px);
        }

        public Builder setHeight(int px) {
            return size(px);
        }

        public Builder sizeRes(int dimenRes) {
            // getDimensionPixelSize converts the dimension to whole pixels.
            return size(resources.getDimensionPixelSize(dimenRes));
        }

        public Builder margin(int px) {
            margin = px;
            return this;
        }

        public Builder marginRes(int dimenRes) {
            return margin(resources.getDimensionPixelSize(dimenRes));
        }

        public DividerDecoration build() {
            // Combinations that checkBuilderParams rejects throw here, before the base constructor
            // picks a drawing type.
            checkBuilderParams();
            return new DividerDecoration(this);
        }
    }
}
