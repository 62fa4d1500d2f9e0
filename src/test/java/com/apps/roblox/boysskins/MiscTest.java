/*
 * Checks single pieces without the full start flow: the back buttons of two screens, reading the
 * advertising id through its binder proxy, and the elevation overlay colours.
 */
package com.apps.roblox.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.Binder;
import android.os.Parcel;

import com.apps.roblox.boysskins.activity.CodeActivity;
import com.apps.roblox.boysskins.activity.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import ads.identifier.AdvertisingIdProxy;
import ads.identifier.LocalAdvertisingIdService;
import ui.elevation.ElevationOverlayProvider;

public class MiscTest extends AppHost {

    @Test
    public void backButtonsCloseSettingAndCode() {
        // Both screens are built with no intent extras, and a click must finish each one.
        for (Class<? extends Activity> screen : List.of(SettingActivity.class, CodeActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.backButton).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void advertisingIdIsReadThroughTheProxy() throws Exception {
        // Backed by a local service, so the values pass through the proxy's transactions: id
        // "ad-id-1", limit tracking true, opt-out false.
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(new LocalAdvertisingIdService("ad-id-1", true, false));
        assertEquals("ad-id-1", proxy.getId());
        assertTrue(proxy.isLimitAdTrackingEnabled());
        assertFalse(proxy.getOptOutStatus());

        AdvertisingIdProxy refused = new AdvertisingIdProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply carries an exception, which the proxy rethrows as the same type when
                // it reads the reply.
                reply.writeException(new SecurityException("refused"));
                return true;
            }
        });
        assertThrows(SecurityException.class, refused::getId);
    }

    @Test
    public void overlayLightensOnlyTheSurfaceByElevation() {
        ElevationOverlayProvider provider = new ElevationOverlayProvider(
                Robolectric.buildActivity(SettingActivity.class).setup().get());
        int surface = 0xFF121212;
        // Elevation 0, and any colour other than the surface, come back unchanged.
        assertEquals(surface, provider.overlayColorForElevation(surface, 0));
        assertEquals(Color.RED, provider.overlayColorForElevation(Color.RED, 8));

        float density = provider.displayDensity;
        // At density 1 and elevation 8, ln(9) * 4.5 + 2 is about 11.9, so the fraction is about
        // 0.119.
        float fraction = ((float) Math.log1p(8 / density) * 4.5f + 2) / 100;
        // White laid over the red channel 0x12: 18 + 237 * 0.119 is about 46.
        float layered = 0x12 + (0xFF - 0x12) * fraction;
        int raised = provider.overlayColorForElevation(surface, 8);
        // White overlay at that fraction, then the accent #3F51B5 at alpha 5 of 255.
        assertEquals((0x3F * 5 + layered * 250) / 255, Color.red(raised), 2);
        assertEquals((0xB5 * 5 + layered * 250) / 255, Color.blue(raised), 2);
        // More elevation gives a larger fraction, and so a lighter red.
        assertTrue(Color.red(provider.overlayColorForElevation(surface, 32)) > Color.red(raised));
        // The overlay keeps the surface's alpha of 0x80.
        assertEquals(0x80, Color.alpha(provider.overlayColorForElevation(0x80121212, 8)));
    }
}
