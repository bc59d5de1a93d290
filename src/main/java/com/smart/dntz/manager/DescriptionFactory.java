/*
 * Builds the fixed text for two rule screens, the coupon usage rules and the pending-order
 * statement. Each is a DescriptionBean with a title, an intro line and a list of key-value
 * sections. getDescription picks the builder by DescriptionType. Every call creates new objects,
 * so a caller can change the result without affecting later calls.
 */
package com.smart.dntz.manager;

import com.smart.dntz.bean.DescriptionBean;
import com.smart.dntz.constant.DescriptionType;

import java.util.ArrayList;
import java.util.List;

public class DescriptionFactory {

    /**
     * Has three sections: advantages, how to obtain, and how to use. The usage value holds eight
     * numbered rules in one string, separated by newline characters, so they appear on separate
     * lines only where the display renders those newlines.
     */
    private static DescriptionBean couponDescription() {
        DescriptionBean des=new DescriptionBean();
        des.setTitle("代金券使用规则");
        des.setDesc("代金券是可以代替现金下单的活动券。代金券根据商品和重量有多种面额，如9元、90元、400元，可分别用于不同重量商品。");
        List<DescriptionBean.KeyValueBean> list=new ArrayList<>();
        DescriptionBean.KeyValueBean vo1=new DescriptionBean.KeyValueBean();
        vo1.setKey("代金券优势");
        vo1.setValue("使用代金券下单，免服务费，仅限用于对应重量商品；退订订单盈利时，盈利部分可提现；退订订单亏损时，不会亏损用户的现金部分（代金券本金不能提现且不计入现金账户，亏损后剩余部分不能再次使用，也不会计入现金部分）");
        list.add(vo1);

        DescriptionBean.KeyValueBean vo2=new DescriptionBean.KeyValueBean();
        vo2.setKey("如何获得代金券");
        vo2.setValue("可通过“新用户注册”、“充值返积分，积分商城换券” 以及其他线上活动等方式获取代金券。");
        list.add(vo2);

        DescriptionBean.KeyValueBean vo3=new DescriptionBean.KeyValueBean();
        vo3.setKey("如何使用代金券");
        vo3.setValue("1.使用代金券下单，免服务费；代金券仅限于客户下单订购指定商品时，用于抵扣订金或者部分订金，不可提现；\n2.代金券订购的订单不支持延期，在当日订购时间结束后，订单将自动退订；\n3.一张代金券只能使用一次，仅限领取时的账号使用，不可买卖或转赠他人；\n4.未再另行下单购买过任何商品的情况下，客户仅使用代金券支付订金购买商品，如退订订单，则代金券自行失效。商城/商户无需向客户支付因订单取消而产生的代金券的剩余价值；\n5.单笔订单只能使用一张代金券；\n6.代金券包含：新手券、积分兑换券、注册后第2天生效的体验券；领取代金券后，客户应当于有效期内使用，否则代金券自行失效；\n7.在符合上述条件下，客户通过新手券和体验券的使用所产生的收益，应当于30日内予以提现或者使用，否则该收益将自行失效；\n8.商城/商户推出代金券的目的在于促销商品，商城/商户有权对客户使用代金券的正当性进行评判，如商城/商户认为客户恶意使用代金券，则有权拒绝向客户支付因代金券的使用而带来的收益。");
        list.add(vo3);
        des.setList(list);
        return des;
    }

    /**
     * Has four sections: risk statement, service fee and validity period, each with a heading key,
     * then a closing consent paragraph whose key is empty.
     */
    private static DescriptionBean hangOrderDescription(){
        DescriptionBean des=new DescriptionBean();
        des.setTitle("挂单声明");
        des.setDesc("挂单属于增值服务，使用本功能前，请仔细阅读以下重要信息：");
        List<DescriptionBean.KeyValueBean> list=new ArrayList<>();
        DescriptionBean.KeyValueBean vo1=new DescriptionBean.KeyValueBean();
        vo1.setKey("风险声明");
        vo1.setValue("1.挂单不保证一定成功；\n2.价格发生快速变化时，所设挂单价与最后订购成功价格可能存在误差；\n3.在服务器、网络、软件等故障导致功能失效的情况下，由用户自己承担由此引起的资金损失，商城不会为此担责；\n4.以上只列举了使用挂单功能的部分风险，不是全部风险。");
        list.add(vo1);

        DescriptionBean.KeyValueBean vo2=new DescriptionBean.KeyValueBean();
        vo2.setKey("挂单服务费");
        vo2.setValue("订单服务费将在挂单成功后收取。");
        list.add(vo2);

        DescriptionBean.KeyValueBean vo3=new DescriptionBean.KeyValueBean();
        vo3.setKey("挂单有效期");
        vo3.setValue("挂单有效期为3个自然日，过期之后商城将自动撤销挂单。");
        list.add(vo3);

        DescriptionBean.KeyValueBean vo4=new DescriptionBean.KeyValueBean();
        vo4.setKey("");
        vo4.setValue("如您继续使用挂单功能，则表示您已知晓以上信息，并同意使用挂单功能导致的风险由您自行承担，商城不承担任何责任。请您谨慎使用。");
        list.add(vo4);
        des.setList(list);
        return des;
    }

    /**
     * Returns null for a null type and for any DescriptionType constant other than the two handled
     * cases, so callers must check for null. For example, getDescription(null) returns early, and
     * an unmatched constant falls through the switch to the final return.
     */
    public static DescriptionBean getDescription(DescriptionType type) {
        if(type==null){
            return null;
        }
        switch (type){
            case COUPON_INTRODUCTION:
                return couponDescription();
            case HANG_ORDER_STATEMENT:
                return hangOrderDescription();
            default:break;
        }
        return null;
    }
}
