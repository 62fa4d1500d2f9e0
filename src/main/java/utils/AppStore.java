package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import models.BannerItem;

/**
 * Values kept between starts, in a preferences file of their own.
 */
public class AppStore {

    public final SharedPreferences prefs;

    public AppStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Saves each banner's image and url under bannerImageN and bannerUrlN, and their number. */
    public void loadBanners(Context context, List<BannerItem> banners) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("bannerCount", banners.size());
        for (int i = 0; i < banners.size(); i++) {
            editor.putString("bannerImage" + i, banners.get(i).image);
            editor.putString("bannerUrl" + i, banners.get(i).url);
        }
        editor.apply();
    }
}
