/*
 * Shows the download layout and puts the "skinName" extra into its skinName view; when that extra
 * is missing, the text is set to null and shows empty.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.apps.roblox.boysskins.R;

import base.BaseActivity;

/**
 * Shows the skin that CategoryDownloadClickListener sent here.
 */
public class DownloadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ((TextView) findViewById(R.id.skinName)).setText(getIntent().getStringExtra("skinName"));
    }
}
