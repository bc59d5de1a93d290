/*
 * Binds MessageCenterDetailActivity's views. The constructor stores the title TextView in tvTitle
 * and makes taps on the back view call onViewClicked through a debouncing listener. unbind undoes
 * both, and after that the binding cannot be unbound again.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class MessageCenterDetailActivity_ViewBinding implements Unbinder {
  private MessageCenterDetailActivity target;

  private View backView;

  @UiThread
  public MessageCenterDetailActivity_ViewBinding(MessageCenterDetailActivity target) {
    // The decor view is the root searched for tv_title and iv_back.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterDetailActivity_ViewBinding(final MessageCenterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if tv_title is missing or is not a TextView, and the message names the field tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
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
    MessageCenterDetailActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
