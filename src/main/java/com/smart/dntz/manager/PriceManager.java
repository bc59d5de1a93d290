/*
 * Keeps the latest price for each contract code and republishes changes on the EventBus. Prices
 * arrive either as a batch through updatePrices or one at a time from PriceEvent posts, which the
 * singleton receives on the main thread after registering itself in its constructor. Each incoming
 * bean is compared with the stored bean for the same code. Only a new code, or a change in the
 * latest or previous-close price, is stored and posted as a PriceChangeEvent.
 */
package com.smart.dntz.manager;

import cn.calmebex.quotation.bean.IPriceBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.PriceEvent;
import com.smart.dntz.utils.DecimalUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PriceManager {

    private static volatile PriceManager instance;

    public static PriceManager getInstance() {
        if (instance == null) {
            synchronized (PriceManager.class) {
                if (instance == null) {
                    instance = new PriceManager();
                }
            }
        }
        return instance;
    }

    private Map<String, IPriceBean> priceByCode = new HashMap<>();

    private PriceManager() {
        EventBus.getDefault().register(this);
    }

    /**
     * True when DecimalUtils.areEqual says so, or when compareTo returns zero; compareTo ignores
     * scale, so 1.0 and 1.00 match.
     */
    private boolean isSamePrice(BigDecimal price_1, BigDecimal price_2) {
        return DecimalUtils.areEqual(price_1, price_2) || (price_1 != null && price_1.compareTo(price_2) == 0);
    }

    /**
     * Synchronized so that reading the old bean and storing the new one form one step; the
     * PriceChangeEvent is also posted while the lock is held.
     */
    private synchronized void updatePrice(IPriceBean priceBean) {
        if (priceBean == null) {
            return;
        }
        IPriceBean priceBean_ = getPrice(priceBean.getContractCode());
        // For example, with a stored latest price of 10.5, an incoming 10.50 with the same
        // previous close is dropped, while an incoming 10.6 replaces the stored bean and is
        // posted.
        if (priceBean_ == null
                || !isSamePrice(priceBean.getLatestPrice(), priceBean_.getLatestPrice())
                || !isSamePrice(priceBean.getPreClosePrice(), priceBean_.getPreClosePrice())) {
            storePriceAndNotify(priceBean);
        }
    }

    private void storePriceAndNotify(IPriceBean priceBean) {
        if (priceBean == null) {
            return;
        }
        // The whole bean is replaced, so its other fields are refreshed only when one of the two
        // compared prices changes.
        priceByCode.put(priceBean.getContractCode(), priceBean);
        EventBus.getDefault().post(new PriceChangeEvent(priceBean));
    }

    @Nullable
    public synchronized IPriceBean getPrice(String productCode) {
        // A null code returns null without querying the map.
        return productCode == null ? null : priceByCode.get(productCode);
    }

    public void updatePrices(List<PriceBean> priceBeans) {
        if (priceBeans == null || priceBeans.isEmpty()) {
            return;
        }
        for (IPriceBean priceBean : priceBeans) {
            updatePrice(priceBean);
        }
    }

    /**
     * Runs on the main thread; a null event, or a null bean inside it, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceEvent event) {
        if (event == null) {
            return;
        }
        IPriceBean priceBean = event.getPriceBean();
        updatePrice(priceBean);
    }

}
