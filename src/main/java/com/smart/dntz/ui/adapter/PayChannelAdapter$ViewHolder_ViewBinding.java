/*
 * Attaches the icon, name, remark and check views of PayChannelAdapter.ViewHolder for ButterKnife.
 * The constructor looks each one up by id and type in the row, and unbind nulls all four once the
 * binding is marked as cleared.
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

public class PayChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayChannelAdapter.ViewHolder target;

  @UiThread
  public PayChannelAdapter$ViewHolder_ViewBinding(PayChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    // The remark field is bound to desc_tv, so the layout id and the field name differ.
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mRemarkTv'", TextView.class);
    target.mSelectIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'mSelectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChannelAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mRemarkTv = null;
    target.mSelectIv = null;
  }
}
