/*
 * Holds public fields for an opened position (sku, quantity, direction, account names and prepay),
 * with no methods or checks.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * 开仓实体
 */
public class TradeInfo {

    public String skuId;

    /**
     * 持仓张数
     */
    public int num ;

    /**
     * 开仓方向
     */
    public int openDirector ;

    /**
     * 交易账户名
     */
    public String displayName ;

    /**
     * 交易账户昵称
     */
    public String nickname ;

    public BigDecimal prepay ;
}
