/*
 * Shows two image tabs and places a calculate or a view ROI child fragment in roiCalcViewFrame.
 * The selected tab decides which drawables show and which child is used. The host activity must
 * implement OnFragmentInteractionListener, which onAttach stores so that onCreateView and onClick
 * can set the title. ButterKnife binds the image fields in onCreateView and clears them in
 * onDestroyView. The farm id is read from the arguments and passed on to each child.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;

public class RoiFragment extends Fragment implements View.OnClickListener {

    /**
     * Keys that newInstance uses to store its two strings in the arguments and that onCreate uses
     * to read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context mContext;

    private OnFragmentInteractionListener mListener;

    @Bind(R.id.calculateRoiImg)
    ImageView calculateRoiImg;
    @Bind(R.id.viewRoiImg)
    ImageView viewRoiImg;

    /**
     * Read from the "farmId" argument key, which newInstance does not set, so callers must add it
     * to the arguments themselves; changeClickedImage copies it into every child's bundle.
     */
    Long farmId;

    ProgressDialog mDialogLoading;

    /**
     * The two flags are always set as an opposite pair, by onCreateView and by onClick, before
     * changeClickedImage is called.
     */
    boolean isCalculateRoiSelected = true;
    boolean isViewRoiSelected = false;

    public RoiFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RoiFragment.
     */
    public static RoiFragment newInstance(String param1, String param2) {
        RoiFragment fragment = new RoiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            // Bundle.getLong returns 0 when the key is absent, so with arguments present but no
            // id, farmId becomes 0 and not null.
            farmId = getArguments().getLong("farmId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_roi, container, false);
        // Must run before the image fields are touched below; until then calculateRoiImg and
        // viewRoiImg are null.
        ButterKnife.bind(this, view);
        mContext = getActivity();

        // Depends on onAttach having already stored mListener, which the fragment lifecycle
        // guarantees happens before onCreateView.
        mListener.setTitle("ROI Calculator");
        // Each time the view is recreated, the fragment goes back to the calculate tab and builds
        // a fresh child, whatever tab was selected before.
        isCalculateRoiSelected = true;
        isViewRoiSelected = false;
        changeClickedImage(isCalculateRoiSelected, isViewRoiSelected);
        // Both images share this fragment as their listener, and onClick tells them apart by view
        // identity.
        calculateRoiImg.setOnClickListener(this);
        viewRoiImg.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so this is a reference check against the bound field.
        if (view.equals(calculateRoiImg)) {
            isCalculateRoiSelected = true;
            isViewRoiSelected = false;
            changeClickedImage(isCalculateRoiSelected, isViewRoiSelected);
            mListener.setTitle("ROI Calculator");
        }
        else if (view.equals(viewRoiImg)) {
            isCalculateRoiSelected = false;
            isViewRoiSelected = true;
            changeClickedImage(isCalculateRoiSelected, isViewRoiSelected);
            mListener.setTitle("ROI View");
        }
    }

    /**
     * The flags are meant to be exclusive. Calculate wins if both are true, and nothing changes if
     * both are false. Every call replaces the child without adding a back stack entry.
     */
    private void changeClickedImage(boolean isCalculateRoiSelected, boolean isViewRoiSelected) {
        if(isCalculateRoiSelected) {
            calculateRoiImg.setImageResource(R.drawable.calculate_roi_on);
            viewRoiImg.setImageResource(R.drawable.view_roi_off);

            Fragment fragment = new CalcViewRoiFragment();
            Bundle bundle = new Bundle();
            // The child gets the farm id and both flags so it can tell which mode it was opened
            // in.
            bundle.putLong("farmId", farmId);
            bundle.putBoolean("isCalculateRoiSelected", isCalculateRoiSelected);
            bundle.putBoolean("isViewRoiSelected", isViewRoiSelected);
            fragment.setArguments(bundle);

            // The child manager makes the inner fragment belong to this fragment, so it is saved
            // and destroyed along with it.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .replace(R.id.roiCalcViewFrame, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // commit is asynchronous and schedules the replace on the main thread. Rapid clicks
            // queue several replaces, and the last one wins.
            transaction.commit();
        }
        else if (isViewRoiSelected) {
            calculateRoiImg.setImageResource(R.drawable.calculate_roi_off);
            viewRoiImg.setImageResource(R.drawable.view_roi_on);

            Fragment fragment = new ViewRoiFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("farmId", farmId);
            bundle.putBoolean("isCalculateRoiSelected", isCalculateRoiSelected);
            bundle.putBoolean("isViewRoiSelected", isViewRoiSelected);
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .replace(R.id.roiCalcViewFrame, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commit();
        }
    }

    /**
     * Forwards only while attached, because onDetach sets mListener back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, and a host that does not fails at attach
        // time instead of at the first setTitle call.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound image fields so that the fragment instance, which can outlive its view,
        // does not keep the destroyed views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so that a detached fragment does not hold on to it.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The title text changes between "ROI Calculator" and "ROI View" as the tabs switch.
         */
        void onFragmentInteraction(Uri uri);
        void setTitle(String title);
    }
}
