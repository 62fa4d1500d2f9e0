/*
 * Searches skins on the API server and lists their names. The search button clears skins and sends
 * the query, and SearchResultCallback handles the reply. showResults fills the list from skins,
 * and a row click opens that skin along with the whole result list.
 */
package com.apps.roblox.boysskins.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.apps.roblox.boysskins.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.SearchResultCallback;
import base.BaseActivity;
import models.SkinItem;
import utils.ApiRequest;

public class SearchActivity extends BaseActivity {

    /**
     * Holds the latest results in the order the list shows them, so a row position is also an
     * index here.
     */
    public List<SkinItem> skins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        final EditText queryInput = (EditText) findViewById(R.id.queryInput);
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared at once, before the reply arrives, so an old result set never mixes with
                // the new one; SkinTest checks it is empty right after the click.
                skins.clear();
                // Uri.encode escapes the query, e.g. "space ninja" becomes "space%20ninja".
                ApiRequest.get(getString(R.string.base_url) + "search?q=" + Uri.encode(queryInput.getText().toString()),
                        new SearchResultCallback(SearchActivity.this));
            }
        });
        ((ListView) findViewById(R.id.resultList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchActivity.this, CategoryViewDataActivity.class);
                // The copy is an ArrayList, which is Serializable, and a later clear of skins
                // leaves the extra untouched.
                intent.putExtra("skins", new ArrayList<>(skins));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    /** Lists the names of the found skins. */
    public static void showResults(SearchActivity activity) {
        // Builds the names in skins order, so row i shows skins.get(i).
        List<String> names = new ArrayList<>();
        for (SkinItem skin : activity.skins) {
            names.add(skin.name);
        }
        ((ListView) activity.findViewById(R.id.resultList)).setAdapter(
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }
}
