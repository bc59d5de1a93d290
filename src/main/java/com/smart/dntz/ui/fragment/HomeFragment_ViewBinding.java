/*
 * ButterKnife binding that fills HomeFragment's three view fields from its inflated layout and
 * clears them on unbind. Each lookup throws if the id is missing or the view has a different type.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name only labels the error raised when this required view cannot be found.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRechargePopupStub = Utils.findRequiredViewAsType(source, R.id.stub_recharge_popup, "field 'mRechargePopupStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding is allowed once. The target is nulled before the fields are cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no references to the views of a destroyed
    // layout.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRechargePopupStub = null;
  }
}
