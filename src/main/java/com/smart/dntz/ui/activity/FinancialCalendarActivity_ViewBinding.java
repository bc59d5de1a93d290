/*
 * Binds FinancialCalendarActivity's title view and connects its back view to onViewClicked when it
 * is created, then clears both in unbind. The constructor needs the layout to be in place already,
 * because each lookup throws when its id is not found.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class FinancialCalendarActivity_ViewBinding implements Unbinder {
  private FinancialCalendarActivity target;

  private View backClickView;

  @UiThread
  public FinancialCalendarActivity_ViewBinding(FinancialCalendarActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCalendarActivity_ViewBinding(final FinancialCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCalendarActivity target = this.target;
    // Clearing twice throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    // Removing the listener drops the reference to the activity that the anonymous class holds.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
