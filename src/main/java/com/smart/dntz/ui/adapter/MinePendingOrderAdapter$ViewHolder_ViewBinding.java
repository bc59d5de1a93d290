/*
 * Connects MinePendingOrderAdapter.ViewHolder to its row layout for ButterKnife. Construction,
 * started by ButterKnife.bind in the holder constructor, looks up the MinePendingOrderView by id
 * and stores it in the holder, and unbind releases that reference.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.MinePendingOrderView;

public class MinePendingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MinePendingOrderAdapter.ViewHolder target;

  @UiThread
  public MinePendingOrderAdapter$ViewHolder_ViewBinding(MinePendingOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a MinePendingOrderView, so the row
    // layout and the field type must match.
    target.mMinePendingOrderView = Utils.findRequiredViewAsType(source, R.id.view_mine_pending_order, "field 'mMinePendingOrderView'", MinePendingOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePendingOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinePendingOrderView = null;
  }
}
