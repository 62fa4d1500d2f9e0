/*
 * Sets up the ad libraries once, when the application process starts.
 */
package ads.ui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

import com.facebook.ads.AudienceNetworkAds;
import com.lib.master.ads.oads.ADGOPEN;

import sdk.AdsSdk;

public class AdsApplication extends Application {
  public static ADGOPEN openAd;

  @SuppressLint("HardwareIds")
  @Override
  public void onCreate() {
    super.onCreate();
    // Runs before the Audience Network SDK starts. OpenAdCallback.INSTANCE is a shared callback
    // whose onInitialized does nothing.
    AdsSdk.initialize(this, OpenAdCallback.INSTANCE);
    Settings.Secure.getString(getApplicationContext().getContentResolver(),
          Settings.Secure.ANDROID_ID);
    AudienceNetworkAds.initialize(this);
  }

}
