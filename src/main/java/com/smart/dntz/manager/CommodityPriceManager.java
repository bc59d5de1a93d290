/*
 * Keeps the latest commodity price list from the server behind a lazily created shared instance.
 * loadPrices fetches the list on an IO thread and swaps in the reply on the main thread, while
 * getPrices returns whatever list is current. Until the first non-empty reply that is an empty
 * list.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import app.api.ApiService;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommodityPriceManager {
    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    private List<CommodityPriceBean> prices = new ArrayList<>();

    private static volatile CommodityPriceManager instance;

    /**
     * Takes the repository manager and error handler from the application's dependency component,
     * so App.getInstance must already return the running application.
     */
    public CommodityPriceManager() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static CommodityPriceManager getInstance() {
        if (instance == null) {
            synchronized (CommodityPriceManager.class) {
                if (instance == null) {
                    instance = new CommodityPriceManager();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the held list itself, not a copy; each successful load replaces the reference, so a
     * caller that keeps an old list keeps old prices.
     */
    public List<CommodityPriceBean> getPrices() {
        return prices;
    }

    //加载商品价格
    public void loadPrices() {
        // Failures go to the shared RxErrorHandler through ErrorHandleSubscriber and leave the
        // current list unchanged.
        repositoryManager.obtainRetrofitService(ApiService.class).getCommodityQuotations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> resultBean) {
                        List<CommodityPriceBean> prices = resultBean.getData();
                        // A missing or empty reply keeps the previous prices instead of wiping
                        // them.
                        if (prices == null || prices.size() == 0) {
                            return;
                        }

                        // Qualified with the outer class because the local variable of the same
                        // name shadows the field.
                        CommodityPriceManager.this.prices = prices;
                    }
                });
    }
}
