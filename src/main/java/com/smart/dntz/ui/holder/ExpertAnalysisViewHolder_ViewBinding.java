/*
 * Connects the expert analysis RecyclerView to an ExpertAnalysisViewHolder and releases it on
 * unbind. The constructor finds rv_expert_analysis in the source view, failing if it is missing or
 * of the wrong type. unbind clears the field and may run only once.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class ExpertAnalysisViewHolder_ViewBinding implements Unbinder {
    private ExpertAnalysisViewHolder target;

    @UiThread
    public ExpertAnalysisViewHolder_ViewBinding(ExpertAnalysisViewHolder target, View source) {
        this.target = target;

        target.mExpertAnalysisRv = Utils.findRequiredViewAsType(source, R.id.rv_expert_analysis, "field 'mExpertAnalysisRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpertAnalysisViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view reference held by the holder.
        target.mExpertAnalysisRv = null;
    }
}
