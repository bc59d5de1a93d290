package cn.calmebex.base.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: horizontalSpacing between
 * columns, verticalSpacing between rows. With includeEdge the same gaps also go round the
 * outside of the grid. Every cell keeps the same width.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // RecyclerView hands in a zeroed rect, so an unbound view gets no gaps.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item spans one column, in order across the row.
        int column = position % spanCount;
        if (includeEdge) {
            // e.g. 3 columns, gap 12: left/right are 12/4, 8/8, 4/12, so every cell loses 16.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // With edges, only the first row gets a top gap; every row's bottom gap also separates
            // it from the next row.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // e.g. 3 columns, gap 12: left/right are 0/8, 4/4, 8/0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Without edges, each row but the first gets the gap above it.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
