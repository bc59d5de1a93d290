// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry here: only what this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Supplied by the app: told of every error that reaches an ErrorHandleSubscriber.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
