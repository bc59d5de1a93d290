package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.RealNameInfo;
import com.smart.dntz.bean.UserBalanceBean;
import com.smart.dntz.bean.WithdrawChannelBean;
import com.smart.dntz.bean.WithdrawFeeBean;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * ============================================================================
 * Withdraw contract.
 * ============================================================================
 */
public interface WithdrawContract {

    /**
     * Model calls backing the withdraw screen; each result comes wrapped in a ResultBean.
     */
    interface WithdrawModel2 extends IModel {
        /**
         * The fee is asked for with a BigDecimal amount, while submitWithdraw takes the amount as
         * a String, so callers convert between the two.
         */
        Observable<ResultBean<WithdrawFeeBean>> requestWithdrawFee(BigDecimal amount, String fieldId);
        Observable<ResultBean<List<WithdrawChannelBean>>> fetchWithdrawChannels();
        Observable<ResultBean<List<BannerBean>>> fetchBanners(String location);
        Observable<ResultBean<UserBalanceBean>> fetchUserBalance();
        Observable<ResultBean<String>> submitWithdraw(String channel, String amount, String fundPassword);
        Observable<ResultBean<Map<String, String>>> fetchPaySettings(String key);
        Observable<ResultBean<RealNameInfo>> fetchRealNameInfo();
    }

    /**
     * View callbacks for the withdraw flow.
     */
    interface View2 extends IView {
        void onRequestEnded();
        void showRealNameInfo(RealNameInfo info);
        void showBanners(List<BannerBean> banners);
        void showUserBalance(UserBalanceBean userBalance);
        void showWithdrawChannels(List<WithdrawChannelBean> channels);
        /**
         * Used when the channel list comes back empty, in place of showWithdrawChannels.
         */
        void showEmptyChannels();
        void showWithdrawFee(BigDecimal withdrawFee);
        void showWithdrawTip(String tip);
        /**
         * The show flag turns the busy state with msg on or off.
         */
        void setBusy(String msg, boolean show);
        void showPaySettings(String key);
        void showWithdrawSuccess();
        void onWithdrawFinished();
        void showNotice(String message);
    }
}
