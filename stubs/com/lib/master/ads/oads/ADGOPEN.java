package com.lib.master.ads.oads;

/**
 * Stand-in for the ad library's app-open ad; the app only holds a reference to one.
 */
public class ADGOPEN {
}
