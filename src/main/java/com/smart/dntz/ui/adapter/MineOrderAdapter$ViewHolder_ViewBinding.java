/*
 * Connects MineOrderAdapter.ViewHolder to its row layout for ButterKnife. The constructor runs
 * through ButterKnife.bind in the holder's constructor and fills mMineOrderView from the inflated
 * row, and unbind clears that field again.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;
import com.smart.dntz.widge.MineOrderView;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mMineOrderView = Utils.findRequiredViewAsType(source, R.id.view_mine_order, "field 'mMineOrderView'", MineOrderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of nulling fields on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMineOrderView = null;
  }
}
