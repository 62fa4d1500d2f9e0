/*
 * Activity that reads an ad config string and creates a full-screen or native ad object that
 * matches its networks. The string has the form "network#id#enabled[#firstShow]@loaderNetwork#…".
 * The text before "@" gives the primary network, unit id and flags. The first "#" field after "@"
 * names the second network. The two network names are joined with "-" and matched without regard
 * to case. Unknown pairs fall back to the Default classes.
 */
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
  public final void initAdsFromConfig(String ads) {
    // Any missing "@" or "#" field throws ArrayIndexOutOfBoundsException.
    String[] adParts = ads.split("@");
    String adslayout = adParts[0];
    String adsLoader = adParts[1];

    String[] adslayoutDetails = adslayout.split("#");
    String adNetwork = adslayoutDetails[0];
    String adId = adslayoutDetails[1];
    // parseBoolean is true only for "true" in any case, so a typo reads as disabled.
    boolean adsEnable = Boolean.parseBoolean(adslayoutDetails[2]);
    // Example: "google#abc#true@facebook#x" gives "google-facebook", which picks
    // GoogleFacebookFullScreenAd.
    String adCombination = adNetwork + "-" + adsLoader.split("#")[0];
    if (adsEnable) {
      if (adCombination.trim().equalsIgnoreCase("google-google")) {
        new GoogleFullScreenAd(this, adId, adsLoader);
      } else if (adCombination.trim().equalsIgnoreCase("google-facebook")) {
        new GoogleFacebookFullScreenAd(this, adId, adsLoader);
      } else if (adCombination.trim().equalsIgnoreCase("facebook-facebook")) {
        new FacebookFullScreenAd(this, adId, adsLoader);
      } else {
        new DefaultFullScreenAd(this, adId, adsLoader);
      }

    }
  }

  /**
   * Same parsing as initAdsFromConfig. It also needs a fourth "#" field before "@", and it passes
   * the whole split loader part to the native ad class.
   */
  public final void initNativeAds(String ads, CircularRevealRelativeLayout nativeLayout) {

    String[] adParts = ads.split("@");
    String adslayout = adParts[0];
    String adsLoader = adParts[1];

    FrameLayout adContainer = nativeLayout.findViewById(R.id.adsLayout);
    View nativeHidden = nativeLayout.findViewById(R.id.nativeClicked);

    String[] adslayoutDetails = adslayout.split("#");
    String adNetwork = adslayoutDetails[0];
    String adId = adslayoutDetails[1];
    boolean adsEnable = Boolean.parseBoolean(adslayoutDetails[2]);
    boolean adsNativeFirstShow = Boolean.parseBoolean(adslayoutDetails[3]);

    // Only ever sets the layout visible, never hides it, so an earlier visibility stays when ads
    // are disabled.
    if (adsEnable)
      nativeLayout.setVisibility(View.VISIBLE);
    // The nativeClicked view is shown only when the firstShow flag is not "true".
    if (!adsNativeFirstShow)
      nativeHidden.setVisibility(View.VISIBLE);

    String[] loaderDetails = adsLoader.split("#");
    String adCombination = adNetwork + "-" + loaderDetails[0];


    if (adsEnable) {
      if (adCombination.trim().equalsIgnoreCase("google-google")) {
        new GoogleNativeAd(this, adContainer, adId, loaderDetails, true);
      } else if (adCombination.trim().equalsIgnoreCase("google-facebook")) {
        new GoogleFacebookNativeAd(this, adContainer, adId, loaderDetails);
      } else if (adCombination.trim().equalsIgnoreCase("facebook-facebook")) {
        new FacebookNativeAd(this, adContainer, adId, loaderDetails, true);
      } else {
        new DefaultNativeAd(this, adContainer, adId, loaderDetails);
      }

    }
  }
}
