/*
 * Compact quote whose short fields hold the raw prices, time, code and decimal places. These are
 * mapped onto the interface getters so the base class can derive change figures and display
 * strings.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

public class PriceBean extends AbPriceBean {
    /**
     * la: 最新价, op: 开盘价, hi: 最高价, lo: 最低价,
     * pc: 昨收, dp: 小数位数, now: 时间, id: 合约代码
     */
    private BigDecimal la;

    /**
     * The only quote time stored among these beans; getNow returns it as set.
     */
    private long now;

    private String id;

    private BigDecimal op;

    private BigDecimal hi;

    private BigDecimal lo;

    private BigDecimal pc;

    /**
     * Null leaves displayed prices at their own scale; otherwise they are rounded HALF_UP to this
     * many places.
     */
    private Integer dp;

    @Override
    public String getContractCode() {
        return id;
    }

    public Integer getDp() {
        return dp;
    }

    public BigDecimal getHi() {
        return hi;
    }

    @Override
    public BigDecimal getHighestPrice() {
        return hi;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getLa() {
        return la;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return la;
    }

    public BigDecimal getLo() {
        return lo;
    }

    @Override
    public BigDecimal getLowestPrice() {
        return lo;
    }

    @Override
    public long getNow() {
        return now;
    }

    public BigDecimal getOp() {
        return op;
    }

    @Override
    public BigDecimal getOpenPrice() {
        return op;
    }

    public BigDecimal getPc() {
        return pc;
    }

    @Override
    public BigDecimal getPreClosePrice() {
        // A null or zero pc gives a change amount and change rate of 0.00.
        return pc;
    }

    @Override
    public Integer getPriceDecimalPlace() {
        return dp;
    }

    public void setDp(Integer dp) {
        this.dp = dp;
    }

    public void setHi(BigDecimal hi) {
        this.hi = hi;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLa(BigDecimal la) {
        this.la = la;
    }

    public void setLo(BigDecimal lo) {
        this.lo = lo;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public void setOp(BigDecimal op) {
        this.op = op;
    }

    public void setPc(BigDecimal pc) {
        this.pc = pc;
    }

    /**
     * Always the empty string, since no name field exists here.
     */
    @Override
    public String getContractName() {
        return "";
    }
}
