/*
 * Opens InfoActivity from a CategoryViewDataActivity when the attached view is tapped; the
 * listener keeps only the activity reference and puts no extras on the intent.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.apps.roblox.boysskins.activity.CategoryViewDataActivity;
import com.apps.roblox.boysskins.activity.InfoActivity;

public final class CategoryInfoClickListener implements View.OnClickListener {

    public final CategoryViewDataActivity activity;

    public CategoryInfoClickListener(CategoryViewDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, InfoActivity.class));
    }
}
