/*
 * Shows a vertical list of notifications that have not expired yet. Each onResume calls dataCall,
 * which builds a NotificationPresenter with this fragment as its View, requests the notifications
 * and shows a blocking progress dialog. The result comes back through the View callback
 * loadNotifications. That method closes the dialog, rewrites each expiry date into display form,
 * marks entries whose expiry day has passed, keeps only the unmarked ones, sorts them and hands
 * them to a new adapter. The month tables are filled in onCreateView, so date formatting depends
 * on the view having been created first.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.NotificationDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.NotificationRecylerAdapter;
import com.teldario.fishfeedfarmer.presentation.presenters.NotificationPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.NotificationPresenterImpl;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NotificationFragment extends Fragment implements NotificationPresenter.View{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Hold the two strings that newInstance stores in the arguments; onCreate reads them back.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Set in onCreateView; dataCall does nothing while it is null.
     */
    Context mContext;
    private OnFragmentInteractionListener mListener;
    /**
     * The single loading dialog, or null when none is showing; showProgress checks it so dialogs
     * never stack.
     */
    private ProgressDialog mDialogLoading;
    public NotificationFragment() {
        // Required empty public constructor
    }
    @Bind(R.id.notification_recylerView)
    RecyclerView recyclerView;
    NotificationRecylerAdapter adapter;

    /**
     * Last list passed to loadNotifications; each call replaces it rather than merging.
     */
    List<NotificationDTO> notificationDTO = new ArrayList<>();
    HashMap<Integer,String > monthNames = new HashMap<>();
    /**
     * Every DTO processed in the current loadNotifications call, expired or not, in input order.
     */
    List<NotificationDTO> notificationList = new ArrayList<>();
    HashMap<String,String> monthNumbers = new HashMap<>();
    /**
     * list_one collects entries marked as expired and list_two the ones shown; both are rebuilt
     * from notificationList.
     */
    List<NotificationDTO> list_one = new ArrayList<>();
    List<NotificationDTO> list_two = new ArrayList<>();
    /**
     * Expiry instant parsed on the latest pass of the loop in loadNotifications.
     */
    Date vDate;
    Long  current_milliseconds;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NotificationFragment.
     */
    public static NotificationFragment newInstance(String param1, String param2) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        // Stored as arguments so the framework can restore the values when it recreates the
        // fragment; onCreate reads them back.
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
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Fills recyclerView through the generated view binder; this must run before
        // loadNotifications touches recyclerView.
        ButterKnife.bind(this,view);
        mContext = getContext();

        // Loaded here, before onResume triggers the first request, because convertNumbertoMonth
        // reads monthNames.
        loadMonthNames();

        loadMonthNumbers();

        return view;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that onButtonPressed stops forwarding once the fragment has left its
        // activity.
        mListener = null;
    }



    /**
     * A null key, or any key outside 1 to 12, gives null; when that is concatenated into finalDate
     * it appears as the text null.
     */
    public String convertNumbertoMonth(Integer key) {
        String value = null;
        if (key!=null) {
            value = monthNames.get(key);
        }
        return value;
    }

    public void loadMonthNames() {
        monthNames.put(1,"Jan");
        monthNames.put(2,"Feb");
        monthNames.put(3,"Mar");
        monthNames.put(4,"Apr");
        monthNames.put(5,"May");
        monthNames.put(6,"Jun");
        monthNames.put(7,"Jul");
        monthNames.put(8,"Aug");
        monthNames.put(9,"Sep");
        monthNames.put(10,"Oct");
        monthNames.put(11,"Nov");
        monthNames.put(12,"Dec");
    }


    public void loadMonthNumbers() {
        monthNumbers.put("Jan","01");
        monthNumbers.put("Feb","02");
        monthNumbers.put("Mar","03");
        monthNumbers.put("Apr","04");
        monthNumbers.put("May","05");
        monthNumbers.put("Jun","06");
        monthNumbers.put("Jul","07");
        monthNumbers.put("Aug","08");
        monthNumbers.put("Sep","09");
        monthNumbers.put("Oct","10");
        monthNumbers.put("Nov","11");
        monthNumbers.put("Dec","12");
    }

    /**
     * Shows a non-cancelable, indeterminate dialog only when show is true and no dialog exists
     * yet. Any call made while a dialog exists dismisses it and clears the field.
     */
    public void showProgress(boolean show, String status) {
        if (show && mDialogLoading == null) {
            if (getContext() != null) {
                mDialogLoading = ProgressDialog.show(getContext(), "", status, true);
                mDialogLoading.setCancelable(false);
                mDialogLoading.show();
            }
        } else if (mDialogLoading != null) {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void loadNotifications(List<NotificationDTO> notifications) {
        // Closes the dialog opened by dataCall before any processing, so it also closes on a null
        // or empty result.
        showProgress(false,"Loading");
        notificationDTO = notifications;
        System.out.println("notification data "+notificationDTO);
        // Reset first so that a null or empty result leaves an empty list for the adapter.
        list_two = new ArrayList<>();
        if (notificationDTO!=null && !notificationDTO.isEmpty()) {
            notificationList= new ArrayList<>();
            for (NotificationDTO dto : notificationDTO) {
                String ExpireDate = dto.getExpireDate();
                System.out.println("Expire date "+ ExpireDate);

                // Converting date and time
                if (nullCheck(ExpireDate)) {
                    // The first ten characters are the yyyy-MM-dd part; splitting on hyphens puts
                    // year, month and day at indices 0, 1 and 2. A string shorter than ten
                    // characters throws here.
                    String substring = ExpireDate.trim().substring(0, 10);
                    String[] date = substring.split("-");
                    System.out.println(date[1]);
                    // A month field of 03 parses to 3, which monthNames maps to Mar; a non-numeric
                    // field throws NumberFormatException.
                    Integer var = Integer.parseInt(date[1]);
                    System.out.println("Month Number is " + var);
                    String finalMonth = convertNumbertoMonth(var);


                    System.out.println("date 0 "+ Integer.parseInt(date[0].substring(2)));
                    System.out.println("date 3 ... "+ date);

                    // Display form is the day field, then the month name, then the year with its
                    // first two digits dropped, separated by spaces.
                    String finalDate = date[2]+" "+finalMonth+" "+ date[0].substring(2);

                    // Formatted only for the log line below.
                    String current = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    System.out.println("current date "+current);
                    String expireDate = dto.getExpireDate();

                    // parse reads from the start and ignores trailing text, so a time suffix after
                    // the date is accepted. The result is midnight of that day in the device's
                    // default time zone.
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                    try {
                        vDate = f.parse(expireDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    Long milliSec = vDate.getTime();
                    System.out.println("milliSec " + milliSec);


                    current_milliseconds = new Date().getTime();
                    System.out.println("current_milliseconds " + current_milliseconds);

                    // Because the comparison uses midnight, an entry counts as expired as soon as
                    // its expiry day has begun. Expired entries get both fields set to the literal
                    // string null, which serves as a marker.
                    if (milliSec < new Date().getTime()) {
                        dto.setExpireDate("null");
                        dto.setMessage("null");
                    } else {
                        // Only unexpired entries get the display form; entries with a null expiry
                        // date skip this whole block and keep their fields.
                        dto.setExpireDate(finalDate);
                    }

                }

                notificationList.add(dto);
                System.out.println("List notify"+notificationList);

                // Both lists are rebuilt from the whole notificationList after each add, so after
                // the last pass they cover every entry.
                list_one=new ArrayList<>();
                list_two=new ArrayList<>();

                for (NotificationDTO dtoNew : notificationList)
                {

                    // Entries with the marker in both fields count as expired; entries with it in
                    // neither are shown; an entry with only one field marked lands in neither
                    // list.
                    if(dtoNew.getExpireDate()=="null" && dtoNew.getMessage()=="null")
                    {
                        list_one.add(dtoNew);
                        System.out.println("list_one" + list_one);

                    }else if(dtoNew.getExpireDate()!="null" && dtoNew.getMessage()!="null")
                    {
                        list_two.add(dtoNew);
                        System.out.println("list_two" + list_two);
                    }

                }


                  }

        }

        // Ordering comes from the OrderByDate comparator on NotificationDTO; list_one is never
        // given to the adapter.
        Collections.sort(list_two, new NotificationDTO.OrderByDate());

          // The fragment may have no context by the time the result arrives; in that case the list
          // is not rebuilt.
          if (getContext() != null) {
            adapter = new NotificationRecylerAdapter(list_two, getContext());
            recyclerView.setAdapter(adapter);

              // A pool size of zero for view type 0 stops rows of that type from being reused, so
              // each row is inflated afresh.
              recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
            recyclerView.setLayoutManager(layoutManager);

            }

    }

    /**
     * View callbacks with no effect; this fragment drives its dialog through the two-argument
     * showProgress.
     */
    @Override
    public void showError(String message) {
    }

    @Override
    public void showProgress(boolean show) {
    }

    /**
     * Runs on every resume, so each return to the fragment builds a new presenter and fetches the
     * whole list again.
     */
    public void dataCall(){
        if (mContext != null) {
            NotificationPresenter presenter = new NotificationPresenterImpl(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(), NotificationFragment.this, mContext);
            presenter.getNotification();
            // The dialog opens after the request has started; loadNotifications closes it.
            showProgress(true,"Loading");
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        dataCall();
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Returns true for any non-null object, including an empty string.
     */
    public boolean nullCheck(Object object)
    {

        if (object != null)
        {
            return true;
        }

        return false;
    }
}
