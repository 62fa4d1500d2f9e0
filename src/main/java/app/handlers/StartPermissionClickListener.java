/*
 * Opens PermissionActivity from StartActivity when the attached view is tapped; StartActivity is
 * not finished, so Back returns to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.apps.roblox.boysskins.activity.PermissionActivity;
import com.apps.roblox.boysskins.activity.StartActivity;

public final class StartPermissionClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartPermissionClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PermissionActivity.class));
    }
}
