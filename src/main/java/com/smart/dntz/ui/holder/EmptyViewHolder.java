package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row with nothing to bind (the home divider).
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Nothing is bound and nothing is clickable; the layout alone makes the row.
     */
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
