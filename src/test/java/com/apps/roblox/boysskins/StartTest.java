/*
 * Robolectric tests of the start screen: which native and full-screen ad classes the stored ad
 * strings select, where the start button leads, and what each button of the back-press dialog
 * does. Each test gets its StartActivity from startScreen, which can overwrite the two ad strings
 * in SplashActivity.appPrefs between the splash and the start screen. The stub ads make each pick
 * visible: native stubs add a TextView with their class name and id to adsLayout, and full-screen
 * stubs log the same under the tag "FullScreenAd".
 */
package com.apps.roblox.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.roblox.boysskins.activity.PermissionActivity;
import com.apps.roblox.boysskins.activity.SplashActivity;
import com.apps.roblox.boysskins.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppHost {

    /** Runs the splash against the stub server, then opens the start screen it leads to. */
    private StartActivity startScreen(String nativeAds, String interstitialAds) throws Exception {
        // The strings are written after the splash has run and before open, so the start screen
        // reads these values in place of any the splash stored; apply() updates the in-memory
        // prefs at once.
        Intent next = nextStarted(launch());
        if (nativeAds != null) {
            SplashActivity.appPrefs.prefs.edit().putString("nativeAdsOne", nativeAds)
                    .putString("interstitialAdsOne", interstitialAds).apply();
        }
        return open(next);
    }

    @Test
    public void configPicksTheAds() throws Exception {
        // Each row holds two network names, then the expected native and full-screen class. For
        // example, row two builds "google#n-1#true#true@facebook#l" and expects the label
        // "GoogleFacebookNativeAd n-1" and the log "GoogleFacebookFullScreenAd i-1"; row three
        // shows that "FACEBOOK" in capitals still picks the Facebook classes.
        String[][] pairs = {
                {"google", "google", "GoogleNativeAd", "GoogleFullScreenAd"},
                {"google", "facebook", "GoogleFacebookNativeAd", "GoogleFacebookFullScreenAd"},
                {"FACEBOOK", "facebook", "FacebookNativeAd", "FacebookFullScreenAd"},
                {"facebook", "google", "DefaultNativeAd", "DefaultFullScreenAd"}};
        for (String[] pair : pairs) {
            // Clearing the log makes get(0) below this pass's entry rather than one from an
            // earlier pass.
            ShadowLog.reset();
            StartActivity start = startScreen(pair[0] + "#n-1#true#true@" + pair[1] + "#l",
                    pair[0] + "#i-1#true@" + pair[1] + "#l");
            FrameLayout ads = start.findViewById(R.id.adsLayout);
            assertEquals(pair[2] + " n-1", ((TextView) ads.getChildAt(0)).getText().toString());
            assertEquals(View.VISIBLE, start.findViewById(R.id.nativeLayout).getVisibility());
            assertEquals(View.GONE, start.findViewById(R.id.nativeClicked).getVisibility());
            assertEquals(pair[3] + " i-1", ShadowLog.getLogsForTag("FullScreenAd").get(0).msg);
        }

        // A null argument skips the prefs edit, so this screen runs on what the splash left.
        StartActivity start = startScreen(null, null);
        assertEquals(View.VISIBLE, start.findViewById(R.id.nativeClicked).getVisibility());

        // The empty-log check below must see only this launch's entries.
        ShadowLog.reset();
        // With false in place of the first true in each string, no native label is added,
        // nativeLayout is hidden and no full-screen ad is logged.
        start = startScreen("google#n-1#false#true@google#l", "google#i-1#false@google#l");
        assertEquals(0, ((FrameLayout) start.findViewById(R.id.adsLayout)).getChildCount());
        assertEquals(View.GONE, start.findViewById(R.id.nativeLayout).getVisibility());
        assertTrue(ShadowLog.getLogsForTag("FullScreenAd").isEmpty());
    }

    @Test
    public void startButtonOpensPermissionScreen() throws Exception {
        StartActivity start = startScreen(null, null);
        start.findViewById(R.id.startButton).performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // The start screen must stay alive under the permission screen.
        assertFalse(start.isFinishing());
    }

    @Test
    public void backShowsExitDialog() throws Exception {
        StartActivity start = startScreen(null, null);

        // Each step opens a fresh dialog. getNextStartedActivity removes the intent it returns, so
        // the null check after Close shows that Close started nothing.
        Dialog dialog = backDialog(start, R.id.rateButton, "Rate");
        assertStorePage(start, "com.apps.roblox.boysskins");
        assertFalse(dialog.isShowing());

        dialog = backDialog(start, R.id.getAppButton, "Get app");
        assertStorePage(start, "com.example.skins.girls");
        assertTrue(dialog.isShowing());

        dialog = backDialog(start, R.id.closeButton, "Close");
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        dialog = backDialog(start, R.id.exitButton, "Exit");
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    /**
     * Presses back, checks the button's label in the newest dialog, clicks it and returns the
     * dialog, so the caller can test whether the click dismissed it.
     */
    private static Dialog backDialog(StartActivity start, int button, String word) {
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView view = dialog.findViewById(button);
        assertEquals(word, view.getText().toString());
        view.performClick();
        return dialog;
    }

    /**
     * The store page is matched by its VIEW action and the package name in the URI's id parameter.
     */
    private static void assertStorePage(StartActivity start, String packageName) {
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(packageName, intent.getData().getQueryParameter("id"));
    }
}
