package com.smart.dntz.ui.holder;

import android.view.View;

/**
 * Row click callback of the adapters and holders; position is the adapter position of the row.
 */
public interface OnItemClickListener {
    /**
     * When this is called from BaseViewHolder, position is never NO_POSITION.
     */
    void onItemClick(View view, int position);
}
