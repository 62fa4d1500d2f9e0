package nativead;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for a native ad: there is no ad network here, so the ad slot shows a line naming the
 * ad that was picked and its id. The other native-ad stand-ins extend it.
 */
public class DefaultNativeAd {
    public DefaultNativeAd(Activity activity, FrameLayout adLayout, String adId, String[] loader) {
        TextView label = new TextView(activity);
        label.setText(getClass().getSimpleName() + " " + adId);
        adLayout.addView(label);
    }
}
