/*
 * Declares the guess screen. The view shows the guess list, the start of an AI judgement, its
 * results and commodity prices. The model's load and submit defaults forward to four abstract
 * calls. An implementation therefore supplies only getGuessQuotations, getFrontConfig, submitGuess
 * and getCommodityPrices.
 */
package app.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.AIJudgeBean;
import com.smart.dntz.bean.GuessCommodityBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GuessCommodityContract {

    interface GuessCommodityView extends IView {

        /**
         * Receives the list getGuessQuotations returned.
         */
        void showGuessCommodities(List<GuessCommodityBean> guessCommoditys);

        void showAiJudgeStart();

        void showAiJudges(List<AIJudgeBean> aiJudges);

        void showCommodityPrices(List<CommodityPriceBean> commodityPrices);
    }

    interface GuessCommodityModel extends IModel {

        default Observable<ResultBean<List<GuessCommodityBean>>> loadGuessCommodities() {
            return getGuessQuotations();
        }

        default Observable<ResultBean<Map<String, String>>> loadGuessConfig(String params) {
            // The argument becomes getFrontConfig's keys string.
            return getFrontConfig(params);
        }

        default Observable<ResultBean<String>> submitAiJudge(String unitCost, String tool,
                                                     String secureChecking, String tradeResult) {
            // The four arguments are passed by position. unitCost lands in userId, tool in inputs,
            // secureChecking in responseMode and tradeResult in type.
            return submitGuess(unitCost, tool, secureChecking, tradeResult);
        }

        default Observable<ResultBean<List<CommodityPriceBean>>> loadCommodityPrices() {
            // Forwards to getCommodityPrices, the only price call the model implements.
            return getCommodityPrices();
        }

        /**
         * What the model class implements. submitGuess runs the AI agent workflow (user id,
         * inputs, response mode, agent type), whose reply is the AI judge JSON.
         */
        Observable<ResultBean<List<GuessCommodityBean>>> getGuessQuotations();

        Observable<ResultBean<Map<String, String>>> getFrontConfig(String keys);

        /**
         * The reply is a raw string inside ResultBean, while the view takes a List of AIJudgeBean,
         * so the string has to be turned into that list before showAiJudges.
         */
        Observable<ResultBean<String>> submitGuess(String userId, String inputs, String responseMode, String type);

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();
    }
}
