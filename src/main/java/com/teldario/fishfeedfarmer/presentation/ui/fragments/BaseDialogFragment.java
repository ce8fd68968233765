/*
 * Runs a data sync from a dialog and shows its progress and outcome. startSync shows a progress
 * dialog, fetches an access token with AccessTokenTask, and then starts a DataSyncTask that
 * reports back through the DataSyncCallback methods. Updates change the progress message, and
 * failure or completion removes the progress dialog and shows an alert. mDialogLoading is the
 * shared state: showProgress creates and clears it, and ProgressUpdateRunnable reads it. Icepick
 * saves and restores field state across recreation.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.sync.DataSyncCallback;
import com.teldario.fishfeedfarmer.sync.DataSyncTask;

import icepick.Icepick;

public class BaseDialogFragment extends DialogFragment implements DataSyncCallback {
    DataSyncTask dataSyncTask;
    /**
     * Null whenever no progress dialog is up; showProgress is the only code that sets it.
     */
    ProgressDialog mDialogLoading;
    protected Context mContext;
    protected Boolean isOnline;
    protected String currencyName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the Icepick save in onSaveInstanceState.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // Gets an access token on the token task's thread, then starts the data sync with it.
    public void startSync() {

        // Shown before the token request, so one dialog covers both the token fetch and the sync.
        showProgress(true);
        // Held in a final local so the anonymous task can still use it in onPostExecute.
        final Context context = getContext();
        // The token is "" when nobody is logged in or the renewal fails; the sync is still
        // started with this value.
        AccessTokenTask mAuthTask = new AccessTokenTask(context, null) {
            @Override
            protected void onPostExecute(String accessToken) {
                // Passing this fragment as the callback routes the sync's progress, failure and
                // completion back to the methods below.
                dataSyncTask = new DataSyncTask(context, BaseDialogFragment.this, accessToken);
                dataSyncTask.execute(new Object());
            }
        };
        mAuthTask.execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for subclasses, which can use it without calling getContext.
        mContext = context;
    }

    @Override
    public void onDataSyncCompleted() {
        // getString and getContext need an attached host, so a finished sync is ignored once the
        // fragment has left its activity.
        if (getActivity() == null) return;
        showProgress(false);
        // Calling onResume again lets a subclass override re-run its refresh logic after the sync.
        onResume();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.data_sync_successful))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Creates a non-cancelable, indeterminate dialog only when none exists; otherwise dismisses
     * the current one and nulls the field.
     */
    private void showProgress(boolean show) {
        if (show && mDialogLoading == null) {
            mDialogLoading = ProgressDialog.show(getContext(), "", getString(R.string.syncing_alert), true);
            mDialogLoading.setCancelable(false);
            mDialogLoading.show();

        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }

    }

    @Override
    public void onDataSyncFailed() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Views must be touched on the UI thread, so the dialog work is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(getString(R.string.data_sync_failed))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    @Override
    public void onDataSyncUpdate(String message) {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // The message travels in its own Runnable because the update is posted to the UI thread.
        activity.runOnUiThread(new ProgressUpdateRunnable(message));
    }

    private class ProgressUpdateRunnable implements Runnable {

        private final String message;


        public ProgressUpdateRunnable(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            // If the dialog is already gone or hidden, the update is dropped.
            if (mDialogLoading != null && mDialogLoading.isShowing()) {
                mDialogLoading.setMessage(message);
            }
        }
    }
}
