/*
 * Supplies per-commodity follow rates, up and down percentages, from a list held in one lazily
 * created shared instance. The constructor loads the list from a JSON string in local preferences.
 * fetchFollowRates writes the server's list back to that key and then applies it. getFollowRate
 * looks up an entry by commodity id and falls back to a 45/55 default. Null or empty lists are
 * never applied, so the last non-empty list stays in use.
 */
package com.smart.dntz.manager;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.smart.trading.App;
import com.smart.dntz.bean.FollowRateBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.api.ApiService;

import com.google.gson.Gson;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import cn.calmebex.base.utils.PrefsUtils;

import com.google.gson.reflect.TypeToken;

/*
    跟单比例：启动时读取本地缓存，请求成功后更新缓存。
* */
public class FollowRateManager {
    private static volatile FollowRateManager instance;
    private List<FollowRateBean> followRates;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;


    private FollowRateManager() {
        followRates=new ArrayList<>();
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        this.repositoryManager = appComponent.repositoryManager();
        this.errorHandler=appComponent.rxErrorHandler();

        // Any exception while reading or parsing the cached string is printed and swallowed,
        // leaving the empty list so that every lookup returns the default.
        try{
            String followRateStr = PrefsUtils.getString("follow_rate_list");
            Gson gson = new Gson();
            List<FollowRateBean> cacheFollowRates = gson.fromJson(followRateStr, new TypeToken<List<FollowRateBean>>() {}.getType());
            setFollowRates(cacheFollowRates);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static FollowRateManager getInstance() {
        if(instance==null){
            synchronized (FollowRateManager.class){
                if(instance==null){
                    instance=new FollowRateManager();
                }
            }
        }
        return instance;
    }

    /**
     * This guard keeps a null or empty list, whether from the cache or the network, from replacing
     * the current one.
     */
    private void setFollowRates(List<FollowRateBean> cacheFollowRates){
        if(cacheFollowRates!=null&&!cacheFollowRates.isEmpty()){
            followRates=cacheFollowRates;
        }
    }

    /**
     * Linear search that compares ids ignoring case, so "ABC" matches "abc", and the first match
     * wins. With no match, including on an empty list, a new default bean with down 45 and up 55
     * is returned on each call.
     */
    public FollowRateBean getFollowRate(String orderCommodityId){
        for(FollowRateBean rate:followRates){
            String commodityId = rate.getCommodityId();
            if(commodityId.equalsIgnoreCase(orderCommodityId)){
                return rate;
            }
        }
        // 未找到对应商品时使用默认比例
        FollowRateBean quoFollow=new FollowRateBean();
        quoFollow.setDownPercent(45);
        quoFollow.setUpPercent(55);
        return quoFollow;
    }

    @SuppressLint("CheckResult")
    public void fetchFollowRates() {
        repositoryManager.obtainRetrofitService(ApiService.class)
                .getFollowRates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowRateBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowRateBean>> result) {
                        List<FollowRateBean> data = result.getData();
                        // The cache is written before the in-memory list is updated, and both
                        // happen only for a non-empty list, so an empty server reply leaves cache
                        // and memory unchanged.
                        if(data!=null&&!data.isEmpty()){
                            PrefsUtils.putString("follow_rate_list",new Gson().toJson(data));
                            applyRates(FollowRateManager.this,data);
                        }
                    }
                });
    }

    private static void applyRates(FollowRateManager self, List<FollowRateBean> followRateList) {
        self.setFollowRates(followRateList);
    }
}
