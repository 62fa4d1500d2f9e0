package ads.ui;

import android.view.View;
import android.widget.FrameLayout;

import base.BaseActivity;

import com.apps.roblox.boysskins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import fullscreen.DefaultFullScreenAd;
import fullscreen.FacebookFullScreenAd;
import fullscreen.GoogleFacebookFullScreenAd;
import fullscreen.GoogleFullScreenAd;

import nativead.DefaultNativeAd;
import nativead.FacebookNativeAd;
import nativead.GoogleFacebookNativeAd;
import nativead.GoogleNativeAd;

public class NativeAdLoader extends BaseActivity {
  /**
   * The format is layout@loader, where layout is network#id#enabled; fewer fields throw
   * ArrayIndexOutOfBoundsException.
   */
  public final void initAdsFromConfig(String ads) {
    String[] adNetworks = ads.split("@");
    String adslayout = adNetworks[0];
    String adsLoader = adNetworks[1];

    String[] adslayoutDetails = adslayout.split("#");
    String ad1 = adslayoutDetails[0];
    String ad2 = adslayoutDetails[1];
    boolean adsEnable = Boolean.parseBoolean(adslayoutDetails[2]);
    // A pair such as "google-facebook" picks the ad class; any unmatched pair falls through to the
    // default ad.
    String adCombination = ad1 + "-" + adsLoader.split("#")[0];
    if (adsEnable) {
      if (adCombination.trim().equalsIgnoreCase("google-google")) {
        new GoogleFullScreenAd(this, ad2, adsLoader);
      } else if (adCombination.trim().equalsIgnoreCase("google-facebook")) {
        new GoogleFacebookFullScreenAd(this, ad2, adsLoader);
      } else if (adCombination.trim().equalsIgnoreCase("facebook-facebook")) {
        new FacebookFullScreenAd(this, ad2, adsLoader);
      } else {
        new DefaultFullScreenAd(this, ad2, adsLoader);
      }

    }
  }

  /**
   * Same format, with a fourth layout field; false there shows the nativeClicked view.
   */
  public final void initNativeAds(String ads, CircularRevealRelativeLayout llRealNative) {

    String[] adNetworks = ads.split("@");
    String adslayout = adNetworks[0];
    String adsLoader = adNetworks[1];

    FrameLayout adsFullScreen = (FrameLayout) llRealNative.findViewById(R.id.adsLayout);
    View nativeHidden  = (FrameLayout) llRealNative.findViewById(R.id.nativeClicked);

    String[] adslayoutDetails = adslayout.split("#");
    String ad1 = adslayoutDetails[0];
    String ad2 = adslayoutDetails[1];
    boolean adsEnable = Boolean.parseBoolean(adslayoutDetails[2]);
    boolean adsNativeFirstShow = Boolean.parseBoolean(adslayoutDetails[3]);

    // The container is only ever made visible here, never hidden.
    if (adsEnable)
      llRealNative.setVisibility(View.VISIBLE);
    if (!adsNativeFirstShow)
      nativeHidden.setVisibility(View.VISIBLE);

    String dd[] = adsLoader.split("#");
    String adCombination = ad1 + "-" + dd[0];


    if (adsEnable) {
      if (adCombination.trim().equalsIgnoreCase("google-google")) {
        // Native ads receive the whole split loader array, not just its first field.
        new GoogleNativeAd(this, adsFullScreen, ad2, dd, true);
      } else if (adCombination.trim().equalsIgnoreCase("google-facebook")) {
        new GoogleFacebookNativeAd(this, adsFullScreen, ad2, dd);
      } else if (adCombination.trim().equalsIgnoreCase("facebook-facebook")) {
        new FacebookNativeAd(this, adsFullScreen, ad2, dd, true);
      } else {
        new DefaultNativeAd(this, adsFullScreen, ad2, dd);
      }

    }
  }
}
