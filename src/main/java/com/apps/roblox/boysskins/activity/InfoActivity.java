/*
 * Only shows the activity_info layout; the info button on a skin screen opens it.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;

import com.apps.roblox.boysskins.R;

import base.BaseActivity;

public class InfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
