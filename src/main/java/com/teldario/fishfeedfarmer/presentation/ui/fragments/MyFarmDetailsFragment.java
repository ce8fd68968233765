/*
 * Loads one farm record into an editable form and sends the edited values back through presenter
 * objects, each of which answers on one of the View callbacks this fragment implements.
 * onCreateView binds the widgets, fills the two fixed spinners and requests the farm types, the
 * farm details and the farmer photo. When the details arrive, loadFarmDetails stores them in
 * editFarmDTO, requests the water source, feed brand and feed type lists, and fills the boxes.
 * Saving goes from the save button through a confirmation dialog to saveFarmDataToDB, which builds
 * a fresh DTO from the boxes and, if the mandatory fields are present, hands it to the save
 * presenter. Clear, the multi-select pre-checks and the save all read the last loaded editFarmDTO,
 * and one progress dialog at a time is tracked in mDialogLoading.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.EditFarmDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FarmTypeDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedBrandDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.WaterSourceDTO;
import com.teldario.fishfeedfarmer.presentation.presenters.DashboardPhotoPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.EditFarmDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.FarmTypePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedBrandPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.FeedTypePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveFarmDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.WaterSourcePresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.DashboardPhotoPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.EditFarmDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FarmTypePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FeedBrandPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.FeedTypePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SaveFarmDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.WaterSourcePresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.textWatcher.GenericTextWatcher;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each presenter created below receives this fragment as its view and delivers results through one
 * of these interfaces: loadFarmTypes, loadFarmDetails, loadWaterSource, loadFeedBrand,
 * loadFeedType, loadDashboardPhoto, getSaveResponseFarmDetails and showError.
 */
public class MyFarmDetailsFragment extends Fragment implements
		AdapterView.OnItemSelectedListener,EditFarmDetailsPresenter.View,FarmTypePresenter.View,WaterSourcePresenter.View,
		FeedBrandPresenter.View,FeedTypePresenter.View,SaveFarmDetailsPresenter.View,DashboardPhotoPresenter.View {
	/**
	 * Argument keys written by newInstance and read back in onCreate; the farm id is read under
	 * its own "farmId" key, which newInstance does not write, so a caller that wants a farm loaded
	 * must add it to the arguments itself.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private String mParam1;
	private String mParam2;
	/**
	 * Id of the farm being edited, sent with every fetch and save; it stays null when the fragment
	 * has no arguments, and saveFarmDataToDB then sends nothing.
	 */
	private Long farmId;
	/**
	 * Host activity, set in onAttach and cleared in onDetach; onResume uses it to set the toolbar
	 * title, so it must be non-null by then.
	 */
	private OnFragmentInteractionListener mListener;
	/**
	 * These three spinners are disabled in onCreateView, so they only display values, but
	 * saveFarmDataToDB still reads their selected items into the saved DTO.
	 */
	private Spinner crop_year, farm_classification, farm_type;
	/**
	 * Form boxes; most map to one EditFarmDTO field in both populateFields and saveFarmDataToDB,
	 * while total_ponds is derived from the three pond boxes and water_source, feed_brand and
	 * feed_type are filled only by the multi-select dialogs or the loaded record.
	 */
	private EditText farmer_Name, contact_person, contact_number, address_one, address_two, state_text, region_text, total_area, total_culture, operation_type,
			distributor_servivcing, no_of_ateVisits, asm_name, ate_name, cemented, earthen, plastic, total_ponds, stocked, required, farm_stocking_density,
			farm_fcr, avg_culture_period, avg_fish_size, total_feed_potential, total_fish_quantity,total_feed_consumed, total_meat_production,mt_consumption,
			additional_info,emailid,water_source,feed_brand,feed_type;
	private Button clearButton,saveButton;
	private CircleImageView userimage;
	/**
	 * Field labels, filled in setMandatoryTextView with a black caption and, for starred fields, a
	 * red asterisk.
	 */
	private TextView farmernameTextView,contactPersonTextView,contactNoTextView,addressOneTextView,stateTextView,totCulAreaTextView,regionTextView,totAreaTextView,
			waterSourceTextView,operationTextView,cropPerYrTextView,farmClassTextView, noOfAteVisistsTextView,
			asmNameTextView,cementedTextView,earthenTextView,plasticTextView,totalTanksTextView,stockedTextView,reqTextView,stockingDensityTextView,fcrTextView,
			feedTypeTextView,feedBrandTextView,totFeedPotentialTextView,totMeatProductionTextView,monthlyFeedTextView,customerTypeTextView;

	/**
	 * The single progress dialog currently on screen, or null; showProgress creates it only when
	 * this is null and dismisses and clears it otherwise.
	 */
	ProgressDialog mDialogLoading;
	private long timeIntv;

	private String[] operationType = {"Fully Integrated","Nursury Hatchery","Grow out"};
	/**
	 * Crop-per-year choices; populateFields matches a loaded value against this text, so a stored
	 * 2.0 must round to "2" to be found.
	 */
	private String[] cropPerYearArray = {"1","2","3"};
	private String[] classificationFarmsArray = {"Standalone", "Corporate", "Cluster"};

	/**
	 * Last decoded farmer photo; it is kept between calls to loadDashboardPhoto, so an empty photo
	 * list leaves the earlier image in place.
	 */
	Bitmap farmerPhoto;
	Context mContext;
	/**
	 * Each name list and its Boolean list are parallel: index i of waterSourceCheckedList tells
	 * whether waterSourceList entry i starts ticked, and the same holds for the feed brand and
	 * feed type pairs.
	 */
	private List<String> waterSourceList = new ArrayList<>();
	private List<Boolean> waterSourceCheckedList = new ArrayList<>();
	private List<String> feedBrandList = new ArrayList<>();
	private List<Boolean> feedBrandCheckedList = new ArrayList<>();
	private List<String> feedTypeList = new ArrayList<>();
	private List<Boolean> feedTypeCheckedList = new ArrayList<>();
	/**
	 * Farm type names shown in the farm type spinner; loadFarmTypes replaces the whole list, and
	 * an empty list is given the "---No Options---" placeholder before the adapter is built.
	 */
	private List<String> farmType_Array = new ArrayList<>();
	private List<String> selectedWaterSourceList = new ArrayList<>();
	private List<String> selectedFeedBrandList = new ArrayList<>();
	private List<String> selectedFeedTypeList = new ArrayList<>();
	/**
	 * Last farm record received from the service; it starts as an empty DTO so that Clear, the
	 * multi-select loaders and the save can read it before the fetch completes, getting nulls
	 * instead of failing.
	 */
	private EditFarmDTO editFarmDTO = new EditFarmDTO();
	private List<FarmTypeDTO> farmTypeDTO = new ArrayList<>();
	private List<WaterSourceDTO> waterSourceDTOList = new ArrayList<>();
	private List<FeedBrandDTO> feedBrandDTOList = new ArrayList<>();
	private List<FeedTypeDTO> feedTypeDTOList = new ArrayList<>();
	private List<FarmerPhotoDTO> farmerPhotoDTOS = new ArrayList<>();

	public MyFarmDetailsFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of this fragment using
	 * the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment MyFarmDetailsFragment.
	 */
	public static MyFarmDetailsFragment newInstance(String param1, String param2) {
		MyFarmDetailsFragment fragment = new MyFarmDetailsFragment();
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
			// Bundle.getLong returns 0 when the key is absent, so arguments without "farmId" give
			// an id of 0 rather than null.
			farmId = getArguments().getLong("farmId");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View view= inflater.inflate(R.layout.fragment_second, container, false);
		// The layout must contain every id looked up below; a missing id leaves its field null and
		// the first call on it throws.
		farmer_Name = (EditText)view.findViewById(R.id.farmerEdit);
		contact_person = (EditText)view.findViewById(R.id.contactPersonEdit);
		contact_number = (EditText)view.findViewById(R.id.contactNumberEdit);
		address_one = (EditText)view.findViewById(R.id.addressOneEdit);
		address_two = (EditText)view.findViewById(R.id.addressTwoEdit);
		state_text = (EditText)view.findViewById(R.id.stateEdit);
		region_text = (EditText)view.findViewById(R.id.regionEdit);
		total_area = (EditText)view.findViewById(R.id.totalAreaEdit);
		total_culture = (EditText)view.findViewById(R.id.totCultureAreaEdit);
		operation_type = (EditText)view.findViewById(R.id.operationTypeEdit);
		distributor_servivcing = (EditText)view.findViewById(R.id.distServicingEdit);
		no_of_ateVisits = (EditText)view.findViewById(R.id.noOfVisitEdit);
		asm_name = (EditText)view.findViewById(R.id.asmNameEdit);
		ate_name = (EditText)view.findViewById(R.id.ateNameEdit);
		cemented = (EditText)view.findViewById(R.id.cementedEdit);
		earthen = (EditText)view.findViewById(R.id.earthenEdit);
		plastic = (EditText)view.findViewById(R.id.plasticEdit);
		total_ponds = (EditText)view.findViewById(R.id.totalTankEdit);
		stocked = (EditText)view.findViewById(R.id.stockedEdit);
		required = (EditText)view.findViewById(R.id.reqEdit);
		farm_stocking_density = (EditText)view.findViewById(R.id.stockingDensityEdit);
		farm_fcr = (EditText)view.findViewById(R.id.fcrEdit);
		avg_culture_period = (EditText)view.findViewById(R.id.avgCulturePdEdit);
		avg_fish_size = (EditText)view.findViewById(R.id.avgFishSizeEdit);
		total_feed_potential = (EditText)view.findViewById(R.id.totFeedPotentialEdit);
		total_fish_quantity = (EditText)view.findViewById(R.id.totFishQtyEdit);
		total_feed_consumed = (EditText)view.findViewById(R.id.totFeedConsumedEdit);
		total_meat_production = (EditText)view.findViewById(R.id.totMeatProdEdit);
		mt_consumption = (EditText)view.findViewById(R.id.monthlyFeedEdit);
		additional_info = (EditText)view.findViewById(R.id.addInfoEdit);
		water_source = (EditText)view.findViewById(R.id.waterSourceEdit);
		feed_brand = (EditText)view.findViewById(R.id.feedBrandEdit);
		feed_type = (EditText)view.findViewById(R.id.feedTypeEdit);
		emailid = (EditText)view.findViewById(R.id.emailEdit);

		farmernameTextView = (TextView) view.findViewById(R.id.farmerName);
		contactPersonTextView = (TextView) view.findViewById(R.id.contactPerson);
		contactNoTextView = (TextView) view.findViewById(R.id.contactNumber);
		addressOneTextView = (TextView) view.findViewById(R.id.address1);
		stateTextView = (TextView) view.findViewById(R.id.state);
		regionTextView = (TextView) view.findViewById(R.id.region);
		totAreaTextView = (TextView) view.findViewById(R.id.totalArea);
		totCulAreaTextView = (TextView) view.findViewById(R.id.totalCultureArea);
		waterSourceTextView = (TextView) view.findViewById(R.id.waterSource);
		operationTextView = (TextView) view.findViewById(R.id.opertionType);
		cropPerYrTextView = (TextView) view.findViewById(R.id.cropPerYear);
		farmClassTextView = (TextView) view.findViewById(R.id.classification_farms);
		noOfAteVisistsTextView = (TextView) view.findViewById(R.id.noOfAteVisit);
		asmNameTextView = (TextView) view.findViewById(R.id.asmName);
		cementedTextView = (TextView) view.findViewById(R.id.cemnted);
		earthenTextView = (TextView) view.findViewById(R.id.earthen);
		plasticTextView = (TextView) view.findViewById(R.id.plastic);
		totalTanksTextView = (TextView) view.findViewById(R.id.totalTanks);
		stockedTextView = (TextView) view.findViewById(R.id.stocked);
		reqTextView = (TextView) view.findViewById(R.id.requiredYr);
		stockingDensityTextView = (TextView) view.findViewById(R.id.stockingDensity);
		fcrTextView = (TextView) view.findViewById(R.id.fcr);
		feedBrandTextView = (TextView) view.findViewById(R.id.feedBrand);
		feedTypeTextView = (TextView) view.findViewById(R.id.feedType);
		totFeedPotentialTextView = (TextView) view.findViewById(R.id.totFeedPotential);
		totMeatProductionTextView = (TextView) view.findViewById(R.id.totMeatProd);
		monthlyFeedTextView = (TextView) view.findViewById(R.id.monthlyFeed);

		clearButton = (Button)view.findViewById(R.id.clearButtonImg);
		saveButton = (Button)view.findViewById(R.id.saveButtonImg);

		userimage = (CircleImageView) view.findViewById(R.id.user_editimage);
		crop_year = (Spinner)view.findViewById(R.id.cropEdit);
		farm_classification = (Spinner)view.findViewById(R.id.classificationEdit);
		farm_type = (Spinner)view.findViewById(R.id.farmTypeEdit);

		// The spinners stay disabled, so their values only change through populateFields and
		// loadFarmTypes setting a selection.
		crop_year.setEnabled(false);
		farm_classification.setEnabled(false);
		farm_type.setEnabled(false);

		// The two fixed spinners get their adapters now, before any data arrives, so
		// populateFields can always look up their positions; the farm type adapter only exists
		// after loadFarmTypes.
		addItemsInCropPerYrSpinner(view);
		addItemsInFarmClassificationSpinner(view);

		// Farm types are requested before the farm details, but both answers come back
		// asynchronously in either order, which is why both loadFarmTypes and populateFields try
		// to select the saved farm type.
		getMasterServiceData();
		getFarmDetailsServiceData();
		return view;
	}

	// add items into farm type spinner dynamically
	private void addItemsInFarmTypeSpinner() {

		// With no farm types, either because the service gave none or because the list was null,
		// the spinner gets one placeholder entry so it is not empty.
		if (farmType_Array.toArray().length == 0) {
			farmType_Array.add(0, "---No Options---");
		}
		// A result that arrives after the fragment has been detached has no context, so no adapter
		// is built and the spinner keeps its earlier contents.
		if (getContext() != null) {
			ArrayAdapter dataAdapter = HintAdapter.createAdapter(getContext(), farmType_Array);
			dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			farm_type.setAdapter(dataAdapter);
			farm_type.setOnItemSelectedListener(this);
		}
	}


	//add items into classification of farms spinner dynamically
	private void addItemsInFarmClassificationSpinner(View view) {

		// The classification array has three fixed entries, so the placeholder branch below is not
		// taken for this spinner.
		List<String> list = new ArrayList<String>(Arrays.asList(classificationFarmsArray));

		if (list.toArray().length == 0) {
			list.add(0, "---No Options---");
		}
		if (getContext() != null) {
			ArrayAdapter dataAdapter = HintAdapter.createAdapter(getContext(), list);
			dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			farm_classification.setAdapter(dataAdapter);
			farm_classification.setOnItemSelectedListener(this);
		}
	}


	//add items into crop per year spinner dynamically
	private void addItemsInCropPerYrSpinner(View view) {

		// Copied into a new ArrayList so that adding the placeholder cannot fail on the fixed-size
		// list returned by Arrays.asList.
		List<String> list = new ArrayList<String>(Arrays.asList(cropPerYearArray));

		if (list.toArray().length == 0) {
			list.add(0, "---No Options---");
		}
		if (getContext() != null) {
			ArrayAdapter dataAdapter = HintAdapter.createAdapter(getContext(), list);
			dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			crop_year.setAdapter(dataAdapter);
			crop_year.setOnItemSelectedListener(this);
		}
	}


	/**
	 * A selection has no side effect here; the save reads each spinner's getSelectedItem directly
	 * when it builds the DTO.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
		parent.getItemAtPosition(i).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}


	/**
	 * Presenter progress hook with no behaviour; the fragment drives its dialog through the
	 * two-argument overload with a message.
	 */
	@Override
	public void showProgress(boolean show) {

	}

	/**
	 * Any presenter error closes the open progress dialog and shows the message in a one-button
	 * alert; showSuccessAlertDialog is the shared alert used for success, warning and error titles
	 * alike.
	 */
	@Override
	public void showError(String message) {
		showProgress(false,"Saving Farm Details");
		showSuccessAlertDialog(" Error!",message);
	}

	/**
	 * The host activity must implement OnFragmentInteractionListener; any other host makes
	 * attaching throw a RuntimeException.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof OnFragmentInteractionListener) {
			mListener = (OnFragmentInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString()
					+ " must implement OnFragmentInteractionListener");
		}
	}

	/**
	 * Button and text listeners are attached on every resume rather than once in onCreateView;
	 * setOnClickListener keeps just the latest click listener on each button.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// set the toolbar title for this fragment
		mListener.setTitle("Edit Farm Details");

		setMandatoryTextView();


		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clear reloads the boxes from the last fetched record instead of emptying them.
				clearFarmDetails();
			}
		});

		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveFarmDetails();
			}
		});

		addListenerToEditBox();
	}


	/**
	 * Opens the "Fetching Farm Details" dialog, which loadFarmDetails closes, then requests the
	 * farm record and the farmer photo in parallel for the same farmId.
	 */
	private void getFarmDetailsServiceData() {

		if (getContext() != null) {
			showProgress(true,"Fetching Farm Details");
			EditFarmDetailsPresenter pres = new EditFarmDetailsPresenterImpl(ThreadExecutor.getInstance(),
					MainThreadImpl.getInstance(), this, getContext());

			pres.getFarmDetails(farmId);

			if (getContext() != null) {
				DashboardPhotoPresenter dashboardPhotoPresenter = new DashboardPhotoPresenterImpl(ThreadExecutor.getInstance(),
						MainThreadImpl.getInstance(), this, getContext());
				dashboardPhotoPresenter.getDashboardPhoto(farmId);
			}

		}

	}

	/**
	 * Only the farm type list is fetched up front; the other three lists wait for the farm record,
	 * because their tick marks come from it.
	 */
	private void getMasterServiceData() {

		if (getContext() != null) {
			FarmTypePresenter presenter = new FarmTypePresenterImpl(ThreadExecutor.getInstance(),
					MainThreadImpl.getInstance(), this, getContext());

			presenter.getFarmTypes();
		}
	}

	/**
	 * Called from loadFarmDetails once editFarmDTO holds the loaded record, so each list's
	 * callback can mark the saved choices as ticked.
	 */
	public void getMultiSelectMasterData() {

		if (getContext() != null) {
			WaterSourcePresenter presenter = new WaterSourcePresenterImpl(ThreadExecutor.getInstance(),
					MainThreadImpl.getInstance(), this, getContext());

			presenter.getWaterSource();
		}
		if (getContext() != null) {
			FeedBrandPresenter presenter = new FeedBrandPresenterImpl(ThreadExecutor.getInstance(),
					MainThreadImpl.getInstance(), this, getContext());

			presenter.getFeedBrand();
		}
		if (getContext() != null) {
			FeedTypePresenter presenter = new FeedTypePresenterImpl(ThreadExecutor.getInstance(),
					MainThreadImpl.getInstance(), this, getContext());

			presenter.getFeedType();
		}
	}

	/**
	 * Shows a non-cancellable indeterminate dialog when asked to and none is open; every other
	 * call closes the open dialog, including a call with show true while one is already up, which
	 * falls to the else branch.
	 */
	public void showProgress(boolean show, String message) {
		if (show && mDialogLoading == null) {

			if (getContext() != null) {
				// ProgressDialog.show already displays the dialog; the show call below runs on a
				// dialog that is already visible.
				mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
				mDialogLoading.setCancelable(false);
				mDialogLoading.show();

			}
		} else {
			if (mDialogLoading != null) {
				mDialogLoading.dismiss();
				mDialogLoading = null;
			}
		}
	}



	/**
	 * Save button entry point; nothing is read or sent until the user confirms.
	 */
	private void saveFarmDetails(){

		showSaveConfirmationBox();


	}



	/**
	 * The YES branch runs the save; NO just cancels the dialog, leaving every box unchanged.
	 */
	private void showSaveConfirmationBox(){

		if (getContext()!=null) {

			AlertDialog.Builder build = new AlertDialog.Builder(getContext());
			build.setTitle("Confirm Save...");
			build.setMessage("Are you sure you want to update Farm data?");
			build.setIcon(R.drawable.blue_olam_icon);
			build.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Double.parseDouble in saveFarmDataToDB throws on text such as "12a"; the
					// exception escapes before the presenter is called, so nothing is sent and no
					// progress dialog is open when the warning appears.
					try {
						saveFarmDataToDB();
					} catch (NumberFormatException e) {
						showSuccessAlertDialog(" Warning!","Please enter valid numbers!");
					}
				}
			});

			build.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			build.show();

		}
	}

	/**
	 * Builds a new EditFarmDTO from the boxes instead of changing editFarmDTO, so any field left
	 * blank stays unset in the request, while identity fields come from the loaded record.
	 */
	private void saveFarmDataToDB(){
		// Counts only the missing region, state and contact number; every other starred field is
		// sent when filled and left unset when blank without stopping the save.
		Integer emptyCount = 0;
		List<String> waterSourceSelected=new ArrayList<>();
		List<String> feedBrandSelected=new ArrayList<>();
		List<String> feedTypeSelected=new ArrayList<>();


		// The picker's DONE handler joins choices with two spaces after each, and a loaded value
		// joins them with commas, so splitting on either recovers them. String.split drops the
		// trailing empty piece, so "A  B  " gives [A, B]. Text with neither separator comes back as
		// a one-element array.
		String[] temp1 = water_source.getText().toString().split("  |,");
		System.out.println("temp array--> "+temp1.length);
		for(String data:temp1){
			waterSourceSelected.add(data);
		}

		String[] temp2 = feed_brand.getText().toString().split("  |,");
		System.out.println("temp array--> "+temp2.length);
		for(String data:temp2){
			feedBrandSelected.add(data);
		}

		String[] temp3 = feed_type.getText().toString().split("  |,");
		System.out.println("temp array--> "+temp3.length);
		for(String data:temp3){
			feedTypeSelected.add(data);
		}

		EditFarmDTO farmDTO = new EditFarmDTO();

		// These four text fields, including additional info, are copied with no blank check, so an
		// empty box sends an empty string rather than leaving the field unset.
		if(nullCheck(additional_info.getText())){
			farmDTO.setAdditonalInformation(additional_info.getText().toString());
		}
		if(nullCheck(address_one.getText())){
			farmDTO.setAddressLine1(address_one.getText().toString());
		}
		if(nullCheck(address_two.getText())){
			farmDTO.setAddressLine2(address_two.getText().toString());
		}
		if(nullCheck(emailid.getText())){
			farmDTO.setFarmerEmailId(emailid.getText().toString());
		}
		// Numeric and name fields are set only when their text is not blank after trimming; for
		// example "12.5" becomes 12.5, a blank box leaves the field unset, and "abc" throws
		// NumberFormatException back to the confirmation handler.
		if(nullCheck(asm_name.getText()) && asm_name.getText().toString().trim().length() > 0){
			farmDTO.setAsmName(asm_name.getText().toString());
		}
		if(nullCheck(avg_culture_period.getText()) && avg_culture_period.getText().toString().trim().length() > 0){
			farmDTO.setAverageCulturePeriodPerCrop(Double.parseDouble(avg_culture_period.getText().toString()));
		}
		if(nullCheck(avg_fish_size.getText()) && avg_fish_size.getText().toString().trim().length() > 0){
			farmDTO.setAverageSizeOfFishAtHarvest(Double.parseDouble(avg_fish_size.getText().toString()));
		}
		if(nullCheck(cemented.getText()) && cemented.getText().toString().trim().length() > 0){
			farmDTO.setCemented(Double.parseDouble(cemented.getText().toString()));
		}
		// getSelectedItem gives null when the spinner has no selection, in which case the field is
		// left unset.
		if(nullCheck(farm_classification.getSelectedItem())){
			farmDTO.setClassificationOfFarms(farm_classification.getSelectedItem().toString());
		}
		if(nullCheck(contact_person.getText()) && contact_person.getText().toString().trim().length() > 0){
			farmDTO.setContactPerson(contact_person.getText().toString());
		}
		// The crop spinner holds "1", "2" or "3", so the parse always succeeds here; "2" is stored
		// as 2.0.
		if(nullCheck(crop_year.getSelectedItem())){
			farmDTO.setCropPerYear(Double.parseDouble(crop_year.getSelectedItem().toString()));
		}
		if(nullCheck(distributor_servivcing.getText())){
			farmDTO.setDistrubutor(distributor_servivcing.getText().toString());
		}
		if(nullCheck(earthen.getText()) && earthen.getText().toString().trim().length() > 0){
			farmDTO.setEarthen(Double.parseDouble(earthen.getText().toString()));
		}
		if(nullCheck(farm_fcr.getText()) && farm_fcr.getText().toString().trim().length() > 0){
			farmDTO.setFarmFcr(Double.parseDouble(farm_fcr.getText().toString()));
		}
		if(nullCheck(farm_stocking_density.getText()) && farm_stocking_density.getText().toString().trim().length() > 0){
			farmDTO.setFarmStockingDensity(Double.parseDouble(farm_stocking_density.getText().toString()));
		}
		if(nullCheck(farm_type.getSelectedItem())){
			farmDTO.setFarmType(farm_type.getSelectedItem().toString());
		}
		if(nullCheck(mt_consumption.getText()) && mt_consumption.getText().toString().trim().length() > 0){
			farmDTO.setMonthlyFeedConsumption(Double.parseDouble(mt_consumption.getText().toString()));
		}
		if(nullCheck(no_of_ateVisits.getText()) && no_of_ateVisits.getText().toString().trim().length() > 0){
			farmDTO.setNumberOfVisitATEinThisFarmInMonth(Double.parseDouble(no_of_ateVisits.getText().toString()));
		}
		if(nullCheck(plastic.getText()) && plastic.getText().toString().trim().length() > 0){
			farmDTO.setPlastic(Double.parseDouble(plastic.getText().toString()));
		}
		// Region, state and contact number share this shape: blank text puts an error message on
		// the box and adds one to emptyCount, so three blank boxes give a count of 3.
		if(nullCheck(region_text.getText())){
			if(region_text.getText().toString().trim().length() > 0) {
				farmDTO.setRegion(region_text.getText().toString());
			}else{
				region_text.setError("This is a Mandatory Field!");
				emptyCount++;
			}
		}else{
			emptyCount++;
		}
		if(nullCheck(state_text.getText())){
			if(state_text.getText().toString().trim().length() > 0) {
				farmDTO.setState(state_text.getText().toString());
			}else{
				state_text.setError("This is a Mandatory Field!");
				emptyCount++;
			}
		}else{
			emptyCount++;
		}
		if(nullCheck(contact_number.getText())){
			if(contact_number.getText().toString().trim().length() > 0) {
				farmDTO.setTelephone(contact_number.getText().toString());
			}else{
				contact_number.setError("This is a Mandatory Field!");
				emptyCount++;
			}
		}else{
			emptyCount++;
		}
		if(nullCheck(total_area.getText()) && total_area.getText().toString().trim().length() > 0){
			farmDTO.setTotalAreal(Double.parseDouble(total_area.getText().toString()));
		}

		if(nullCheck(total_culture.getText()) && total_culture.getText().toString().trim().length() > 0){
			farmDTO.setTotalCultureAreal(Double.parseDouble(total_culture.getText().toString()));
		}
		if(nullCheck(total_feed_consumed.getText()) && total_feed_consumed.getText().toString().trim().length() > 0){
			farmDTO.setTotalFeedConsumedPreviousyear(Double.parseDouble(total_feed_consumed.getText().toString()));
		}
		if(nullCheck(total_feed_potential.getText()) && total_feed_potential.getText().toString().trim().length() > 0){
			farmDTO.setTotalFeedPotentialYear(Double.parseDouble(total_feed_potential.getText().toString()));
		}
		if(nullCheck(total_meat_production.getText()) && total_meat_production.getText().toString().trim().length() > 0){
			farmDTO.setTotalFishMeetProductionCapacity(Double.parseDouble(total_meat_production.getText().toString()));
		}
		if(nullCheck(total_fish_quantity.getText()) && total_fish_quantity.getText().toString().trim().length() > 0){
			farmDTO.setTotalFishQuilityProducedPreviousYear(Double.parseDouble(total_fish_quantity.getText().toString()));
		}
		if(nullCheck(total_ponds.getText()) && total_ponds.getText().toString().trim().length() > 0){
			farmDTO.setTotalNumberPonds(Double.parseDouble(total_ponds.getText().toString()));
		}
		if(nullCheck(required.getText()) && required.getText().toString().trim().length() > 0){
			farmDTO.setTotlalNumOfFingerlingsRequiredPerYear(Double.parseDouble(required.getText().toString()));
		}

		if(nullCheck(stocked.getText()) && stocked.getText().toString().trim().length() > 0){
			farmDTO.setTotlalNumOfFingerlingsStockedPerCrop(Double.parseDouble(stocked.getText().toString()));
		}

		// The type of operation box is parsed as a number, so text such as "Grow out" throws
		// NumberFormatException and stops the save.
		if(nullCheck(operation_type.getText()) && operation_type.getText().toString().trim().length() > 0){
			farmDTO.setTypeOfOperation(Double.parseDouble(operation_type.getText().toString()));
		}


		// Login id and farmer name come from the loaded record, not from the boxes, so edits typed
		// into the farmer name box are not sent.
		farmDTO.setFarmId(farmId);
		farmDTO.setFarmerLoginId(editFarmDTO.getFarmerLoginId());
		farmDTO.setFarmerName(editFarmDTO.getFarmerName());
		// The split lists are attached only when their box has non-blank text; a blank box would
		// split into a single empty string, which is not sent.
		if(nullCheck(water_source.getText()) && water_source.getText().toString().trim().length() > 0){
			farmDTO.setSourceOfWater(waterSourceSelected);
		}
		if(nullCheck(feed_brand.getText()) && feed_brand.getText().toString().trim().length() > 0){
			farmDTO.setFeedBrand(feedBrandSelected);
		}
		if(nullCheck(feed_type.getText()) && feed_type.getText().toString().trim().length() > 0){
			farmDTO.setTypeOfFeedUsed(feedTypeSelected);
		}
		farmDTO.setStatus(editFarmDTO.getStatus());
		System.out.println("save dto "+farmDTO);
		// With no farm id nothing is sent and no message is shown.
		if(farmId != null){
			System.out.println("the empty count --> "+emptyCount);
			// Any missing mandatory field blocks the whole request, and the user sees one warning
			// covering all of them.
			if(emptyCount == 0) {
				if (getContext() != null) {
					// This dialog stays up until getSaveResponseFarmDetails or showError closes
					// it.
					showProgress(true, "Saving Updated Farm details...");
					SaveFarmDetailsPresenter presenter = new SaveFarmDetailsPresenterImpl(ThreadExecutor.getInstance(),
							MainThreadImpl.getInstance(), this, getContext());

					presenter.saveFarmDetails(farmId, farmDTO);

				}
			}else{
				showSuccessAlertDialog(" Warning!","Please fill all the Mandatory Fields!");
			}
		}	}


	/**
	 * Boxes whose loaded value is null keep whatever the user typed, because populateFields skips
	 * null values; only fields the record actually holds are reset.
	 */
	private void clearFarmDetails(){

		populateFields(editFarmDTO);
	}


	private void setMandatoryTextView(){

		farmernameTextView.setText(Html.fromHtml("<font color='#000000'>FARMER/ OWNER NAME </font><font color='#FF0000'>*</font>"));
		contactPersonTextView.setText(Html.fromHtml("<font color='#000000'>CONTACT PERSON </font><font color='#FF0000'>*</font>"));
		contactNoTextView.setText(Html.fromHtml("<font color='#000000'>CONTACT NUMBER </font><font color='#FF0000'>*</font>"));
		addressOneTextView.setText(Html.fromHtml("<font color='#000000'>ADDRESS LINE 1 </font>"));
		stateTextView.setText(Html.fromHtml("<font color='#000000'>STATE </font><font color='#FF0000'>*</font>"));
		regionTextView.setText(Html.fromHtml("<font color='#000000'>REGION </font><font color='#FF0000'>*</font>"));
		totCulAreaTextView.setText(Html.fromHtml("<font color='#000000'>TOTAL CULTURE AREA </font><font color='#FF0000'>*</font>"));
		waterSourceTextView.setText(Html.fromHtml("<font color='#000000'>SOURCE OF WATER </font><font color='#FF0000'>*</font>"));
		operationTextView.setText(Html.fromHtml("<font color='#000000'>TYPE OF OPERATION </font><font color='#FF0000'>*</font>"));
		cropPerYrTextView.setText(Html.fromHtml("<font color='#000000'>CROP PER YEAR </font><font color='#FF0000'>*</font>"));
		farmClassTextView.setText(Html.fromHtml("<font color='#000000'>CLASSIFICATION OF FARMS </font><font color='#FF0000'>*</font>"));
		noOfAteVisistsTextView.setText(Html.fromHtml("<font color='#000000'>NO. OF ATE's VISIT/ MONTH </font><font color='#FF0000'>*</font>"));
		asmNameTextView.setText(Html.fromHtml("<font color='#000000'>ASM's NAME </font><font color='#FF0000'>*</font>"));
		cementedTextView.setText(Html.fromHtml("<font color='#000000'>CEMENTED </font><font color='#FF0000'>*</font>"));
		earthenTextView.setText(Html.fromHtml("<font color='#000000'>EARTHEN </font><font color='#FF0000'>*</font>"));
		plasticTextView.setText(Html.fromHtml("<font color='#000000'>PLASTIC/FRP </font><font color='#FF0000'>*</font>"));
		totalTanksTextView.setText(Html.fromHtml("<font color='#000000'>TOTAL TANKS/ PONDS </font><font color='#FF0000'>*</font>"));
		stockedTextView.setText(Html.fromHtml("<font color='#000000'>STOCKED/ CROP </font><font color='#FF0000'>*</font>"));
		reqTextView.setText(Html.fromHtml("<font color='#000000'>REQUIRED/ YR </font><font color='#FF0000'>*</font>"));
		stockingDensityTextView.setText(Html.fromHtml("<font color='#000000'>FARM STOCKING DENSITY </font><font color='#FF0000'>*</font>"));
		fcrTextView.setText(Html.fromHtml("<font color='#000000'>FARM FCR </font><font color='#FF0000'>*</font>"));
		feedBrandTextView.setText(Html.fromHtml("<font color='#000000'>FEED BRAND </font><font color='#FF0000'>*</font>"));
		feedTypeTextView.setText(Html.fromHtml("<font color='#000000'>TYPE OF FEED USED </font><font color='#FF0000'>*</font>"));
		totFeedPotentialTextView.setText(Html.fromHtml("<font color='#000000'>TOTAL FEED POTENTIAL/YR (MT) </font><font color='#FF0000'>*</font>"));
		totMeatProductionTextView.setText(Html.fromHtml("<font color='#000000'>TOTAL FISH MEAT PRODUCTION/YR (MT) </font><font color='#FF0000'>*</font>"));
		monthlyFeedTextView.setText(Html.fromHtml("<font color='#000000'>MONTHLY FEED CONSUMPTION (MT)</font><font color='#FF0000'>*</font>"));
	}

	/**
	 * Numbers are shown through Double.toString, so a stored 5 appears as "5.0"; every null value
	 * is skipped and leaves its box as it was.
	 */
	private void populateFields(EditFarmDTO editFarmDTO) {


		// The farmer name is skipped when null, like the other fields. This also applies when
		// Clear is pressed before the details have loaded.
		if (nullCheck(editFarmDTO.getFarmerName())) {
			farmer_Name.setText(editFarmDTO.getFarmerName().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getContactPerson())) {
			contact_person.setText(editFarmDTO.getContactPerson().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getTelephone())){
			contact_number.setText(editFarmDTO.getTelephone(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getAddressLine1())) {
			address_one.setText(editFarmDTO.getAddressLine1(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getAddressLine2())) {
			address_two.setText(editFarmDTO.getAddressLine2(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getFarmerEmailId())){
			emailid.setText(editFarmDTO.getFarmerEmailId(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getState())){
			state_text.setText(editFarmDTO.getState(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getRegion())) {
			region_text.setText(editFarmDTO.getRegion(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getTotalAreal())) {
			total_area.setText(editFarmDTO.getTotalAreal().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getTotalCultureAreal())) {
			total_culture.setText(editFarmDTO.getTotalCultureAreal().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getTypeOfOperation())) {
			operation_type.setText(editFarmDTO.getTypeOfOperation().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getDistrubutor())) {
			distributor_servivcing.setText(editFarmDTO.getDistrubutor(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getNumberOfVisitATEinThisFarmInMonth())) {
			no_of_ateVisits.setText(editFarmDTO.getNumberOfVisitATEinThisFarmInMonth().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getAsmName())) {
			asm_name.setText(editFarmDTO.getAsmName(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getAteName())) {
			ate_name.setText(editFarmDTO.getAteName(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getCemented())) {
			cemented.setText(editFarmDTO.getCemented().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getEarthen())) {
			earthen.setText(editFarmDTO.getEarthen().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getPlastic())) {
			plastic.setText(editFarmDTO.getPlastic().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getTotlalNumOfFingerlingsStockedPerCrop())) {
			stocked.setText(editFarmDTO.getTotlalNumOfFingerlingsStockedPerCrop().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getTotlalNumOfFingerlingsRequiredPerYear())) {
			required.setText(editFarmDTO.getTotlalNumOfFingerlingsRequiredPerYear().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getFarmStockingDensity())) {
			farm_stocking_density.setText(editFarmDTO.getFarmStockingDensity().toString(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getFarmFcr())) {
			farm_fcr.setText(editFarmDTO.getFarmFcr().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getAverageCulturePeriodPerCrop())) {
			avg_culture_period.setText(editFarmDTO.getAverageCulturePeriodPerCrop().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getAverageSizeOfFishAtHarvest())) {
			avg_fish_size.setText(editFarmDTO.getAverageSizeOfFishAtHarvest().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getTotalFeedPotentialYear())) {
			total_feed_potential.setText(editFarmDTO.getTotalFeedPotentialYear().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getTotalFishQuilityProducedPreviousYear())) {
			total_fish_quantity.setText(editFarmDTO.getTotalFishQuilityProducedPreviousYear().toString(), TextView.BufferType.EDITABLE);
		}


		if (nullCheck(editFarmDTO.getTotalFeedConsumedPreviousyear())) {
			total_feed_consumed.setText(editFarmDTO.getTotalFeedConsumedPreviousyear().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getTotalFishMeetProductionCapacity())) {
			total_meat_production.setText(editFarmDTO.getTotalFishMeetProductionCapacity().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getMonthlyFeedConsumption())) {
			mt_consumption.setText(editFarmDTO.getMonthlyFeedConsumption().toString(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getAdditonalInformation())) {
			additional_info.setText(editFarmDTO.getAdditonalInformation(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getSourceOfwaterForGet())) {
			water_source.setText(editFarmDTO.getSourceOfwaterForGet(), TextView.BufferType.EDITABLE);
		}
		if (nullCheck(editFarmDTO.getFeedBrandForGet())) {
			feed_brand.setText(editFarmDTO.getFeedBrandForGet(), TextView.BufferType.EDITABLE);
		}

		if (nullCheck(editFarmDTO.getTypeOfFeedUsedForGet())) {
			feed_type.setText(editFarmDTO.getTypeOfFeedUsedForGet(), TextView.BufferType.EDITABLE);
		}


		// A crop value of 2.0 rounds to 2, whose text "2" is looked up in the adapter; a value
		// that rounds to text the adapter lacks, such as 4.0, has no matching position.
		ArrayAdapter cropYearAdapter = (ArrayAdapter)crop_year.getAdapter();
		ArrayList<String> year_list = new ArrayList<>(Arrays.asList(cropPerYearArray));
		if(cropYearAdapter !=null && crop_year != null && editFarmDTO.getCropPerYear() != null){
			Long temp = Math.round(editFarmDTO.getCropPerYear());
			crop_year.setSelection(cropYearAdapter.getPosition(temp.toString()));
		}

		ArrayAdapter classAdpter = (ArrayAdapter)farm_classification.getAdapter();
		if(classAdpter !=null && farm_classification != null && editFarmDTO.getClassificationOfFarms() != null) {
			// getPosition compares the stored text with the adapter entries, so the saved
			// classification must match "Standalone", "Corporate" or "Cluster" exactly.
			farm_classification.setSelection(classAdpter.getPosition(editFarmDTO.getClassificationOfFarms()));
			System.out.println("standalone posn is : "+classAdpter.getPosition(editFarmDTO.getClassificationOfFarms()));
		}

		// The farm type adapter exists only after loadFarmTypes has run. If the farm details are
		// applied before that, loadFarmTypes makes the selection from the DTO instead.
		ArrayAdapter farmTypeAdpter = (ArrayAdapter)farm_type.getAdapter();
		if(farmTypeAdpter !=null && farm_type != null && editFarmDTO.getFarmType() != null){
			farm_type.setSelection(farmTypeAdpter.getPosition(editFarmDTO.getFarmType()));
		}

		// The total ponds box is never filled from the record; it is recomputed from the cemented,
		// earthen and plastic boxes, so 2, 3 and 1 give "6.0".
		calculateTotalPonds();
		// Backgrounds reflect the values in the record just applied, not text the user has typed
		// since.
		setBackgroundForEditBoxInitially(editFarmDTO);

	}


	/**
	 * The second GenericTextWatcher argument is true for the same boxes that
	 * setBackgroundForEditBoxInitially gives the editinputbox_enabled background when empty, and
	 * false for those given editinput_nonmandatory.
	 */
	private void addListenerToEditBox(){

		farmer_Name.addTextChangedListener(new GenericTextWatcher(farmer_Name,true));
		contact_person.addTextChangedListener(new GenericTextWatcher(contact_person,true));
		contact_number.addTextChangedListener(new GenericTextWatcher(contact_number,true));
		address_one.addTextChangedListener(new GenericTextWatcher(address_one,false));
		address_two.addTextChangedListener(new GenericTextWatcher(address_two,false));
		emailid.addTextChangedListener(new GenericTextWatcher(emailid,false));
		state_text.addTextChangedListener(new GenericTextWatcher(state_text,true));
		region_text.addTextChangedListener(new GenericTextWatcher(region_text,true));
		total_area.addTextChangedListener(new GenericTextWatcher(total_area,false));
		total_culture.addTextChangedListener(new GenericTextWatcher(total_culture,true));
		operation_type.addTextChangedListener(new GenericTextWatcher(operation_type,true));
		distributor_servivcing.addTextChangedListener(new GenericTextWatcher(distributor_servivcing,false));
		no_of_ateVisits.addTextChangedListener(new GenericTextWatcher(no_of_ateVisits,true));
		asm_name.addTextChangedListener(new GenericTextWatcher(asm_name,true));
		cemented.addTextChangedListener(new GenericTextWatcher(cemented,true));
		earthen.addTextChangedListener(new GenericTextWatcher(earthen,true));
		plastic.addTextChangedListener(new GenericTextWatcher(plastic,true));
		stocked.addTextChangedListener(new GenericTextWatcher(stocked,true));
		required.addTextChangedListener(new GenericTextWatcher(required,true));
		farm_stocking_density.addTextChangedListener(new GenericTextWatcher(farm_stocking_density,true));
		farm_fcr.addTextChangedListener(new GenericTextWatcher(farm_fcr,true));
		avg_culture_period.addTextChangedListener(new GenericTextWatcher(avg_culture_period,false));
		avg_fish_size.addTextChangedListener(new GenericTextWatcher(avg_fish_size,false));
		total_feed_potential.addTextChangedListener(new GenericTextWatcher(total_feed_potential,true));
		total_fish_quantity.addTextChangedListener(new GenericTextWatcher(total_fish_quantity,false));
		total_feed_consumed.addTextChangedListener(new GenericTextWatcher(total_feed_consumed,false));
		total_meat_production.addTextChangedListener(new GenericTextWatcher(total_meat_production,true));
		mt_consumption.addTextChangedListener(new GenericTextWatcher(mt_consumption,true));

		// The multi-select boxes get a watcher that only clears an error once they have text, not
		// a GenericTextWatcher.
		addTextChangeListenerForMultiSelect(water_source);
		addTextChangeListenerForMultiSelect(feed_brand);
		addTextChangeListenerForMultiSelect(feed_type);

		// The pond boxes carry a second watcher on top of their GenericTextWatcher, so every edit
		// also updates the total.
		addTextChangeListenerForTotalPonds(cemented);
		addTextChangeListenerForTotalPonds(earthen);
		addTextChangeListenerForTotalPonds(plastic);

	}

	private void addTextChangeListenerForTotalPonds(final EditText pondfieldText){
		pondfieldText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// A non-empty box gets the filled background and triggers a recount; emptying a
				// box only changes its background and leaves the last total in place.
				if (s != null && s.length() != 0) {
					pondfieldText.setBackgroundResource(R.drawable.editinputbox);
					calculateTotalPonds();
				} else {
					pondfieldText.setBackgroundResource(R.drawable.editinputbox_enabled);
				}
			}

		});
	}

	/**
	 * Runs only when all three pond boxes hold text, so with earthen blank the total is not
	 * touched; with 2, 3.5 and 1 it writes "6.5".
	 */
	private void calculateTotalPonds(){
		if(cemented.getText() != null && earthen.getText() != null && plastic.getText() != null
				&& cemented.getText().toString().trim().length()>0 && earthen.getText().toString().trim().length()>0 && plastic.getText().toString().trim().length()>0){
			try {
				Double celmentedValue = Double.parseDouble(cemented.getText().toString());
				Double earthenValue = Double.parseDouble(earthen.getText().toString());
				Double plasticValue = Double.parseDouble(plastic.getText().toString());
				Double totalValue = celmentedValue + earthenValue + plasticValue;
				total_ponds.setText(totalValue.toString(), TextView.BufferType.EDITABLE);
			} catch (NumberFormatException e) {
				// text that is not yet a number keeps the previous total
			}
		}
	}

	private void addTextChangeListenerForMultiSelect(final EditText fieldText){
		fieldText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (s != null && s.length() != 0) {
					// Clears any error message on the box as soon as it has text.
					fieldText.setError(null);
				}
			}

		});

	}

	/**
	 * Text fields count as filled only when non-blank after trimming, while numeric fields count
	 * as filled whenever the value is non-null, so a stored 0.0 still gets the filled background.
	 */
	private void setBackgroundForEditBoxInitially(EditFarmDTO editText){

		// Mandatory boxes fall back to editinputbox_enabled when empty, while optional ones such
		// as the address lines use editinput_nonmandatory.
		if(editText.getFarmerName() != null && editText.getFarmerName().trim().length()>0 ) {
			farmer_Name.setBackgroundResource(R.drawable.editinputbox);
		}else{
			farmer_Name.setBackgroundResource(R.drawable.editinputbox_enabled);
		}

		if(editText.getContactPerson() != null && editText.getContactPerson().trim().length()>0 ) {
			contact_person.setBackgroundResource(R.drawable.editinputbox);
		}else{
			contact_person.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getTelephone() != null && editText.getTelephone().trim().length()>0 ) {
			contact_number.setBackgroundResource(R.drawable.editinputbox);
		}else{
			contact_number.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getAddressLine1() != null && editText.getAddressLine1().trim().length()>0 ) {
			address_one.setBackgroundResource(R.drawable.editinputbox);
		}else{
			address_one.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getAddressLine2() != null && editText.getAddressLine2().trim().length()>0 ) {
			address_two.setBackgroundResource(R.drawable.editinputbox);
		}else{
			address_two.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}

		if(editText.getState() != null && editText.getState().trim().length()>0 ) {
			state_text.setBackgroundResource(R.drawable.editinputbox);
		}else{
			state_text.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getRegion() != null && editText.getRegion().trim().length()>0 ) {
			region_text.setBackgroundResource(R.drawable.editinputbox);
		}else{
			region_text.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getTotalAreal() != null) {
			total_area.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_area.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getTotalCultureAreal() != null ) {
			total_culture.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_culture.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getTypeOfOperation() != null ) {
			operation_type.setBackgroundResource(R.drawable.editinputbox);
		}else{
			operation_type.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getDistrubutor() != null && editText.getDistrubutor().trim().length() > 0 ) {
			distributor_servivcing.setBackgroundResource(R.drawable.editinputbox);
		}else{
			distributor_servivcing.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}

		if(editText.getNumberOfVisitATEinThisFarmInMonth() != null ) {
			no_of_ateVisits.setBackgroundResource(R.drawable.editinputbox);
		}else{
			no_of_ateVisits.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getAsmName() != null && (editText.getAsmName().trim().length()>0)) {
			asm_name.setBackgroundResource(R.drawable.editinputbox);
		}else{
			asm_name.setBackgroundResource(R.drawable.editinputbox_enabled);
		}

		if(editText.getCemented() != null) {
			cemented.setBackgroundResource(R.drawable.editinputbox);
		}else{
			cemented.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getEarthen() != null) {
			earthen.setBackgroundResource(R.drawable.editinputbox);
		}else{
			earthen.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getPlastic() != null) {
			plastic.setBackgroundResource(R.drawable.editinputbox);
		}else{
			plastic.setBackgroundResource(R.drawable.editinputbox_enabled);
		}

		if(editText.getTotlalNumOfFingerlingsStockedPerCrop() != null) {
			stocked.setBackgroundResource(R.drawable.editinputbox);
		}else{
			stocked.setBackgroundResource(R.drawable.editinputbox_enabled);
		}if(editText.getTotlalNumOfFingerlingsRequiredPerYear() != null) {
			required.setBackgroundResource(R.drawable.editinputbox);
		}else{
			required.setBackgroundResource(R.drawable.editinputbox_enabled);
		}

		if(editText.getFarmStockingDensity() != null) {
			farm_stocking_density.setBackgroundResource(R.drawable.editinputbox);
		}else{
			farm_stocking_density.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getFarmFcr() != null) {
			farm_fcr.setBackgroundResource(R.drawable.editinputbox);
		}else{
			farm_fcr.setBackgroundResource(R.drawable.editinputbox_enabled);
		}

		if(editText.getTotalFeedPotentialYear() != null) {
			total_feed_potential.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_feed_potential.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getTotalFishMeetProductionCapacity() != null) {
			total_meat_production.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_meat_production.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
		if(editText.getAverageCulturePeriodPerCrop() != null) {
			avg_culture_period.setBackgroundResource(R.drawable.editinputbox);
		}else{
			avg_culture_period.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getAverageSizeOfFishAtHarvest() != null) {
			avg_fish_size.setBackgroundResource(R.drawable.editinputbox);
		}else{
			avg_fish_size.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getTotalFishQuilityProducedPreviousYear() != null) {
			total_fish_quantity.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_fish_quantity.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getTotalFeedConsumedPreviousyear() != null ) {
			total_feed_consumed.setBackgroundResource(R.drawable.editinputbox);
		}else{
			total_feed_consumed.setBackgroundResource(R.drawable.editinput_nonmandatory);
		}
		if(editText.getMonthlyFeedConsumption() != null) {
			mt_consumption.setBackgroundResource(R.drawable.editinputbox);
		}else{
			mt_consumption.setBackgroundResource(R.drawable.editinputbox_enabled);
		}
	}



	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so the fragment does not keep the activity after detaching; onResume would fail
		// if it ran after this without a new onAttach.
		mListener = null;
	}

	private void serviceCalls() {

	}





	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated
	 * to the activity and potentially other fragments contained in that
	 * activity.
	 */
	public interface OnFragmentInteractionListener {

		/**
		 * Called from onResume to put this screen's title in the host's toolbar.
		 */
		void setTitle(String pageTitle);

		String getTitleText();

	}


	/**
	 * The service message is only printed; the user always sees the fixed success text.
	 */
	@Override
	public void getSaveResponseFarmDetails(String message) {
		showProgress(false,"Saving Farm Details");
		System.out.println("Respone Message ---> " + message);

		showSuccessAlertDialog(" Success!","Farm Details Updated successfully!");

	}

	/**
	 * Builds a one-button alert; pressing OK closes it, and nothing is shown when the fragment has
	 * no context.
	 */
	private void showSuccessAlertDialog(String title,String message){
		if(getContext() != null) {
			AlertDialog alert = new AlertDialog.Builder(getContext()).create();
			alert.setTitle(title);
			alert.setMessage(message);
			alert.setIcon(R.drawable.blue_olam_icon);
			alert.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			alert.show();
		}
	}

	/**
	 * Closes the fetch dialog, keeps the new record, starts the three list requests, then fills
	 * the boxes; the list answers come later, so their tick marks are applied after the boxes are
	 * filled.
	 */
	@Override
	public void loadFarmDetails(EditFarmDTO editFarmDTOFromService) {
			showProgress(false,"Fetching Farm Details...");
			// Stored before the multi-select lists are requested because loadWaterSource,
			// loadFeedBrand and loadFeedType read this DTO to pre-check the saved choices. A failed
			// fetch delivers null, which keeps the DTO held so far.
			if (editFarmDTOFromService != null) {
				this.editFarmDTO = editFarmDTOFromService;
			}
			System.out.println("farm detail dto //// " + this.editFarmDTO);
			getMultiSelectMasterData();
			// Passing the stored field instead of the argument means a null answer repaints the
			// boxes from the record held before.
			populateFields(this.editFarmDTO);
	}

	@Override
	public void loadFarmTypes(List<FarmTypeDTO> farmTypesFromService) {
		// The service list is stored as given; a null list leaves farmType_Array empty, so the
		// spinner gets only the placeholder entry.
		this.farmTypeDTO = farmTypesFromService;
		System.out.println("hjkn"+this.farmTypeDTO);

		farmType_Array = new ArrayList<>();
		if(this.farmTypeDTO != null) {
			for (FarmTypeDTO item : this.farmTypeDTO) {
				farmType_Array.add(item.getType());
			}
			System.out.println(farmType_Array);
		}

		addItemsInFarmTypeSpinner();
		ArrayAdapter farmTypeAdpter = (ArrayAdapter)farm_type.getAdapter();
		// Covers the case where the farm record arrived before the types: populateFields found no
		// adapter then, so the saved type is selected here.
		if(farmTypeAdpter != null && editFarmDTO != null && editFarmDTO.getFarmType() != null){
			farm_type.setSelection(farmTypeAdpter.getPosition(editFarmDTO.getFarmType()));
		}
	}

	/**
	 * Tests only for null; an empty string or 0.0 passes, so callers that need non-blank text add
	 * their own trim check.
	 */
	public boolean nullCheck(Object type) {
		if (type != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Marks a water source as ticked when its name equals one comma-separated entry of the saved
	 * value exactly; for example "River,Well" ticks River and Well, while " Well" with a leading
	 * space matches nothing.
	 */
	@Override
	public void loadWaterSource(List<WaterSourceDTO> waterSourceFromService) {
		this.waterSourceDTOList = waterSourceFromService;
		System.out.println("water sources --> "+this.waterSourceDTOList);

		waterSourceList = new ArrayList<>();
		waterSourceCheckedList = new ArrayList<>();
		// Starts empty so that a record with no saved water sources leaves every item unticked.
		String[] selected_Water_types = new String[0];

		if(this.waterSourceDTOList != null) {
			if (editFarmDTO.getSourceOfwaterForGet() != null && editFarmDTO.getSourceOfwaterForGet().trim().length() > 0) {
				selected_Water_types = editFarmDTO.getSourceOfwaterForGet().split(",");
			}
			if (selected_Water_types.length > 0) {
				System.out.println("water source split --> "+selected_Water_types[0]);
			}
			for (WaterSourceDTO item : this.waterSourceDTOList) {
				if (selected_Water_types.length > 0) {
					// Each mismatch sets the item false and a match sets it true and stops, so an
					// item ends ticked when any saved entry equals its name.
					for (String selectedItem : selected_Water_types) {
						if (selectedItem.equals(item.getWaterSourceType())) {
							item.setCheked(true);
							break;
						} else {
							item.setCheked(false);
						}
					}
				} else {
					item.setCheked(false);
				}

				// Name and tick are added in the same pass so both lists keep the service order
				// and stay index-aligned.
				waterSourceList.add(item.getWaterSourceType());
				waterSourceCheckedList.add(item.getCheked());
			}
		}

		// A null service list leaves both lists empty, so the box opens a dialog with no items.
		addItemsInWaterSourceSpinner();
	}

	private void addItemsInWaterSourceSpinner() {

		// The arrays are built once per load and captured by the click listener; the dialog writes
		// ticks into checked_Array, so choices made with DONE are still ticked the next time the
		// same box is opened.
		final String[] waterSource_Array = waterSourceList.toArray(new String[0]);
		final boolean[] checked_Array = new boolean[waterSourceCheckedList.size()];
		for (int i = 0; i < waterSourceCheckedList.size(); i++) {
			checked_Array[i] = waterSourceCheckedList.get(i);
		}
		// Each call replaces the box's click listener, so only the most recently loaded list is
		// offered.
		water_source.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(waterSource_Array, checked_Array, water_source, "Select Water Sources");
			}
		});
	}

	@Override
	public void loadFeedBrand(List<FeedBrandDTO> feedBrandFromService) {
		this.feedBrandDTOList = feedBrandFromService;
		System.out.println("feed brand --> "+this.feedBrandDTOList);
		feedBrandList = new ArrayList<>();
		feedBrandCheckedList = new ArrayList<>();
		String[] selected_Feed_Brand = new String[0];

		if(this.feedBrandDTOList != null) {
			// Same rule as for water sources: only an exact match with a comma-separated saved
			// entry ticks a brand.
			if (editFarmDTO.getFeedBrandForGet() != null && editFarmDTO.getFeedBrandForGet().trim().length() > 0) {
				selected_Feed_Brand = editFarmDTO.getFeedBrandForGet().split(",");
			}

			for (FeedBrandDTO item : this.feedBrandDTOList) {
				if (selected_Feed_Brand.length > 0) {
					for (String selectedItem : selected_Feed_Brand) {
						if (selectedItem.equals(item.getFeedBrandName())) {
							item.setCheked(true);
							break;
						} else {
							item.setCheked(false);
						}
					}
				} else {
					item.setCheked(false);
				}
				feedBrandList.add(item.getFeedBrandName());
				feedBrandCheckedList.add(item.getCheked());
			}
		}
		addItemsInFeedBrandSpinner();
	}

	private void addItemsInFeedBrandSpinner() {

		// Converted to a primitive boolean array because the multi-choice dialog takes boolean[]
		// and updates it in place.
		final String[] feedBrand_Array = feedBrandList.toArray(new String[0]);
		final boolean[] feedBrand_checked_Array = new boolean[feedBrandCheckedList.size()];
		for (int i = 0; i < feedBrandCheckedList.size(); i++) {
			feedBrand_checked_Array[i] = feedBrandCheckedList.get(i);
		}

		feed_brand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(feedBrand_Array, feedBrand_checked_Array, feed_brand, "Select Feed Brands");
			}
		});
	}

	@Override
	public void loadFeedType(List<FeedTypeDTO> feedTypeFromService) {
		this.feedTypeDTOList = feedTypeFromService;
		System.out.println("feed type --> "+this.feedTypeDTOList);
		feedTypeList = new ArrayList<>();
		feedTypeCheckedList = new ArrayList<>();
		String[] selected_feed_type = new String[0];

		if(this.feedTypeDTOList != null) {
			// Same rule again: the saved feed types are split on commas and matched against each
			// type name exactly.
			if (editFarmDTO.getTypeOfFeedUsedForGet() != null && editFarmDTO.getTypeOfFeedUsedForGet().trim().length() > 0) {
				selected_feed_type = editFarmDTO.getTypeOfFeedUsedForGet().split(",");
			}

			for (FeedTypeDTO item : this.feedTypeDTOList) {
				if (selected_feed_type.length > 0) {
					for (String selectedItem : selected_feed_type) {
						if (selectedItem.equals(item.getFeedType())) {
							item.setCheked(true);
							break;
						} else {
							item.setCheked(false);
						}
					}
				} else {
					item.setCheked(false);
				}
				feedTypeList.add(item.getFeedType());
				feedTypeCheckedList.add(item.getCheked());
			}
		}
		addItemsInFeedTypeSpinner();
	}

	private void addItemsInFeedTypeSpinner() {

		// Captured by the click listener below, so ticks survive between openings of the feed type
		// dialog.
		final String[] feedType_Array = feedTypeList.toArray(new String[0]);
		final boolean[] feedType_checked_Array = new boolean[feedTypeCheckedList.size()];
		for (int i = 0; i < feedTypeCheckedList.size(); i++) {
			feedType_checked_Array[i] = feedTypeCheckedList.get(i);
		}

		feed_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(feedType_Array, feedType_checked_Array, feed_type, "Select Feed Types");
			}
		});
	}

	/**
	 * The dialog cannot be cancelled, so DONE is the only way out, and it always rewrites the box
	 * from the current ticks, even when none changed.
	 */
	public void showDialog(final String[] string_Array, final boolean[] checked_Array, final EditText editTextInstance, String title) {
		AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
		// The item listener does nothing because the ticks are read straight from checked_Array
		// when DONE is pressed.
		alert.setMultiChoiceItems(string_Array, checked_Array, new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {

			}
		}).setCancelable(false);

		alert.setTitle(title);
		alert.setPositiveButton("DONE", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Ticked entries are joined with two spaces after each, so River and Well give
				// "River  Well  "; with nothing ticked the box becomes empty and saveFarmDataToDB
				// sends no list for it.
				String selectedText = "";
				for (int counter = 0; counter < string_Array.length; counter++) {
					if (checked_Array[counter]) {
						selectedText += string_Array[counter] + "  ";
					}
				}
				editTextInstance.setText(selectedText, TextView.BufferType.EDITABLE);
			}
		});
		AlertDialog mDialog = alert.create();
		mDialog.show();
	}



	@Override
	public void loadDashboardPhoto(List<FarmerPhotoDTO> farmerPhotoDTOList) {
		// Each photo in the list is decoded in turn, so the last entry decides which image is
		// kept; a last entry that fails to decode leaves farmerPhoto null.
		farmerPhotoDTOS = farmerPhotoDTOList;
		System.out.println("farmer photo dto -->" + farmerPhotoDTOS);
		if (this.farmerPhotoDTOS != null && !farmerPhotoDTOS.isEmpty()) {
			for (FarmerPhotoDTO farmPhoto : farmerPhotoDTOS) {
				// Called once per photo, this closes whatever progress dialog is open at that
				// moment, which may be the farm details one.
				showProgress(false,"Getting Farmer Photo");
				farmerPhoto = stringToBitmap(farmPhoto.getBytes());

			}
		}

		// With no decodable photo, including on a first load with an empty list, the placeholder
		// icon is shown.
		if (farmerPhoto != null) {
			userimage.setImageBitmap(farmerPhoto);
		} else {
			userimage.setImageResource(R.drawable.upload_photo_icon);
		}

	}

	/**
	 * Decodes Base64 text into image bytes and then a Bitmap; any exception returns null, which
	 * loadDashboardPhoto turns into the placeholder icon.
	 */
	public Bitmap stringToBitmap(String encodedBitmap)
	{
		byte[] decodedByteArray = null;
		Bitmap decodedBitmap = null;
		try {
			// Malformed Base64 throws IllegalArgumentException, which the catch turns into a null
			// result.
			decodedByteArray = Base64.decode(encodedBitmap, Base64.DEFAULT);
			// decodeByteArray returns null for bytes that are not an image, and the getHeight call
			// after it then throws, so that case also returns null.
			decodedBitmap = BitmapFactory.decodeByteArray(decodedByteArray, 0, decodedByteArray.length);
			double y = decodedBitmap.getHeight(), x = decodedBitmap.getWidth();
			double ratio_x = (512/ (double)x);
			double ratio_y = ratio_x;
			int initial_height = (int)(y * ratio_y);
			// the scaled copy is not used; the decoded bitmap is returned as is
			Bitmap.createScaledBitmap(decodedBitmap,512,initial_height,true);
		}
		catch(Exception e) {
			e.getMessage();
			return null;
		}
		return decodedBitmap;
	}
}
