/*
 * Binds the seven views of a mine-menu row into MineMenuAdapter.ViewHolder and clears them in
 * unbind. The icon, name, description, tips and marquee are fetched with their exact types, while
 * the two message dots are fetched as plain views. Any id missing from the row makes construction
 * throw.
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
import com.smart.dntz.widge.MarqueeView;

public class MineMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineMenuAdapter.ViewHolder target;

  @UiThread
  public MineMenuAdapter$ViewHolder_ViewBinding(MineMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconIv'", ImageView.class);
    target.mMenuNameTv = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mMenuNameTv'", TextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsTv'", TextView.class);
    // No cast is needed here because the holder field is declared as View.
    target.mMessagePointView = Utils.findRequiredView(source, R.id.view_message_point, "field 'mMessagePointView'");
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.mMessagePointViewOne = Utils.findRequiredView(source, R.id.view_message_point_one, "field 'mMessagePointViewOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMenuAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: the target is already null, so the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mMenuNameTv = null;
    target.mDescribeTv = null;
    target.mTipsTv = null;
    target.mMessagePointView = null;
    target.marqueeView = null;
    target.mMessagePointViewOne = null;
  }
}
