package app.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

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
}
