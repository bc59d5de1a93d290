/*
 * Sets the notice holder's flipper field from the view with its id, cast to AdapterViewFlipper,
 * and fails if that view is absent or of another type. unbind clears the field and the target;
 * calling it on an already cleared binding throws IllegalStateException.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
  private NoticeViewHolder target;

  @UiThread
  public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
    this.target = target;

    target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.view_notice, "field 'mNoticeView'", AdapterViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeView = null;
  }
}
