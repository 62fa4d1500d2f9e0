/*
 * Shows one skin from a list passed in the intent. It reads the list and the index, takes the
 * liked ids from the store that SplashActivity built, and sets the name and the like icon. It then
 * hands itself to the like, download and info listeners.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.apps.roblox.boysskins.R;
import com.apps.roblox.boysskins.databinding.ActivityCategoryViewDataBinding;

import java.util.List;
import java.util.Set;

import app.handlers.CategoryDownloadClickListener;
import app.handlers.CategoryInfoClickListener;
import app.handlers.CategoryLikeClickListener;
import base.BaseActivity;
import models.SkinItem;

/**
 * One skin of the list it was given: its name, like, download and info.
 */
public class CategoryViewDataActivity extends BaseActivity {

    /**
     * The fields are public; the three listeners created in onCreate receive this activity.
     */
    public List<SkinItem> skins;
    public int position;
    public Set<Integer> likedIds;
    public boolean wasLiked = true;
    public String skinBundle;
    public ActivityCategoryViewDataBinding binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryViewDataBinding.inflate(getLayoutInflater());
        // The content must be set before the findViewById calls below, which search it.
        setContentView(binding.root);
        // Needs the "skins" extra; without it skins is null and skins.get below throws.
        skins = (List<SkinItem>) getIntent().getSerializableExtra("skins");
        position = getIntent().getIntExtra("position", 0);
        // likeStore is set only in SplashActivity.onCreate, so the splash must have run in this
        // process. The set is a snapshot and does not follow later store changes.
        likedIds = SplashActivity.likeStore.getAll();

        // position defaults to 0 and must be a valid index into skins.
        SkinItem skin = skins.get(position);
        ((TextView) findViewById(R.id.skinName)).setText(skin.name);
        // E.g. skin id 104, absent from likedIds, shows the dislike icon.
        binding.likeButton.setImageResource(likedIds.contains(skin.id) ? R.drawable.like : R.drawable.dislike);
        binding.likeButton.setOnClickListener(new CategoryLikeClickListener(this));
        findViewById(R.id.downloadButton).setOnClickListener(new CategoryDownloadClickListener(this));
        findViewById(R.id.infoButton).setOnClickListener(new CategoryInfoClickListener(this));
    }

    /**
     * Logs at info level, e.g. logEvent(104, "download") writes "download skin 104".
     */
    public void logEvent(int id, String event) {
        Log.i("CategoryViewData", event + " skin " + id);
    }
}
