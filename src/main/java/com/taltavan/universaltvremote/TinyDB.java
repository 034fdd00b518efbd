package com.taltavan.universaltvremote;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Keeps lists of saved remotes in SharedPreferences as Gson JSON, one key per list.
 */
public class TinyDB {
    private SharedPreferences preferences;

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Returns an empty list when nothing is stored under the key.
     */
    public ArrayList<SaveRemote> getAdListObject_SaveModel(String key) {
        // An absent key yields "", for which Gson returns null rather than throwing. Malformed
        // JSON still throws JsonSyntaxException.
        ArrayList<SaveRemote> list = new Gson().fromJson(preferences.getString(key, ""),
                new TypeToken<ArrayList<SaveRemote>>() {
                }.getType());
        return list == null ? new ArrayList<SaveRemote>() : list;
    }

    public void putAdListObject(String key, ArrayList<SaveRemote> list) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // read right after sees the new list.
        preferences.edit().putString(key, new Gson().toJson(list)).apply();
    }
}
