package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Farm registration edit screen. Nothing opens it; only its listener interface is used, by
 * HomeContainer.
 */
public class EditFarmRegFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
