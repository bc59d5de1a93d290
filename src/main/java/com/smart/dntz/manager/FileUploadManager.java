/*
 * Uploads one file as a multipart request and reports the first returned URL to a listener. When
 * the context is a BaseActivity, a progress dialog is shown before the request and hidden again on
 * success or on error. The type string travels as a plain-text part and the file as a binary part.
 * The request runs on an IO thread and its result is handled on the main thread.
 */
package com.smart.dntz.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.trading.R;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadManager {
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Optional; when it is unset the upload still runs, but its result is dropped.
     */
    private UploadListener listener;

    public FileUploadManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public interface UploadListener {
        void onUploaded(String url);
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadFile(Context context, String type, File file) {
        // Other context types get no progress dialog, and the same check guards the calls that
        // hide it later.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog(R.string.be_uploading, true);
        }

        // The type value is sent as its own text part, next to the file part, in the same request.
        RequestBody folder = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The server receives "file" as the field name and the file's own name as the file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        repositoryManager.obtainRetrofitService(ApiService.class).uploadFile(folder, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<String>> listResultBean) {
                        if(context instanceof BaseActivity)
                        {
                            ((BaseActivity) context).hideProgressDialog();
                        }

                        List<String> urls = listResultBean.getData();
                        // Only the first URL is passed on; a reply with a null or empty list is
                        // ignored, and the listener is not told.
                        if (listener != null && urls != null && !urls.isEmpty()) {
                            listener.onUploaded(urls.get(0));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super runs first so the shared error handler reports the failure, then
                        // the dialog opened at the start is closed.
                        super.onError(t);

                        if(context instanceof BaseActivity)
                        {
                            ((BaseActivity) context).hideProgressDialog();
                        }
                    }
                });
    }
}
