/*
 * Wires the single CancelOrderView field of a CancelOrderAdapter.ViewHolder from its item layout
 * and clears it again on unbind. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.CancelOrderView;

public class CancelOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancelOrderAdapter.ViewHolder target;

  @UiThread
  public CancelOrderAdapter$ViewHolder_ViewBinding(CancelOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the layout lacks view_cancel_order or that view is not a
    // CancelOrderView.
    target.mCancelOrderView = Utils.findRequiredViewAsType(source, R.id.view_cancel_order, "field 'mCancelOrderView'", CancelOrderView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CancelOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelOrderView = null;
  }
}
