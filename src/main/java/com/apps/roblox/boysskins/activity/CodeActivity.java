/*
 * Shows the code layout; its back button gets a ViewActionClickListener with action 0, and
 * MiscTest shows that this finishes the screen.
 */
package com.apps.roblox.boysskins.activity;

import android.os.Bundle;

import com.apps.roblox.boysskins.R;

import app.handlers.ViewActionClickListener;
import base.BaseActivity;

public class CodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        findViewById(R.id.backButton).setOnClickListener(new ViewActionClickListener(this, 0));
    }
}
