package cn.calmebex.base.net.bean;

import java.util.List;

/**
 * One page of a paged list: {"list": [...], "haveNext": true}. haveNext tells the views whether
 * another page can be requested.
 */
public class PageResultBean<T> {

    private List<T> list;
    /**
     * Defaults to false when missing, which ends paging.
     */
    private boolean haveNext;

    public List<T> getList() {
        return list;
    }

    public boolean isHaveNext() {
        return haveNext;
    }
}
