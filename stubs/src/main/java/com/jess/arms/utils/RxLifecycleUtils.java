// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a request to the life of its view.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * Disposes the upstream (and completes downstream) when the view, an activity or fragment,
     * is destroyed. A view without a lifecycle is passed through unchanged.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            // This stub passes a view without a lifecycle through. MVPArms throws
            // IllegalArgumentException for a view that is not Lifecycleable.
            return upstream -> upstream;
        }
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    /**
     * Emits once when the lifecycle reaches ON_DESTROY (at once if it already has). Lifecycle
     * observers are added and removed on the main thread.
     */
    private static Observable<Object> destroyed(final Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            final LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            runOnMain(() -> {
                if (emitter.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                } else {
                    lifecycle.addObserver(observer);
                }
            });
            emitter.setCancellable(() -> runOnMain(() -> lifecycle.removeObserver(observer)));
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
