/*
 * Orders commodity quotes for display: trading quotes come first, then ascending sort value, then
 * descending amplitude. The public getters only forward to private extractors, and the comparator
 * in sortCommodities reads every key through them. Amplitude is taken from the bean only when the
 * high, low and open prices are present and the open price is non-zero; otherwise it counts as
 * zero.
 */
package com.smart.dntz.utils;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommodityPriceUtils {

    /**
     * 从对象中提取是否处于交易时段。
     */
    private static boolean isInTradeTime(CommodityPriceBean commodityPriceBean) {
        return commodityPriceBean.isInTradeTime();
    }

    /**
     * 从对象中提取 sort。
     */
    private static int getSort(CommodityPriceBean commodityPriceBean) {
        return commodityPriceBean.getSort();
    }

    /**
     * 获取振幅；最高价、最低价、开盘价缺失或开盘价为 0 时返回 0。
     */
    private static BigDecimal calcAmplitude(CommodityPriceBean commodityPriceBean) {
        // A missing price or a zero open price yields zero, so such a quote sorts after any quote
        // with positive amplitude that has the same trade state and sort value.
        if (commodityPriceBean.getHighestPrice() == null || commodityPriceBean.getLowestPrice() == null || commodityPriceBean.getOpenPrice() == null || commodityPriceBean.getOpenPrice().compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        return commodityPriceBean.getAmplitude();
    }

    /**
     * 对比较对象提取“是否在交易时段”，用于排序。
     */
    public static boolean isTradingNow(CommodityPriceBean commodityPriceBean) {
        return isInTradeTime(commodityPriceBean);
    }

    /**
     * 对比较对象提取 sort 值，用于排序。
     */
    public static int getSortValue(CommodityPriceBean commodityPriceBean) {
        return getSort(commodityPriceBean);
    }

    /**
     * 对比较对象获取振幅，用于排序。
     * 若无法计算，则默认为 0。
     */
    public static BigDecimal getAmplitudeValue(CommodityPriceBean commodityPriceBean) {
        return calcAmplitude(commodityPriceBean);
    }

    /**
     * 对 CommodityPriceBean 或其子类集合进行排序（按交易状态 → sort → 振幅）。
     */
    public static List<CommodityPriceBean> sortCommodities(List<? extends CommodityPriceBean> input) {
        // Sorting a copy leaves the caller's list unchanged and widens a list of a subtype to the
        // base type.
        List<CommodityPriceBean> result = new ArrayList<>(input);

        Collections.sort(result, new Comparator<CommodityPriceBean>() {
            // The arguments in the first comparison are swapped so trading quotes come first: o1
            // trading and o2 not gives Boolean.compare(false, true) = -1.
            @Override
            public int compare(CommodityPriceBean o1, CommodityPriceBean o2) {
                // 交易状态逆序排序
                int tradeCompare = Boolean.compare(
                        isTradingNow(o2),
                        isTradingNow(o1)
                );
                if (tradeCompare != 0) {
                    return tradeCompare;
                }

                // sort字段升序排序
                int sortCompare = Integer.compare(
                        getSortValue(o1),
                        getSortValue(o2)
                );
                if (sortCompare != 0) {
                    return sortCompare;
                }

                // 振幅逆序排序（BigDecimal）
                return getAmplitudeValue(o2).compareTo(getAmplitudeValue(o1));
            }
        });


        return result;
    }
}
