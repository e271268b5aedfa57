/*
 * Holds the signed-in user's profile, VIP level, daily sign-in flag, auto-buy setting and the two
 * tokens. ComicDetailsActivity reads it through AdCache.userInfo: isvip above 1 skips the
 * interstitial ad and switches the price line to the VIP text.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The logged-in user. isvip: 1 none, above 1 a VIP level (5 and 7 SVIP, 9 expired).
 */
public class UserInfo {

    private String id;
    private String idnumber;
    private String username;
    private String thumb;
    private String sign;
    private int sex;
    private int score;
    private int isvip;
    private String vipetime;
    private int todaySign;
    private int auto_buy;
    private int isNewUser;
    private String access_token;
    private String refresh_token;

    public String getId() { return id; }
    public String getIdnumber() { return idnumber; }
    public String getUsername() { return username; }
    public String getThumb() { return thumb; }
    public String getSign() { return sign; }
    public int getSex() { return sex; }
    /**
     * sex and access_token are the only fields with setters, so they are the only ones that can
     * change after parsing.
     */
    public void setSex(int sex) { this.sex = sex; }
    public int getScore() { return score; }
    public int getIsvip() { return isvip; }
    public String getVipetime() { return vipetime; }
    public int getTodaySign() { return todaySign; }
    public int getAuto_buy() { return auto_buy; }
    public int getIsNewUser() { return isNewUser; }
    public String getAccess_token() { return access_token; }
    public void setAccess_token(String access_token) { this.access_token = access_token; }
    public String getRefresh_token() { return refresh_token; }
}
