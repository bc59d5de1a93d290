/*
 * Connects the title and line-detail TextViews of DataContentAdapter.ViewHolder to an inflated
 * row, and unbind releases them once. A second unbind throws IllegalStateException.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class DataContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataContentAdapter.ViewHolder target;

  @UiThread
  public DataContentAdapter$ViewHolder_ViewBinding(DataContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mLineDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_line_detail, "field 'mLineDetailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataContentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind call fails the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mLineDetailTv = null;
  }
}
