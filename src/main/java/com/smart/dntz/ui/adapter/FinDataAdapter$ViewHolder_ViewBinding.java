/*
 * Looks up the five text views of FinDataAdapter.ViewHolder by id in the item layout and clears
 * them on unbind.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

public class FinDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinDataAdapter.ViewHolder target;

  @UiThread
  public FinDataAdapter$ViewHolder_ViewBinding(FinDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once, naming the field, if the layout lacks the id or the
    // view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mNowDateTv = Utils.findRequiredViewAsType(source, R.id.tv_now_date, "field 'mNowDateTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mNextDateTv = Utils.findRequiredViewAsType(source, R.id.tv_next_date, "field 'mNextDateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinDataAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled, so the holder keeps no views after unbinding.
    target.mTitleTv = null;
    target.mNowDateTv = null;
    target.mNumTv = null;
    target.mDescTv = null;
    target.mNextDateTv = null;
  }
}
