/*
 * Connects the key and value TextViews of DescriptionKeyValueAdapter.ViewHolder to a row view and
 * later releases them. unbind works once and throws on a second call.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class DescriptionKeyValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DescriptionKeyValueAdapter.ViewHolder target;

  @UiThread
  public DescriptionKeyValueAdapter$ViewHolder_ViewBinding(
      DescriptionKeyValueAdapter.ViewHolder target, View source) {
    this.target = target;

    // The constructor throws if the tv_key or tv_value view is missing, or if either one is not a
    // TextView.
    target.mKeyTv = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'mKeyTv'", TextView.class);
    target.mValueTv = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionKeyValueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references, so the holder no longer keeps the row's views.
    target.mKeyTv = null;
    target.mValueTv = null;
  }
}
