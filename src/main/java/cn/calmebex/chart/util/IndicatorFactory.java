/*
 * Maps each EIndex to a new indicator builder made from the given context and data provider,
 * returning a fresh builder on every call. The switch covers eleven indicators; any other constant
 * falls to the default branch and throws IllegalArgumentException.
 */
package cn.calmebex.chart.util;

import android.content.Context;

import chart.indicator.AtrIndicatorBuilder;
import chart.indicator.BaseIndicatorBuilder;
import chart.indicator.BollIndicatorBuilder;
import chart.indicator.CciIndicatorBuilder;
import chart.indicator.DmaIndicatorBuilder;
import chart.indicator.DmiIndicatorBuilder;
import chart.indicator.EmaIndicatorBuilder;
import chart.indicator.KdjIndicatorBuilder;
import chart.indicator.MaIndicatorBuilder;
import chart.indicator.MacdIndicatorBuilder;
import chart.indicator.RsiIndicatorBuilder;
import chart.indicator.WrIndicatorBuilder;

import cn.calmebex.chart.enums.EIndex;

import chart.indicator.DataProvider;

/**
 * 指标工厂类
 *
 */
public class IndicatorFactory {

    public static BaseIndicatorBuilder createIndicator(Context context, EIndex indexEnum, DataProvider dataProvider) {
        // A null indexEnum fails before any case is chosen, because switching on a null enum
        // throws NullPointerException.
        switch (indexEnum) {
            case MA:
                return new MaIndicatorBuilder(context, dataProvider);
            case EMA:
                return new EmaIndicatorBuilder(context, dataProvider);
            case BOLL:
                return new BollIndicatorBuilder(context, dataProvider);
            case MACD:
                return new MacdIndicatorBuilder(context, dataProvider);
            case KDJ:
                return new KdjIndicatorBuilder(context, dataProvider);
            case RSI:
                return new RsiIndicatorBuilder(context, dataProvider);
            case DMI:
                return new DmiIndicatorBuilder(context, dataProvider);
            case WR:
                return new WrIndicatorBuilder(context, dataProvider);
            case DMA:
                return new DmaIndicatorBuilder(context, dataProvider);
            case CCI:
                return new CciIndicatorBuilder(context, dataProvider);
            case ATR:
                return new AtrIndicatorBuilder(context, dataProvider);
            default:
                // The message includes the constant's name, which shows which EIndex value has no
                // builder here.
                throw new IllegalArgumentException("No Such EIndex : " + indexEnum);
        }
    }
}
