// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.mvp;

/**
 * Presenter with its model and view; onDestroy drops both so a finished screen is not held.
 * Requests bound with RxLifecycleUtils.bindToLifecycle stop when the view is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        // In this stub the model is only dropped. MVPArms also calls the model's onDestroy and
        // disposes the presenter's requests.
        this.mModel = null;
        this.mRootView = null;
    }
}
