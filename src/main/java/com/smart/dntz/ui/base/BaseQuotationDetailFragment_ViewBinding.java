/*
 * Binds the fragment's views to its fields and routes clicks on the full-screen icon to
 * onViewClicked, and unbind reverses both. The constructor needs the inflated layout as source,
 * and unbind may be called only once.
 */
package com.smart.dntz.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.smart.trading.R;

public class BaseQuotationDetailFragment_ViewBinding implements Unbinder {
  private BaseQuotationDetailFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View fullScreenView;

  @UiThread
  public BaseQuotationDetailFragment_ViewBinding(final BaseQuotationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout mismatch fails at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mChartDataTv = Utils.findRequiredViewAsType(source, R.id.tv_chart_data, "field 'mChartDataTv'", TextView.class);
    target.mLoadingFl = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mLoadingFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenIv' and method 'onViewClicked'");
    target.mFullScreenIv = Utils.castView(view, R.id.iv_full_screen, "field 'mFullScreenIv'", ImageView.class);
    fullScreenView = view;
    // The debouncing listener ignores a click that follows right after another, so a double tap
    // does not open the landscape screen twice.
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
    BaseQuotationDetailFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mChartDataTv = null;
    target.mLoadingFl = null;
    target.mFullScreenIv = null;

    // Removing the listener drops the view's reference to the fragment.
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
  }
}
