/*
 * Connects FinDataDetailActivity to its layout. The constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity. It also routes clicks on the back view to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing every view field
 * and the click listener, so the activity no longer holds the views. The binding keeps the
 * activity and the back view between these two calls, and unbind can succeed only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class FinDataDetailActivity_ViewBinding implements Unbinder {
  private FinDataDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View backClickView;

  @UiThread
  public FinDataDetailActivity_ViewBinding(FinDataDetailActivity target) {
    // When no source view is given, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinDataDetailActivity_ViewBinding(final FinDataDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mActualValueTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_value, "field 'mActualValueTv'", TextView.class);
    target.mCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mCategoryNameTv'", TextView.class);
    target.mPreviousIv = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'mPreviousIv'", ImageView.class);
    target.mPreviousTv = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'mPreviousTv'", TextView.class);
    target.mPreviousValueTv = Utils.findRequiredViewAsType(source, R.id.tv_previous_value, "field 'mPreviousValueTv'", TextView.class);
    target.mPredictiveIv = Utils.findRequiredViewAsType(source, R.id.iv_predictive, "field 'mPredictiveIv'", ImageView.class);
    target.mPredictiveTv = Utils.findRequiredViewAsType(source, R.id.tv_predictive, "field 'mPredictiveTv'", TextView.class);
    target.mPredictiveValueTv = Utils.findRequiredViewAsType(source, R.id.tv_predictive_value, "field 'mPredictiveValueTv'", TextView.class);
    target.mOtherValueTv = Utils.findRequiredViewAsType(source, R.id.tv_other_value, "field 'mOtherValueTv'", TextView.class);
    target.mNextTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'mNextTimeTv'", TextView.class);
    target.mDataContentRv = Utils.findRequiredViewAsType(source, R.id.rv_data_content, "field 'mDataContentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    // The debouncing listener drops clicks that come too soon after one it has just handled, so a
    // quick double tap is passed on once.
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
    FinDataDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mActualValueTv = null;
    target.mCategoryNameTv = null;
    target.mPreviousIv = null;
    target.mPreviousTv = null;
    target.mPreviousValueTv = null;
    target.mPredictiveIv = null;
    target.mPredictiveTv = null;
    target.mPredictiveValueTv = null;
    target.mOtherValueTv = null;
    target.mNextTimeTv = null;
    target.mDataContentRv = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
