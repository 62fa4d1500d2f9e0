package nativead;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for a native ad; see DefaultNativeAd. */
public class GoogleFacebookNativeAd extends DefaultNativeAd {
    public GoogleFacebookNativeAd(Activity activity, FrameLayout adLayout, String adId, String[] loader) {
        super(activity, adLayout, adId, loader);
    }
}
