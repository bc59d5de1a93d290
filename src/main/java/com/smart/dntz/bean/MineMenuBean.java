/*
 * Pairs a MineMenuType with a description and an optional tips string, with plain accessors and no
 * checks.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.MineMenuType;

/**
 * 我的页面菜单信息.
 */
public class MineMenuBean {

    private MineMenuType mineMenuType;
    private String describe;
    private String tips;

    /**
     * The desc parameter is stored in the describe field that getDescribe returns; tips is left
     * null until setTips is called.
     */
    public MineMenuBean(MineMenuType mineMenuType, String desc) {
        this.mineMenuType = mineMenuType;
        this.describe = desc;
    }

    public String getDescribe() {
        return describe;
    }

    public MineMenuType getMineMenuType() {
        return mineMenuType;
    }

    public String getTips() {
        return tips;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMineMenuType(MineMenuType mineMenuType) {
        this.mineMenuType = mineMenuType;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
