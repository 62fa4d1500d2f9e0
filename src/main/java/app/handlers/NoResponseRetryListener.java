/*
 * Retry action for the no-response dialog. On confirm it starts a fresh SplashActivity from the
 * owner's activity with transitions suppressed, then finishes the current one so Back does not
 * return to it.
 */
package app.handlers;

import android.content.Intent;

import com.apps.roblox.boysskins.activity.SplashActivity;

import dialogs.ConfirmDialog;

public final class NoResponseRetryListener implements ConfirmDialog.ConfirmListener {

    public final SplashConfigCallback owner;

    public NoResponseRetryListener(SplashConfigCallback owner) { this.owner = owner; }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(owner.activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(0, 0);
        owner.activity.finish();
    }
}
