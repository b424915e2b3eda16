/*
 * Plain stand-in for the Facebook SDK's GraphResponse, written from the app's calls: the JSON a
 * Graph request answered with (null when the token is unknown).
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
