/*
 * Keeps SKUs in two in-memory indexes, one by SKU id and one that groups SKUs by commodity id. It
 * also stores the full list as JSON in preferences so the indexes can be rebuilt at the next
 * start. saveSkus writes the JSON and then rebuilds both maps, and the lookup methods read them
 * under this object's lock. For one commodity, the two filtering methods return every displayed
 * SKU plus the hidden SKUs whose weight and prepay match a coupon or the current selection.
 */
package com.smart.dntz.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;

import cn.calmebex.base.utils.PrefsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuManager {
    /**
     * A later SKU with the same id replaces an earlier one here, while skusByCommodity keeps both.
     */
    private Map<String, SkuBean> skusById = new HashMap<>();
    private Map<String, List<SkuBean>> skusByCommodity = new HashMap<>();

    private static volatile SkuManager instance;

    private SkuManager() {
        try {
            //读取缓存的sku列表
            String jsonString = PrefsUtils.getString("sku_bean_list");
            // When nothing is saved the JSON string is null, Gson returns null, and cacheSkus
            // leaves both maps empty.
            cacheSkus(new Gson().fromJson(jsonString, new TypeToken<List<SkuBean>>() {
            }.getType()));
        } catch (Exception ex) {
            ex.printStackTrace();

            //读取失败时，清除掉本地数据
            PrefsUtils.putString("sku_bean_list", null);
        }
    }

    public static SkuManager getInstance() {
        if (instance == null) {
            synchronized (SkuManager.class) {
                if (instance == null) {
                    instance = new SkuManager();
                }
            }
        }

        return instance;
    }

    private void cacheSkus(List<SkuBean> beans) {
        // A null or empty list keeps the current indexes instead of clearing them.
        if (beans == null || beans.isEmpty()) {
            return;
        }

        // Both maps are rebuilt under the same lock the getters use, so a reader never sees one
        // map updated and the other not.
        synchronized (this) {
            skusByCommodity.clear();
            skusById.clear();

            for (SkuBean bean : beans) {
                skusById.put(bean.getSkuId(), bean);
                if (skusByCommodity.containsKey(bean.getCommodityId())) {
                    List<SkuBean> skuBeans = skusByCommodity.get(bean.getCommodityId());
                    skuBeans.add(bean);
                } else {
                    List<SkuBean> skuBeans = new ArrayList<>();
                    skuBeans.add(bean);
                    skusByCommodity.put(bean.getCommodityId(), skuBeans);
                }
            }
        }
    }

    public synchronized SkuBean getSkuById(String skuId) {
        return skusById.get(skuId);
    }

    //查出当前商品可使用的优惠券对应的sku
    public synchronized List<SkuBean> getSkusForCoupons(String commodityId, List<CouponBean> coupons) {
        // Returns null, not an empty list, when the commodity has no SKUs, so callers must check
        // for null.
        List<SkuBean> skuBeans = getSkusByCommodity(commodityId);
        if (skuBeans == null) {
            return null;
        }

        List<SkuBean> lst = new ArrayList<>();
        //先添加所有IsDisplay的sku
        for (SkuBean bean : skuBeans) {
            if (bean.isDisplay()) {
                lst.add(bean);
            }
        }

        //按优惠券添加可用sku列表
        if (coupons == null || coupons.isEmpty()) {
            return lst;
        }

        for (SkuBean bean : skuBeans) {
            boolean exist = false;
            // Displayed SKUs were all added in the first pass.
            if (bean.isDisplay()) {
                continue;
            }

            for (CouponBean coupon : coupons) {
                //找到优惠券对应的sku
                if (bean.getWeight().compareTo(coupon.getWeight()) == 0 &&
                        bean.getPrePay().compareTo(coupon.getPrepay()) == 0) {
                    // Reset for each coupon. If two hidden SKUs both have weight 1 and prepay 100
                    // and a coupon matches that pair, only the first is added; a hidden SKU whose
                    // pair a displayed SKU already covers is skipped.
                    exist = false;
                    for (SkuBean lstSku : lst) {
                        if (lstSku.getWeight().compareTo(bean.getWeight()) == 0 &&
                                lstSku.getPrePay().compareTo(bean.getPrePay()) == 0) {
                            //已经添加
                            exist = true;
                            break;
                        }
                    }

                    if (!exist) {
                        lst.add(bean);
                    }
                }
            }
        }

        return lst;
    }

    //查出当前商品指定手数、保证金对应的可用sku
    public synchronized List<SkuBean> getSkusByWeightAndPrepay(String commodityId, BigDecimal selectedWeight, BigDecimal selectedPrepay) {
        List<SkuBean> skuBeans = getSkusByCommodity(commodityId);
        if (skuBeans == null) {
            return null;
        }

        List<SkuBean> lst = new ArrayList<>();
        for (SkuBean bean : skuBeans) {
            //IsDisplay的sku都可用
            if (bean.isDisplay()) {
                lst.add(bean);
                continue;
            }

            //其他sku，如果对应的手数和保证金与当前选中的相同，视为可用的Sku
            if (selectedWeight != null &&
                    selectedWeight.compareTo(bean.getWeight()) == 0 &&
                    selectedPrepay != null &&
                    selectedPrepay.compareTo(bean.getPrePay()) == 0) {
                lst.add(bean);
            }
        }

        return lst;
    }

    public synchronized List<SkuBean> getSkusByCommodity(String commodityId) {
        return skusByCommodity.get(commodityId);
    }

    //保存Sku列表到本地
    public void saveSkus(List<SkuBean> skus) {
        // A null or empty list neither overwrites the saved JSON nor clears the indexes, so the
        // previous data stays.
        if (skus == null || skus.isEmpty()) {
            return;
        }

        //保存到本地，用于下次启动时加载
        PrefsUtils.putString("sku_bean_list", new Gson().toJson(skus));
        cacheSkus(skus);
    }
}
