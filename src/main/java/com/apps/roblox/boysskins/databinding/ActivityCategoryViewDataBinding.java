/*
 * Inflates the skin screen's layout and keeps its root and like button, so the activity sets the
 * root as content and reaches the button as a field.
 */
package com.apps.roblox.boysskins.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.apps.roblox.boysskins.R;

/**
 * View binding for activity_category_view_data, written by hand.
 */
public final class ActivityCategoryViewDataBinding {

    public final View root;
    public final ImageView likeButton;

    private ActivityCategoryViewDataBinding(View root) {
        this.root = root;
        // Looked up once here; it is null if the layout has no likeButton.
        this.likeButton = (ImageView) root.findViewById(R.id.likeButton);
    }

    public static ActivityCategoryViewDataBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; the activity attaches it through setContentView.
        return new ActivityCategoryViewDataBinding(inflater.inflate(R.layout.activity_category_view_data, null));
    }
}
