/*
 * Checks the splash. A good config is saved to the stores and statics and leads to StartActivity.
 * A failed request, an empty body, or a config lacking a key each show a "No response" dialog
 * whose retry restarts the splash.
 */
package com.apps.roblox.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.apps.roblox.boysskins.activity.SplashActivity;
import com.apps.roblox.boysskins.activity.StartActivity;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ads.ui.AdsApplication;
import app.handlers.SplashConfigCallback;

public class SplashTest extends AppHost {

    @Test
    public void startJobSavesConfigAndOpensStartScreen() throws Exception {
        // The manifest's application class must be AdsApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AdsApplication);
        SplashActivity splash = (SplashActivity) launch();
        // This is the splash's next screen, started after the config reply is handled.
        Intent next = nextStarted(splash);

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(3, SplashActivity.adsCountOne);
        assertEquals(2, SplashActivity.reviewCount);
        // Values from the server's config, e.g. universalCounterFour 6, two banners, and
        // isScreenAds false.
        assertEquals(6, SplashActivity.store.prefs.getInt("universalCounterFour", 0));
        assertEquals("support@example.com", SplashActivity.appPrefs.prefs.getString("AppEmail", null));
        assertTrue(SplashActivity.appPrefs.prefs.getBoolean("isActiveReview", false));
        assertFalse(SplashActivity.appPrefs.prefs.getBoolean("isScreenAds", true));
        assertEquals("google#rewards-1#true@google#loader", SplashActivity.appPrefs.prefs.getString("rewardsAdsOne", null));
        assertEquals(2, SplashActivity.store.prefs.getInt("bannerCount", 0));
        assertEquals("https://example.com/top", SplashActivity.store.prefs.getString("bannerUrl1", null));
        // The start screen opens without finishing, so the saved prefs are enough for it.
        assertFalse(open(next).isFinishing());
    }

    @Test
    public void emptyBodyFailedRequestAndMissingKeyOfferRetry() throws Exception {
        // Stopping the server first makes the request fail, which reaches onError.
        server.stop(0);
        SplashActivity failed = (SplashActivity) launch();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertRetryRestarts(failed, null);

        SplashActivity empty = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Kept so the check below can tell a new dialog from this older one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // An empty body on its own must lead to the retry dialog.
        new SplashConfigCallback(empty).onResponse("");
        assertRetryRestarts(empty, before);

        // Reads config.json under stubs, relative to the working directory.
        JSONObject config = new JSONObject(Files.readString(Paths.get("stubs", "config.json")));
        // Only version.app_update is removed, so this one missing key must be enough for the
        // config to be refused.
        config.getJSONObject("version").remove("app_update");
        SplashActivity incomplete = Robolectric.buildActivity(SplashActivity.class).setup().get();
        before = ShadowAlertDialog.getLatestAlertDialog();
        new SplashConfigCallback(incomplete).onResponse(config.toString());
        assertRetryRestarts(incomplete, before);
    }

    /** Checks that a dialog newer than before offers a retry that restarts the splash. */
    private static void assertRetryRestarts(SplashActivity splash, AlertDialog before) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog must differ from before, which shows that this call produced it; with
        // before null, any dialog passes.
        assertNotSame(before, dialog);
        assertEquals("No response", shadowOf(dialog).getTitle().toString());
        // The positive button is the retry.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent restart = nextStarted(splash);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The retry also finishes the old splash.
        assertTrue(splash.isFinishing());
    }
}
