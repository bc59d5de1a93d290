package cn.calmebex.base.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll indicator under a horizontal list: a short track centred below the items with a thumb
 * that slides along it as the list scrolls. The room below the items is always kept; the bar
 * is only drawn while the items do not all fit. The thumb has a fixed width when one is given, otherwise the visible share of the track
 * (items per page / item count when a page size is given, else the visible share of the scroll
 * range).
 * <p>
 * The builder takes three sets of names for the same settings:
 * track colour: color / backgroundColor / setNormalColor;
 * thumb colour: highlightColor / indicatorColor / setSelectedColor;
 * track width: width / trackWidth / setIndicatorWidth;
 * fixed thumb width: indicatorWidth;
 * bar height: height / indicatorHeight / setIndicatorHeight;
 * gap between items and bar: offset / setIndicatorMargin;
 * items per page: spanCount / setPageSize / mode.
 */
public class ScrollIndicatorDecoration extends RecyclerView.ItemDecoration {

    private final int trackColor;
    private final int thumbColor;
    private final int trackWidth;
    private final int thumbWidth;
    private final int barHeight;
    private final int margin;
    private final int pageSize;
    /**
     * One Paint draws both track and thumb; the colour is set before each.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private ScrollIndicatorDecoration(Builder builder) {
        trackColor = builder.trackColor;
        thumbColor = builder.thumbColor;
        trackWidth = builder.trackWidth;
        thumbWidth = builder.thumbWidth;
        barHeight = builder.barHeight;
        margin = builder.margin;
        pageSize = builder.pageSize;
    }

    public static Builder builder() {
        return new Builder();
    }

    private static boolean canScroll(RecyclerView parent) {
        // The list only scrolls when its content is wider than its visible width.
        return parent.computeHorizontalScrollRange() > parent.computeHorizontalScrollExtent();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item of the row leaves room below it, so the bar never covers an item.
        outRect.set(0, 0, 0, margin + barHeight);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!canScroll(parent)) {
            return;
        }
        int range = parent.computeHorizontalScrollRange();
        int extent = parent.computeHorizontalScrollExtent();
        int offset = parent.computeHorizontalScrollOffset();
        int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // A given track width is capped to the space between the paddings; without one it is a
        // third, e.g. 900 px gives 300.
        int track = trackWidth > 0 ? Math.min(trackWidth, available) : available / 3;

        int thumb;
        if (thumbWidth > 0) {
            thumb = thumbWidth;
        } else {
            int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            // E.g. page size 4 of 10 items gives 0.4 of a 300 px track, 120 px; otherwise extent
            // 900 of range 3000 gives 90 px.
            float share = pageSize > 0 && itemCount > 0
                    ? (float) pageSize / itemCount : (float) extent / range;
            thumb = Math.round(track * Math.min(1f, share));
        }
        // A fixed thumb wider than the track is cut down to the track.
        thumb = Math.min(thumb, track);

        // canScroll guarantees range > extent, so there is no division by zero; the clamp absorbs
        // overscroll.
        float progress = Math.min(1f, Math.max(0f, (float) offset / (range - extent)));
        // The track is centred between the paddings.
        float left = parent.getPaddingLeft() + (available - track) / 2f;
        // The bar is anchored to the list's bottom padding edge, not to the items.
        float bottom = parent.getHeight() - parent.getPaddingBottom();
        float top = bottom - barHeight;
        // A radius of half the height gives round ends.
        float radius = barHeight / 2f;

        paint.setColor(trackColor);
        rect.set(left, top, left + track, bottom);
        c.drawRoundRect(rect, radius, radius, paint);

        // The thumb travels over track minus thumb, e.g. progress 0.5, track 300 and thumb 90 put
        // it 105 px from the track's left.
        float thumbLeft = left + (track - thumb) * progress;
        paint.setColor(thumbColor);
        rect.set(thumbLeft, top, thumbLeft + thumb, bottom);
        c.drawRoundRect(rect, radius, radius, paint);
    }

    public static class Builder {
        /**
         * Colours are ARGB ints, not resource ids: by default the track is black at about 10%
         * alpha and the thumb opaque dark grey. Sizes are in pixels.
         */
        private int trackColor = 0x1A000000;
        private int thumbColor = 0xFF333333;
        private int trackWidth;
        private int thumbWidth;
        private int barHeight = 4;
        private int margin;
        private int pageSize;

        public Builder color(int color) {
            trackColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            return color(color);
        }

        public Builder setNormalColor(int color) {
            return color(color);
        }

        public Builder highlightColor(int color) {
            thumbColor = color;
            return this;
        }

        public Builder indicatorColor(int color) {
            return highlightColor(color);
        }

        public Builder setSelectedColor(int color) {
            return highlightColor(color);
        }

        public Builder width(int px) {
            trackWidth = px;
            return this;
        }

        public Builder trackWidth(int px) {
            return width(px);
        }

        public Builder setIndicatorWidth(int px) {
            return width(px);
        }

        public Builder indicatorWidth(int px) {
            thumbWidth = px;
            return this;
        }

        public Builder height(int px) {
            barHeight = px;
            return this;
        }

        public Builder indicatorHeight(int px) {
            return height(px);
        }

        public Builder setIndicatorHeight(int px) {
            return height(px);
        }

        public Builder offset(int px) {
            margin = px;
            return this;
        }

        public Builder setIndicatorMargin(int px) {
            return offset(px);
        }

        public Builder spanCount(int count) {
            pageSize = count;
            return this;
        }

        public Builder setPageSize(int count) {
            return spanCount(count);
        }

        public Builder mode(int count) {
            return spanCount(count);
        }

        public ScrollIndicatorDecoration build() {
            return new ScrollIndicatorDecoration(this);
        }
    }
}
