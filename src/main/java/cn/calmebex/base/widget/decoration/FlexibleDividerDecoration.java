/*
 * Draws dividers for a RecyclerView through pluggable providers chosen by a builder. The
 * constructor fixes the drawing type from the providers: a Paint wins over a colour, and a colour
 * wins over a drawable, which falls back to the theme's list divider. For each visible child with
 * a valid position, onDraw asks the subclass for the bounds and draws by type. getItemOffsets
 * applies the same skip rules before asking the subclass for the room, so drawn and reserved
 * dividers match. In COLOR mode one shared Paint is recoloured and resized for each item.
 */
package cn.calmebex.base.widget.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dividers. A subclass says where the divider of an item goes
 * (getDividerBound) and how much room it takes (setItemOffsets); this class draws it, by default
 * after every item but the last. Painted dividers get a rectangle of zero height or width on the
 * centre line of the stroke; drawables get the full rectangle.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Stroke width in pixels for a colour divider when no size is given.
     */
    private static final int DEFAULT_SIZE = 2;
    /**
     * Theme attribute read when no drawing provider is set.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    protected DividerType dividerType = DividerType.DRAWABLE;
    protected PaintProvider paintProvider;
    protected ColorProvider colorProvider;
    protected DrawableProvider drawableProvider;
    protected DividerSizeProvider dividerSizeProvider;
    protected boolean showLastDivider;
    protected boolean positionInsideItem;
    private Paint paint;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        // When several providers are set this order decides. checkBuilderParams rejects that case
        // beforehand, but only if the subclass builder calls it.
        if (builder.paintProvider != null) {
            dividerType = DividerType.PAINT;
            paintProvider = builder.paintProvider;
        } else if (builder.colorProvider != null) {
            dividerType = DividerType.COLOR;
            colorProvider = builder.colorProvider;
            // Created only for the COLOR type, and reused by onDraw for every item.
            paint = new Paint();
            paint.setAntiAlias(true);
            dividerSizeProvider = builder.sizeProvider != null
                    ? builder.sizeProvider : (position, parent) -> DEFAULT_SIZE;
        } else {
            dividerType = DividerType.DRAWABLE;
            if (builder.drawableProvider == null) {
                // If the theme defines no listDivider the drawable is null, and onDraw then draws
                // nothing.
                TypedArray a = builder.context.obtainStyledAttributes(ATTRS);
                final Drawable divider = a.getDrawable(0);
                // The TypedArray must not be read after recycle, so the drawable is taken out
                // first.
                a.recycle();
                drawableProvider = (position, parent) -> divider;
            } else {
                drawableProvider = builder.drawableProvider;
            }
            // This may stay null; DividerDecoration then uses the drawable's intrinsic height. The
            // PAINT branch also leaves no size provider, and the stroke width serves instead.
            dividerSizeProvider = builder.sizeProvider;
        }
        showLastDivider = builder.showLastDivider;
        positionInsideItem = builder.positionInsideItem;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter there is no item count, so nothing is drawn.
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips views with no adapter position, such as ones being removed, and the last item.
            // With 10 items, position 9 gets no divider unless showLastDivider is set.
            if (position == RecyclerView.NO_POSITION || (!showLastDivider && position >= itemCount - 1)) {
                continue;
            }
            Rect bounds = getDividerBound(position, parent, child);
            switch (dividerType) {
                case DRAWABLE:
                    Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                    if (drawable != null) {
                        drawable.setBounds(bounds);
                        drawable.draw(c);
                    }
                    break;
                case PAINT:
                    // For painted types top equals bottom, so this draws a horizontal line along
                    // the stroke's centre.
                    c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom,
                            paintProvider.dividerPaint(position, parent));
                    break;
                case COLOR:
                    paint.setColor(colorProvider.dividerColor(position, parent));
                    // Colour and width are set for each item because the providers may return a
                    // different value per position.
                    paint.setStrokeWidth(dividerSizeProvider.dividerSize(position, parent));
                    c.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // These are the same skip conditions as in onDraw, so an item with no drawn divider also
        // gets no room.
        if (position == RecyclerView.NO_POSITION || adapter == null
                || (!showLastDivider && position >= adapter.getItemCount() - 1)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    /**
     * True when the list lays its items out from the end (a reversed LinearLayoutManager).
     */
    protected boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Only LinearLayoutManager and its subclasses can report reverse layout; any other layout
        // manager counts as not reversed.
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
    }

    /**
     * Where the divider after the item at position is drawn.
     */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    /**
     * The room the divider after the item at position takes.
     */
    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    /**
     * Thickness of the divider in pixels.
     */
    public interface DividerSizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    /**
     * Collects the providers; subclass builders add their own setters and return themselves (T).
     * With no paint, colour or drawable the theme's android:listDivider is drawn.
     */
    public static class Builder<T extends Builder<T>> {
        /**
         * Used to read the theme's listDivider when no drawing provider is set.
         */
        protected final Context context;
        /**
         * Used by subclass builders to turn dimension resources into pixels.
         */
        protected final Resources resources;
        protected PaintProvider paintProvider;
        protected ColorProvider colorProvider;
        protected DrawableProvider drawableProvider;
        protected DividerSizeProvider sizeProvider;
        /**
         * False unless set, so by default the last item gets no divider.
         */
        protected boolean showLastDivider;
        protected boolean positionInsideItem;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        /**
         * Only one way of drawing may be chosen.
         */
        protected void checkBuilderParams() {
            // Counts the drawing providers set; for example colour plus drawable gives 2 and
            // throws.
            int kinds = (paintProvider != null ? 1 : 0) + (colorProvider != null ? 1 : 0)
                    + (drawableProvider != null ? 1 : 0);
            if (kinds > 1) {
                throw new IllegalArgumentException("Choose only one of paint, color and drawable for a divider");
            }
            // The size of a Paint divider comes from its stroke width, so a separate size provider
            // is rejected.
            if (paintProvider != null && sizeProvider != null) {
                throw new IllegalArgumentException("A Paint divider takes its size from the Paint's stroke width");
            }
        }
    }
}
