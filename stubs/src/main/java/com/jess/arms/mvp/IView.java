// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * View side of MVP. Only showMessage must be written; the rest have defaults.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    /**
     * Starts the intent from the view's activity or, failing that, its context.
     */
    default void launchActivity(@NonNull Intent intent) {
        Context context = null;
        if (this instanceof Activity) {
            context = (Activity) this;
        } else if (this instanceof Fragment) {
            context = ((Fragment) this).getActivity();
        }
        if (context == null) {
            throw new IllegalStateException("launchActivity needs an Activity or Fragment view, or an override");
        }
        context.startActivity(intent);
    }

    /**
     * Finishes the view's activity.
     */
    default void killMyself() {
        // This stub finishes the activity, while the MVPArms default of killMyself does nothing.
        Activity activity = null;
        if (this instanceof Activity) {
            activity = (Activity) this;
        } else if (this instanceof Fragment) {
            activity = ((Fragment) this).getActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }
}
