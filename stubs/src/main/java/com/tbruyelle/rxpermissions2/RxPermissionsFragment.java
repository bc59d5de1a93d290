// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry here: only what this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Headless fragment that makes the permission requests and receives their results.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;
    private final List<Request> mPending = new ArrayList<>();
    private Request mInFlight;

    private static final class Request {
        final String[] permissions;
        final PublishSubject<Permission> subject = PublishSubject.create();

        Request(String[] permissions) {
            this.permissions = permissions;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        next();
    }

    Observable<Permission> request(String[] permissions) {
        Request request = new Request(permissions);
        mPending.add(request);
        // Subscribed before the request is made, so the answer is not missed.
        Observable<Permission> result = request.subject.take(1);
        if (isAdded()) {
            next();
        }
        return result;
    }

    /**
     * Requests are queued and asked one at a time here, while the real RxPermissionsFragment keeps
     * a subject per permission name and asks for each new batch straight away.
     */
    private void next() {
        if (mInFlight != null || mPending.isEmpty() || getContext() == null) {
            return;
        }
        Request request = mPending.get(0);
        List<String> missing = new ArrayList<>();
        for (String permission : request.permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        mPending.remove(0);
        if (missing.isEmpty()) {
            request.subject.onNext(combined(request.permissions));
            request.subject.onComplete();
            next();
            return;
        }
        mInFlight = request;
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || mInFlight == null) {
            return;
        }
        Request request = mInFlight;
        mInFlight = null;
        // The answer is read back with checkSelfPermission for every requested name and ignores
        // grantResults, which the real library reads one permission at a time.
        request.subject.onNext(combined(request.permissions));
        request.subject.onComplete();
        next();
    }

    private Permission combined(String[] permissions) {
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                rationale |= shouldShowRequestPermissionRationale(permission);
            }
        }
        return new Permission(TextUtils.join(", ", permissions), granted, rationale);
    }
}
