/*
 * Estimates the physical screen diagonal in inches and picks a grid column count from it.
 */
package com.teldario.fishfeedfarmer.presentation.ui.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ScreenSizeHelper {

    public static Double detectScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // These are the squared width and height in inches, taken from the physical dpi on each
        // axis.
        float x = (dm.widthPixels / dm.xdpi) * (dm.widthPixels / dm.xdpi);
        float y = (dm.heightPixels / dm.ydpi) * (dm.heightPixels / dm.ydpi);
        double screenInches = Math.sqrt(x + y);
        // The US symbols guarantee a '.' decimal separator, so parseDouble can read the result
        // back. For example, 1080x1920 at 480 dpi gives sqrt(5.0625 + 16) ≈ 4.5894, which becomes
        // 4.59 and so 2 columns.
        DecimalFormat df = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format(screenInches));
    }

    public static int determineGridElementsPerRow(Activity activity) {
        return detectScreenSize(activity) >= 7.0 ? 3 : 2;
    }
}
