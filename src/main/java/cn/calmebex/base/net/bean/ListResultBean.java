package cn.calmebex.base.net.bean;

import java.util.List;

/**
 * A complete, unpaged list: {"list": [...]}.
 */
public class ListResultBean<T> {

    /**
     * Null, not empty, when the JSON has no "list" key.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
