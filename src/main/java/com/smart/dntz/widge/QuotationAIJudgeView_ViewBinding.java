/*
 * Attaches a debouncing click listener to the root_view child of a QuotationAIJudgeView and
 * forwards clicks to onViewClicked. It sets no fields on the target. It keeps the clicked view
 * only so unbind can remove the listener. unbind runs once; calling it again throws
 * IllegalStateException.
 */
package com.smart.dntz.widge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class QuotationAIJudgeView_ViewBinding implements Unbinder {
  private QuotationAIJudgeView target;

  private View rootView;

  @UiThread
  public QuotationAIJudgeView_ViewBinding(QuotationAIJudgeView target) {
    this(target, target);
  }

  @UiThread
  public QuotationAIJudgeView_ViewBinding(final QuotationAIJudgeView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no root_view, and the description names the handler in the error
    // message.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    rootView = view;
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
    QuotationAIJudgeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous class's reference to the target.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
