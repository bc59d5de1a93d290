/*
 * Shows a list of EIndex choices as a grid inside a PopupWindow, draws one selected entry in a
 * different colour, and reports taps to a single listener. The constructor builds the
 * RecyclerView, its adapter and the popup at once. The grid layout manager and the item list only
 * arrive through setData, so setData should run before the popup is shown or selectItem is called.
 * The inner adapter reads the outer items list directly and keeps only the selected index. A tap
 * notifies the listener, moves the highlight and closes the popup.
 */
package cn.calmebex.chart.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.calmebex.base.R;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.util.ScreenUtils;

import java.util.List;

public class ChartSpinnerPopup {

    private static final String TAG = "ChartSpinnerPopupWindow";

    private Context context;

    /**
     * Shared with SpinnerAdapter, which reads it for the row count and the labels; it stays null
     * until setData, and while null no rows are shown.
     */
    private List<EIndex> items;

    private PopupWindow popupWindow;

    public RecyclerView recyclerView;
    private SpinnerAdapter adapter;

    public interface OnItemClickListener {
        void onItemClick(int position, EIndex indexType);
    }
    private OnItemClickListener listener;

    public ChartSpinnerPopup(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.drawable.chart_spinner_bg);
        adapter = new SpinnerAdapter();
        recyclerView.setAdapter(adapter);

        // Both dimensions wrap the content, so the popup takes the size the grid measures to.
        popupWindow = new PopupWindow(recyclerView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Colour 0 is fully transparent, so only the RecyclerView's own background resource is
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Touches outside the popup's window dismiss it.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true); // 这个属性关系到popupWindow的事件穿透性
        popupWindow.setTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Looks up the position of type in the current list; a type that is not in the list gives -1,
     * which matches no row, so no entry is highlighted.
     */
    public void selectItem(EIndex type) {
        adapter.setSelectedPosition(items.indexOf(type));
    }

    /**
     * Each call installs a new GridLayoutManager with spanCount columns and then sets the
     * selection, whose notifyDataSetChanged also redraws the rows for the new list.
     */
    public void setData(List<EIndex> items, int spanCount, int selectedPosition) {
        this.items = items;

        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));

        adapter.setSelectedPosition(selectedPosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Centres the popup horizontally over view and puts its bottom edge at the view's top edge,
     * using the content view's measured size; for example, a view at screen x 100 with width 60
     * and a content width of 80 gives x = 100 + 30 - 40 = 90.
     */
    public void showAboveView(View view, int xoffInPx, int yoffInPx) {
        int xoff =
                popupWindow.getContentView().getMeasuredWidth(); // 获取下拉列表的width，注意不能使用popupWindow.getWidth()哦

        int yoff = popupWindow.getContentView().getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        popupWindow.showAtLocation(view,
                Gravity.NO_GRAVITY,
                location[0] + view.getWidth() / 2 - xoff / 2,
                location[1] - yoff);
    }

    /**
     * Adapter over the outer items list; its only own state is which position is drawn in the
     * selected colour.
     */
    public class SpinnerAdapter extends RecyclerView.Adapter<SpinnerAdapter.SpinnerViewHolder> {

        private int selectedPosition = 0;

        /**
         * Rebinds every row, so the old highlight is cleared and the new one is drawn.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SpinnerViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position).getTag());
            // The colour is set on every bind because a recycled view keeps the colour of the row
            // it showed before.
            textView.setTextColor(ContextCompat.getColor(context, selectedPosition == position ? R.color.chart_spinner_text_selected_color : R.color.chart_spinner_text_color));
        }

        @NonNull
        @Override
        public SpinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());

            textView.setTextColor(ContextCompat.getColor(context, R.color.chart_spinner_text_color));
            // getDimensionPixelSize already returns pixels, so the size is applied in PX units to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.chart_spinner_text_size));

            textView.setGravity(Gravity.CENTER);
            int padding = ScreenUtils.dp2px(parent.getContext(), 10);
            textView.setPadding(padding, 0, padding, 0);

            // Each row is as wide as its text plus padding and a fixed 30 dp tall.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(parent.getContext(), 30)));

            return new SpinnerViewHolder(textView);
        }

        public class SpinnerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public SpinnerViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
            }

            /**
             * The listener hears the tap before the highlight moves; without a listener the
             * highlight stays where it was, but the popup still closes.
             */
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // getAdapterPosition gives -1 when the holder has no current adapter row; the
                    // tap is then dropped and the popup stays open.
                    if (position == -1)
                        return;
                    listener.onItemClick(position, items.get(position));
                    setSelectedPosition(position);
                }
                dismiss();
            }
        }
    }
}
