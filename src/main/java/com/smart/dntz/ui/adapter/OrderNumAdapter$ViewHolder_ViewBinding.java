/*
 * Attaches the container and number views of OrderNumAdapter.ViewHolder for ButterKnife. Creation
 * finds the ConstraintLayout and the TextView by id in the row, and unbind releases both after
 * marking the binding as cleared.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class OrderNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderNumAdapter.ViewHolder target;

  @UiThread
  public OrderNumAdapter$ViewHolder_ViewBinding(OrderNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNumAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerCsl = null;
    target.mNumTv = null;
  }
}
