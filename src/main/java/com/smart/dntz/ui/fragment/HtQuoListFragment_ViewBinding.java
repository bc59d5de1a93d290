/*
 * ButterKnife binding for HtQuoListFragment's refresh layout and list. It fills both fields from
 * the inflated layout and nulls them on unbind, and each lookup throws if the view is missing.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;

public class HtQuoListFragment_ViewBinding implements Unbinder {
  private HtQuoListFragment target;

  @UiThread
  public HtQuoListFragment_ViewBinding(HtQuoListFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when this view is absent or of the wrong
    // type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtQuoListFragment target = this.target;
    // Unbinding is allowed once. Nulling the target first makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
