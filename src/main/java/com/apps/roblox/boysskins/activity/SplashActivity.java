/*
 * Launch screen: creates the shared stores, then requests the config from the server, and
 * SplashConfigCallback handles the reply. onConfigLoaded then posts SplashRunnable to the main
 * thread, which leads on to StartActivity.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.apps.roblox.boysskins.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.SplashConfigCallback;
import app.handlers.SplashRunnable;
import base.BaseActivity;
import models.BannerItem;
import utils.ApiRequest;
import utils.AppStore;
import utils.LikeStore;

/**
 * Launcher: loads the config from the API server, then moves on to the start screen.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Static so that later screens read them after the splash is gone; they are set from the
     * config, e.g. adsCountOne 3 and reviewCount 2 in SplashTest.
     */
    public static int adsCountOne;
    public static int adsCountTwo;
    public static int adsCountThree;
    public static int adsCountFour;
    public static int reviewCount;

    public static AppStore store;
    public static AppStore appPrefs;
    public static LikeStore likeStore;

    public List<BannerItem> banners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Created before the request so the callback and later screens find them; other screens
        // read these statics and need this onCreate to have run.
        store = new AppStore(this, "store");
        appPrefs = new AppStore(this, "appPrefs");
        likeStore = new LikeStore(this);
        ApiRequest.get(getString(R.string.base_url) + "config", new SplashConfigCallback(this));
    }

    public void onConfigLoaded() {
        // Posting runs SplashRunnable after the current main-thread message finishes.
        new Handler(Looper.getMainLooper()).post(new SplashRunnable(this));
    }
}
