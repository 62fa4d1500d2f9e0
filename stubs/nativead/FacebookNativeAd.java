package nativead;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for a native ad; see DefaultNativeAd. */
public class FacebookNativeAd extends DefaultNativeAd {
    public FacebookNativeAd(Activity activity, FrameLayout adLayout, String adId, String[] loader, boolean firstShow) {
        super(activity, adLayout, adId, loader);
    }
}
