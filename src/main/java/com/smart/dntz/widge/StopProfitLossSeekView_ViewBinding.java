/*
 * Connects StopProfitLossSeekView's fields to the views of its inflated layout and routes clicks
 * on the subtract and add buttons to its onViewClicked. Each lookup fails if the id is missing or
 * the view has the wrong type. unbind reverses this work once: it nulls every field, detaches both
 * click listeners and throws if it is called again.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class StopProfitLossSeekView_ViewBinding implements Unbinder {
  private StopProfitLossSeekView target;

  private View subtractView;
  private View addView;

  @UiThread
  public StopProfitLossSeekView_ViewBinding(StopProfitLossSeekView target) {
    // The view is both the target and the root that is searched, since its layout is inflated into
    // itself.
    this(target, target);
  }

  @UiThread
  public StopProfitLossSeekView_ViewBinding(StopProfitLossSeekView target, View source) {
    this.target = target;

    View view;
    target.mStopTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_stop_type, "field 'mStopTypeTv'", TextView.class);
    target.mPointTv = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mPointTv'", TextView.class);
    target.mPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'mPercentTv'", TextView.class);
    target.mPointMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_point_money, "field 'mPointMoneyTv'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    // The raw view is kept in subtractView so unbind can still remove its listener after the field
    // is cleared.
    view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'mSubtractIv' and method 'onViewClicked'");
    target.mSubtractIv = Utils.castView(view, R.id.iv_subtract, "field 'mSubtractIv'", ImageView.class);
    subtractView = view;
    // The debouncing listener filters rapid repeated clicks and forwards the rest to onViewClicked
    // with the clicked view, whose id selects the step direction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mAddIv' and method 'onViewClicked'");
    target.mAddIv = Utils.castView(view, R.id.iv_add, "field 'mAddIv'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StopProfitLossSeekView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the check above.
    this.target = null;

    target.mStopTypeTv = null;
    target.mPointTv = null;
    target.mPercentTv = null;
    target.mPointMoneyTv = null;
    target.mSeekBar = null;
    target.mSubtractIv = null;
    target.mAddIv = null;

    // Removing the listeners drops their references to the target.
    subtractView.setOnClickListener(null);
    subtractView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
