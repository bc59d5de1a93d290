package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose whole row reports clicks to the listener it was built with; a null listener makes
 * the row not clickable through this class.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView, OnItemClickListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // The position is read at click time. NO_POSITION, which occurs while the row is
                // being removed or rebound, drops the click.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }
}
