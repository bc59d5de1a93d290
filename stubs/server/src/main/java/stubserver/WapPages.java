// Stand-in for the platform's wap (H5) server (part of the stand-in server, see StubServer): plain
// HTML pages for the paths of ServerConfig.UrlPaths and the links the stand-in API hands out, each
// titled with the page's name and showing what its query asks for.
package stubserver;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class WapPages {

    private WapPages() {
    }

    /** Path prefix -> page title, longest prefixes first where they overlap. */
    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("/commodity/new-trade-info", "商品交易详情");
        TITLES.put("/commodity/order-agreement", "订购协议");
        TITLES.put("/coupon-mall", "券商城");
        TITLES.put("/expert-view/detail", "专家观点详情");
        TITLES.put("/protocol/user-agreement.html", "用户协议");
        TITLES.put("/protocol/privacy-statement.html", "隐私政策");
        TITLES.put("/protocol/disclaimer.html", "免责声明");
        TITLES.put("/update-address", "收货地址");
        TITLES.put("/task-center", "任务中心");
        TITLES.put("/rule/call", "交易规则");
        TITLES.put("/help", "帮助中心");
        TITLES.put("/beginner-guide", "新手指引");
        TITLES.put("/mall/pre-order", "提货预订");
        TITLES.put("/mall/order-list", "提货单");
        TITLES.put("/mall/exchange-info", "兑换信息");
        TITLES.put("/exp-center", "会员中心");
        TITLES.put("/sku-info", "规格详情");
        TITLES.put("/invite", "邀请好友");
        TITLES.put("/activity/rise-and-fall-guess", "涨跌竞猜");
        TITLES.put("/activity/anti-addiction", "防沉迷提示");
        TITLES.put("/activity/new-user", "新人专享");
        TITLES.put("/version-upgrade", "版本更新");
        TITLES.put("/ai-trade-advice/detail", "AI交易建议");
        TITLES.put("/pay/cashier", "收银台");
        TITLES.put("/news", "资讯详情");
    }

    static MockResponse page(StubServer server, StubServer.Req r, String path) {
        String title = null;
        for (Map.Entry<String, String> e : TITLES.entrySet()) {
            if (path.equals(e.getKey()) || path.startsWith(e.getKey() + "/") || path.startsWith(e.getKey() + ".")
                    || (path.startsWith(e.getKey()) && e.getKey().endsWith(".html"))) {
                title = e.getValue();
                break;
            }
        }
        if (title == null) {
            return html(404, "页面不存在", "<p>没有这个页面：" + esc(path) + "</p>");
        }
        StringBuilder body = new StringBuilder();
        body.append("<h1>").append(esc(title)).append("</h1>\n");
        Market market = server.market();
        String commodityId = first(r.p.get("commodityId"), r.p.get("skuId") == null ? null
                : skuCommodity(server, r.p.get("skuId")));
        if (path.startsWith("/pay/cashier")) {
            StubServer.Flow f = server.findRecharge(r.p.get("flowId"));
            if (f == null) {
                body.append("<p id=\"status\">订单不存在</p>");
            } else {
                body.append("<p>订单号：").append(f.id).append("</p><p>金额：").append(f.amount.toPlainString())
                        .append(" 元（").append(esc(f.payFor)).append("）</p><p id=\"status\">")
                        .append("PAID".equals(f.status) ? "已支付" : "待支付").append("</p>");
            }
        } else if (path.startsWith("/sku-info")) {
            StubServer.Sku s = server.skus().get(r.p.get("sku"));
            if (s == null) {
                body.append("<p>规格不存在</p>");
            } else {
                body.append("<p>").append(esc(s.name)).append("：保证金 ").append(s.prePay.toPlainString())
                        .append(" 元，每点盈亏 ").append(s.weight.toPlainString()).append(" 元，手续费 ")
                        .append(s.commission.toPlainString()).append(" 元</p>");
            }
        } else if (commodityId != null && market.get(commodityId) != null) {
            Market.Contract c = market.get(commodityId);
            BigDecimal last = c.last;
            body.append("<p>").append(esc(c.name)).append(" 最新价 ").append(last.toPlainString()).append("，开盘 ")
                    .append(c.open.toPlainString()).append("，最高 ").append(c.high.toPlainString()).append("，最低 ")
                    .append(c.low.toPlainString()).append("</p>");
        }
        if (!r.p.isEmpty()) {
            body.append("<dl>");
            for (Map.Entry<String, String> e : r.p.entrySet()) {
                body.append("<dt>").append(esc(e.getKey())).append("</dt><dd>").append(esc(e.getValue())).append("</dd>");
            }
            body.append("</dl>");
        }
        StubServer.Account a = server.userOf(r);
        if (a != null) body.append("<p class=\"user\">").append(esc(a.nickname)).append("</p>");
        return html(200, title, body.toString());
    }

    private static String skuCommodity(StubServer server, String skuId) {
        StubServer.Sku s = server.skus().get(skuId);
        return s == null ? null : s.commodityId;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static MockResponse html(int code, String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head>\n<body>\n" + body + "\n</body></html>\n";
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html;charset=UTF-8").setBody(page);
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
