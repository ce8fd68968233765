/*
 * Shows a long-duration top snackbar on the given view, with a red, green or blue background for
 * error, success and information messages. All three methods build it the same way: set the text,
 * size 14, white text colour, padding and the shared PARAMS margins, then show it. Any exception
 * while building or showing is logged at debug level and swallowed, so a failure simply shows no
 * message.
 */
package com.teldario.fishfeedfarmer.presentation.ui.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;
import com.teldario.fishfeedfarmer.R;

import timber.log.Timber;

public class Notification {
    /**
     * One static LayoutParams object is shared by every snackbar's text view; each call sets its
     * left margin to 10 before assigning it. FILL_PARENT is the older name for MATCH_PARENT.
     */
    public static final LinearLayout.LayoutParams PARAMS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

    public static void showErrorSnackbar(Context context, View coordinatorLayout, String message) {
        try {
            TSnackbar snackbar = TSnackbar.make(coordinatorLayout, message, TSnackbar.LENGTH_LONG);
            snackbar.setMaxWidth(3000);
            View snackbarView = snackbar.getView();
            //noinspection deprecation
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.red));
            // Looks up the snackbar's own text view by id; if that lookup returns null, the next
            // line throws and the catch below ends the call without showing anything.
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setText(message);
            // setTextSize with a bare number uses scaled pixels, so 14 means 14sp; the margins and
            // padding below are raw pixels.
            textView.setTextSize(14);
            PARAMS.setMargins(10, 0, 0, 0);
            textView.setLayoutParams(PARAMS);
            textView.setPadding(10, 5, 5, 5);
            //noinspection deprecation
            textView.setTextColor(context.getResources().getColor(R.color.white));
            snackbar.setIconPadding(10);
            snackbar.show();
        } catch (Exception e) {
            // Only the exception message is logged, at debug level; the stack trace is dropped.
            Timber.d(e.getMessage());
        }
    }

    public static void showSuccessSnackbar(Context context, View coordinatorLayout, String message) {
        try {
            TSnackbar snackbar = TSnackbar.make(coordinatorLayout, message, TSnackbar.LENGTH_LONG);
            snackbar.setMaxWidth(3000);
            View snackbarView = snackbar.getView();
            //noinspection deprecation
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.notification_green));
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setText(message);
            textView.setTextSize(14);
            PARAMS.setMargins(10, 0, 0, 0);
            textView.setLayoutParams(PARAMS);
            textView.setPadding(10, 5, 5, 5);
            //noinspection deprecation
            textView.setTextColor(context.getResources().getColor(R.color.white));
            snackbar.setIconPadding(10);
            snackbar.show();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }

    public static void showInformationSnackbar(Context context, View coordinatorLayout, String message) {
        try {
            TSnackbar snackbar = TSnackbar.make(coordinatorLayout, message, TSnackbar.LENGTH_LONG);
            snackbar.setMaxWidth(3000);
            View snackbarView = snackbar.getView();
            //noinspection deprecation
            snackbarView.setBackgroundColor(context.getResources().getColor(R.color.blue));
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setText(message);
            // Only the information variant left-aligns its text.
            textView.setGravity(Gravity.LEFT);
            textView.setTextSize(14);
            PARAMS.setMargins(10, 0, 0, 0);
            textView.setPadding(10, 5, 5, 5);
            textView.setLayoutParams(PARAMS);
            snackbar.setIconPadding(10);
            //noinspection deprecation
            textView.setTextColor(context.getResources().getColor(R.color.white));
            snackbar.show();
        } catch (Exception e) {
            Timber.d(e.getMessage());
        }
    }
}
