/*
 * Toggles the like state of the skin at activity.position. SplashActivity.likeStore holds the
 * liked ids and the activity caches them in likedIds. A tap changes the store, the button icon,
 * that cache and the logged event together.
 */
package app.handlers;

import android.view.View;

import com.apps.roblox.boysskins.R;
import com.apps.roblox.boysskins.activity.CategoryViewDataActivity;
import com.apps.roblox.boysskins.activity.SplashActivity;

public final class CategoryLikeClickListener implements View.OnClickListener {

    public final CategoryViewDataActivity activity;

    public CategoryLikeClickListener(CategoryViewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The cached likedIds, not the store itself, decides the direction, so it must be
        // refreshed after every store change for the next tap to see it.
        if (!activity.likedIds.contains(activity.skins.get(activity.position).id)) {
            SplashActivity.likeStore.add(activity.skins.get(activity.position).id);
            activity.binding.likeButton.setImageResource(R.drawable.like);
            // Re-reading getAll keeps likedIds in step with the store before the wasLiked check
            // below reads it.
            activity.likedIds = SplashActivity.likeStore.getAll();
            activity.logEvent(activity.skins.get(activity.position).id, "Like");

            if (!activity.wasLiked && activity.likedIds.contains(activity.skins.get(activity.position).id)) {
                SplashActivity.likeStore.remove(activity.skins.get(activity.position).id);
                activity.binding.likeButton.setImageResource(R.drawable.dislike);
                activity.likedIds = SplashActivity.likeStore.getAll();
                activity.wasLiked = true;
            } else {
                activity.wasLiked = false;
            }
        } else {
            // A tap on a skin whose id is already cached removes that id and shows the dislike
            // icon.
            SplashActivity.likeStore.remove(activity.skins.get(activity.position).id);
            activity.binding.likeButton.setImageResource(R.drawable.dislike);
            activity.likedIds = SplashActivity.likeStore.getAll();
            // Unlike is logged right after the removal and refresh, before the wasLiked branches
            // run.
            activity.logEvent(activity.skins.get(activity.position).id, "Unlike");

            if (activity.wasLiked) {
                if (activity.likedIds.contains(activity.skins.get(activity.position).id)) {
                    SplashActivity.likeStore.add(activity.skins.get(activity.position).id);
                    activity.binding.likeButton.setImageResource(R.drawable.like);
                    activity.likedIds = SplashActivity.likeStore.getAll();
                    activity.wasLiked = false;
                } else {
                    activity.wasLiked = true;
                }
            } else {
                activity.wasLiked = true;
            }
        }
    }
}
