/*
 * Checks CommodityPriceUtils on hand-built price beans: the order sortCommodities gives a mixed
 * list, that the caller's list keeps its own order, and that isTradingNow follows the bean's
 * in-trade flag.
 */
package com.smart.dntz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs with a plain Application, so the app's own application class does not start for these
 * utility checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommodityPriceUtilsTest {

    @Test
    public void tradingFirstThenSortThenLargestAmplitude() {
        // Only closed is out of trade time and only first has sort 0; wild spans 11 - 9 = 2 around
        // open 10 against calm's 0.2, and noOpen has no open price.
        CommodityPriceBean closed = bean("closed", false, 0, "10", "12", "8");
        CommodityPriceBean calm = bean("calm", true, 1, "10", "10.1", "9.9");
        CommodityPriceBean wild = bean("wild", true, 1, "10", "11", "9");
        CommodityPriceBean noOpen = bean("noOpen", true, 1, null, "11", "9");
        CommodityPriceBean first = bean("first", true, 0, "10", "10", "10");
        List<CommodityPriceBean> input = Arrays.asList(closed, calm, noOpen, wild, first);

        List<CommodityPriceBean> sorted = CommodityPriceUtils.sortCommodities(input);

        List<String> names = new ArrayList<>();
        for (CommodityPriceBean bean : sorted) {
            names.add(bean.getName());
        }
        // Trading beans come first, so closed is last despite its wide range; sort 0 beats sort 1;
        // then wild before calm by range, and noOpen after both although its range equals wild's.
        assertEquals(Arrays.asList("first", "wild", "calm", "noOpen", "closed"), names);
        // The caller's list keeps its order.
        assertEquals("closed", input.get(0).getName());
        assertTrue(CommodityPriceUtils.isTradingNow(wild));
        assertFalse(CommodityPriceUtils.isTradingNow(closed));
    }

    private static CommodityPriceBean bean(String name, boolean trading, int sort, String open,
                                           String high, String low) {
        CommodityPriceBean bean = new CommodityPriceBean();
        bean.setName(name);
        bean.setInTradeTime(trading);
        bean.setSort(sort);
        bean.setOpenPrice(open == null ? null : new BigDecimal(open));
        bean.setHighPrice(new BigDecimal(high));
        bean.setLowPrice(new BigDecimal(low));
        return bean;
    }
}
