/*
 * Stores app preferences in one private SharedPreferences file and commits each write at once.
 * Profiles and settings are stored as Gson JSON under the fixed keys "default_profile_detail" and
 * "settings". They come back as fresh objects, so changing a returned object doesn't change what
 * is stored until it is set again.
 */
package com.nordevel.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nordevel.kotlin.model.Profile;
import com.nordevel.kotlin.model.Settings;

public class PreferenceManager {
    // Shared preferences file name
    private static final String PREF_NAME = "intelli_health_preference";
    public final SharedPreferences pref;
    public final SharedPreferences.Editor editor;
    public Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    public int PRIVATE_MODE = 0;

    public PreferenceManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Removes every key, including the stored profile and settings, so both getters return null
     * afterwards.
     */
    public void clearAllPref() {
        editor.clear();
        editor.commit();
    }

    /**
     * Returns null when the key is absent. Otherwise it returns a new Profile built from the JSON,
     * with every field that was stored.
     */
    public Profile getActiveProfile() {
        if (pref.contains("default_profile_detail")) {
            String jsonSettings = pref.getString("default_profile_detail", null);
            Gson gson = new Gson();
            return gson.fromJson(jsonSettings, Profile.class);
        }
        return null;
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    public Settings getSettings() {
        if (pref.contains("settings")) {
            String jsonSettings = pref.getString("settings", null);
            Gson gson = new Gson();
            return gson.fromJson(jsonSettings, Settings.class);
        }
        return null;
    }

    public String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    /**
     * Serializes all of the profile's fields, including id and age, replacing any earlier active
     * profile.
     */
    public void setActiveProfile(Profile profile) {
        Gson gson = new Gson();
        String json = gson.toJson(profile);
        editor.putString("default_profile_detail", json);
        editor.commit();
    }

    public void setBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setSettings(Settings settings) {
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        editor.putString("settings", json);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

}
