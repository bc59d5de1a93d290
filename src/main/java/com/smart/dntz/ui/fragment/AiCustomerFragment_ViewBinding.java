/*
 * Connects AiCustomerFragment's input box, message list and refresh layout to their views by id.
 * Clicks on the send button and on the human-service layout go to onViewClicked through debouncing
 * listeners. Both clicked views are kept so that unbind can detach their listeners; unbind clears
 * everything once and throws if it is called again.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.trading.R;

public class AiCustomerFragment_ViewBinding implements Unbinder {
  private AiCustomerFragment target;

  private View btnSendView;

  private View humanServiceView;

  @UiThread
  public AiCustomerFragment_ViewBinding(final AiCustomerFragment target, View source) {
    this.target = target;

    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'onViewClicked'");
    btnSendView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Both views share one handler, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_to_human_customer_service_layout, "method 'onViewClicked'");
    humanServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AiCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops these views from calling into the fragment after its fields
    // have been nulled.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    humanServiceView.setOnClickListener(null);
    humanServiceView = null;
  }
}
