// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry here: only what this app calls.
package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Observer whose errors go to the app's ResponseErrorListener; subclasses write onNext and may
 * override the rest (calling super.onError keeps the report).
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // Unlike the library, no stack trace is printed first.
        if (mHandler != null) {
            mHandler.handleError(t);
        }
    }
}
