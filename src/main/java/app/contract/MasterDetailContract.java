package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;
import java.util.List;

/**
 * ============================================================================
 * Master detail contract.
 * ============================================================================
 */
public interface MasterDetailContract {

    /**
     * Loads one master by id.
     */
    interface MasterDetailModel extends IModel {
        Observable<ResultBean<MasterBean>> fetchMasterDetail(String id);
    }

    /**
     * List view that also shows a header with the master's details.
     */
    interface MasterDetailView<D> extends IListView<D> {
        void showMasterDetail(MasterBean masterBean);
    }

    /**
     * The call MasterInfoPresenter makes: one master's home page with his open trades.
     */
    interface MasterInfoModel extends IModel {
        Observable<ResultBean<MasterBean>> getMasterInfo(String masterId);
    }

    /**
     * What the master info model class implements.
     */
    interface Model extends MasterInfoModel {
    }

    /**
     * The master's header plus the list of his trades.
     */
    interface MasterInfoView<D> extends IListView<D> {
        void showMasterInfo(MasterBean masterBean);

        default void showTradeList(boolean hasNext, List<D> trades) {
            onDataLoaded(hasNext, trades);
        }

        default void showError() {
            onLoadFailed();
        }
    }

    /**
     * What MasterInfoFragment implements.
     */
    interface View<D> extends MasterInfoView<D> {
    }
}
