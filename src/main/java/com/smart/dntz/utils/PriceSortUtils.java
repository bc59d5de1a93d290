/*
 * Sorts commodity quote lists in place by change amount or change rate, in either direction,
 * through four shared stateless comparators. Each public method reorders the list it receives and
 * returns that same list object.
 */
package com.smart.dntz.utils;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PriceSortUtils {

    /** 按涨跌金额从低到高排序 */
    private static Comparator<CommodityPriceBean> amountDesc =
            new Comparator<>() {
        // Ascending by change amount: -2 sorts before 1, and compareTo treats 1.0 and 1.00 as
        // equal.
        @Override
        public int compare(CommodityPriceBean a, CommodityPriceBean b) {
            // Equal amounts return 0.
            return a.getChangeAmount().compareTo(b.getChangeAmount());
        }
    };

    /** 按涨跌金额从高到低排序 */
    private static Comparator<CommodityPriceBean> amountAsc =
            new Comparator<>() {
        // The arguments are swapped, so 3 sorts before -1.
        @Override
        public int compare(CommodityPriceBean a, CommodityPriceBean b) {
            return b.getChangeAmount().compareTo(a.getChangeAmount());
        }
    };

    /** 按涨跌幅从低到高排序 */
    private static Comparator<CommodityPriceBean> rateDesc =
            new Comparator<>() {
                // Ascending by change rate, the same order amountDesc gives for amounts.
                @Override
                public int compare(CommodityPriceBean a, CommodityPriceBean b) {
                    return a.getChangeRate().compareTo(b.getChangeRate());
                }
            };

    /** 按涨跌幅从高到低排序 */
    private static Comparator<CommodityPriceBean> rateAsc =
            new Comparator<>() {
                // Swapped like amountAsc, so the highest rate comes first.
                @Override
                public int compare(CommodityPriceBean a, CommodityPriceBean b) {
                    return b.getChangeRate().compareTo(a.getChangeRate());
                }
            };

    /**
     * 按涨跌金额从高到低排列
     * @param items 数据集合
     * @return 排序后的集合
     */
    public static List<CommodityPriceBean> sortByAmountAsc(List<CommodityPriceBean> items) {
        // Collections.sort is stable, so equal amounts keep their input order; an unmodifiable
        // list makes it throw UnsupportedOperationException.
        Collections.sort(items, amountAsc);
        return items;
    }

    /**
     * 按涨跌金额从低到高排列
     * @param items 数据集合
     * @return 排序后的集合
     */
    public static List<CommodityPriceBean> sortByAmountDesc(List<CommodityPriceBean> items) {
        Collections.sort(items, amountDesc);
        return items;
    }

    /**
     * 按涨跌幅从高到低排列
     * @param items 数据集合
     * @return 排序后的集合
     */
    public static List<CommodityPriceBean> sortByRateAsc(List<CommodityPriceBean> items) {
        // The caller's list is reordered, and the return value is just a reference to it.
        Collections.sort(items, rateAsc);
        return items;
    }

    /**
     * 按涨跌幅从低到高排列
     * @param items 数据集合
     * @return 排序后的集合
     */
    public static List<CommodityPriceBean> sortByRateDesc(List<CommodityPriceBean> items) {
        Collections.sort(items, rateDesc);
        return items;
    }
}
