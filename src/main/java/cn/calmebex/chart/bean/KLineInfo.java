package cn.calmebex.chart.bean;

/**
 * One candle of the K-line chart.
 */
public class KLineInfo {

    public String date;            //日期
    public long time;              //时间
    public float open;             //开盘价
    public float close;            //收盘价
    public float high;             //最高价
    public float low;              //最低价

    public KLineInfo() {

    }

    /**
     * The arguments go open, close, high, low. Keep this order in mind when building a
     * CandleEntry, which takes high and low first.
     */
    public KLineInfo(String date, long time, float open, float close, float high, float low) {
        this.date = date;
        this.time = time;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }
}
