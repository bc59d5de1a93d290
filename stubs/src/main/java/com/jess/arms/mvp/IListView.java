// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.mvp;

import java.util.List;

/**
 * A view that shows a paged list; presenters hand it each page or report a failed load.
 */
public interface IListView<D> extends IView {

    /**
     * @param hasNext whether another page can be requested
     * @param list    the rows of this page (may be null)
     */
    void onDataLoaded(boolean hasNext, List<D> list);

    void onLoadFailed();
}
