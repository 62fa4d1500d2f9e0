/*
 * Handles the splash screen's configuration response by parsing one JSON object with apps,
 * version, ads and banner sections. It sets static counters on SplashActivity and fills
 * activity.banners. It then saves the values into two preference holders and finally calls
 * activity.onConfigLoaded. All reads happen before the preference writes in this method, so a
 * missing or mistyped key throws JSONException before any of them run. An empty response, a parse
 * failure and onError all end in the same no-response ConfirmDialog, whose confirm restarts
 * SplashActivity without animation.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import com.apps.roblox.boysskins.R;
import com.apps.roblox.boysskins.activity.SplashActivity;

import dialogs.ConfirmDialog;
import models.BannerItem;
import utils.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SplashConfigCallback implements ApiRequest.ResponseListener {

    /**
     * Both the success path and the retry dialogs act on this activity; NoResponseRetryListener
     * reaches it through this callback.
     */
    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the raw response body and ends either by calling onConfigLoaded or by showing a retry
     * dialog.
     */
    @Override
    public void onResponse(String response) {
        // Only an exactly empty string skips parsing. A body of just spaces does not match, so it
        // fails in the JSONObject constructor and reaches onError through the catch.
        if (!response.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // All four sections are required; getJSONObject and getJSONArray throw if a
                // section is missing or has the wrong type, for example banner given as an object.
                JSONObject jsonObjectApps = jsonObject.getJSONObject("apps");
                JSONObject jsonObjectVersion = jsonObject.getJSONObject("version");
                JSONObject jsonObjectAds = jsonObject.getJSONObject("ads");
                JSONArray jsonArrayBanner = jsonObject.getJSONArray("banner");

                // getString on Android's org.json converts non-string values to text, so a number
                // or boolean here arrives as its text form rather than failing.
                String appPackage = jsonObjectApps.getString("app_package");
                String appEmail = jsonObjectApps.getString("app_email");
                String appStore = jsonObjectApps.getString("app_store");
                String appPrivacy = jsonObjectApps.getString("app_privacy");
                String appTerms = jsonObjectApps.getString("app_terms");

                // The version section mixes flags read as strings and counters read as ints; the
                // string flags become booleans only when saved below.
                String appAds = jsonObjectVersion.getString("app_ads");
                String appBanner = jsonObjectVersion.getString("app_banner");
                String appOpen = jsonObjectVersion.getString("app_open");
                String splashAds = jsonObjectVersion.getString("splash_ads");
                String screenAds = jsonObjectVersion.getString("screen_ads");
                String appReview = jsonObjectVersion.getString("app_review");
                // These five counters are written straight into static fields of SplashActivity,
                // so they change even if a later key is missing and the parse then fails.
                SplashActivity.adsCountOne = jsonObjectVersion.getInt("ads_count_one");
                SplashActivity.adsCountTwo = jsonObjectVersion.getInt("ads_count_two");
                SplashActivity.adsCountThree = jsonObjectVersion.getInt("ads_count_three");
                SplashActivity.adsCountFour = jsonObjectVersion.getInt("ads_count_four");
                SplashActivity.reviewCount = jsonObjectVersion.getInt("review_count");
                String checkVpn = jsonObjectVersion.getString("is_vpn");
                String checkCrawler = jsonObjectVersion.getString("is_crawler");
                String appUpdate = jsonObjectVersion.getString("app_update");
                String appUpdateTitle = jsonObjectVersion.getString("update_title");
                String appUpdateDescription = jsonObjectVersion.getString("update_description");
                String appUpdateButton = jsonObjectVersion.getString("update_button");
                String appUpdateUrl = jsonObjectVersion.getString("update_url");

                // Ad unit ids are read before the banner loop, so a missing ad key stops the load
                // before any banner is added.
                String bannerAdsOne = jsonObjectAds.getString("banner_ads_one");
                String bannerAdsTwo = jsonObjectAds.getString("banner_ads_two");
                String bannerAdsThree = jsonObjectAds.getString("banner_ads_three");
                String bannerAdsFour = jsonObjectAds.getString("banner_ads_four");
                String bannerAdsFive = jsonObjectAds.getString("banner_ads_five");
                String nativeAdsOne = jsonObjectAds.getString("native_ads_one");
                String nativeAdsTwo = jsonObjectAds.getString("native_ads_two");
                String nativeAdsThree = jsonObjectAds.getString("native_ads_three");
                String nativeAdsFour = jsonObjectAds.getString("native_ads_four");
                String nativeAdsFive = jsonObjectAds.getString("native_ads_five");
                String nativeAdsSix = jsonObjectAds.getString("native_ads_six");
                String nativeAdsSeven = jsonObjectAds.getString("native_ads_seven");
                String nativeAdsEight = jsonObjectAds.getString("native_ads_eight");
                String nativeAdsNine = jsonObjectAds.getString("native_ads_nine");
                String nativeAdsTen = jsonObjectAds.getString("native_ads_ten");
                String interstitialAdsOne = jsonObjectAds.getString("interstitial_ads_one");
                String interstitialAdsTwo = jsonObjectAds.getString("interstitial_ads_two");
                String interstitialAdsThree = jsonObjectAds.getString("interstitial_ads_three");
                String interstitialAdsFour = jsonObjectAds.getString("interstitial_ads_four");
                String interstitialAdsFive = jsonObjectAds.getString("interstitial_ads_five");
                String interstitialAdsSix = jsonObjectAds.getString("interstitial_ads_six");
                String interstitialAdsSeven = jsonObjectAds.getString("interstitial_ads_seven");
                String interstitialAdsEight = jsonObjectAds.getString("interstitial_ads_eight");
                String interstitialAdsNine = jsonObjectAds.getString("interstitial_ads_nine");
                String interstitialAdsTen = jsonObjectAds.getString("interstitial_ads_ten");
                String openAdsOne = jsonObjectAds.getString("open_ads_one");
                String rewardsAdsOne = jsonObjectAds.getString("rewards_ads_one");

                // Each banner keeps only its image and url in a BannerItem, in array order. The
                // other fields must still be present because they are read with throwing getters.
                // An empty array adds nothing, and loadBanners still runs.
                for (int i = 0; i < jsonArrayBanner.length(); i++) {
                    // getJSONObject fails if an entry is not an object, for example a bare string.
                    JSONObject jsonObjectBanner = jsonArrayBanner.getJSONObject(i);
                    int bannerId = jsonObjectBanner.getInt("banner_id");
                    String bannerTitle = jsonObjectBanner.getString("banner_title");
                    String bannerImage = jsonObjectBanner.getString("banner_image");
                    String bannerUrl = jsonObjectBanner.getString("banner_url");
                    String bannerStatus = jsonObjectBanner.getString("banner_status");

                    // Items go into the activity's existing list, so a failure midway leaves the
                    // earlier banners in it.
                    activity.banners.add(new BannerItem(bannerImage, bannerUrl));
                }

                // Called after the loop so it receives the complete banner list built from this
                // response.
                SplashActivity.store.loadBanners(activity, activity.banners);

                // Only writes follow from here. Each pair opens a new editor and applies one key.
                // apply updates the in-memory values at once and writes to disk in the background.
                SharedPreferences.Editor editor = SplashActivity.store.prefs.edit();
                // Each server ad count is saved under a universalCounter key, replacing any stored
                // value whenever a response parses fully.
                editor.putInt("universalCounterOne", SplashActivity.adsCountOne);
                editor.apply();
                editor = SplashActivity.store.prefs.edit();
                editor.putInt("universalCounterTwo", SplashActivity.adsCountTwo);
                editor.apply();
                editor = SplashActivity.store.prefs.edit();
                editor.putInt("universalCounterThree", SplashActivity.adsCountThree);
                editor.apply();
                editor = SplashActivity.store.prefs.edit();
                editor.putInt("universalCounterFour", SplashActivity.adsCountFour);
                editor.apply();
                editor = SplashActivity.store.prefs.edit();
                // reviewCount goes into the same store as the ad counters, under reviewCounter.
                editor.putInt("reviewCounter", SplashActivity.reviewCount);
                editor.apply();

                // App details and every value after this point go to appPrefs rather than store.
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appPackage", appPackage);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appStore", appStore);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                // The email is saved under the key AppEmail, so readers must use that exact
                // spelling.
                editor.putString("AppEmail", appEmail);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appPrivacy", appPrivacy);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appTerms", appTerms);
                editor.apply();

                // Boolean.parseBoolean gives true only for "true" in any letter case, so "TRUE"
                // gives true while "1" or "yes" give false.
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isAppAds", Boolean.parseBoolean(appAds));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isSplashAds", Boolean.parseBoolean(splashAds));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isScreenAds", Boolean.parseBoolean(screenAds));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isAppBanner", Boolean.parseBoolean(appBanner));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isAppOpen", Boolean.parseBoolean(appOpen));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                // One app_review value feeds both isAppReview and isActiveReview, so both are
                // equal right after each load.
                editor.putBoolean("isAppReview", Boolean.parseBoolean(appReview));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putBoolean("isActiveReview", Boolean.parseBoolean(appReview));
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                // This test is case-sensitive, unlike parseBoolean above: "TRUE" gives false here
                // but true for the other flags.
                editor.putBoolean("isAppUpdate", appUpdate.equals("true"));
                editor.apply();

                // The update texts and url are stored as received, whatever value isAppUpdate got.
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appUpdateTitle", appUpdateTitle);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appUpdateDescription", appUpdateDescription);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appUpdateButton", appUpdateButton);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("appUpdateUrl", appUpdateUrl);
                editor.apply();

                // Ad unit strings are stored as received under keys matching their variable names:
                // five banner, ten native, ten interstitial, one open and one rewarded.
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("bannerAdsOne", bannerAdsOne);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("bannerAdsTwo", bannerAdsTwo);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("bannerAdsThree", bannerAdsThree);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("bannerAdsFour", bannerAdsFour);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("bannerAdsFive", bannerAdsFive);
                editor.apply();

                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsOne", nativeAdsOne);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsTwo", nativeAdsTwo);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsThree", nativeAdsThree);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsFour", nativeAdsFour);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsFive", nativeAdsFive);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsSix", nativeAdsSix);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsSeven", nativeAdsSeven);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsEight", nativeAdsEight);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsNine", nativeAdsNine);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("nativeAdsTen", nativeAdsTen);
                editor.apply();

                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsOne", interstitialAdsOne);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsTwo", interstitialAdsTwo);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsThree", interstitialAdsThree);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsFour", interstitialAdsFour);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsFive", interstitialAdsFive);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsSix", interstitialAdsSix);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsSeven", interstitialAdsSeven);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsEight", interstitialAdsEight);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsNine", interstitialAdsNine);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("interstitialAdsTen", interstitialAdsTen);
                editor.apply();

                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("openAdsOne", openAdsOne);
                editor.apply();
                editor = SplashActivity.appPrefs.prefs.edit();
                editor.putString("rewardsAdsOne", rewardsAdsOne);
                editor.apply();

                // Called last, after every apply, so the activity can read the new values from
                // memory straight away.
                activity.onConfigLoaded();
            } catch (JSONException ex) {
                // A parse failure prints the trace and offers the same retry dialog as onError.
                ex.printStackTrace();
                onError();
            }
        } else {
            // An empty body shows the same dialog as onError, but with an inline listener that
            // repeats NoResponseRetryListener's restart steps.
            new ConfirmDialog().show(activity, activity.getString(R.string.no_response_title),
                    activity.getString(R.string.no_response_description), activity.getString(R.string.no_response_btn),
                    new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(activity, SplashActivity.class);
                            // The flag plus overridePendingTransition(0, 0) make the restart
                            // appear without a visible transition.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);
                            // finish removes this splash instance so Back from the new one does
                            // not land on it.
                            activity.finish();
                        }
                    });
        }
    }

    /**
     * Also reached from the catch above; the dialog's only action is the restart in
     * NoResponseRetryListener.
     */
    @Override
    public void onError() {
        new ConfirmDialog().show(activity, activity.getString(R.string.no_response_title),
                activity.getString(R.string.no_response_description), activity.getString(R.string.no_response_btn),
                new NoResponseRetryListener(this));
    }
}
