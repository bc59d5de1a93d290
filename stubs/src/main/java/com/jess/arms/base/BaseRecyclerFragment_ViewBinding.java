// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.widget.DefaultPageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.calmebex.base.R;

/**
 * ButterKnife binding of BaseRecyclerFragment's views (the shape butterknife-compiler gives).
 */
public class BaseRecyclerFragment_ViewBinding implements Unbinder {
  private BaseRecyclerFragment target;

  @UiThread
  public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
    this.target = target;

    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mDefaultPageView = Utils.findOptionalViewAsType(source, R.id.default_page_view, "field 'mDefaultPageView'", DefaultPageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.mRecyclerView = null;
    target.mDefaultPageView = null;
  }
}
