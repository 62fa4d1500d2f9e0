package ads.ui;

import callbacks.InitListener;

import com.lib.master.ads.oads.ADGOPEN;

public final class OpenAdCallback implements InitListener {
  public static final OpenAdCallback INSTANCE = new OpenAdCallback();

  @Override
  public final void onInitialized() {
    // Only reads the static openAd field and does nothing else.
    ADGOPEN openAd = AdsApplication.openAd;
  }
}
