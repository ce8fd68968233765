/*
 * Reads and writes two sync values in a single SharedPreferences file named by SYNC_PREFS: the
 * time of the last farmer sync and a first-login flag. Every method fetches the preferences from
 * the stored Context when it is called. The writers use apply(), which saves the change in the
 * background and does not wait for the write to finish.
 */
package com.teldario.fishfeedfarmer.presentation.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

    public static final String FIRST_SYNC = "FIRST_SYNC";
    public static final String SYNC_PREFS = "OFISSYNC";
    public static final String FARMER_SYNC_PREFS = "LAST_FARMER_SYNC_TS";
    Context mContext;

    public SharedPreferencesHelper(Context context) {
        this.mContext = context;
    }

    public long getLastFarmerSyncedTime() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences pref = mContext.getSharedPreferences(SYNC_PREFS,0);
        // Returns 0 when no sync time has been stored yet.
        return pref.getLong(FARMER_SYNC_PREFS,0);
    }

    public void setLastFarmerSyncedTime(final long syncedTime) {
        SharedPreferences pref = mContext.getSharedPreferences(SYNC_PREFS,0);
        pref.edit().putLong(FARMER_SYNC_PREFS, syncedTime).apply();
    }

    public boolean isFirstLogin() {
        SharedPreferences pref = mContext.getSharedPreferences(SYNC_PREFS,0);
        // Defaults to true, so a fresh install counts as a first login until setFirstLogin stores
        // false; resetFirstLogin puts true back.
        return pref.getBoolean(FIRST_SYNC, true);
    }

    public void setFirstLogin() {
        SharedPreferences pref = mContext.getSharedPreferences(SYNC_PREFS,0);
        pref.edit().putBoolean(FIRST_SYNC, false).apply();
    }

    public void resetFirstLogin() {
        SharedPreferences pref = mContext.getSharedPreferences(SYNC_PREFS,0);
        pref.edit().putBoolean(FIRST_SYNC, true).apply();
    }
}
