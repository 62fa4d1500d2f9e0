package fullscreen;

import android.app.Activity;

/** Stand-in for a full-screen ad; see DefaultFullScreenAd. */
public class GoogleFullScreenAd extends DefaultFullScreenAd {
    public GoogleFullScreenAd(Activity activity, String adId, String loader) {
        super(activity, adId, loader);
    }
}
