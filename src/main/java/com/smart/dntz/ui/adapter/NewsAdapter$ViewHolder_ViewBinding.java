/*
 * Binds the four views of NewsAdapter.ViewHolder for ButterKnife. The constructor finds the title,
 * time, source and image views in the inflated row by id and checks each against its field's type.
 * unbind drops the holder reference, then nulls those fields.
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

public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.ViewHolder target;

  @UiThread
  public NewsAdapter$ViewHolder_ViewBinding(NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the message names
    // the field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
    target.mSourceTv = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mSourceTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mImgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mSourceTv = null;
    target.mImgIv = null;
  }
}
