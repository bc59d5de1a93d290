/*
 * Destination names of the two STOMP topics that QuotationSocket subscribes to.
 */
package cn.calmebex.quotation;

public interface QuotationTopics {

    //报价
    String LATEST_QUOTATION_TOPIC = "/topic/latest_quotation";

    //交易信息
    String TRADE_INFO_TOPIC = "/topic/trade_info";

}
