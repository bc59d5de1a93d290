package com.smart.dntz.bean;

/**
 * One task of the task center from "/activity/center/appIndex".
 */
public class TaskBean {

    /**
     * 是否完成
     */
    private boolean finish;

    /**
     * false when the body omits the flag, so a missing flag reads as unfinished.
     */
    public boolean isFinish() {
        return finish;
    }
}
