/*
 * Connects QuoSubscribeListFragment to its inflated view. The constructor finds the refresh
 * layout, the expandable list and both rate icons by id and stores them in the fragment's public
 * fields. It also routes clicks on the rate header to onViewClicked. unbind reverses all of this
 * and can run only once for each binding.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;

public class QuoSubscribeListFragment_ViewBinding implements Unbinder {
  private QuoSubscribeListFragment target;

  private View viewChangeRateLayout;

  @UiThread
  public QuoSubscribeListFragment_ViewBinding(final QuoSubscribeListFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.expandableQuoListView = Utils.findRequiredViewAsType(source, R.id.expand_quo_list, "field 'expandableQuoListView'", ExpandableListView.class);
    target.rateUpIv = Utils.findRequiredViewAsType(source, R.id.rate_up_iv, "field 'rateUpIv'", ImageView.class);
    target.rateDownIv = Utils.findRequiredViewAsType(source, R.id.rate_down_iv, "field 'rateDownIv'", ImageView.class);
    // findRequiredView throws if the id is missing; the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.change_rate_layout, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener again.
    viewChangeRateLayout = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one fast double
    // tap does not move the sort cycle two steps.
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
    QuoSubscribeListFragment target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.expandableQuoListView = null;
    target.rateUpIv = null;
    target.rateDownIv = null;

    viewChangeRateLayout.setOnClickListener(null);
    viewChangeRateLayout = null;
  }
}
