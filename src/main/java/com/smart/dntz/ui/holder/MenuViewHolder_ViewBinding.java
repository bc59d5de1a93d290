/*
 * Sets the menu holder's RecyclerView field from the view with its id, failing if the view is
 * absent or of another type. unbind clears both the field and the stored target, so calling unbind
 * a second time throws IllegalStateException.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class MenuViewHolder_ViewBinding implements Unbinder {
  private MenuViewHolder target;

  @UiThread
  public MenuViewHolder_ViewBinding(MenuViewHolder target, View source) {
    this.target = target;

    target.mMenuRv = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'mMenuRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuRv = null;
  }
}
