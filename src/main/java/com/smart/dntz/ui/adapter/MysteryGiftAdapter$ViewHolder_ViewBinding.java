/*
 * Links MysteryGiftAdapter.ViewHolder to its row views for ButterKnife. Construction looks up the
 * icon, title and remark views by id and type and writes them into the holder's public fields, and
 * unbind sets all three back to null.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class MysteryGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MysteryGiftAdapter.ViewHolder target;

  @UiThread
  public MysteryGiftAdapter$ViewHolder_ViewBinding(MysteryGiftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mRemarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MysteryGiftAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mTitleTv = null;
    target.mRemarkTv = null;
  }
}
