/*
 * Wires the three text views of an hourly-data row into HourlyDataAdapter.ViewHolder and releases
 * them again. The constructor looks each id up in the row root and writes the view into the
 * holder's public field. The lookup throws if the id is missing or the view is not a TextView.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class HourlyDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HourlyDataAdapter.ViewHolder target;

  @UiThread
  public HourlyDataAdapter$ViewHolder_ViewBinding(HourlyDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    target.nNewTagTv = Utils.findRequiredViewAsType(source, R.id.tv_new_tag, "field 'nNewTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyDataAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind reaches this check and throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mContentTv = null;
    target.nNewTagTv = null;
  }
}
