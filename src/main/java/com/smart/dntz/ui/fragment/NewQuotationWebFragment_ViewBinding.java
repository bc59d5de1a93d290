/*
 * Binds NewQuotationWebFragment's webView field to the required webView id, and clears it on
 * unbind; a second unbind throws. Once webView is cleared, the fragment's setUrl only stores the
 * url as pending instead of loading it.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.trading.R;

public class NewQuotationWebFragment_ViewBinding implements Unbinder {
  private NewQuotationWebFragment target;

  @UiThread
  public NewQuotationWebFragment_ViewBinding(NewQuotationWebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuotationWebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
