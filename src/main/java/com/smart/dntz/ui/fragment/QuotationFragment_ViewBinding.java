/*
 * Connects QuotationFragment to its inflated view by finding the status bar view, tab strip and
 * pager by id and storing them in the fragment's fields. unbind sets them back to null and throws
 * if it is called a second time.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.trading.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuotationFragment_ViewBinding implements Unbinder {
  private QuotationFragment target;

  @UiThread
  public QuotationFragment_ViewBinding(QuotationFragment target, View source) {
    this.target = target;

    // The status bar view is looked up without a type check because it is stored as a plain View.
    // If the id is missing, the call throws with the field name.
    target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationFragment target = this.target;
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
