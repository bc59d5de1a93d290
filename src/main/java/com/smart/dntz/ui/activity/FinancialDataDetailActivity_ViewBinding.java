/*
 * Fills FinancialDataDetailActivity's six view fields from the layout by id and type, and routes
 * clicks on the back view through a debouncing listener to onViewClicked. unbind sets those fields
 * to null, removes the listener, and throws if it is called again after the bindings are cleared.
 * If the layout lacks a view, the lookup fails at once with an exception that names the field.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class FinancialDataDetailActivity_ViewBinding implements Unbinder {
  private FinancialDataDetailActivity target;

  private View backClickView;

  @UiThread
  public FinancialDataDetailActivity_ViewBinding(FinancialDataDetailActivity target) {
    // Searches the whole window decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialDataDetailActivity_ViewBinding(final FinancialDataDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mPublicTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'mPublicTimeTv'", TextView.class);
    target.mPublicAgencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_agency, "field 'mPublicAgencyTv'", TextView.class);
    target.mPublicFrequencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_frequency, "field 'mPublicFrequencyTv'", TextView.class);
    target.mStatisticalMethodTv = Utils.findRequiredViewAsType(source, R.id.tv_statistical_method, "field 'mStatisticalMethodTv'", TextView.class);
    target.mDataContentRv = Utils.findRequiredViewAsType(source, R.id.rv_data_content, "field 'mDataContentRv'", RecyclerView.class);
    // The back view is kept in a field because unbind needs it to detach the listener.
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
    FinancialDataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mTitleTv = null;
    target.mPublicTimeTv = null;
    target.mPublicAgencyTv = null;
    target.mPublicFrequencyTv = null;
    target.mStatisticalMethodTv = null;
    target.mDataContentRv = null;

    // Detaching the listener releases the activity reference that the anonymous class holds.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
