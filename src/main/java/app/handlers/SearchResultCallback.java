/*
 * Turns a search API response into SkinItem entries on SearchActivity.skins and then shows them. A
 * non-success message or any JSON error is reported with a short toast instead.
 */
package app.handlers;

import android.widget.Toast;

import com.apps.roblox.boysskins.activity.SearchActivity;

import models.SkinItem;
import utils.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchResultCallback implements ApiRequest.ResponseListener {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The message is trimmed and compared ignoring case, so " Success " counts as success.
            if (jsonObject.getString("message").trim().equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Items are appended to the existing list. If one item lacks a key, the
                // JSONException stops the loop and earlier items stay added, but showResults is
                // not reached.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject skinObject = jsonArray.getJSONObject(i);
                    // getInt throws JSONException when the key is missing or its value cannot be
                    // read as an int.
                    int id = skinObject.getInt("skin_id");
                    int categoryId = skinObject.getInt("category_id");
                    String name = skinObject.getString("skin_name");
                    String thumbnail = skinObject.getString("skin_thumbnail");
                    String bundle = skinObject.getString("skin_bundle");
                    String downloads = skinObject.getString("skin_downloads");
                    String likes = skinObject.getString("skin_likes");
                    String views = skinObject.getString("skin_views");
                    String type = skinObject.getString("skin_type");
                    String status = skinObject.getString("skin_status");

                    activity.skins.add(new SkinItem(id, categoryId, name, thumbnail, bundle, likes, views));
                }
                // Runs once after the whole array is parsed, so results appear only when every
                // item succeeds.
                SearchActivity.showResults(activity);
            } else {
                Toast.makeText(activity, "No data found" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A malformed body or a missing key lands here and shows a short toast.
            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {}
}
