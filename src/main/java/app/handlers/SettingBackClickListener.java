/*
 * Routes a tap on the settings back control to the activity's onBackPressed, so it acts like the
 * system Back action.
 */
package app.handlers;

import android.view.View;

import com.apps.roblox.boysskins.activity.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
