/*
 * Drives searching and the skin screen against the local API server. It covers search results and
 * the two failure messages, the like toggle and how it is stored, and the intents sent by the
 * download and info buttons.
 */
package com.apps.roblox.boysskins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.apps.roblox.boysskins.activity.CategoryViewDataActivity;
import com.apps.roblox.boysskins.activity.InfoActivity;
import com.apps.roblox.boysskins.activity.SearchActivity;
import com.apps.roblox.boysskins.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.handlers.SearchResultCallback;

public class SkinTest extends AppHost {

    /**
     * Sets the query and clicks; the reply arrives later, so callers must wait for it.
     */
    private static SearchActivity search(SearchActivity screen, String query) {
        ((EditText) screen.findViewById(R.id.queryInput)).setText(query);
        screen.findViewById(R.id.searchButton).performClick();
        return screen;
    }

    private static ListView results(SearchActivity screen) {
        return screen.findViewById(R.id.resultList);
    }

    /** Runs the splash, finds the skins named like query, and opens the first. */
    private static CategoryViewDataActivity openFirst(String query) throws Exception {
        // Runs the splash first so the static stores that the skin screen needs exist.
        nextStarted(launch());
        SearchActivity screen = search(Robolectric.buildActivity(SearchActivity.class).setup().get(), query);
        waitFor(() -> results(screen).getAdapter() != null);
        // Row 0 is the first skin in skins.
        results(screen).performItemClick(null, 0, 0);
        // Nothing starts the activity on its own here; open builds it from the intent the click
        // queued.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void searchListsMatchesThenReportsNoMatchAndBadBody() throws Exception {
        SearchActivity screen = search(Robolectric.buildActivity(SearchActivity.class).setup().get(), "NINJA");
        waitFor(() -> results(screen).getAdapter() != null);
        // "NINJA" matches both names, so the server's match ignores case.
        assertEquals(2, results(screen).getAdapter().getCount());
        assertEquals("Ninja Warrior", results(screen).getAdapter().getItem(0));
        assertEquals("Space Ninja", results(screen).getAdapter().getItem(1));

        search(screen, "dragon");
        // Empty right after the click, since the list is cleared before the request.
        assertTrue(screen.skins.isEmpty());
        // A search with no match gives a toast ending with the reason; the plain-text body below
        // gives only "No data found".
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No data found: no skin matches", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.skins.isEmpty());

        // Called directly, as if the server had answered with plain text.
        new SearchResultCallback(screen).onResponse("Service Unavailable");
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeTogglesAndLasts() throws Exception {
        CategoryViewDataActivity skin = openFirst("pirate");
        assertEquals("Cool Pirate", ((TextView) skin.findViewById(R.id.skinName)).getText().toString());
        // The first pirate skin starts out unliked.
        assertEquals(R.drawable.dislike, shadowOf(skin.binding.likeButton.getDrawable()).getCreatedFromResId());

        skin.binding.likeButton.performClick();
        assertEquals(R.drawable.like, shadowOf(skin.binding.likeButton.getDrawable()).getCreatedFromResId());
        skin.binding.likeButton.performClick();
        assertEquals(R.drawable.dislike, shadowOf(skin.binding.likeButton.getDrawable()).getCreatedFromResId());
        // The third click leaves it liked, which is the state the reopened screen should read.
        skin.binding.likeButton.performClick();

        // Reopening with the same intent reads the likes from the store, not from the old screen.
        CategoryViewDataActivity again = open(skin.getIntent());
        assertEquals(R.drawable.like, shadowOf(again.binding.likeButton.getDrawable()).getCreatedFromResId());
        again.binding.likeButton.performClick();
        // This skin's like was the only one stored, so unliking it empties the store.
        assertTrue(SplashActivity.likeStore.getAll().isEmpty());
    }

    @Test
    public void downloadAndInfoOpenTheirScreens() throws Exception {
        CategoryViewDataActivity skin = openFirst("knight");
        skin.findViewById(R.id.downloadButton).performClick();
        Intent download = shadowOf(skin).getNextStartedActivity();
        // The id and bundle go as strings: skin 104 sends "104" and "skin104.png".
        assertEquals("104", download.getStringExtra("skinId"));
        assertEquals("skin104.png", download.getStringExtra("skinBundle"));
        assertEquals("Knight Armor", ((TextView) open(download).findViewById(R.id.skinName)).getText().toString());

        // With categoryId -1, the download sends altBundle instead of bundle.
        skin.skins.get(0).categoryId = -1;
        skin.skins.get(0).altBundle = "alt104.png";
        skin.findViewById(R.id.downloadButton).performClick();
        assertEquals("alt104.png", shadowOf(skin).getNextStartedActivity().getStringExtra("skinBundle"));

        skin.findViewById(R.id.infoButton).performClick();
        // Only the target class of the info intent is checked.
        assertEquals(InfoActivity.class.getName(), shadowOf(skin).getNextStartedActivity().getComponent().getClassName());
    }
}
