// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.mvp;

/**
 * What the base screens need from their presenter.
 */
public interface IPresenter {

    /**
     * Called by the screen when it is destroyed.
     */
    void onDestroy();
}
