/*
 * Start screen: sets up interstitial and native ads from strings the splash saved in appPrefs, and
 * routes the start button to StartPermissionClickListener. On back it shows the exit dialog
 * instead of closing.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;

import com.apps.roblox.boysskins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import ads.ui.AppDialogs;
import ads.ui.NativeAdLoader;
import app.handlers.StartPermissionClickListener;

public class StartActivity extends NativeAdLoader {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // appPrefs comes from SplashActivity, so the splash must run first; a missing key gives
        // "".
        initAdsFromConfig(SplashActivity.appPrefs.prefs.getString("interstitialAdsOne", ""));
        initNativeAds(SplashActivity.appPrefs.prefs.getString("nativeAdsOne", ""),
                (CircularRevealRelativeLayout) findViewById(R.id.nativeLayout));
        findViewById(R.id.startButton).setOnClickListener(new StartPermissionClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back only shows the dialog; the screen closes when the dialog's Exit button runs finish.
        AppDialogs.showExitDialog(this, SplashActivity.appPrefs.prefs.getString("appPackage", ""),
                new AppDialogs.CallBack() {
                    @Override
                    public void onAction() {
                        finish();
                    }
                });
    }
}
