package nativead;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for a native ad; see DefaultNativeAd. */
public class GoogleNativeAd extends DefaultNativeAd {
    public GoogleNativeAd(Activity activity, FrameLayout adLayout, String adId, String[] loader, boolean firstShow) {
        super(activity, adLayout, adId, loader);
    }
}
