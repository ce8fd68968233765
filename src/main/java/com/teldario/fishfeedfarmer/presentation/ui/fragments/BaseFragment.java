/*
 * Base fragment that keeps the host Context from onAttach, saves and restores field state with
 * Icepick, and holds a progress dialog with a helper that shows or clears it. The helper and
 * ProgressUpdateRunnable share mDialogLoading: both test the field for null before they use it.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.teldario.fishfeedfarmer.R;

import icepick.Icepick;

public class BaseFragment extends Fragment {

    /**
     * Raw AsyncTask type, so any task subclass fits here.
     */
    AsyncTask dataSyncTask;
    ProgressDialog mDialogLoading;
    public Context mContext;
    protected Boolean isOnline;
    private Boolean isFirst=false;
    protected String currencyName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Icepick.restoreInstanceState(this, savedInstanceState);
        }catch (Exception e){

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        mContext=context;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            Icepick.saveInstanceState(this, outState);
        }catch (Exception e){

        }

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * With true and no current dialog, creates a non-cancelable indeterminate one. In every other
     * case it dismisses any existing dialog and resets the field to null.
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
    private class ProgressUpdateRunnable implements Runnable {

        private final String message;


        public ProgressUpdateRunnable(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            // Sets the message only while the dialog exists and is visible.
            if (mDialogLoading != null && mDialogLoading.isShowing()) {
                mDialogLoading.setMessage(message);
            }
        }
    }
}
