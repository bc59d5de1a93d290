/*
 * Lists the tunable integer parameters of each indicator. Each constant holds its owning EIndex, a
 * Chinese display name, and default, minimum and maximum values. getIndex links a parameter back
 * to its indicator, so callers can gather the parameters of one EIndex. For every constant the
 * default lies within its min..max range.
 */
package cn.calmebex.chart.enums;

public enum EIndexParam {
    /**
     * Constructor arguments are indicator, name, default, min and max. For example, MACD_LONG
     * defaults to 26 within 20..100.
     */
    MA_LINE_1(EIndex.MA, "移动平均周期1", 5, 1, 300),
    MA_LINE_2(EIndex.MA, "移动平均周期2", 10, 1, 300),
    MA_LINE_3(EIndex.MA, "移动平均周期3", 20, 1, 300),
    EMA_LINE_1(EIndex.EMA, "移动平均周期1", 5, 1, 300),
    EMA_LINE_2(EIndex.EMA, "移动平均周期2", 10, 1, 300),
    EMA_LINE_3(EIndex.EMA, "移动平均周期3", 20, 1, 300),
    BOLL_N(EIndex.BOLL, "时间周期", 20, 5, 300),
    BOLL_P(EIndex.BOLL, "偏差", 2, 1, 10),
    MACD_LONG(EIndex.MACD, "长周期", 26, 20, 100),
    MACD_SHORT(EIndex.MACD, "短周期", 12, 5, 40),
    MACD_N(EIndex.MACD, "移动平均周期", 9, 2, 60),
    KDJ_N(EIndex.KDJ, "时间周期", 9, 1, 100),
    KDJ_LINE_1(EIndex.KDJ, "移动平均周期1", 3, 2, 40),
    KDJ_LINE_2(EIndex.KDJ, "移动平均周期2", 3, 2, 40),
    RSI_LINE_1(EIndex.RSI, "移动平均周期1", 6, 2, 200),
    RSI_LINE_2(EIndex.RSI, "移动平均周期2", 12, 2, 200),
    RSI_LINE_3(EIndex.RSI, "移动平均周期3", 24, 2, 200),
    DMI_LINE(EIndex.DMI, "移动平均周期", 14, 1, 100),
    DMI_N(EIndex.DMI, "股票特性参数", 6, 1, 100),
    WR_LINE_1(EIndex.WR, "移动平均周期1", 10, 2, 100),
    WR_LINE_2(EIndex.WR, "移动平均周期2", 6, 2, 100),
    DMA_LONG(EIndex.DMA, "长周期", 50, 1, 250),
    DMA_SHORT(EIndex.DMA, "短周期", 10, 1, 60),
    CCI_N(EIndex.CCI, "移动平均周期", 14, 1, 999),
    ATR_N(EIndex.ATR, "移动平均周期", 14, 1, 300);

    private String name;
    private int defaultVal;
    private int minVal;
    private int maxVal;
    private EIndex index;

    /**
     * All fields are set only here and exposed through getters, so the values cannot change at
     * runtime.
     */
    EIndexParam(EIndex index, String name, int defaultVal, int minVal, int maxVal) {
        this.index = index;
        this.name = name;
        this.defaultVal = defaultVal;
        this.minVal = minVal;
        this.maxVal = maxVal;
    }

    public int getDefaultVal() {
        return defaultVal;
    }

    public EIndex getIndex() {
        return index;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public int getMinVal() {
        return minVal;
    }

    public String getName() {
        return name;
    }
}
