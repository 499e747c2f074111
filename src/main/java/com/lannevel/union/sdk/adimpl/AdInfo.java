/*
 * Plain public fields with no checks, filled by whoever loads the ad; a splash holder without one
 * answers cpm "0" and id "".
 */
package com.lannevel.union.sdk.adimpl;

/**
 * The data of one loaded ad. Times are in milliseconds.
 */
public class AdInfo {
    public String id;
    public String cpm;
    public String source;
    public String wfSort;
    public String title;
    public String appName;
    public String iconUrl;
    public String appPackage;
    public String posId;
    public String slotId;
    public double duration;
    public long validTime;
    public long validDuration;
    public int proType;
}
