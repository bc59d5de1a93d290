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

/**
 * Contract for the guessing screen, which combines guess items, AI judgments and live prices.
 */
public interface GuessCommodityContract {

    interface GuessCommodityView extends IView {

        void showGuessCommodities(List<GuessCommodityBean> guessCommoditys);

        /**
         * Called before the AI judge result arrives, so the view can show that a request is in
         * progress.
         */
        void showAiJudgeStart();

        void showAiJudges(List<AIJudgeBean> aiJudges);

        void showCommodityPrices(List<CommodityPriceBean> commodityPrices);
    }

    interface GuessCommodityModel extends IModel {

        Observable<ResultBean<List<GuessCommodityBean>>> loadGuessCommodities();

        /**
         * The params string selects which config map is returned.
         */
        Observable<ResultBean<Map<String, String>>> loadGuessConfig(String params);

        /**
         * All four inputs are sent as strings; the response is a single string.
         */
        Observable<ResultBean<String>> submitAiJudge(String unitCost, String tool,
                                                     String secureChecking, String tradeResult);

        Observable<ResultBean<List<CommodityPriceBean>>> loadCommodityPrices();
    }
}
