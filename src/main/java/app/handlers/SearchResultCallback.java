package app.handlers;

import android.widget.Toast;

import com.apps.roblox.boysskins.activity.SearchActivity;

import models.SkinItem;
import utils.ApiRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a search response and appends each returned skin to activity.skins, then asks the
 * activity to show the results.
 */
public final class SearchResultCallback implements ApiRequest.ResponseListener {

    public final SearchActivity activity;

    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a "message" of "success", ignoring case and surrounding spaces, counts as data.
            // Any other value shows a short toast with that message appended.
            if (jsonObject.getString("message").trim().equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    int id = jsonObject1.getInt("skin_id");
                    int categoryId = jsonObject1.getInt("category_id");
                    String name = jsonObject1.getString("skin_name");
                    String thumbnail = jsonObject1.getString("skin_thumbnail");
                    String bundle = jsonObject1.getString("skin_bundle");
                    String downloads = jsonObject1.getString("skin_downloads");
                    String likes = jsonObject1.getString("skin_likes");
                    String views = jsonObject1.getString("skin_views");
                    String type = jsonObject1.getString("skin_type");
                    String status = jsonObject1.getString("skin_status");

                    // This method only appends, so anything already in the list stays ahead of the
                    // new items.
                    activity.skins.add(new SkinItem(id, categoryId, name, thumbnail, bundle, likes, views));
                }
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
