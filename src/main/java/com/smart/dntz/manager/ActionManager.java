/*
 * Sends user analytics events to the server and keeps local preference flags so that one-time
 * events are sent only once. Each public report method builds a Retrofit ApiService call, runs it
 * on the IO scheduler and observes the reply on the Android main thread, and failures go to the
 * shared RxErrorHandler. Events named with the "first_" prefix are checked against a boolean
 * preference named after the event before sending, and that flag is set in the success callback.
 * "rr_" conversion events do the same under the event name or under event_params, and can also
 * bump an int counter. A failed request sets no flag, so the event can be reported again.
 */
package com.smart.dntz.manager;

import io.reactivex.annotations.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.trading.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 事件管理
 */
public class ActionManager {

    private static final String TAG = "ActionManager";

    /**
     * Volatile so that the double-checked locking in getInstance cannot give another thread a
     * partly built instance.
     */
    private static volatile ActionManager instance;

    private com.jess.arms.integration.IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Takes the repository manager and error handler from the app's AppComponent, so the first
     * getInstance call needs App.getContext() to return a context that carries one.
     */
    private ActionManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        this.repositoryManager = appComponent.repositoryManager();
        this.errorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Creates the single instance on first use; the second null check inside the lock stops two
     * racing threads from each building one.
     */
    public static ActionManager getInstance() {
        if (instance == null) {
            synchronized (ActionManager.class) {
                if (instance == null) {
                    instance = new ActionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查首次事件是否已经上报
     */
    private boolean isDuplicateFirstEvent(String eventType) {
        // Only names starting with "first_" can count as duplicates; any other event passes and is
        // sent again on every call.
        if (eventType.startsWith("first_")) {
            if (PrefsUtils.getBoolean(eventType, false)) {
                Logger.t(TAG).d("首次事件重复上报 %s", eventType);
                return true;
            }
        }
        return false;
    }

    /**
     * 检查首次转化率事件是否已经上报
     */
    private boolean isDuplicateConversion(String eventType, String params) {
        // With params the flag key is event_params, so rr_x with params "a" and rr_x with params
        // "b" are tracked as separate one-time events; with null params the key is the bare event
        // name.
        if (params != null && eventType.startsWith("rr_")) {
            if (PrefsUtils.getBoolean(eventType + "_" + params, false)) {
                Logger.t(TAG).d("首次转化率事件重复上报 %s", eventType + "_" + params);
                return true;
            }
        }
        if (params == null && eventType.startsWith("rr_")) {
            if (PrefsUtils.getBoolean(eventType, false)) {
                Logger.t(TAG).d("首次转化率事件重复上报 %s", eventType);
                return true;
            }
        }
        return false;
    }

    /**
     * 上报事件成功记录
     */
    private void recordEvent(String eventType) {
        // 首次事件，标记为真
        if (eventType.startsWith("first_")) {
            // Only "first_" events get a flag, keyed by the event name itself, which is the key
            // isDuplicateFirstEvent reads.
            PrefsUtils.putBoolean(eventType, true);
            Logger.t(TAG).d("首次事件上报成功 %s", eventType);
        } else {
            Logger.t(TAG).d("事件上报成功 %s", eventType);
        }
    }

    /**
     * 上报事件成功记录
     */
    private void recordConversion(String eventType, String params) {
        if (params != null && eventType.startsWith("rr_")) {
            PrefsUtils.putBoolean(eventType + "_" + params, true);
            Logger.t(TAG).d("转化率事件上报成功 %s", eventType + "_" + params);
        }
        if (params == null && eventType.startsWith("rr_")) {
            PrefsUtils.putBoolean(eventType, true);
            Logger.t(TAG).d("转化率事件上报成功 %s", eventType);
        }
    }

    /**
     * 转化率事件计数自增
     */
    private void incrementConversion(String eventType) {
        // The counter lives under the bare event name and starts from 0, so the first increment
        // stores 1.
        int count = PrefsUtils.getInt(eventType, 0);
        // 自增
        PrefsUtils.putInt(eventType, ++count);
        Logger.t(TAG).d("转化率事件自增 %s", eventType+"："+count);
    }

    /**
     * 上报事件
     */
    public void reportEvent(String eventType) {
        // Sends the event with a zero value; the empty onNext ignores the reply, and errors go to
        // the error handler.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEvent(eventType, new BigDecimal(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                    }
                });
    }

    /**
     * 上报带数值的事件
     */
    public void reportEventWithValue(String eventType, BigDecimal value) {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEvent(eventType, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                    }
                });
    }

    /**
     * 上报首次事件
     */
    public void reportFirstEvent(String eventType) {
        // Names without the "first_" prefix are never skipped here and never flagged after
        // success, so they are sent on every call.
        if (isDuplicateFirstEvent(eventType)) return;
        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserEventData(eventType, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                        // 标记首次事件为已上报
                        if (eventType.startsWith("first_")) {
                            // 标记本地已上报
                            recordEvent(eventType);
                            trackIndexVisit(eventType);
                        }
                    }
                });
    }

    /**
     * 上报首次事件带参数
     */
    public void reportFirstEventWithParams(String eventType, Map<String, String> params) {
        // 首次事件，检查是否已经上报
        if (isDuplicateFirstEvent(eventType)) return;
        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserEventData(eventType, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                        // 标记本地已上报
                        recordEvent(eventType);
                        // This path has no prefix check before trackIndexVisit, so an "index_"
                        // event sent here also starts the one-time "first_react_event" report.
                        trackIndexVisit(eventType);
                    }
                });
    }

    /**
     * 上报带时间戳的事件
     */
    public void reportEventWithTimestamp(String eventType, long timestamp) {
        // Uses the separate recordUserEventValue endpoint and passes the timestamp through
        // unchanged.
        repositoryManager.obtainRetrofitService(ApiService.class)
                .recordUserEventValue(eventType, timestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                    }
                });
    }

    /**
     * 上报首次转化率事件
     */
    public void reportConversion(String eventType) {
        // 检查是否已经上报
        if (isDuplicateConversion(eventType, null)) return;

        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserEventData(eventType, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                        // Flags the bare event name, which is the key isDuplicateConversion checks
                        // when params is null.
                        recordConversion(eventType, null);
                    }
                });
    }

    /**
     * 上报首次转化率事件带参数
     */
    public void reportConversionWithIncrement(String eventType, String params, boolean increment) {
        // 有params的事件只需要上报一次
        if (isDuplicateConversion(eventType, params)) return;

        // Double-brace initialisation builds an anonymous HashMap subclass that holds exactly one
        // entry.
        Map<String, String> paramMap = new HashMap<String, String>() {{
            // 个别事件需要params传数量
            if (eventType.equals("rr_tab_count_click")) {
                // For this event the sent value is the counter read before the request, and params
                // is not sent. For example, a stored count of 2 sends "2", and a successful call
                // with increment true then stores 3. Params still forms part of the one-time flag
                // key.
                put("count", String.valueOf(PrefsUtils.getInt(eventType, 0)));
            } else {
                // Puts a null value when params is null.
                put("params", params);
            }
        }};

        repositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserEventData(eventType, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> objectResultBean) {
                        // The one-time flag and the optional counter bump both happen only after
                        // the server replies, in that order.
                        recordConversion(eventType, params);
                        if (increment) {
                            incrementConversion(eventType);
                        }
                    }
                });
    }

    /**
     * 上报广场访问事件
     * @param event index_ 关键字开头的事件
     */
    private void trackIndexVisit(String event) {
        // Skipped once the first_react_event flag is set. The nested reportFirstEvent passes a
        // name without the "index_" prefix, so the chain stops after one step.
        if (event.startsWith("index_") && !PrefsUtils.getBoolean("first_react_event", false)) {
            reportFirstEvent("first_react_event");
        }
    }
}
