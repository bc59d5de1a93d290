/*
 * Records a user's path through pages as an ordered list of keys plus merged key-value data, and
 * sends both to the server once the path reaches a step endpoint. One lazily created instance
 * holds this state. submitDecision resets the path on a tab page, appends new keys and merges
 * data. On an endpoint it sends the joined path and the data, and clears both after a successful
 * response.
 */
package com.smart.dntz.manager;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.smart.trading.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.api.ApiService;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

/**
 *  决策链路管理类
 *
 */
public class DecideLinkManager {
    private static final String TAG="DecideLinkManager";
    private static volatile DecideLinkManager instance;
    public List<String> pathKeys;//各页面key
    public Map<String, String> dataMap;
    public List<String> tabPages;//4个tab页面
    public List<String> stepEndpoints;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * Takes the repository manager and error handler from the application component, so
     * App.getInstance() must already work when the first instance is built.
     */
    private DecideLinkManager(){
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();

        tabPages=new ArrayList<>();
        tabPages.add("首页");
        tabPages.add("发现页");
        tabPages.add("订单页");
        tabPages.add("个人页");

        stepEndpoints=new ArrayList<>();
        stepEndpoints.add("下单");
        stepEndpoints.add("注册");
        stepEndpoints.add("实名");

        pathKeys=new ArrayList<>();
        dataMap=new HashMap<>();
    }

    public static DecideLinkManager getInstance(){
        if(instance==null){
            synchronized (DecideLinkManager.class){
                if(instance==null){
                    instance=new DecideLinkManager();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void submitDecision(String tab, Map<String, String> dataMap){
        // Clearing before appending makes the tab page the first key of the new path.
        if(tabPages.contains(tab)){
            clearData();
        }

        if(!pathKeys.contains(tab)){
            pathKeys.add(tab);
        }

        // The parameter shadows the field; its entries are merged into the field and overwrite
        // equal keys from earlier calls.
        if(dataMap!=null){
            this.dataMap.putAll(dataMap);
        }

        // Example: calls with 首页, then A, then A again, then 注册 give the key "首页-A-注册", because a
        // repeated key is not appended twice.
        String dataKey = String.join("-", pathKeys);
        Log.d(TAG, "dataKey: " + dataKey);

        // The endpoint name is added to the sent data. Only a successful response, delivered on
        // the main thread, clears the state; after a failure the path and data remain for the next
        // call.
        if(stepEndpoints.contains(tab)){
            this.dataMap.put("endpoint",tab);
            Log.d(TAG, "dataMap: " + this.dataMap);
            repositoryManager.obtainRetrofitService(ApiService.class)
                    .getUserEventKey(dataKey,this.dataMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {

                        @Override
                        public void onNext(@NonNull ResultBean<Object> data) {
                            clearData();
                        }
                    });
        }
    }

    public void clearData() {
        pathKeys.clear();
        dataMap.clear();
        Log.d(TAG,"clean decide data");
    }
}
