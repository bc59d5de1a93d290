package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.holder.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: holds the items, an inflater, the row click listener and one selected
 * position (-1 = none). The adapter is itself an OnItemClickListener: a holder built with the
 * adapter selects its row on click and passes the click on to the listener. Several accessor
 * names are kept because the subclasses call them: getInflater/getLayoutInflater/inflater,
 * getData/getItems, setData/setItems, getOnItemClickListener/getItemClickListener/getListener,
 * get/setSelectedPosition and get/setSelectedIndex, isSelected/getItemState.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements OnItemClickListener {
    private final LayoutInflater inflater;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public BaseRecyclerAdapter(Context context, List<? extends T> list) {
        this.inflater = LayoutInflater.from(context);
        // The caller's list instance is kept, so positions index that same list.
        this.data = list == null ? new ArrayList<>() : (List<T>) list;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public LayoutInflater inflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    /**
     * Replaces the items (null means none) and redraws the list.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> list) {
        // The given list instance is kept, as in the constructor; null becomes a new empty list,
        // so getItemCount never meets null.
        this.data = list == null ? new ArrayList<>() : (List<T>) list;
        notifyDataSetChanged();
    }

    public void setItems(List<? extends T> list) {
        setData(list);
    }

    /**
     * Empties the stored list in place, which may be the caller's list, and redraws nothing; the
     * caller must notify.
     */
    public void clearData() {
        data.clear();
    }

    /**
     * Appends in place to the stored list and redraws nothing; a null list adds nothing.
     */
    public void addData(List<? extends T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemClickListener getItemClickListener() {
        return onItemClickListener;
    }

    public OnItemClickListener getListener() {
        return onItemClickListener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Marks one row selected (-1 for none) and redraws the list.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return getSelectedPosition();
    }

    public void setSelectedIndex(int position) {
        setSelectedPosition(position);
    }

    public boolean isSelected(int position) {
        return position == selectedPosition;
    }

    public boolean getItemState(int position) {
        return isSelected(position);
    }

    /**
     * A tap reported by a row the adapter handles itself (expandable rows): a tap selects the row,
     * a tap on the selected row clears the selection; then the listener hears of it, with no view.
     */
    public void onItemClick(int position) {
        // Toggle: with row 2 selected, tapping 2 gives -1 and tapping 4 gives 4.
        setSelectedPosition(position == selectedPosition ? -1 : position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, position);
        }
    }

    /**
     * A click from a holder built with this adapter as its listener: the row becomes the selected
     * one, then the listener hears of it.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Goes through setSelectedPosition, so a subclass that overrides it decides what a click
        // does to the selection.
        setSelectedPosition(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, position);
        }
    }
}
