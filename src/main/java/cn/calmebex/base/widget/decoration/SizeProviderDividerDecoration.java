/*
 * Computes rectangles for vertical dividers drawn beside each item of a horizontally laid-out
 * RecyclerView, with the top and bottom trimmed by per-position start and end sizes from a
 * SizeProvider. SizeProviderBuilder holds a SizeProvider that defaults to zero trims; build() runs
 * the inherited parameter check and passes the builder to the constructor, which reads the
 * provider through the static getter. getDividerBound places the divider on the child's right
 * edge, or on its left when the layout is reversed, and moves it with the child's translation.
 * setItemOffsets reserves the same thickness on the same side unless the divider is drawn inside
 * the item. Both methods get the thickness from getDividerSize.
 */
package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.DimenRes;

/**
 * Divider decoration with size provider to draw flexible size divider
 */
public class SizeProviderDividerDecoration extends FlexibleDividerDecoration {
    /**
     * Set once in the constructor from the builder; it is null only if setSizeProvider was given
     * null.
     */
    private SizeProvider sizeProvider;

    public SizeProviderDividerDecoration(SizeProviderBuilder builder) {
        super(builder);
        sizeProvider = SizeProviderBuilder.getSizeProvider(builder);
    }

    /**
     * Get divider size
     *
     * @param position Item position
     * @param parent   RecyclerView
     * @return size
     */
    private int getDividerSize(int position, RecyclerView parent) {
        // The first provider that is set decides the thickness: paint stroke width, then the size
        // provider, then the drawable's width. For example, a stroke width of 2.7f is cut down to
        // 2 by the int cast.
        if (paintProvider != null) {
            Paint paint = paintProvider.dividerPaint(position, parent);
            return (int) paint.getStrokeWidth();
        }
        if (dividerSizeProvider != null) {
            return dividerSizeProvider.dividerSize(position, parent);
        }

        if (drawableProvider != null) {
            Drawable drawable = drawableProvider.dividerDrawable(position, parent);
            // Uses the drawable's intrinsic width, which Android reports as -1 for a drawable with
            // no intrinsic size.
            return drawable.getIntrinsicWidth();
        }

        // Reached only when none of the three inherited providers is set.
        throw new RuntimeException("failed to get size");
    }

    /**
     * Calculate the dividerBound
     *
     * @param position     Item position;
     * @param parent       RecyclerView
     * @param child        Item View
     * @return dividerBound
     */
    @Override
    public Rect getDividerBound(int position, RecyclerView parent, View child) {
        Rect bounds = new Rect(0, 0, 0, 0);
        // Adding the child's translation lets the divider follow the item while it is moved or
        // animated; the casts truncate fractions.
        int transitionX = (int) ViewCompat.getTranslationX(child);
        int transitionY = (int) ViewCompat.getTranslationY(child);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // Calculate the bounds
        bounds.top = parent.getPaddingTop() + sizeProvider.getStartSize(position, parent) + transitionY;
        // Example: with parent height 500, padding 10 on top and bottom, start size 20, end size
        // 30 and no translation, top is 30 and bottom is 460.
        bounds.bottom = parent.getHeight() - parent.getPaddingBottom() - sizeProvider.getEndSize(position, parent) + transitionY;
        int dividerSize = getDividerSize(position, parent);
        boolean reverseLayout = isReverseLayout(parent);

        // A drawable divider gets a rect as wide as the divider. The other types get a zero-width
        // rect on the gap's centre line, so a stroke of that width centred there fills the gap.
        // Example: child right 200, right margin 4, size 10 gives 204..214 for a drawable, and
        // left = right = 209 otherwise.
        if (dividerType == DividerType.DRAWABLE) {
            if (reverseLayout) {
                // In a reversed layout the divider ends at the outer edge of the child's left
                // margin.
                bounds.right = child.getLeft() - params.leftMargin + transitionX;
                bounds.left = bounds.right - dividerSize;
            } else {
                bounds.left = child.getRight() + params.rightMargin + transitionX;
                bounds.right = bounds.left + dividerSize;
            }
        } else {
            int halfDividerSize = dividerSize / 2;
            if (reverseLayout) {
                bounds.left = child.getLeft() - params.leftMargin - halfDividerSize + transitionX;
            } else {
                bounds.left = child.getRight() + params.rightMargin + halfDividerSize + transitionX;
            }
            bounds.right = bounds.left;
        }
        // Moves the rect back onto the child by one divider size, so it overlaps the item instead
        // of the gap. For example, 204..214 becomes 194..204. This matches setItemOffsets, which
        // then reserves no space.
        if (positionInsideItem) {
            if (reverseLayout) {
                bounds.left += dividerSize;
                bounds.right += dividerSize;
            } else {
                bounds.left -= dividerSize;
                bounds.right -= dividerSize;
            }
        }
        return bounds;
    }

    /**
     * Set the outRect for the child divider
     *
     * @param outRect  The item offsets to fill
     * @param position Item position
     * @param parent   RecyclerView
     */
    @Override
    public void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // The divider overlaps the item, so no extra space is added around it.
        if (positionInsideItem) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean reverseLayout = isReverseLayout(parent);
        // The offset goes on the same side that getDividerBound uses: left when reversed, right
        // otherwise.
        if (reverseLayout) {
            outRect.set(getDividerSize(position, parent), 0, 0, 0);
        } else {
            outRect.set(0, 0, getDividerSize(position, parent), 0);
        }
    }

    /**
     * Gives per-position pixel trims taken off the bottom (end) and top (start) of the divider's
     * padded height.
     */
    public interface SizeProvider {
        int getEndSize(int position, RecyclerView parent);

        /**
         * Get the start size of the divider
         *
         * @param position Item position
         * @param parent   RecyclerView
         * @return size
         */
        int getStartSize(int position, RecyclerView parent);
    }

    public static class SizeProviderBuilder extends FlexibleDividerDecoration.Builder<SizeProviderBuilder> {
        /**
         * With these zero defaults, dividers span the parent's full padded height unless sizes are
         * set.
         */
        private SizeProvider sizeProvider = new SizeProvider() {
            @Override
            public int getEndSize(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getStartSize(int position, RecyclerView parent) {
                return 0;
            }
        };

        public SizeProviderBuilder(Context context) {
            super(context);
        }

        /**
         * Static accessor that lets the decoration's constructor read the builder's private
         * provider.
         */
        public static SizeProvider getSizeProvider(SizeProviderBuilder builder) {
            return builder.sizeProvider;
        }

        /**
         * The two fixed values are captured and returned for every position.
         */
        public SizeProviderBuilder setSizes(final int startSize, final int endSize) {
            return setSizeProvider(new SizeProvider() {
                @Override
                public int getStartSize(int position, RecyclerView parent) {
                    return startSize;
                }

                @Override
                public int getEndSize(int position, RecyclerView parent) {
                    return endSize;
                }
            });
        }

        public SizeProviderBuilder setSizeProvider(SizeProvider sizeProvider) {
            this.sizeProvider = sizeProvider;
            return this;
        }

        /**
         * Set Uniform size
         *
         * @param sizeRes Size resource
         * @return Builder
         */
        public SizeProviderBuilder setSizeRes(@DimenRes int sizeRes) {
            return setSizesRes(sizeRes, sizeRes);
        }

        /**
         * Set both start size and end size for each divider
         *
         * @param startSizeRes Start size resource
         * @param endSizeRes   End size resources
         * @return Builder
         */
        public SizeProviderBuilder setSizesRes(@DimenRes int startSizeRes, @DimenRes int endSizeRes) {
            // resources comes from the inherited Builder; getDimensionPixelSize turns each
            // dimension resource into whole pixels.
            return setSizes(resources.getDimensionPixelSize(startSizeRes),
                    resources.getDimensionPixelSize(endSizeRes));
        }

        public SizeProviderDividerDecoration build() {
            checkBuilderParams();
            return new SizeProviderDividerDecoration(this);
        }

        /**
         * Set uniform divider size
         *
         * @param size Size
         * @return Builder
         */
        public SizeProviderBuilder setUniformSize(int size) {
            return setSizes(size, size);
        }
    }
}
