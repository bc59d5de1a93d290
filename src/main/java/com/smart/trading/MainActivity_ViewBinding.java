/*
 * Assigns MainActivity's coordinator layout, tab host and gift pop-up stub, and unbind nulls them
 * again. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. Otherwise findRequiredViewAsType throws for a missing id.
 */
package com.smart.trading;

import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.calmebex.base.widget.FragmentTabHost;

/**
 * Binds MainActivity's three fields. The tab host is looked up by the framework id
 * android.R.id.tabhost, which activity_main gives to the app's FragmentTabHost.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mTabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", FragmentTabHost.class);
    // Only the ViewStub is bound; whatever it inflates later is not found here.
    target.mUserGiftPopupStub = Utils.findRequiredViewAsType(source, R.id.stub_user_gift_popup, "field 'mUserGiftPopupStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mTabHost = null;
    target.mUserGiftPopupStub = null;
  }
}
