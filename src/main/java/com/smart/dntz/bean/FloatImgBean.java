/*
 * Mutable holder of six String values keyed by page or box name, read and written only through
 * plain getters and setters with no checks or defaults.
 */
package com.smart.dntz.bean;

public class FloatImgBean {

    /**
     * All six fields start as null and stay null until their setter runs, so a reader must handle
     * an absent value for any of them.
     */
    private String holdPage;

    private String homeLoginPage;

    private String homePage;

    private String homeUnLoginPage;

    private String lossBox;

    private String myPage;

    public String getHoldPage() {
        return this.holdPage;
    }

    public String getHomeLoginPage() {
        return this.homeLoginPage;
    }

    public String getHomePage() {
        return this.homePage;
    }

    public String getHomeUnLoginPage() {
        return this.homeUnLoginPage;
    }

    public String getLossBox() {
        return this.lossBox;
    }

    public String getMyPage() {
        return this.myPage;
    }

    public void setHoldPage(String holdPage) {
        this.holdPage = holdPage;
    }

    public void setHomeLoginPage(String homeLoginPage) {
        this.homeLoginPage = homeLoginPage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setHomeUnLoginPage(String homeUnLoginPage) {
        this.homeUnLoginPage = homeUnLoginPage;
    }

    public void setLossBox(String lossBox) {
        this.lossBox = lossBox;
    }

    public void setMyPage(String myPage) {
        this.myPage = myPage;
    }
}
