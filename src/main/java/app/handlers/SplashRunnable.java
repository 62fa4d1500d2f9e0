/*
 * Leaves SplashActivity for StartActivity. It starts the new screen with the no-animation flag and
 * a zero transition, then finishes the splash so Back cannot return to it.
 */
package app.handlers;

import android.content.Intent;

import com.apps.roblox.boysskins.activity.SplashActivity;
import com.apps.roblox.boysskins.activity.StartActivity;

public final class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
