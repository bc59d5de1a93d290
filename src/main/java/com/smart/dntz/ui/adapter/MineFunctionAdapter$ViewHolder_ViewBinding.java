/*
 * Connects the icon, function name, description and label views of a function row to
 * MineFunctionAdapter.ViewHolder, and nulls them again in unbind. Each id is looked up in the row
 * root and must exist with the stated view type, or the lookup throws while the holder is built.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class MineFunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineFunctionAdapter.ViewHolder target;

  @UiThread
  public MineFunctionAdapter$ViewHolder_ViewBinding(MineFunctionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mFunctionNameTv = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'mFunctionNameTv'", TextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
    target.mLabelTv = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFunctionAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mFunctionNameTv = null;
    target.mDescribeTv = null;
    target.mLabelTv = null;
  }
}
