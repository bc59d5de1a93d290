/*
 * Binds MasterInfoActivity's title view and makes the back icon call onViewClicked through a
 * debouncing listener. unbind then clears the title field and removes that listener.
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

public class MasterInfoActivity_ViewBinding implements Unbinder {
  private MasterInfoActivity target;

  private View backView;

  @UiThread
  public MasterInfoActivity_ViewBinding(MasterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterInfoActivity_ViewBinding(MasterInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    // The back icon is bound only for its click, so its View is kept in backView rather than in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    MasterInfoActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;

    // The listener is removed before the reference is dropped, so the icon no longer holds a
    // listener that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
