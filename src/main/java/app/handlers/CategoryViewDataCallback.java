/*
 * Holds a CategoryViewDataActivity for use as a CategoryAdapter.ItemListener; the class declares
 * nothing beyond that field and its constructor.
 */
package app.handlers;

import com.apps.roblox.boysskins.activity.CategoryViewDataActivity;

import adapters.CategoryAdapter;

public final class CategoryViewDataCallback implements CategoryAdapter.ItemListener {

    public final CategoryViewDataActivity activity;

    public CategoryViewDataCallback(CategoryViewDataActivity activity) {
        this.activity = activity;
    }
}
