/*
 * Keeps likes as boolean entries named by the decimal id, so add, remove and getAll all work on
 * one key set.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the liked skins, one preference key each.
 */
public class LikeStore {

    public final SharedPreferences prefs;

    public LikeStore(Context context) {
        prefs = context.getSharedPreferences("likes", Context.MODE_PRIVATE);
    }

    public void add(int id) {
        // Adding twice writes the same key, so an id is stored only once.
        prefs.edit().putBoolean(String.valueOf(id), true).apply();
    }

    public void remove(int id) {
        // Removing an absent id changes nothing.
        prefs.edit().remove(String.valueOf(id)).apply();
    }

    public Set<Integer> getAll() {
        // Builds a new set on each call, e.g. keys "104" and "7" give {104, 7}; every key in this
        // file must parse as an integer.
        Set<Integer> ids = new HashSet<>();
        for (String key : prefs.getAll().keySet()) {
            ids.add(Integer.valueOf(key));
        }
        return ids;
    }
}
