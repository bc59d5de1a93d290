/*
 * Wires a SelectByPopupWindow row holder to its layout: the constructor looks up the tv_text view
 * inside source and stores it in mTextTv, failing if it is absent or is not a TextView, and unbind
 * clears that field, throwing if it is called a second time.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class SelectByPopupWindow$SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectByPopupWindow.SelectAdapter.ViewHolder target;

  @UiThread
  public SelectByPopupWindow$SelectAdapter$ViewHolder_ViewBinding(SelectByPopupWindow.SelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectByPopupWindow.SelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTv = null;
  }
}
