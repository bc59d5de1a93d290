/*
 * Mutable holder for one point of a time-line chart. avprice starts as NaN so an unset average can
 * be told apart from zero, and color defaults to opaque black.
 */
package cn.calmebex.chart.bean;

public class TLineInfo {

    public long time;              //时间
    public float cjnum;            //成交量

    public float cjprice;          //成交价
    public float avprice = Float.NaN;          //均价
    public int color = 0xff000000;           //颜色

    public float cha;//差值
    public float per;//差值百分比
    public float total;//总额

    public String date;//日期

    public TLineInfo(){

    }

    public TLineInfo(String date, long time, float cjprice) {
        this.date = date;
        this.time = time;
        this.cjprice = cjprice;
    }
}
