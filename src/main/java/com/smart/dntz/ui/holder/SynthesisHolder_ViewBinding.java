/*
 * Binds the synthesis holder's strip and "more" link, and routes clicks on the link to moreClick.
 * The link view is also kept in its own field, so unbind can remove its click listener after
 * nulling the holder's fields. A second unbind throws IllegalStateException.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class SynthesisHolder_ViewBinding implements Unbinder {
  private SynthesisHolder target;

  private View moreView;

  @UiThread
  public SynthesisHolder_ViewBinding(SynthesisHolder target, View source) {
    this.target = target;

    target.mSynthesisRv = Utils.findRequiredViewAsType(source, R.id.rv_synthesis, "field 'mSynthesisRv'", RecyclerView.class);
    View view;
    // The view is found once: it is kept as a plain View for the listener and cast to TextView for
    // the field. The error text names both the field and the method.
    target.mMoreTv = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMoreTv' and method 'moreClick'"), R.id.tv_more, "field 'mMoreTv'", TextView.class);
    this.moreView = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores further clicks for a
    // short time after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSynthesisRv = null;
    target.mMoreTv = null;

    this.moreView.setOnClickListener(null);
    this.moreView = null;
  }
}
