/*
 * Sets the profit notice holder's flipper field from the view with its id, failing if the id is
 * absent or the view is not an AdapterViewFlipper. unbind clears the field and the stored target,
 * and a second unbind throws IllegalStateException.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class ProfitNoticeViewHolder_ViewBinding implements Unbinder {
  private ProfitNoticeViewHolder target;

  @UiThread
  public ProfitNoticeViewHolder_ViewBinding(ProfitNoticeViewHolder target, View source) {
    this.target = target;

    target.profitNoticeView = Utils.findRequiredViewAsType(source, R.id.profit_notice_view, "field 'profitNoticeView'", AdapterViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitNoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profitNoticeView = null;
  }
}
