package com.belnelor.fusedpay.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.belnelor.fusedpay.entity.FusedPayRequest;
import com.belnelor.fusedpay.entity.FusedPayResult;
import com.belnelor.fusedpay.utils.FusedPayConstants;
import com.belnelor.fusedpay.utils.LogUtil;
import com.belnelor.fusedpay.webview.BridgeWebView;
import com.belnelor.fusedpay.webview.UrlInterceptor;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

class FusedPayApiImpl implements IFusedPayApi {

    /**
     * Used for every SDK call, activity start and package lookup; sendResult also takes its
     * package name from it, so callback activities must live in that package.
     */
    private Context context;

    public FusedPayApiImpl(Context context) {
        this.context = context;
    }

    /**
     * At most one launcher runs per call. A null request is dropped with no callback at all, since
     * there is no callback scheme id to report to.
     */
    @Override
    public void pay(final FusedPayRequest request) {

        if (request == null) {
            return;
        }

        String result = "";
        String resultMessage = "";
        if (request.checkArgs()) {
            // The cache is cleared and the platform stored before any launcher runs, so values
            // from an earlier payment never mix with this one. The launchers then add the app id
            // and callback id as they go.
            com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().clear();
            com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setPlatform(request.getPlatform());

            if ("3".equals(request.getPlatform())) {
                LogUtil.i("start launch wechat pay");
                this.launchWechatPay(request);
            } else if ("2".equals(request.getPlatform())) {
                LogUtil.i("start launch alipay pay");
                this.launchAlipay(request);
            }

            else if ("4".equals(request.getPlatform())) {
                LogUtil.i("start launch wechat mini program pay");
                this.launchWechatMiniProgram(request);
            }

            else if ("7".equals(request.getPlatform())) {
                LogUtil.i("start launch alipay mini program pay");
                String mpayInfo = request.getMpayInfo();
                LogUtil.i("now launchAlipayMiniProgramPay");
                LogUtil.i("mpayInfo is:"+mpayInfo);
                JSONObject json = null;
                try {
                    // For platform "7", orderRealPayType picks the flow. "A2" or a missing key
                    // opens the Alipay mini program, and "A" uses the plain Alipay URL flow. Any
                    // other value is reported as an unsupported pay type.
                    json = new JSONObject(mpayInfo);
                    if (json.has("orderRealPayType")) {
                        String orderRealPayType = json.optString("orderRealPayType");
                        if (orderRealPayType.equals("A2")) {
                            launchAlipayMiniProgram(request);
                        }else if (orderRealPayType.equals("A")){
                            launchAlipay(request);
                        }else {
                            LogUtil.e("order pay type not support: " + orderRealPayType);
                            result = "200";
                            resultMessage = "支付类型不支持";
                            sendResult(request.getCallbackSchemeId(), result, resultMessage);
                        }
                    }else {
                        launchAlipayMiniProgram(request);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.e("launch alipay mini parse parameter error", e);
                    result = "200";
                    resultMessage = "数据解析失败";
                    sendResult(request.getCallbackSchemeId(), result, resultMessage);
                }

            }

            else if ("5".equals(request.getPlatform())) {
                LogUtil.i("start launch union pay");
                // The test flag picks "01", otherwise "00". It is written to a shared static field
                // just before the activity starts, so it is set fresh for each request on this
                // platform.
                FusedPayConstants.mMode = request.isUnionPayTestEnv() ? "01" : "00";
                this.launchUnionPay(request);
            } else {
                // Any platform code not matched above, including null, ends here with the
                // unsupported-type message.
                LogUtil.e("pay platform does not exist: " + request.getPlatform());
                result = "200";
                resultMessage = "支付类型不支持";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
            }
        } else {
            // checkArgs failed, so no cache reset happens and nothing is launched; only the
            // failure result is sent.
            LogUtil.e("request parameter is not correct");
            result = "200";
            resultMessage = "参数不全";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        }
    }

    /**
     * Returns false without reading the intent when handler is null. Otherwise it returns true
     * only after the rebuilt result passes checkArgs and the handler has been called, so false
     * tells the caller the intent carried no usable result.
     */
    @Override
    public boolean handleIntent(Intent intent, IFusedPayEventHandler handler) {
        if (handler == null) {
            return false;
        } else {
            FusedPayResult payResult = new FusedPayResult();
            payResult.fromBundle(intent.getExtras());
            if (payResult.checkArgs()) {
                handler.onResponse(payResult);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Expects mpayInfo to hold a payInfo object whose seven string keys fill the PayReq; note
     * paySign maps to sign and package maps to packageValue. getJSONObject and getString throw on
     * any missing key, so a missing field ends in the parse-failure result rather than a partial
     * request.
     */
    private void launchWechatPay(FusedPayRequest request) {
        String mpayInfo = request.getMpayInfo();
        PayReq req = new PayReq();
        String result = "";
        String resultMessage = "";
        try {
            JSONObject json = new JSONObject(mpayInfo);

            if (json.getJSONObject("payInfo") != null) {
                JSONObject payInfo = json.getJSONObject("payInfo");
                req.appId = payInfo.getString("appId");
                req.partnerId = payInfo.getString("partnerId");
                req.prepayId = payInfo.getString("prepayId");
                req.nonceStr = payInfo.getString("nonceStr");
                req.timeStamp = payInfo.getString("timeStamp");
                req.sign = payInfo.getString("paySign");
                req.packageValue = payInfo.getString("package");

                // The API object is created and registered with the same appId from payInfo before
                // any request is sent.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, payInfo.getString("appId"));
                LogUtil.i("register appId:"+ payInfo.getString("appId"));
                wxapi.registerApp(payInfo.getString("appId"));
                // 记录这次回调要通知的id
                com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setAppId(req.appId);
                LogUtil.i("pay callback id:"+request.getCallbackSchemeId());
                com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setCallbackSchemeId(request.getCallbackSchemeId());

                if (wxapi.isWXAppInstalled()) {
                    wxapi.sendReq(req);
                } else {
                    LogUtil.e("wechat client is not installed or not support payment");
                    result = "200";
                    resultMessage = "未安装微信或当前微信版本不支持支付功能";
                    sendResult(request.getCallbackSchemeId(), result, resultMessage);
                }
            }

        } catch (JSONException e) {
            LogUtil.e("launch wechatpay parse parameter error", e);
            result = "200";
            resultMessage = "数据解析失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        } catch (Exception e) {
            LogUtil.e("launch wechatpay error", e);
            result = "200";
            resultMessage = "未知原因导致支付失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        }

    }

    /**
     * Only actionType "2" is supported; optString returns "" for a missing key, so an absent
     * actionType is reported as an unsupported pay type. After that, an empty payUrl is rejected,
     * then the client install is checked, and only then is the URL loaded.
     */
    private void launchAlipay(FusedPayRequest request) {
        String result = "";
        String resultMessage = "";
        try {
            JSONObject json = new JSONObject(request.getMpayInfo());
            String payType = json.optString("actionType");
            if ("2".equals(payType)) {
                String payUrl = json.optString("payUrl");
                if (TextUtils.isEmpty(payUrl)) {
                    LogUtil.e("alipay parameter is empty, can not launch alipay client");
                    result = "200";
                    resultMessage = "参数不全";
                    sendResult(request.getCallbackSchemeId(), result, resultMessage);
                } else {
                    if (this.isAlipayInstalled(this.context)) {
                        LogUtil.i("alipay url: " + payUrl);
                        this.launchAlipayUrl(request, payUrl);
                    } else {
                        LogUtil.e("alipay client is not installed");
                        result = "200";
                        resultMessage = "未安装支付宝客户端";
                        sendResult(request.getCallbackSchemeId(), result, resultMessage);
                    }

                }
            } else {
                LogUtil.e("this pay type not support: " + payType);
                result = "200";
                resultMessage = "支付类型不支持";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
            }
        } catch (JSONException e) {
            LogUtil.e("launch aliPay parse parameter error", e);
            result = "200";
            resultMessage = "数据解析失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        } catch (Exception e) {
            LogUtil.e("launch aliPay error", e);
            result = "200";
            resultMessage = "未知原因导致支付失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        }

    }

    /**
     * The install check runs before any parsing, so a missing client is reported even when
     * mpayInfo is malformed.
     */
    private void launchAlipayMiniProgram(FusedPayRequest request) {
        String mpayInfo = request.getMpayInfo();
        String result = "";
        String resultMessage = "";
        LogUtil.i("now launchAlipayMiniProgramPay");
        try {
            if (!this.isAlipayInstalled(this.context)) {
                LogUtil.e("alipay client is not installed");
                result = "200";
                resultMessage = "未安装支付宝客户端";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
                return;
            }
            LogUtil.i("mpayInfo is:"+mpayInfo);

            JSONObject jsonObject = new JSONObject(mpayInfo);
            String appletInfo = "";
            String orderRequestInfo = "";
            // has plus optString means a missing key and an empty value both leave "", and either
            // one gives status "400" instead of the parse-failure "200".
            if (jsonObject.has("appletInfo")) {
                appletInfo = jsonObject.optString("appletInfo");
            }
            if (jsonObject.has("orderRequestInfo")) {
                orderRequestInfo = jsonObject.optString("orderRequestInfo");
            }
            if (TextUtils.isEmpty(appletInfo) || TextUtils.isEmpty(orderRequestInfo)) {
                LogUtil.i("call alipay applet params exception appletInfo="+appletInfo+"="+orderRequestInfo);
                result = "400";
                resultMessage = "mpayInfo参数不全";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
                return;
            }
            // appletInfo is Base64 text of a JSON object, decoded with the platform default
            // charset. Missing keys give "" through optString, so all four must be non-empty or
            // status "400" is sent.
            String alipayAppletInfo = new String(Base64.decode(appletInfo, Base64.DEFAULT));
            JSONObject alipayAppletInfoJson = new JSONObject(alipayAppletInfo);
            String alipayAppId = alipayAppletInfoJson.optString("alipayAppletID");
            String orderRequestEnv = alipayAppletInfoJson.optString("orderRequestEnv");
            String alipayPath = alipayAppletInfoJson.optString("alipayAppletPath");
            String appScheme = alipayAppletInfoJson.optString("appScheme");
            if (TextUtils.isEmpty(alipayAppId) || TextUtils.isEmpty(alipayPath) || TextUtils.isEmpty(appScheme)||TextUtils.isEmpty(orderRequestEnv)) {
                LogUtil.i("call alipay applet params exception");
                result = "400";
                resultMessage = "mpayInfo参数不全";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
                return;
            }

            JSONObject orderRequestJson = new JSONObject(orderRequestInfo);
            // orderRequestEnv is copied from the applet info into the order JSON, so the mini
            // program receives it inside appPayRequest.
            orderRequestJson.put("orderRequestEnv",orderRequestEnv);
            // For example, an order JSON string {"k":"v"} encodes to %7B%22k%22%3A%22v%22%7D,
            // which keeps its braces and quotes from breaking the link.
            String publicData = encodeParam(orderRequestJson.toString());

            // The link carries appId, a page value made of the path plus appPayRequest, and then
            // query and thirdPartSchema (appScheme + "://") as further parameters. Only publicData
            // is percent-encoded; the path and scheme go in as given.
            String cd = "alipays://platformapi/startapp?appId=" + alipayAppId
                    + "&page="+alipayPath+"?appPayRequest="
                    + publicData
                    + "&query=ap_framework_sceneId=1300&thirdPartSchema="+appScheme+"://&ap_framework_sceneId=1300";
            // Only the callback id is cached here; unlike the WeChat paths, no app id is stored.
            com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setCallbackSchemeId(request.getCallbackSchemeId());
            // A non-intent: URI parsed this way becomes an ACTION_VIEW intent carrying the alipays
            // link as its data.
            Intent intent = Intent.parseUri(cd, Intent.URI_INTENT_SCHEME);
            this.context.startActivity(intent);
        } catch (JSONException e) {
            LogUtil.e("launch alipay parse parameter error", e);
            result = "200";
            resultMessage = "数据解析失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        } catch (Exception e) {
            LogUtil.e("launch alipay error", e);
            result = "200";
            resultMessage = "未知原因导致支付失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        }

    }

    /**
     * Uses getString rather than optString, so any missing key throws and ends in the "200"
     * parse-failure result rather than "400". wechatAppletType and orderRequestEnv must be
     * present, but only the three keys checked below must also be non-empty.
     */
    private void launchWechatMiniProgram(FusedPayRequest request) {
        String mpayInfo = request.getMpayInfo();
        String result = "";
        String resultMessage = "";
        try {
            JSONObject jsonObject = new JSONObject(mpayInfo);
            String appletInfo = "";
            String orderRequestInfo = "";
            if (jsonObject.has("appletInfo")) {
                appletInfo = jsonObject.getString("appletInfo");
            }
            if (jsonObject.has("orderRequestInfo")) {
                orderRequestInfo = jsonObject.getString("orderRequestInfo");
            }
            if (TextUtils.isEmpty(appletInfo) || TextUtils.isEmpty(orderRequestInfo)) {
                LogUtil.i("call wechat applet params exception appletInfo="+appletInfo+"="+orderRequestInfo);
                result = "400";
                resultMessage = "mpayInfo参数不全";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
                return;
            }
            String weChatAppletInfo = new String(Base64.decode(appletInfo, Base64.DEFAULT));
            JSONObject weChatAppletInfoJson = new JSONObject(weChatAppletInfo);

            // Despite its name, alipayAppId holds merchantAppId, which is used as the WeChat app
            // id for createWXAPI and for the cache.
            String alipayAppId = weChatAppletInfoJson.getString("merchantAppId");
            String orderRequestEnv = weChatAppletInfoJson.getString("orderRequestEnv");
            String weChatPath = weChatAppletInfoJson.getString("wechatAppletPath");
            String weChatUserName = weChatAppletInfoJson.getString("wechatAppletUserName");
            String miniProgramType = weChatAppletInfoJson.getString("wechatAppletType");
            if (TextUtils.isEmpty(alipayAppId) || TextUtils.isEmpty(weChatUserName) || TextUtils.isEmpty(weChatPath)) {
                LogUtil.i("call wechat applet params exception");
                result = "400";
                resultMessage = "mpayInfo参数不全";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
                return;
            }


            JSONObject orderRequestJson = new JSONObject(orderRequestInfo);
            orderRequestJson.put("orderRequestEnv",orderRequestEnv);
            // getString here means orderRequestInfo must contain orderRequestKey, or the call ends
            // in the parse-failure result.
            LogUtil.i("orderRequestKey="+orderRequestJson.getString("orderRequestKey"));

            String publicData = com.belnelor.fusedpay.utils.JsonParamUtil.toQueryString(orderRequestJson);

            // The page path is wechatAppletPath, then "?", then the order JSON turned into a query
            // string by JsonParamUtil.
            String pathValue = weChatPath + "?" + publicData;
            LogUtil.i("reqPath is:"+ pathValue);

            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, alipayAppId);
            com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setAppId(alipayAppId);
            LogUtil.i("pay callback id:"+request.getCallbackSchemeId());
            com.belnelor.fusedpay.utils.PayCallbackCache.getInstance().setCallbackSchemeId(request.getCallbackSchemeId());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = weChatUserName; // 填小程序原始id
            req.path = pathValue; // 拉起小程序页面的可带参路径
            // Values other than 1 or 2, including non-numbers, become 0.
            req.miniprogramType = parseMiniProgramType(miniProgramType);// 可选打开 开发版，体验版和正式版

            if (wxapi.isWXAppInstalled()) {
                wxapi.sendReq(req);
            } else {
                LogUtil.e("wechat client is not installed or not support payment");
                result = "200";
                resultMessage = "未安装微信或当前微信版本不支持支付功能";
                sendResult(request.getCallbackSchemeId(), result, resultMessage);
            }

        } catch (JSONException e) {
            LogUtil.e("launch wechatpay parse parameter error", e);
            result = "200";
            resultMessage = "数据解析失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        } catch (Exception e) {
            LogUtil.e("launch wechatpay error", e);
            result = "200";
            resultMessage = "未知原因导致支付失败";
            sendResult(request.getCallbackSchemeId(), result, resultMessage);
        }

    }

    /**
     * Does no parsing and reports no errors itself. The whole request is passed to
     * UnionPayResultActivity under the "FusedPayRequest" extra, with the mode already set by pay.
     */
    private void launchUnionPay(FusedPayRequest request) {
        Intent intent = new Intent(this.context, UnionPayResultActivity.class);
        intent.putExtra("FusedPayRequest", request);
        this.context.startActivity(intent);
    }

    private void launchAlipayUrl(final FusedPayRequest request, String payUrl) {
        // The view is built on this.context and only loads the pay URL; nothing here attaches it
        // to a window.
        final BridgeWebView webView = new BridgeWebView(this.context, null);

        // The "/startapp" pattern only picks candidates; onIntercept acts only when the full URI
        // also contains "platformapi/startapp", and ignores other matches.
        webView.addUrlInterceptor(new UrlInterceptor() {
            @Override
            public String getUrlPattern() {
                return "/startapp";
            }

            @Override
            public void onIntercept(Uri uri, Context viewContext) {
                if (uri != null && uri.toString().contains("platformapi/startapp")) {
                    try {
                        LogUtil.i("launch alipay client");
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so intent: URIs are parsed into full
                        // intents with their extras and targets.
                        Intent intent = Intent.parseUri(uri.toString(), 1);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        // Adding BROWSABLE and clearing the component and selector (setSelector
                        // exists from API 15) makes the system resolve the intent by action, data
                        // and category, not by a target named inside the URL.
                        intent.setComponent(null);
                        if (Build.VERSION.SDK_INT >= 15) {
                            intent.setSelector(null);
                        }

                        FusedPayApiImpl.this.context.startActivity(intent);
                    } catch (Exception e) {
                        // A bad URI or a missing handler is reported through the same callback as
                        // the other launch failures.
                        FusedPayApiImpl.this.sendResult(request.getCallbackSchemeId(), "200", "未知原因导致支付失败");
                        LogUtil.e("start aliQRPay  exception", e);
                    }

                }
            }
        });
        webView.loadUrl(payUrl);
    }

    /**
     * Returns true when some activity can handle a VIEW intent for the alipays scheme; a null
     * resolution means no handler was found.
     */
    private boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Worked cases: "1" gives 1 and "2" gives 2. "0" and "7" give 0, and "abc" or null give 0
     * because parseInt throws and the catch keeps the starting 0.
     */
    private int parseMiniProgramType(String miniProgramType) {
        int weChatPayType = 0;
        try {
            weChatPayType = Integer.parseInt(miniProgramType);
            switch (weChatPayType){
                case 1:
                    weChatPayType = 1;
                    break;
                case 2:
                    weChatPayType = 2;
                    break;
                case 0:
                default:
                    weChatPayType = 0;
                    break;
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        return weChatPayType;
    }


    /**
     * Returns "" for null or empty input, and also after any encoding error. An empty result
     * leaves appPayRequest blank in the alipays link.
     */
    private String encodeParam(String sources) {
        if (TextUtils.isEmpty(sources)) {
            return "";
        }

        try {
            // The bytes come from the default charset and are read back as UTF-8, which gives the
            // same text when the default is UTF-8, as it is on Android. URLEncoder then
            // form-encodes the text, so a space becomes "+".
            String paramsString = new String(sources.getBytes(), "UTF-8");
            paramsString = URLEncoder.encode(paramsString, "UTF-8");
            return paramsString;
        } catch (Exception e) {
            LogUtil.e("encode param error", e);
            return "";
        }

    }
    /**
     * Starts an explicit component: this app's package with callbackId as the class name, carrying
     * resultStatus and resultMessage extras. The status is "400" for incomplete mini program
     * parameters and "200" for every other failure reported here.
     */
    private void sendResult(String callbackId, String resultStatus,String resultMessage) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), callbackId));
        intent.putExtra("resultStatus",resultStatus);
        intent.putExtra("resultMessage",resultMessage);
        context.startActivity(intent);
    }

}
