package fullscreen;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for a full-screen ad: there is no ad network here, so it logs which ad was picked.
 * The other full-screen stand-ins extend it.
 */
public class DefaultFullScreenAd {
    public DefaultFullScreenAd(Activity activity, String adId, String loader) {
        Log.i("FullScreenAd", getClass().getSimpleName() + " " + adId);
    }
}
