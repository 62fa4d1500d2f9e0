/*
 * Shows the settings layout; its back button gets a SettingBackClickListener, and MiscTest checks
 * that clicking it finishes the screen.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;

import com.apps.roblox.boysskins.R;

import app.handlers.SettingBackClickListener;
import base.BaseActivity;

public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.backButton).setOnClickListener(new SettingBackClickListener(this));
    }
}
