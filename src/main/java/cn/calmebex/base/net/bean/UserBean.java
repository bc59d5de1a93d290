package cn.calmebex.base.net.bean;

/**
 * The logged-in user, also the follower entries of orders. UserManager keeps it as JSON in the
 * "user_info" preference, so the fields are the JSON names.
 */
public class UserBean {

    /**
     * Only nickname and profilePhoto have setters; every other field changes only when new JSON is
     * parsed.
     */
    private String userId;
    private String mobile;
    private String nickname;
    private String profilePhoto;
    /** Registration time in epoch milliseconds. */
    private long createTime;
    /** The server's first-payment flag; callers read it to choose between recharge offers. */
    private boolean firstPay;
    /**
     * Booleans missing from the JSON read as false, and createTime reads as 0.
     */
    private boolean hasRealName;

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isFirstPay() {
        return firstPay;
    }

    public boolean isHasRealName() {
        return hasRealName;
    }
}
