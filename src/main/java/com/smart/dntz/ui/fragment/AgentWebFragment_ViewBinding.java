/*
 * Sets the fragment's container field to the FrameLayout with id fl_container in the given view,
 * and clears that field on unbind. The constructor stores the target first. unbind works once,
 * because a second call finds the target null and throws.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class AgentWebFragment_ViewBinding implements Unbinder {
  private AgentWebFragment target;

  @UiThread
  public AgentWebFragment_ViewBinding(AgentWebFragment target, View source) {
    this.target = target;

    target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mContainerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerFl = null;
  }
}
