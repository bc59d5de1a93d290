// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets the injected presenter of a BaseActivity (the shape Dagger gives).
 */
public final class BaseActivity_MembersInjector {

  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
