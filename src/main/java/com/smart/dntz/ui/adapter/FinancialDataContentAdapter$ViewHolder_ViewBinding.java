/*
 * Connects a FinancialDataContentAdapter.ViewHolder to its item view. The constructor looks up the
 * title and detail TextViews by id and stores them in the holder's fields, and unbind clears them
 * again. The constructor must run before the holder's fields are read, and unbind may be called
 * only once per binding.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FinancialDataContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinancialDataContentAdapter.ViewHolder target;

  @UiThread
  public FinancialDataContentAdapter$ViewHolder_ViewBinding(
      FinancialDataContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the
    // source view or the view is not a TextView, so a layout without these ids fails at bind time
    // rather than at setText.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mLineDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_line_detail, "field 'mLineDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialDataContentAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mLineDetailTv = null;
  }
}
