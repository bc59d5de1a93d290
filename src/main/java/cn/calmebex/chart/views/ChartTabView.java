/*
 * Shows two vertical lists of EIndex tabs, each backed by its own TabAdapter with its own items
 * and selected position. It also has a settings button that stays hidden until a click listener is
 * supplied. setData fills both lists and sets their selections together. A tab tap reports its
 * position within its own list, along with its EIndex, to one listener shared by both lists, and
 * then moves that list's highlight.
 */
package cn.calmebex.chart.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.calmebex.base.R;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ScreenUtils;

import java.util.List;

public class ChartTabView extends LinearLayout {

    private TextView indexSettingBtn;
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;

    private TabAdapter firstAdapter;
    private TabAdapter secondAdapter;

    public interface OnItemClickListener {
        void onItemClick(int position, EIndex index);
    }
    /**
     * One listener serves both lists; the position it receives is an index within whichever list
     * was tapped.
     */
    private ChartSpinnerPopup.OnItemClickListener itemClickListener;

    public ChartTabView(Context context) {
        this(context, null);
    }

    public ChartTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches view_chart_tab's children here, so the
        // findViewById calls below resolve.
        inflate(getContext(), R.layout.view_chart_tab, this);

        indexSettingBtn = findViewById(R.id.index_setting_btn);
        firstRecyclerView = findViewById(R.id.first_rv);
        secondRecyclerView = findViewById(R.id.second_rv);

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, this list does not pass its scroll deltas to a
        // nested-scrolling parent.
        firstRecyclerView.setNestedScrollingEnabled(false);
        firstAdapter = new TabAdapter();
        firstRecyclerView.setAdapter(firstAdapter);

        secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        secondRecyclerView.setNestedScrollingEnabled(false);
        secondAdapter = new TabAdapter();
        secondRecyclerView.setAdapter(secondAdapter);

        // Hidden by default; only setOnSettingClickListener with a non-null listener makes it
        // visible.
        indexSettingBtn.setVisibility(GONE);
    }

    /**
     * setItems does not refresh on its own; the setSelectedPosition call after it runs
     * notifyDataSetChanged, so each list redraws with its new items. Each selected position is an
     * index into its matching list.
     */
    public void setData(List<EIndex> firstItems, List<EIndex> secondItems, int firstSelectedPosition, int secondSelectedPosition) {
        firstAdapter.setItems(firstItems);
        firstAdapter.setSelectedPosition(firstSelectedPosition);
        secondAdapter.setItems(secondItems);
        secondAdapter.setSelectedPosition(secondSelectedPosition);
    }

    /**
     * A null listener returns early, so it neither hides the button again nor clears a listener
     * set earlier.
     */
    public void setOnSettingClickListener(OnClickListener listener) {
        if (listener == null)
            return;
        indexSettingBtn.setVisibility(VISIBLE);
        indexSettingBtn.setOnClickListener(listener);
    }

    public void setOnItemClickListener(ChartSpinnerPopup.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Unlike the popup's adapter, each instance keeps its own item list, so the two lists are
     * independent.
     */
    public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {

        private List<EIndex> items;

        private int selectedPosition = 0;

        /**
         * Only stores the reference; the change shows after a following setSelectedPosition or
         * another notify call.
         */
        public void setItems(List<EIndex> items) {
            this.items = items;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position).getTag());
            // The colour is set on every bind because recycled views keep the colour of their
            // previous row.
            textView.setTextColor(ContextCompat.getColor(getContext(), selectedPosition == position ? R.color.chart_tab_color_selected : R.color.chart_tab_color_normal));
        }

        @NonNull
        @Override
        public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());

            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.chart_tab_color_normal));
            // getDimensionPixelSize already returns pixels, so PX units keep the size from being
            // scaled twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.chart_tab_text_size));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            textView.setGravity(Gravity.CENTER);
            int padding = ScreenUtils.dp2px(parent.getContext(), 10);
            textView.setPadding(padding, 0, padding, 0);

            // MATCH_PARENT makes each tab span the list's width; the height is fixed at 30 dp.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(parent.getContext(), 30)));

            return new TabViewHolder(textView);
        }

        public class TabViewHolder extends RecyclerView.ViewHolder implements OnClickListener {

            public TabViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Without a listener a tap does nothing, not even move the highlight; a position
                // of -1 means the holder has no current adapter row, and the tap is dropped.
                if (itemClickListener != null) {
                    int position = getAdapterPosition();
                    if (position == -1)
                        return;

                    itemClickListener.onItemClick(position, items.get(position));

                    setSelectedPosition(position);
                }
            }
        }
    }
}
