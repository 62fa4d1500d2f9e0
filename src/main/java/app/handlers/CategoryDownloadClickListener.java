/*
 * Handles a tap on a skin's download control. It picks a bundle for the skin at activity.position
 * and stores it on the activity. It then opens DownloadActivity with that skin's details as string
 * extras.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.apps.roblox.boysskins.activity.CategoryViewDataActivity;
import com.apps.roblox.boysskins.activity.DownloadActivity;

public final class CategoryDownloadClickListener implements View.OnClickListener {

    public final CategoryViewDataActivity activity;

    public CategoryDownloadClickListener(CategoryViewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Items with categoryId -1 use altBundle and all others use bundle; the choice is also
        // kept in activity.skinBundle.
        activity.skinBundle = activity.skins.get(activity.position).categoryId == -1 ?
                activity.skins.get(activity.position).altBundle :
                activity.skins.get(activity.position).bundle;

        Intent intent = new Intent(activity.getApplicationContext(), DownloadActivity.class);
        intent.putExtra("typeSkin", activity.getIntent().getStringExtra("typeSkin"));
        // Prefixing the int id turns it into a String extra, so id 42 arrives as "42" and must be
        // read as a string.
        intent.putExtra("skinId", "" + activity.skins.get(activity.position).id);
        intent.putExtra("skinName", activity.skins.get(activity.position).name);
        intent.putExtra("skinThumbnail", activity.skins.get(activity.position).thumbnail);
        intent.putExtra("skinBundle", activity.skinBundle);
        activity.startActivity(intent);
    }
}
