/*
 * Binds the two ViewStub fields of DefaultPageView from a source view and later clears them. The
 * lookup fails with an exception if either id is missing or is not a ViewStub, and unbind can run
 * only once before it throws IllegalStateException.
 */
package com.jess.arms.widget;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.R;

public class DefaultPageView_ViewBinding implements Unbinder {
  private DefaultPageView target;

  @UiThread
  public DefaultPageView_ViewBinding(DefaultPageView target) {
    // The view itself serves as the source for its own lookups.
    this(target, target);
  }

  @UiThread
  public DefaultPageView_ViewBinding(DefaultPageView target, View source) {
    this.target = target;

    target.mNetworkErrorStub = Utils.findRequiredViewAsType(source, R.id.stub_network_error, "field 'mNetworkErrorStub'", ViewStub.class);
    target.mNoDataStub = Utils.findRequiredViewAsType(source, R.id.stub_no_data, "field 'mNoDataStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkErrorStub = null;
    target.mNoDataStub = null;
  }
}
