/*
 * Prints the launcher screen and the screen it starts next, walking each content view tree and
 * printing its visible text.
 */
package com.apps.roblox.boysskins;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start, run from the README: the launcher screen, then each screen it leads to, each
 * printed as it shows.
 */
public class RunApp extends AppHost {

    @Test
    public void run() throws Exception {
        Activity splash = launch();
        print(splash);
        // Waits for the splash to start its next screen, then builds that screen from the intent.
        print(open(nextStarted(splash)));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews, so their text prints; views that are neither a
        // TextView nor a group, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ViewGroup) {
            // Each level adds two spaces to the indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
