/*
 * Loads font files from the assets' fonts folder and caches each Typeface by file name, so later
 * calls for the same name reuse the loaded object.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

import timber.log.Timber;

public class TypefaceHelper {
    public static final String BOLD = "Montserrat-Bold.ttf";
    public static final String LIGHT = "Montserrat-Light.ttf";
    public static final String REGULAR = "Montserrat-Regular.ttf";
    public static final String MEDIUM = "Montserrat-Medium.ttf";
    public static final String BLACK = "Montserrat-Black.ttf";
    public static final String SEMIBOLD = "Montserrat-SemiBold.ttf";

    /**
     * Hashtable synchronizes each single call, but the check and the put in get are separate
     * calls, so two threads can both load the same font.
     */
    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

    public static Typeface get(Context c, String name) {
        if (!cache.containsKey(name)) {
            try {
                Typeface t = Typeface.createFromAsset(c.getAssets(), "fonts/" + name);
                cache.put(name, t);
            } catch (Exception e) {
                Timber.d("Could not get typeface '" + name
                        + "' because " + e.getMessage());
                // A failed load is not cached, so the next call with that name tries the asset
                // again.
                return null;
            }
        }
        return cache.get(name);
    }
}
