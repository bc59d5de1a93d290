/*
 * Binds the title text and indicator image of a SynthesisAdapter.ViewHolder by id, then clears
 * both in unbind. Lookups throw if a view is missing or of the wrong class. A second unbind also
 * throws, because the holder reference is already null.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class SynthesisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SynthesisAdapter.ViewHolder target;

  @UiThread
  public SynthesisAdapter$ViewHolder_ViewBinding(SynthesisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mSynthesisTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_synthesis_title, "field 'mSynthesisTitleTv'", TextView.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mIndicatorView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynthesisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSynthesisTitleTv = null;
    target.mIndicatorView = null;
  }
}
