/*
 * Fills the three view fields of a PermissionAdapter row holder from its inflated item view, and
 * nulls them again on unbind. ButterKnife.bind, called in the holder's constructor, looks this
 * class up by the holder's class name.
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

public class PermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks the binding as cleared.
   */
  private PermissionAdapter.ViewHolder target;

  @UiThread
  public PermissionAdapter$ViewHolder_ViewBinding(PermissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an ImageView. The quoted field name appears
    // in that error.
    target.mPermissionIv = Utils.findRequiredViewAsType(source, R.id.iv_permission, "field 'mPermissionIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPermissionIv = null;
    target.mNameTv = null;
    target.mDescribeTv = null;
  }
}
