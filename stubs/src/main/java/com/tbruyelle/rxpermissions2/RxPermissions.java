// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry here: only what this app calls.
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Asks for runtime permissions through the activity's permission API (a headless fragment
 * receives the answer) and emits the result once.
 */
public class RxPermissions {
    static final String TAG = "RxPermissionsFragment";
    private final FragmentManager mFragmentManager;
    private RxPermissionsFragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        this.mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.mFragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Emits true if every permission is granted.
     */
    public Observable<Boolean> request(String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /**
     * Emits one Permission for them all: granted if every one is granted; rationale if any
     * denied one may be asked again.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        // An empty permission list emits a granted result here, while RxPermissions fails with
        // IllegalArgumentException.
        return Observable.defer(() -> getFragment().request(permissions))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    private RxPermissionsFragment getFragment() {
        Fragment fragment = mFragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof RxPermissionsFragment) {
            mFragment = (RxPermissionsFragment) fragment;
        } else if (mFragment == null || mFragment.isRemoving()) {
            // Added asynchronously; it makes the queued requests once it is created.
            mFragment = new RxPermissionsFragment();
            mFragmentManager.beginTransaction().add(mFragment, TAG).commitAllowingStateLoss();
        }
        return mFragment;
    }
}
