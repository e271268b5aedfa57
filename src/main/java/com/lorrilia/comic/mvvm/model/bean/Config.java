/*
 * The server config that getConfig returns; App restores a cached copy of it into AdCache.config
 * at start. All fields are read-only and keep Java defaults (0, false, null) for keys missing from
 * the JSON.
 */
package com.lorrilia.comic.mvvm.model.bean;

/**
 * The app configuration: ads switch and slots, weekly VIP, service contacts, latest version.
 */
public class Config {

    private int adStatus;
    private AdDisplay adDisplay;
    private boolean weekVip;
    private String serviceQQ;
    private String serviceWechat;
    private Version version;

    public int getAdStatus() { return adStatus; }
    public AdDisplay getAdDisplay() { return adDisplay; }
    public boolean isWeekVip() { return weekVip; }
    public String getServiceQQ() { return serviceQQ; }
    public String getServiceWechat() { return serviceWechat; }
    public Version getVersion() { return version; }

    /**
     * Per ad slot: 1 shows it.
     */
    public static class AdDisplay {

        /**
         * Each field is one slot's int switch, and the fields are named after the JSON keys. A
         * missing key leaves the field at 0, which hides that slot.
         */
        private int ad887413910;
        private int ad945684934;
        private int ad945684964;

        public int getAd887413910() { return ad887413910; }
        public int getAd945684934() { return ad945684934; }
        public int getAd945684964() { return ad945684964; }
    }
}
