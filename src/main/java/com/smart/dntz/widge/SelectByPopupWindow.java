/*
 * Shows a list of strings as a drop-down selection menu. initView builds a RecyclerView with a
 * vertical LinearLayoutManager and a SelectAdapter, then puts it in a PopupWindow 100 dp wide
 * whose height wraps its content. Callers fill the menu with setData, attach a listener through
 * setItemClickListener and open it below an anchor with showAsDropDown. The adapter highlights the
 * row whose index matches the selected position.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.trading.R;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.OnItemClickListener;

public class SelectByPopupWindow {

    private Context context;
    private RecyclerView recyclerView;

    private PopupWindow popupWindow;

    private SelectAdapter adapter;

    public SelectByPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundResource(R.mipmap.bg_select_popup_window);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectAdapter(context);
        recyclerView.setAdapter(adapter);

        // Width is converted from dp so the menu keeps the same physical size at any screen
        // density; height follows the number of rows.
        popupWindow = new PopupWindow(recyclerView, DensityUtils.dp2px(100.0F), RecyclerView.LayoutParams.WRAP_CONTENT);
        // A non-null background is set along with the outside-touchable and focusable flags, so a
        // touch outside the popup or the back key can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Items are set before the selected index. The index is compared with adapter positions in
     * onBindViewHolder, so an index outside the list highlights no row.
     */
    public void setData(List<String> data, int position) {
        adapter.setItems(data);
        adapter.setSelectedPosition(position);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public class SelectAdapter extends BaseRecyclerAdapter<String, SelectAdapter.ViewHolder> {

        public SelectAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mTextTv.setText(getItem(position));
            // Selected state is set on every bind, true or false, so a recycled row never keeps
            // the highlight of the row it showed before.
            holder.itemView.setSelected(getSelectedPosition() == position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_text, parent, false);
            // The adapter itself is passed to the holder as its click listener.
            return new ViewHolder(view, this);
        }

        public class ViewHolder extends BaseViewHolder {
            @BindView(R.id.tv_text)
            public TextView mTextTv;

            public ViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView, listener);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
