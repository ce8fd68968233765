/*
 * Records one feed entry for a pond, made of brand, size and quantity cards, an action taken,
 * cumulative and total feed and a date, and saves it through a presenter online or into greenDAO
 * tables offline. Master data arrives in a chain (brands, then pondId's cumulative quantity, then
 * the farm's ponds and their quantities), and each step caches to local tables when online;
 * offline, those tables are read instead. The tag on demandButton selects demand or body-weight
 * mode, and adding, saving and card removal branch on it. The two card lists change together and
 * must stay index-aligned.
 */
package com.teldario.fishfeedfarmer.presentation.ui.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.teldario.fishfeedfarmer.R;
import com.teldario.fishfeedfarmer.authentication.AccessTokenTask;
import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.executor.impl.ThreadExecutor;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuCardDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.CummQtyDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.CummQtyDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.network.services.CollectionInterface;
import com.teldario.fishfeedfarmer.network.services.FeedCollectionInterface;
import com.teldario.fishfeedfarmer.network.util.httputils.api.CollectionClient;
import com.teldario.fishfeedfarmer.network.util.httputils.api.FeedCollectionClient;
import com.teldario.fishfeedfarmer.presentation.presenters.ActionFMPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.BrandSkuPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.CummQtyPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.SaveFeedDetailsPresenter;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.ActionFMPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.BrandSkuPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.CummQtyPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.presenters.impl.SaveFeedDetailsPresenterImpl;
import com.teldario.fishfeedfarmer.presentation.ui.HintAdapter;
import com.teldario.fishfeedfarmer.presentation.ui.textWatcher.GenericTextWatcher;
import com.teldario.fishfeedfarmer.presentation.ui.views.BrandCardAdapter;
import com.teldario.fishfeedfarmer.threading.MainThreadImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.greendao.database.Database;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class FeedManagementEditFragment extends Fragment implements BrandSkuPresenter.View, AdapterView.OnItemSelectedListener, BrandCardAdapter.OnClickedImage, ActionFMPresenter.View, CummQtyPresenter.View, SaveFeedDetailsPresenter.View, BrandCardAdapter.OnClickedCancelImage
{
	/**
	 * Argument keys used only by newInstance; onCreate reads the remaining values under literal
	 * keys such as "pondId" and "daysOfCulture".
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private String mParam1;
	private String mParam2;
	private OnFragmentInteractionListener mListener;
	Long farmId;
	Long pondId;
	private Long harvestCycleId;
	Double percentageWgt;
	Double abw;
	Double totalFeed;
	String pondName;
	String startDate;
	private String pondDATE;
	/**
	 * days is shown unchanged as the days-of-culture value by updateLabel and is never recomputed
	 * from dates.
	 */
	private Long days;
	/**
	 * Cumulative quantity for pondId, set by the presenter callback or from the offline table;
	 * null means unknown and is shown as "NA".
	 */
	Double cummQty;
	Long doc;

	@Bind(R.id.feedEditDateEntry)
	EditText dateEdit;

	@Bind(R.id.headingText)
	TextView headingText;

	@Bind(R.id.demandButton)
	Button demandButton;

	@Bind(R.id.bodyWgtButton)
	Button bodyWgtButton;

	@Bind(R.id.percentageButton)
	Button percentageButton;

	@Bind(R.id.timeCheckImg)
	ImageView timeCheckImage;

	@Bind(R.id.feedBrandSpinner)
	Spinner feedBrandSpinner;

	@Bind(R.id.skuSpinner)
	Spinner skuSpinner;

	@Bind(R.id.actionTakenSpinner)
	Spinner actionSpinner;

	@Bind(R.id.quantityEdit)
	EditText quantityEdit;

	@Bind(R.id.cummQtyEdit)
	EditText cummQtyEdit;

	@Bind(R.id.docEdit)
	EditText docEdit;

	@Bind(R.id.totalFeedEdit)
	EditText totalFeedEdit;

	@Bind(R.id.abwEdit)
	EditText abwEdit;

	@Bind(R.id.addButton)
	Button addButton;

	@Bind(R.id.clearButtonfeedImg)
	Button clearButtonfeedImg;

	@Bind(R.id.saveButtonfeedImg)
	Button saveButtonfeedImg;

	@Bind(R.id.errorDate)
	TextView errorDateText;

	@Bind(R.id.card_recyclerView)
	RecyclerView cardrecyclerView;

	@Bind(R.id.defaultCard)
	LinearLayout defaultCard;

	@Bind(R.id.lastdate_edit_text)
	TextView lastDate;

	/**
	 * Replaced with a new adapter each time the card list changes, rather than being notified of
	 * the change.
	 */
	private BrandCardAdapter cardadapter;
	private List<PondNameDTO> pondNames;
	/**
	 * Set in onItemSelected from the matching brand and copied into each inner entry added
	 * afterwards.
	 */
	private Long feedBrandId;
	/**
	 * Brand records behind both spinners; onItemSelected looks up a brand's size units here by
	 * name.
	 */
	private List<BrandSkuDTO> brandSkuDTOS = new ArrayList<>();

	/**
	 * Spinner item lists. Once a spinner has been filled, index 0 holds "-Select-" or "---No
	 * Options---", which resetFields and clearFeedDetails check before resetting a selection.
	 */
	private List<String> brand_Array = new ArrayList<>();
	private List<String> sku_Array = new ArrayList<>();
	/**
	 * Parallel lists: the card shown to the user and the record sent on save.
	 * populateBrandSkuEntryArray inserts into both at index 0 and OnCancelClicked removes the same
	 * position from both, so neither may change without the other.
	 */
	private List<BrandSkuCardDTO> brandSkuCard_Array = new ArrayList<>();
	private List<BrandSkuInnerDTO> brandSkuInner_Array = new ArrayList<>();
	private List<String> action_Array = new ArrayList<>();
	private List<ActionFMTakenDTO> actionFMTakenDTOS = new ArrayList<>();

	Calendar myCalendar;
	Date date = null;
	/**
	 * One request object reused across save attempts. updateLabel sets its activity date and days
	 * of culture, and saveFeedDetails fills in the rest before sending it.
	 */
	SaveFeedDetailsDTO saveFeedDetailsDTO = new SaveFeedDetailsDTO();
	private DaoSession mDaoSession;
	/**
	 * Created lazily by getDbHelper and closed in onDestroy; every database method opens its
	 * session through it.
	 */
	private DaoMaster.DevOpenHelper dbHelper;
	boolean isInternetConnected = false;

	/**
	 * Non-null only while a loading dialog is showing; showProgress uses it to avoid stacking
	 * dialogs.
	 */
	ProgressDialog mDialogLoading;

	public FeedManagementEditFragment()
	{
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @return A new instance of fragment FeedManagementEditFragment.
	 */
	public static FeedManagementEditFragment newInstance(String param1, String param2)
	{
		// Only the two param strings are put in the bundle. Callers that need pondId, abw,
		// startDate and the other values must add them to the arguments themselves, because
		// onCreate reads them from that bundle.
		FeedManagementEditFragment fragment = new FeedManagementEditFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Accepts whatever Double.parseDouble accepts, so "12.5" and "1e2" pass and "12a" fails.
	 */
	public static boolean isNumeric(String str)
	{
		try
		{
			Double.parseDouble(str);
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
		return true;
	}

	/**
	 * Copies the launch arguments into fields. getDouble and getLong return 0 for a missing key,
	 * so abw, percentageWgt and totalFeed are non-null whenever a bundle exists and stay null only
	 * without one. startDate must be a millisecond count as text, because updateLabel parses it
	 * with Long.parseLong.
	 */
	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
			pondId = getArguments().getLong("pondId", 0);
			pondName = getArguments().getString("pondName", "");
			farmId = getArguments().getLong("farmId", 0);
			startDate = getArguments().getString("startDate", "");
			percentageWgt = getArguments().getDouble("percentageWgt");
			abw = getArguments().getDouble("abw");
			totalFeed = getArguments().getDouble("totalFeed");
			harvestCycleId = getArguments().getLong("harvestCycleId");
			pondDATE = getArguments().getString("pondDate");
			days = getArguments().getLong("daysOfCulture");

		}
	}

	/**
	 * Binds the views, sets today's date, starts in demand mode, gates the mode buttons on abw,
	 * wires the listeners and then loads master data. updateLabel runs before any loading, so
	 * startDate and days must already be set by onCreate.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_feed_management_edit, container, false);
		ButterKnife.bind(this, view);

		headingText.setText(Html.fromHtml(
				"<font color='#000000'>" + "PLEASE INPUT THE DETAIL IN " + "</font>" + "<font color='#15b883'>" + "GREEN " + "</font>" + "<font color='#000000'>" + "BOXES" + "</font>"));

		//default date
		myCalendar = Calendar.getInstance();
		// This default text uses the device locale, while updateLabel formats with Locale.US; both
		// use dd/MM/yyyy, and updateLabel overwrites this text further down.
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		Date myDate = new Date();
		String dateString = format.format(myDate);
		dateEdit.setText(dateString);

		// Writes the picked date into myCalendar and refreshes the label, which also rechecks for
		// a future date and updates the save button.
		DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener()
		{
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
			{
				myCalendar.set(Calendar.YEAR, year);
				myCalendar.set(Calendar.MONTH, monthOfYear);
				myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				updateLabel();
			}
		};

		dateEdit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (getContext() != null)
				{
					new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
				}

			}
		});
		cummQtyEdit.setText("NA");
		// Starts in demand mode: this sets the button tags that the click handlers and save read,
		// and it empties the card lists.
		demandButtonEnabled();

		percentageButton.setText(percentageWgt == null ? "NA" : percentageWgt.toString() + "%");
		totalFeedEdit.setText("0.0");
		abwEdit.setText(abw == null ? "NA" : abw.toString());

		// Both mode buttons are enabled only for a known abw under 100. For example, 85.0 enables
		// them, while 100.0 or "NA" disables them and leaves the screen fixed in the demand mode
		// set above.
		if (!abwEdit.getText().toString().equals("NA"))
		{
			System.out.println("ABW VALUE --> " + abw);

			if (abw < 100)
			{
				demandButton.setClickable(true);
				demandButton.setEnabled(true);

				bodyWgtButton.setClickable(true);
				bodyWgtButton.setEnabled(true);

			}
			else if (abw >= 100)
			{
				demandButton.setClickable(false);
				demandButton.setEnabled(false);

				bodyWgtButton.setClickable(false);
				bodyWgtButton.setEnabled(false);
			}
		}
		else
		{
			demandButton.setClickable(false);
			demandButton.setEnabled(false);

			bodyWgtButton.setClickable(false);
			bodyWgtButton.setEnabled(false);

		}

		// Each click toggles the mode: while the demand tag is green it switches to body-weight
		// mode, otherwise back to demand mode.
		demandButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// code for toggling button from ON to OFF
				Integer tag = (Integer) demandButton.getTag();
				int demandTagValue = tag == null ? 0 : tag;

				if (demandTagValue == R.drawable.demand_green_button)
				{
					bodyWgtButtonEnabled();
				}
				else
				{
					demandButtonEnabled();
				}
			}
		});

		// A white body-weight tag means demand mode, so a tap switches to body-weight mode; a tap
		// in body-weight mode returns to demand mode.
		bodyWgtButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// code for toggling button from ON to OFF
				Integer tag = (Integer) bodyWgtButton.getTag();
				int bodyTagValue = tag == null ? 0 : tag;

				if (bodyTagValue == R.drawable.body_wgt_white_button)
				{
					bodyWgtButtonEnabled();
				}
				else
				{
					demandButtonEnabled();
				}

			}
		});

		// The image tag, not the picture, records AM or PM; populateBrandSkuEntryArray reads it to
		// set each entry's check time.
		timeCheckImage.setTag(R.drawable.morning_check);
		timeCheckImage.setImageResource(R.drawable.morning_check);
		timeCheckImage.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// code for toggling button from ON to OFF
				Integer tag = (Integer) timeCheckImage.getTag();
				int timeCheckTagValue = tag == null ? 0 : tag;

				if (timeCheckTagValue == R.drawable.morning_check)
				{
					timeCheckImage.setTag(R.drawable.evening_check);
					timeCheckImage.setImageResource(R.drawable.evening_check);

				}
				else
				{
					timeCheckImage.setTag(R.drawable.morning_check);
					timeCheckImage.setImageResource(R.drawable.morning_check);
				}

			}
		});

		quantityEdit.addTextChangedListener(new GenericTextWatcher(quantityEdit, true));

		addButton.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				populateBrandSkuEntryArray();
			}
		});

		// pondDATE comes from the "pondDate" argument and is shown with a leading space, or as "
		// NA" when that argument is absent.
		lastDate.setText(pondDATE == null ? " NA" : " " + pondDATE);

		// Runs once now so the default date is checked and the days of culture and activity date
		// are set before any save.
		updateLabel();

		isInternetConnected = isInternetAvailable();

		if (getContext() != null)
		{
			// Online, presenters fetch brands and actions and the results are cached; offline, the
			// same spinners are filled from the cached tables.
			if (isInternetAvailable())
			{
				// get from Service
				getMasterData();
			}
			else
			{
				// get from local DB

				getBrandSkuOffline();
			}
		}

		return view;
	}

	/**
	 * Rebuilds brandSkuDTOS from the cached brand table, then fills the action spinner and the
	 * cumulative quantity from their caches. With an empty brand table the brand spinner isn't
	 * filled at all.
	 */
	private void getBrandSkuOffline()
	{
		if (getContext() != null)
		{
			DaoMaster.DevOpenHelper helper = getDbHelper();
			DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
			mDaoSession = daoMaster.newSession();

			brandSkuDTOS = new ArrayList<>();

			List<BrandSkuOfflineDTO> BrandSkuStringDTo = mDaoSession.getBrandSkuOfflineDTODao().loadAll();

			System.out.println("brand sku string dto offline -->" + BrandSkuStringDTo);

			if (BrandSkuStringDTo != null && !BrandSkuStringDTo.isEmpty())
			{
				for (BrandSkuOfflineDTO dtoObj : BrandSkuStringDTo)
				{
					String[] unitcoll = new String[0];
					if (dtoObj.getUnitString() != null)
					{
						// breaking the comma separated values
						unitcoll = dtoObj.getUnitString().split(",");
					}
					BrandSkuDTO obj = new BrandSkuDTO();
					obj.setFeedBrandId(dtoObj.getFeedBrandId());
					obj.setFeedBrandName(dtoObj.getFeedBrandName());
					obj.setUnit(unitcoll);

					brandSkuDTOS.add(obj);
				}
				brandskuFunc();
			}

			getActionNcummOffline();

		}
	}

	/**
	 * If several cached rows match pondId, the last one in load order wins. With no match, cummQty
	 * keeps its prior value, but cummFunc still runs whenever the table has rows.
	 */
	private void getActionNcummOffline()
	{
		if (getContext() != null)
		{
			DaoMaster.DevOpenHelper helper = getDbHelper();
			DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
			mDaoSession = daoMaster.newSession();

			actionFMTakenDTOS = mDaoSession.getActionFMTakenDTODao().loadAll();

			System.out.println("fm action dto offline -->" + actionFMTakenDTOS);

			if (actionFMTakenDTOS != null && !actionFMTakenDTOS.isEmpty())
			{
				actionFunc();
			}

			List<CummQtyDTO> cummQtyDTOS = mDaoSession.getCummQtyDTODao().loadAll();

			System.out.println("cumm dto offline -->" + cummQtyDTOS);

			if (cummQtyDTOS != null && !cummQtyDTOS.isEmpty())
			{
				for (CummQtyDTO cummQtyObj : cummQtyDTOS)
				{
					if (Objects.equals(pondId, cummQtyObj.getPondId()))
					{
						cummQty = cummQtyObj.getCummQty();

					}
				}
				cummFunc();
			}

		}
	}

	/**
	 * Checks the brand, size and quantity inputs, marking each bad one, and on success prepends a
	 * card and a matching inner entry. Whatever the outcome, it then rebuilds the card adapter,
	 * recomputes the totals in demand mode and clears the inputs.
	 */
	private void populateBrandSkuEntryArray()
	{
		BrandSkuCardDTO brandSkuCardDTO = new BrandSkuCardDTO();
		BrandSkuInnerDTO brandSkuInnerDTO = new BrandSkuInnerDTO();

		if (nullCheck(feedBrandSpinner.getSelectedItem()))
		{
			if (!feedBrandSpinner.getSelectedItem().equals("-Select-") && !feedBrandSpinner.getSelectedItem().equals("---No Options---"))
			{
				brandSkuCardDTO.setFeedBrandName(feedBrandSpinner.getSelectedItem().toString());

				feedBrandSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
			}

			else
			{
				feedBrandSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);
			}

		}

		if (nullCheck(skuSpinner.getSelectedItem()))
		{
			if (!skuSpinner.getSelectedItem().equals("-Select-") && !skuSpinner.getSelectedItem().equals("---No Options---"))
			{
				brandSkuCardDTO.setSku(skuSpinner.getSelectedItem().toString());

				skuSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
			}
			else
			{
				skuSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);

			}

		}

		if (nullCheck(quantityEdit.getText()))
		{
			if (quantityEdit.getText().toString().trim().length() > 0)
			{
				if (isNumeric(quantityEdit.getText().toString()))
				{
					brandSkuCardDTO.setQuantity(Double.parseDouble(quantityEdit.getText().toString()));

				}
				else
				{
					quantityEdit.setError("Not a valid quantity!");

				}

			}
			else
			{
				quantityEdit.setError("This is a mandatory field!");

			}
		}

		else
		{
			quantityEdit.setError("This is a mandatory field!");

		}

		// Repeats the checks above to pick a single outcome: any missing, placeholder or
		// non-numeric value shows one warning dialog.
		if (!nullCheck(feedBrandSpinner.getSelectedItem()) || !nullCheck(skuSpinner.getSelectedItem()) || feedBrandSpinner.getSelectedItem().equals("-Select-") || feedBrandSpinner.getSelectedItem().equals("---No Options---") || skuSpinner.getSelectedItem()
				.equals("-Select-") || skuSpinner.getSelectedItem().equals("---No Options---") || !nullCheck(quantityEdit.getText()) || quantityEdit.getText()
				.toString().trim().length() <= 0 || !isNumeric(quantityEdit.getText().toString()))
		{
			showSuccessAlertDialog(" Warning!", "Please "
					+ "fill all fields!");

		}
		else if (quantityEdit.getText().toString().trim().length() > 4)
		{
			quantityEdit.setError("Please enter a valid quantity");
		}

		else
		{
			// Both lists take the new item at index 0, newest first, so a card and its inner entry
			// always share a position.
			brandSkuCard_Array.add(0, brandSkuCardDTO);

			Integer tag = (Integer) timeCheckImage.getTag();
			int timeCheckTagValue = tag == null ? 0 : tag;
			if (timeCheckTagValue == R.drawable.morning_check)
			{
				brandSkuInnerDTO.setCheckTime("AM");

			}
			else
			{
				brandSkuInnerDTO.setCheckTime("PM");
			}

			brandSkuInnerDTO.setFeedBrandId(feedBrandId);
			brandSkuInnerDTO.setFeedSize(brandSkuCardDTO.getSku());
			brandSkuInnerDTO.setQuantity(brandSkuCardDTO.getQuantity());

			brandSkuInner_Array.add(0, brandSkuInnerDTO);

			defaultCard.setVisibility(View.GONE);
			cardrecyclerView.setVisibility(View.VISIBLE);

		}

		if (getContext() != null)
		{
			cardadapter = new BrandCardAdapter(brandSkuCard_Array, getContext(), this, this);
			//Attach Adapter to the cardView
			cardrecyclerView.setAdapter(cardadapter);
			// A pool size of zero for view type 0 means card views are never reused from the
			// recycled pool.
			cardrecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

			cardrecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

		}

		Integer tag = (Integer) demandButton.getTag();
		int demandTagValue = tag == null ? 0 : tag;

		// Only demand mode derives the totals from the cards; in body-weight mode they come from
		// the totalFeed argument.
		if (demandTagValue == R.drawable.demand_green_button)
		{
			updateTotalFeednCumQty();
		}

		// Clears the quantity and resets the spinners for the next entry.
		resetFields();

	}

	/**
	 * Shows the sum of all card quantities as total feed, and shows cummQty plus that sum as the
	 * cumulative value, both rounded to two places. For cummQty 100.0 and cards of 2.5 and 3.25,
	 * the fields read "105.75" and "5.75". A null cummQty shows "NA", while the total is still
	 * computed.
	 */
	private void updateTotalFeednCumQty()
	{
		Double totalFeedTotal = 0.0;

		if (cummQty != null)
		{
			Double newCumm = cummQty;

			for (BrandSkuCardDTO prodCollObj : brandSkuCard_Array)
			{
				newCumm = newCumm + prodCollObj.getQuantity();
			}

			newCumm = Math.round(newCumm * 100.0) / 100.0;
			String newCummString = String.format(Locale.US, "%.2f", newCumm);

			cummQtyEdit.setText(newCummString);
		}
		else
		{
			cummQtyEdit.setText("NA");
		}

		for (BrandSkuCardDTO prodCollObj : brandSkuCard_Array)
		{
			totalFeedTotal = totalFeedTotal + prodCollObj.getQuantity();
		}

		totalFeedTotal = Math.round(totalFeedTotal * 100.0) / 100.0;
		String totalFeedTotalString = String.format(Locale.US, "%.2f", totalFeedTotal);

		totalFeedEdit.setText(totalFeedTotalString);

	}

	/**
	 * Needs a non-null context, which callers check first. A network that is still connecting
	 * counts as available.
	 */
	public boolean isInternetAvailable()
	{
		ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nInfo = cm.getActiveNetworkInfo();
		boolean connected = nInfo != null && nInfo.isConnectedOrConnecting();

		Log.d("network connection", "");
		System.out.println(connected);

		return connected;

	}

	/**
	 * Used for warnings, failures and success alike; the OK button only closes the dialog.
	 */
	private void showSuccessAlertDialog(String msg, String body)
	{
		if (getContext() != null)
		{
			AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
			alertDialog.setTitle(msg);
			alertDialog.setMessage(body);
			alertDialog.setIcon(R.drawable.blue_olam_icon);
			alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{

				}
			});
			alertDialog.show();
		}

	}

	/**
	 * Starts two independent presenter requests whose results arrive through loadBrandSku and
	 * loadActionTakenForFeed. The dialog opened here is closed in addItemsInBrandSpinner, or in
	 * showError on failure.
	 */
	private void getMasterData()
	{
		if (getContext() != null)
		{
			showProgress(true, "Loading...Please wait");

			BrandSkuPresenter brandSkuPresenter = new BrandSkuPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
			brandSkuPresenter.getBrandSku();
		}

		if (getContext() != null)
		{
			ActionFMPresenter actionFMPresenter = new ActionFMPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
			actionFMPresenter.getActionTakenForFeed();
		}

	}

	/**
	 * Switches the screen to demand mode: total feed starts at 0.0 and the cumulative field shows
	 * the stored cummQty. The tags set here mark the mode for the click handlers, save and card
	 * removal. enableFields then empties both card lists, so entries made in the other mode are
	 * dropped.
	 */
	private void demandButtonEnabled()
	{
		totalFeedEdit.setText("0.0");
		if (cummQty != null)
		{
			cummQtyEdit.setText(cummQty.toString());
		}
		else
		{
			cummQtyEdit.setText("NA");
		}
		demandButton.setBackgroundResource(R.drawable.demand_green_button);
		demandButton.setTag(R.drawable.demand_green_button);
		demandButton.setTextColor(Color.WHITE);

		bodyWgtButton.setBackgroundResource(R.drawable.body_wgt_white_button);
		bodyWgtButton.setTag(R.drawable.body_wgt_white_button);
		bodyWgtButton.setTextColor(Color.parseColor("#15b883"));

		percentageButton.setBackgroundResource(R.drawable.percentage_white_button);
		percentageButton.setTag(R.drawable.percentage_white_button);
		percentageButton.setTextColor(Color.parseColor("#B9B9B9"));

		enableFields();

	}

	/**
	 * Enables the brand, size and quantity inputs and the add button, then replaces both card
	 * lists and the adapter with empty ones and shows the default card.
	 */
	private void enableFields()
	{
		feedBrandSpinner.setEnabled(true);
		skuSpinner.setEnabled(true);

		quantityEdit.setEnabled(true);

		feedBrandSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
		skuSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
		quantityEdit.setBackgroundResource(R.drawable.editinputbox_enabled);

		quantityEdit.setHintTextColor(Color.parseColor("#15b883"));

		addButton.setClickable(true);
		addButton.setBackgroundResource(R.drawable.add_button);

		brandSkuCard_Array = new ArrayList<>();
		brandSkuInner_Array = new ArrayList<>();

		defaultCard.setVisibility(View.VISIBLE);
		cardrecyclerView.setVisibility(View.GONE);

		if (getContext() != null)
		{
			cardadapter = new BrandCardAdapter(brandSkuCard_Array, getContext(), this, this);

			//Attach Adapter to the cardView
			cardrecyclerView.setAdapter(cardadapter);

		}

	}

	/**
	 * Switches to body-weight mode. Total feed shows totalFeed, rounded in place to two places,
	 * and the cumulative field becomes cummQty plus that total when both are known. For cummQty
	 * 100.0 and totalFeed 20.456, the fields read 20.46 and 120.46.
	 */
	private void bodyWgtButtonEnabled()
	{
		resetFields();

		if (totalFeed != null)
		{
			totalFeed = Math.round(totalFeed * 100.0) / 100.0;
		}

		totalFeedEdit.setText(totalFeed == null ? "NA" : totalFeed.toString());

		// This test reads the cumulative field's text, not cummQty; demandButtonEnabled and
		// cummFunc write "NA" there exactly when cummQty is null, which keeps the sum below from
		// seeing a null.
		if (!cummQtyEdit.getText().toString().equals("NA") && !totalFeedEdit.getText().toString().equals("NA"))
		{
			Double newCumm = (cummQty + totalFeed);

			newCumm = Math.round(newCumm * 100.0) / 100.0;

			cummQtyEdit.setText(newCumm.toString());
		}

		demandButton.setBackgroundResource(R.drawable.demand_white_button);
		demandButton.setTag(R.drawable.demand_white_button);
		demandButton.setTextColor(Color.parseColor("#15b883"));

		bodyWgtButton.setBackgroundResource(R.drawable.body_wgt_green_button);
		bodyWgtButton.setTag(R.drawable.body_wgt_green_button);
		bodyWgtButton.setTextColor(Color.WHITE);

		percentageButton.setBackgroundResource(R.drawable.percentage_green_button);
		percentageButton.setTag(R.drawable.percentage_green_button);
		percentageButton.setTextColor(Color.parseColor("#15b883"));

		disableFields();
	}

	/**
	 * Clears the inputs, then applies the same enabled state, backgrounds, empty card lists and
	 * fresh adapter as enableFields, so the inputs stay usable in body-weight mode.
	 */
	private void disableFields()
	{
		resetFields();

		feedBrandSpinner.setEnabled(true);
		skuSpinner.setEnabled(true);

		quantityEdit.setEnabled(true);

		feedBrandSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);
		skuSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);

		quantityEdit.setBackgroundResource(R.drawable.editinputbox_enabled);

		quantityEdit.setHintTextColor(Color.parseColor("#15b883"));

		addButton.setClickable(true);
		addButton.setBackgroundResource(R.drawable.add_button);

		brandSkuCard_Array = new ArrayList<>();
		brandSkuInner_Array = new ArrayList<>();

		defaultCard.setVisibility(View.VISIBLE);
		cardrecyclerView.setVisibility(View.GONE);

		if (getContext() != null)
		{
			cardadapter = new BrandCardAdapter(brandSkuCard_Array, getContext(), this, this);

			//Attach Adapter to the cardView
			cardrecyclerView.setAdapter(cardadapter);
		}

	}

	/**
	 * Each spinner is reset only when index 0 is "-Select-"; with "---No Options---" its selection
	 * is left as is. An empty list also leaves its spinner as is.
	 */
	private void resetFields()
	{
		if (!brand_Array.isEmpty() && brand_Array.get(0).equals("-Select-"))
		{
			feedBrandSpinner.setSelection(0);
		}

		if (!sku_Array.isEmpty() && sku_Array.get(0).equals("-Select-"))
		{
			skuSpinner.setSelection(0);
		}

		quantityEdit.setText(null);

	}

	/**
	 * Writes myCalendar's date into the field, flags a future date, and stores the activity date
	 * and days of culture in saveFeedDetailsDTO. It then enables or disables the save button by
	 * the day count from startDate.
	 */
	private void updateLabel()
	{
		String myFormat = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
		dateEdit.setText(sdf.format(myCalendar.getTime()));

		Date date = null;

		try
		{
			Date date2 = sdf.parse(dateEdit.getText().toString());
			System.out.println(date2.getTime());

			// The parsed date is midnight of the chosen day, so today never counts as future; only
			// a later day does.
			if (date2.getTime() > new Date().getTime())
			{
				dateEdit.setBackgroundResource(R.drawable.dateinvalidbox);
				errorDateText.setTextColor(Color.RED);
				errorDateText.setText("* Future date not allowed!");

			}
			else
			{
				dateEdit.setBackgroundResource(R.drawable.editinputbox_blue);
				errorDateText.setText(null);
			}

		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		System.out.println("date entry in Edit Details--> " + dateEdit.getText().toString());

		try
		{
			date = sdf.parse(dateEdit.getText().toString());
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		System.out.println(date.getTime());

		// The stored activity date is the parsed midnight in milliseconds plus a fixed 19800000,
		// written as text; saveFeedDetails recomputes it the same way when saving.
		saveFeedDetailsDTO.setActivityDate(Long.toString(date.getTime() + 19800000));

		Log.d("LastDate", "date of sampling" + saveFeedDetailsDTO.getActivityDate());

		String dateofsampling = saveFeedDetailsDTO.getActivityDate();

		long startDate_long = Long.parseLong(startDate);

		if (nullCheck(docEdit.getText()))
		{
			long a = date.getTime();
			long b = startDate_long;

			long diffMinutes = a - b;

			Log.d("milliseconds", String.valueOf(diffMinutes));

			// Whole days since startDate, truncated, plus one. A date ten days after startDate
			// gives 11; three days before gives -3 + 1 = -2, which disables save. Only the sign is
			// used, since the days of culture shown is always days from the arguments.
			long totalDays = diffMinutes / (1000 * 60 * 60 * 24);
			totalDays += 1;

			int totalDays_int = (int) totalDays;

			if (totalDays_int >= 0)
			{
				// setting DOC
				saveFeedDetailsDTO.setDaysOfCulture((double) days);
				docEdit.setText(days.toString());

				saveButtonfeedImg.setEnabled(true);
				saveButtonfeedImg.setBackgroundResource(R.drawable.save_button_enabled);
			}
			else
			{
				// setting DOC
				saveFeedDetailsDTO.setDaysOfCulture((double) days);
				docEdit.setText(days.toString());

				saveButtonfeedImg.setEnabled(false);
				saveButtonfeedImg.setBackgroundResource(R.drawable.save_button_disabled);
			}

		}

	}

	/**
	 * Forwards to the host activity's listener, if one is attached.
	 */
	public void onButtonPressed(Uri uri)
	{
		if (mListener != null)
		{
			mListener.onFragmentInteraction(uri);
		}
	}

	/**
	 * Opens a non-cancelable dialog only when none is showing. Any other call dismisses the
	 * current dialog, including a call with state true while a dialog is already open.
	 */
	public void showProgress(boolean state, String message)
	{
		if (state && mDialogLoading == null)
		{
			if (getContext() != null)
			{
				mDialogLoading = ProgressDialog.show(getContext(), "", message, true);
				mDialogLoading.setCancelable(false);
				mDialogLoading.show();
			}
		}
		else if (mDialogLoading != null)
		{
			mDialogLoading.dismiss();
			mDialogLoading = null;
		}
	}

	/**
	 * Same as a direct null comparison; used for spinner selections and field text.
	 */
	public boolean nullCheck(Object str)
	{
		return str != null;
	}

	/**
	 * One helper per fragment for the "fishfeed.db" database, created on first use and released in
	 * onDestroy.
	 */
	private DaoMaster.DevOpenHelper getDbHelper()
	{
		if (dbHelper == null)
		{
			dbHelper = new DaoMaster.DevOpenHelper(getContext(), "fishfeed.db");
		}
		return dbHelper;
	}

	@Override public void onDestroy()
	{
		super.onDestroy();
		if (dbHelper != null)
		{
			dbHelper.close();
			dbHelper = null;
		}
	}

	/**
	 * The hosting context must implement OnFragmentInteractionListener, or attaching fails with a
	 * RuntimeException.
	 */
	@Override public void onAttach(Context context)
	{
		super.onAttach(context);
		if (context instanceof OnFragmentInteractionListener)
		{
			mListener = (OnFragmentInteractionListener) context;
		}
		else
		{
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override public void onDetach()
	{
		super.onDetach();
		mListener = null;
	}

	/**
	 * Left empty, so the one-argument calls in loadCummQtyForOffline change nothing; dialogs are
	 * managed only by the two-argument overload.
	 */
	@Override public void showProgress(boolean state)
	{

	}

	/**
	 * Presenter failure callback: it closes the loading dialog, whatever message that dialog had,
	 * and shows the error text.
	 */
	@Override public void showError(String message)
	{
		showProgress(false, "Saving Feed Details...");
		showSuccessAlertDialog(" Failure!", message);
	}

	/**
	 * Keeps only the brands whose name exactly matches one of four fixed names, appends them to
	 * brandSkuDTOS and then fills the brand spinner.
	 */
	@Override public void loadBrandSku(List<BrandSkuDTO> brandSkuCollection)
	{
		for(BrandSkuDTO dto:brandSkuCollection){
			if(dto.getFeedBrandName().equals("Aqualis") || dto.getFeedBrandName().equals("Blue Crown") || dto.getFeedBrandName().equals("Eco Float") || dto.getFeedBrandName().equals("others")){
				brandSkuDTOS.add(dto);
			}
		}


		System.out.println("brand sku dto" + brandSkuDTOS);

		brandskuFunc();

	}

	/**
	 * Rebuilds the brand names from brandSkuDTOS and empties the size list, which onItemSelected
	 * refills once a brand is chosen.
	 */
	private void brandskuFunc()
	{
		brand_Array = new ArrayList<>();
		sku_Array = new ArrayList<>();
		if (brandSkuDTOS != null)
		{
			for (BrandSkuDTO brandObj : brandSkuDTOS)
			{
				brand_Array.add(brandObj.getFeedBrandName());
			}
			System.out.println("brand array --> " + brand_Array);
		}

		addItemsInBrandSpinner();
	}

	/**
	 * Puts the first entry in place, binds the spinner with this fragment as its selection
	 * listener and closes the loading dialog. When online, it then caches the brands and moves on
	 * to the cumulative quantity request.
	 */
	private void addItemsInBrandSpinner()
	{
		// An empty list gets "---No Options---" as its only item; otherwise "-Select-" goes first,
		// which resetFields checks for.
		if (brand_Array.toArray().length == 0)
		{
			brand_Array.add(0, "---No Options---");
		}
		else
		{
			brand_Array.add(0, "-Select-");
		}

		if (getContext() != null)
		{
			ArrayAdapter<String> brandAdapter = HintAdapter.createAdapter(getContext(), brand_Array);
			brandAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			feedBrandSpinner.setAdapter(brandAdapter);
			feedBrandSpinner.setOnItemSelectedListener(this);

			showProgress(false, "Loading...Please wait");
		}

		if (getContext() != null && isInternetAvailable())
		{
			loadBrandskuForOffline();

			getCummQtyMasterData();

		}

	}

	/**
	 * Replaces the cached brand table with the current brandSkuDTOS, dropping and recreating it
	 * first so rows from earlier loads don't remain. Units are stored as one comma-joined string
	 * with a trailing comma, such as "2mm,3mm,", which getBrandSkuOffline splits back.
	 */
	private void loadBrandskuForOffline()
	{
		if (getContext() != null)
		{
			DaoMaster.DevOpenHelper helper = getDbHelper();
			DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
			mDaoSession = daoMaster.newSession();

			Database db = helper.getWritableDb();
			BrandSkuOfflineDTODao.dropTable(db, true);
			BrandSkuOfflineDTODao.createTable(db, true);

			if (brandSkuDTOS != null && !brandSkuDTOS.isEmpty())
			{
				for (BrandSkuDTO skuDTOObj : brandSkuDTOS)
				{
					String unitString = "";

					if (skuDTOObj.getUnit().length != 0)
					{
						for (String obj : skuDTOObj.getUnit())
						{
							unitString += obj + ",";
						}
					}

					mDaoSession.getBrandSkuOfflineDTODao().insertOrReplace(new BrandSkuOfflineDTO(skuDTOObj.getFeedBrandId(), skuDTOObj.getFeedBrandName(), unitString));

				}
			}

		}

	}

	/**
	 * Asks the presenter for pondId's cumulative quantity; the answer comes back through
	 * loadCummQty, which closes this dialog.
	 */
	private void getCummQtyMasterData()
	{
		if (getContext() != null)
		{
			showProgress(true, "Getting Cummulative quantity...");
			CummQtyPresenter cummQtyPresenter = new CummQtyPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
			cummQtyPresenter.getCummQty(pondId);
		}

	}

	/**
	 * Rebuilds the size spinner for the chosen brand and records that brand's id. If several
	 * brands share the name, the last one wins; with no units, the size spinner shows only "---No
	 * Options---".
	 */
	@Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
	{
		String feedname = parent.getItemAtPosition(pos).toString();
		String[] sku_String = new String[0];

		sku_Array = new ArrayList<>();

		if (feedname != "---No Options---" && feedname != "-Select-")
		{
			for (BrandSkuDTO dtoObj : brandSkuDTOS)
			{
				if (feedname.equals(dtoObj.getFeedBrandName()))
				{
					sku_String = dtoObj.getUnit();
					feedBrandId = dtoObj.getFeedBrandId();
				}

			}
		}

		if (sku_String.length != 0)
		{
			sku_Array.add(0, "-Select-");
			for (String skuObj : sku_String)
			{
				sku_Array.add(skuObj);
			}
		}
		else
		{
			sku_Array.add(0, "---No Options---");
		}

		if (getContext() != null)
		{
			ArrayAdapter<String> skuAdapter = HintAdapter.createAdapter(getContext(), sku_Array);
			skuAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			skuSpinner.setAdapter(skuAdapter);
		}

	}

	@Override public void onNothingSelected(AdapterView<?> parent)
	{

	}

	/**
	 * Presenter callback with the action list; it replaces the stored list and fills the action
	 * spinner.
	 */
	@Override public void loadActionTakenForFeed(List<ActionFMTakenDTO> actionFMTakenDTOList)
	{
		actionFMTakenDTOS = actionFMTakenDTOList;
		System.out.println("ACTION FM TAKEN dto" + actionFMTakenDTOS);
		actionFunc();
	}

	private void actionFunc()
	{
		action_Array = new ArrayList<>();
		if (actionFMTakenDTOS != null)
		{
			for (ActionFMTakenDTO actionObj : actionFMTakenDTOS)
			{
				action_Array.add(actionObj.getAction());
			}
			System.out.println(action_Array);
		}

		addItemsInActionSpinner();

	}

	/**
	 * Follows the same first-entry rule as the brand spinner; when online, the list is then
	 * cached.
	 */
	private void addItemsInActionSpinner()
	{
		if (action_Array.toArray().length == 0)
		{
			action_Array.add(0, "---No Options---");
		}
		else
		{
			action_Array.add(0, "-Select-");
		}

		if (getContext() != null)
		{
			ArrayAdapter<String> actionAdapter = HintAdapter.createAdapter(getContext(), action_Array);
			actionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
			actionSpinner.setAdapter(actionAdapter);
		}

		if (getContext() != null && isInternetAvailable())
		{

			loadFMActionForOffline();
		}

	}

	/**
	 * Replaces the cached action table with the current list, dropping and recreating it before
	 * inserting each action.
	 */
	private void loadFMActionForOffline()
	{
		if (getContext() != null)
		{
			DaoMaster.DevOpenHelper helper = getDbHelper();
			DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
			mDaoSession = daoMaster.newSession();

			Database db = helper.getWritableDb();
			ActionFMTakenDTODao.dropTable(db, true);
			ActionFMTakenDTODao.createTable(db, true);

			if (actionFMTakenDTOS != null && !actionFMTakenDTOS.isEmpty())
			{
				for (ActionFMTakenDTO actionDTOobj : actionFMTakenDTOS)
				{
					mDaoSession.getActionFMTakenDTODao().insertOrReplace(new ActionFMTakenDTO(actionDTOobj.getFmActionId(), actionDTOobj.getAction(), actionDTOobj.getActive()));

				}
			}

		}

	}

	/**
	 * Presenter callback: it closes the dialog opened by getCummQtyMasterData, stores the value
	 * and shows it.
	 */
	@Override public void loadCummQty(Double cummQty)
	{
		showProgress(false, "Getting Cummulative quantity...");

		this.cummQty = cummQty;

		cummFunc();

	}

	/**
	 * Rounds cummQty to two places in place, so 123.456 becomes 123.46, and shows it or "NA". When
	 * online, it then loads the farm's ponds to refresh every pond's cached quantity.
	 */
	private void cummFunc()
	{
		if (cummQty != null)
		{
			cummQty = Math.round(cummQty * 100.0) / 100.0;

			cummQtyEdit.setText(cummQty.toString());

		}
		else
		{
			cummQtyEdit.setText("NA");
		}

		if (getContext() != null && isInternetAvailable())
		{
			loadPondList();
		}
	}

	/**
	 * Fetches the farm's ponds with an access token, keeps those with status 1 and clears their
	 * selected flag, then caches each one's cumulative quantity. Failures are only logged.
	 */
	private void loadPondList()
	{
		if (getContext() != null)
		{
			String token = "";
			try
			{
				// get() waits for the token task to finish; any exception is logged, and the
				// request goes ahead with the initial token value.
				token = (String) new AccessTokenTask(getContext(), null).execute(new Object()).get();
			}
			catch (Exception e)
			{
				Timber.d(e.getMessage());
			}

			if (getContext() != null)
			{
				FeedCollectionInterface service = FeedCollectionClient.createService(FeedCollectionInterface.class, getContext(), token);

				Call<List<PondNameDTO>> call = service.getListOfPonds(farmId);

				call.enqueue(new retrofit2.Callback<List<PondNameDTO>>()
				{
					@Override public void onResponse(Call<List<PondNameDTO>> call, Response<List<PondNameDTO>> response)
					{
						if (response.isSuccessful())
						{
							// Got Successfully
							Log.d("Response code ", String.valueOf(response.code()));
							pondNames = response.body();

							List<PondNameDTO> oldPondNames = new ArrayList<>();

							if (pondNames != null)
							{
								for (PondNameDTO pondNameObj : pondNames)
								{
									if (pondNameObj.getStatus() == 1)
									{
										oldPondNames.add(pondNameObj);
									}
								}
								pondNames = oldPondNames;

								for (PondNameDTO pondNameObj : pondNames)
								{
									pondNameObj.setSelected(false);
								}
							}

							showProgress(false, "Getting Ponds");

							loadCummQtyForOffline();

						}
						else
						{
							// error response
							Timber.d("Error");
						}

					}

					@Override public void onFailure(Call<List<PondNameDTO>> call, Throwable t)
					{
						// request failed
						Log.d("Failure", "Service failed");

					}
				});
			}

		}

	}

	/**
	 * Empties the cached cumulative table, then sends one request per pond and inserts each
	 * answer, keyed by pond id, as it arrives. Answers return independently, so the table fills in
	 * any order and a failed pond simply has no row.
	 */
	private void loadCummQtyForOffline()
	{
		if (getContext() != null)
		{
			DaoMaster.DevOpenHelper helper = getDbHelper();
			DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
			mDaoSession = daoMaster.newSession();

			Database db = helper.getWritableDb();
			CummQtyDTODao.dropTable(db, true);
			CummQtyDTODao.createTable(db, true);

			if (getContext() != null)
			{
				String token = "";
				try
				{
					token = (String) new AccessTokenTask(getContext(), null).execute(new Object()).get();
				}
				catch (Exception e)
				{
					Timber.d(e.getMessage());
				}

				if (pondNames != null && !pondNames.isEmpty())
				{

					for (final PondNameDTO pondNameObj : pondNames)
					{
						if (getContext() != null)
						{
							CollectionInterface service = CollectionClient.createService(CollectionInterface.class, getContext(), token);

							Call<Double> call = service.getCummQty(pondNameObj.getPondId());

							call.enqueue(new retrofit2.Callback<Double>()
							{
								@Override public void onResponse(Call<Double> call, Response<Double> response)
								{
									if (response.isSuccessful())
									{
										// Got Successfully
										Log.d("Response code ", String.valueOf(response.code()));
										Double cummQty = response.body();

										mDaoSession.getCummQtyDTODao().insertOrReplace(new CummQtyDTO(pondNameObj.getPondId(), cummQty));

									}
									else
									{
										// error response
										Timber.d("Error");

										showProgress(false);

									}

								}

								@Override public void onFailure(Call<Double> call, Throwable t)
								{
									// request failed
									Log.d("Failure", "Service failed");

									showProgress(false);

								}
							});

						}
					}
				}
			}

		}

	}

	/**
	 * Sets the clear and save handlers on every resume; each call replaces the previous listener,
	 * so handlers don't stack.
	 */
	@Override public void onResume()
	{
		super.onResume();

		clearButtonfeedImg.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				clearFeedDetails();
			}
		});
		saveButtonfeedImg.setOnClickListener(new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				saveFeedDetails();
			}
		});

	}

	/**
	 * Counts missing inputs in emptyEntry (action, cards in demand mode, cumulative, total and
	 * abw) and fills the shared request. It shows a confirmation only if pondId and the date are
	 * set, the date is before now and nothing is missing; in body-weight mode the card quantities
	 * must also sum to totalFeed.
	 */
	private void saveFeedDetails()
	{
		Integer emptyEntry = 0;

		List<SaveFeedDetailsDTO> saveFeedDetailsDTOS = new ArrayList<>();

		if (nullCheck(actionSpinner.getSelectedItem()))
		{
			if (!actionSpinner.getSelectedItem().equals("-Select-") && !actionSpinner.getSelectedItem().equals("---No Options---"))
			{
				saveFeedDetailsDTO.setActionTaken(actionSpinner.getSelectedItem().toString());

				actionSpinner.setBackgroundResource(R.drawable.editinputbox_enabled);

			}
			else
			{
				actionSpinner.setBackgroundResource(R.drawable.editinputbox_redborder);

				emptyEntry += 1;
			}

		}
		else
		{
			emptyEntry += 1;
		}

		Integer demandTag = (Integer) demandButton.getTag();
		Integer demandTagValue = (demandTag == null) ? 0 : demandTag;

		// Cards are required only in demand mode; in body-weight mode the list is sent as it is,
		// even when empty.
		if (demandTagValue == R.drawable.demand_green_button)
		{
			if (brandSkuInner_Array.toArray().length == 0 || brandSkuInner_Array == null)
			{
				emptyEntry += 1;
			}
			else
			{
				saveFeedDetailsDTO.setBrandFeedGoDto(brandSkuInner_Array);
			}

		}
		else
		{
			saveFeedDetailsDTO.setBrandFeedGoDto(brandSkuInner_Array);
		}

		if (nullCheck(cummQtyEdit.getText()))
		{
			if (!cummQtyEdit.getText().toString().equals("NA"))
			{
				saveFeedDetailsDTO.setCumulativeQuantity(Double.parseDouble(cummQtyEdit.getText().toString()));

			}
			else
			{
				cummQtyEdit.setBackgroundResource(R.drawable.dateinvalidbox);

				emptyEntry += 1;
			}
		}
		else
		{
			cummQtyEdit.setBackgroundResource(R.drawable.dateinvalidbox);

			emptyEntry += 1;
		}

		if (nullCheck(totalFeedEdit.getText()))
		{
			if (!totalFeedEdit.getText().toString().equals("NA"))
			{
				saveFeedDetailsDTO.setTotalFeedQuantity(Double.parseDouble(totalFeedEdit.getText().toString()));

			}
			else
			{
				totalFeedEdit.setBackgroundResource(R.drawable.dateinvalidbox);

				emptyEntry += 1;
			}

		}
		else
		{
			totalFeedEdit.setBackgroundResource(R.drawable.dateinvalidbox);

			emptyEntry += 1;
		}

		if (nullCheck(abwEdit.getText()))
		{
			if (!abwEdit.getText().toString().equals("NA"))
			{
				saveFeedDetailsDTO.setAverageBiomassWeight(Double.parseDouble(abwEdit.getText().toString()));

			}
			else
			{
				abwEdit.setBackgroundResource(R.drawable.dateinvalidbox);

				emptyEntry += 1;
			}

		}
		else
		{
			abwEdit.setBackgroundResource(R.drawable.dateinvalidbox);

			emptyEntry += 1;
		}

		saveFeedDetailsDTO.setPondId(pondId);

		// The activity-by value is fixed at 1 for every save.
		saveFeedDetailsDTO.setActivityBy(1L);

		saveFeedDetailsDTO.setHarvestCycleId(harvestCycleId);

		saveFeedDetailsDTO.setVerified(false);

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		System.out.println("date entry --> " + dateEdit.getText().toString());
		try
		{
			date = sdf.parse(dateEdit.getText().toString());
			System.out.println(date.getTime());
			// Re-parses the field so the activity date matches what is shown, with the same offset
			// updateLabel uses; on a parse error, date keeps its previous value.
			saveFeedDetailsDTO.setActivityDate(Long.toString(date.getTime() + 19800000));

		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		System.out.println("SAVE FEED DTO -->" + saveFeedDetailsDTO);

		saveFeedDetailsDTOS.add(saveFeedDetailsDTO);

		if (pondId != null)
		{
			System.out.println("the empty count --> " + emptyEntry);

			if (date != null)
			{
				// date is midnight of the chosen day, so today passes and any later day is
				// refused.
				if (date.getTime() < new Date().getTime())
				{
					if (emptyEntry == 0)
					{
						if (demandTagValue == R.drawable.demand_green_button)
						{
							showSaveConfirmationBox(saveFeedDetailsDTOS);
						}
						else
						{
							// Both sides are rounded to two places before comparing: cards of 12.5
							// and 7.5 sum to 20.0, which matches a totalFeed of 20.004 after
							// rounding but not one of 20.01.
							Double totalQuantity = 0.0;
							for (BrandSkuInnerDTO totalObj : brandSkuInner_Array)
							{
								totalQuantity = totalQuantity + totalObj.getQuantity();
							}

							totalQuantity = Math.round(totalQuantity * 100.0) / 100.0;
							if (totalFeed != null)
							{
								totalFeed = Math.round(totalFeed * 100.0) / 100.0;
							}

							System.out.println("tot qty n tot feed ///" + totalQuantity + " " + totalFeed);

							if (totalQuantity.equals(totalFeed))
							{
								showSaveConfirmationBox(saveFeedDetailsDTOS);
							}

							else
							{
								showSuccessAlertDialog(" Warning!", "Total qty " + "entered must be equal to total feed qty!");
							}

						}
					}

					else
					{
						// Picks the message: an empty card list gets its own warning, and any
						// other gap gets the general one.
						if (brandSkuInner_Array.toArray().length == 0 || brandSkuInner_Array == null)
						{
							showSuccessAlertDialog(" Warning!", "No (Feed brand, Feed size, Quantity) Added!");

						}
						else
						{
							showSuccessAlertDialog(" Warning!", "Please fill all the fields!");
						}
					}
				}
				else
				{
					showSuccessAlertDialog(" Warning!", "Feed data cannot " + "be set for future date!");

				}
			}
		}

	}

	/**
	 * YES saves the given list; NO just cancels the dialog.
	 */
	private void showSaveConfirmationBox(final List<SaveFeedDetailsDTO> saveFeedDetailsDTO)
	{
		if (getContext() != null)
		{
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
			alertDialogBuilder.setTitle("Confirm Save...");
			// set dialog message
			alertDialogBuilder.setMessage("Are you sure you want save feed " + "data?");
			alertDialogBuilder.setIcon(R.drawable.blue_olam_icon);
			alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					savePondDataToDB(saveFeedDetailsDTO);

				}
			});

			alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int id)
				{
					dialog.cancel();
				}
			});

			alertDialogBuilder.show();
		}

	}

	/**
	 * Requires this fragment to be a child of DataCaptureFragment; it sets that parent's two flags
	 * and calls its onToggle.
	 */
	private void loadDataCaptureFragment()
	{
		DataCaptureFragment dataCaptureFragment = (DataCaptureFragment) getParentFragment();

		dataCaptureFragment.isFeedSelected = true;
		dataCaptureFragment.isDataEntryActive = true;

		dataCaptureFragment.onToggle();

	}

	/**
	 * Online, hands the list to the presenter, which answers through getSaveResponseFeedDetails or
	 * showError. Offline, it stores the first entry as one row with role "Farmer" plus one row per
	 * brand entry, then clears the form and returns to the parent at once.
	 */
	private void savePondDataToDB(final List<SaveFeedDetailsDTO> saveFeedDetailsDTO)
	{
		if (getContext() != null)
		{
			if (isInternetAvailable())
			{
				if (getContext() != null)
				{
					showProgress(true, "Saving Feed details...");
					SaveFeedDetailsPresenter saveFeedDetailsPresenter = new SaveFeedDetailsPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, getContext());
					saveFeedDetailsPresenter.saveFeedDetails(saveFeedDetailsDTO);
				}

			}
			else
			{
				if (getContext() != null)
				{
					// Offline database
					DaoMaster.DevOpenHelper helper = getDbHelper();
					DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
					mDaoSession = daoMaster.newSession();

					Database db = helper.getWritableDb();
					// createTable with true creates only missing tables, so earlier offline rows
					// are kept.
					SaveFeedDetailsOfflineDTODao.createTable(db, true);
					BrandSkuInnerDTODao.createTable(db, true);

					SaveFeedDetailsDTO saveFeedDetailsObj = new SaveFeedDetailsDTO();

					if (saveFeedDetailsDTO.toArray().length > 0)
					{
						saveFeedDetailsObj = saveFeedDetailsDTO.get(0);

						if (saveFeedDetailsObj != null)
						{
							saveFeedDetailsObj.setRole("Farmer");

							SaveFeedDetailsOfflineDTO saveFeeddTOOffline;
							List<SaveFeedDetailsDTO> saveFeedObjList = new ArrayList<>();
							List<BrandSkuInnerDTO> saveBrandList = new ArrayList<>();

							Long id = null;
							Long innerId = null;
							Long deviceId = 1L;

							Long saveFeedOfflineId;
							Long saveBrandOfflineId;

							List<SaveFeedDetailsOfflineDTO> saveFeedCount = mDaoSession.getSaveFeedDetailsOfflineDTODao().loadAll();

							System.out.println("last entity count list -- >" + saveFeedCount);

							// Numbering continues from the last row loadAll returned: a last row
							// with id 4 and entity count 3 gives id 5 and entity count 4. An empty
							// table starts at id 1 and entity count 0.
							if (saveFeedCount != null && saveFeedCount.toArray().length != 0)
							{
								System.out.println("last element count -- >" + saveFeedCount.get(saveFeedCount.toArray().length - 1));
								id = saveFeedCount.get(saveFeedCount.toArray().length - 1).getEntityCount();
								innerId = saveFeedCount.get(saveFeedCount.toArray().length - 1).getId();

								if (id != null)
								{
									id += 1;
								}
								if (innerId != null)
								{
									innerId += 1;
								}
							}
							else
							{
								id = 0L;
								innerId = 1L;
							}

							SaveFeedDetailsOfflineDTODao saveFeedDetailsOfflineDTODao = mDaoSession.getSaveFeedDetailsOfflineDTODao();
							saveFeedOfflineId = innerId;
							saveFeeddTOOffline = new SaveFeedDetailsOfflineDTO(saveFeedOfflineId, saveFeedDetailsObj.getActionTaken(),
									saveFeedDetailsObj.getActivityBy(),
									saveFeedDetailsObj.getActivityDate(), saveFeedDetailsObj.getAverageBiomassWeight(), saveFeedDetailsObj.getCumulativeQuantity(),
									saveFeedDetailsObj.getDaysOfCulture(), saveFeedDetailsObj.getFmGoId(), saveFeedDetailsObj.getHarvestCycleId(), id, deviceId, saveFeedDetailsObj.getPondId(), saveFeedDetailsObj
									.getRemark(), saveFeedDetailsObj.getRole(), saveFeedDetailsObj.getTotalFeedQuantity(), saveFeedDetailsObj.getVerified());

							saveFeedDetailsOfflineDTODao.insertOrReplace(saveFeeddTOOffline);

							if (saveFeedDetailsObj.getBrandFeedGoDto() != null && !saveFeedDetailsObj.getBrandFeedGoDto().isEmpty())
							{
								for (BrandSkuInnerDTO brandSkuInnerDTO : saveFeedDetailsObj.getBrandFeedGoDto())
								{
									// Each brand row takes the last stored row's id plus one, or 1
									// for an empty table. The table is reread for each entry, so
									// ids keep increasing, and the entity count id links the brand
									// rows to their feed row.
									saveBrandOfflineId = 1L;

									List<BrandSkuInnerDTO> saveBrandCount = mDaoSession.getBrandSkuInnerDTODao().loadAll();

									if (saveBrandCount != null && saveBrandCount.toArray().length != 0)
									{
										System.out.println("last brand element count -- >" + saveBrandCount.get(saveBrandCount.toArray().length - 1));
										saveBrandOfflineId = saveBrandCount.get(saveBrandCount.toArray().length - 1).getId();

										if (saveBrandOfflineId != null)
										{
											saveBrandOfflineId += 1;
										}

									}

									mDaoSession.getBrandSkuInnerDTODao().insertOrReplace(
											new BrandSkuInnerDTO(saveBrandOfflineId, brandSkuInnerDTO.getCheckTime(), id, brandSkuInnerDTO.getFeedBrandId(), brandSkuInnerDTO.getFeedSize(),
													brandSkuInnerDTO.getFmGoId(), brandSkuInnerDTO.getGoBfId(), brandSkuInnerDTO.getQuantity()));

								}
							}

						}

					}

					// Runs even when no row was written, as when the list is empty.
					clearFeedDetails();

					showSuccessAlertDialog(" Success!", "Feed Details saved " + "successfully!");

					loadDataCaptureFragment();
				}

			}

		}

	}

	/**
	 * Resets the spinners that have a "-Select-" placeholder, the date to today, the time to AM
	 * and the mode to demand. It then reapplies the ABW gating from onCreateView. An empty
	 * action_Array, brand_Array or sku_Array leaves its spinner as is.
	 */
	private void clearFeedDetails()
	{
		if (!action_Array.isEmpty() && action_Array.get(0).equals("-Select-"))
		{
			actionSpinner.setSelection(0);
		}

		if (!brand_Array.isEmpty() && brand_Array.get(0).equals("-Select-"))
		{
			feedBrandSpinner.setSelection(0);
		}

		if (!sku_Array.isEmpty() && sku_Array.get(0).equals("-Select-"))
		{
			skuSpinner.setSelection(0);
		}

		quantityEdit.setText(null);

		String myFormat = "dd/MM/yyyy";
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
		dateEdit.setText(sdf.format(new Date()));

		myCalendar.setTime(new Date());

		timeCheckImage.setTag(R.drawable.morning_check);
		timeCheckImage.setImageResource(R.drawable.morning_check);

		// demandButtonEnabled also drops every card and shows the stored cummQty again.
		demandButtonEnabled();

		totalFeedEdit.setText("0.0");

		if (!abwEdit.getText().toString().equals("NA"))
		{
			System.out.println("ABW VALUE --> " + abw);

			if (abw < 100)
			{
				demandButton.setClickable(true);
				demandButton.setEnabled(true);

				bodyWgtButton.setClickable(true);
				bodyWgtButton.setEnabled(true);

			}
			else if (abw >= 100)
			{
				demandButton.setClickable(false);
				demandButton.setEnabled(false);

				bodyWgtButton.setClickable(false);
				bodyWgtButton.setEnabled(false);
			}
		}
		else
		{
			demandButton.setClickable(false);
			demandButton.setEnabled(false);

			bodyWgtButton.setClickable(false);
			bodyWgtButton.setEnabled(false);

		}

	}

	/**
	 * Save success callback: it clears the form, refreshes the cumulative quantity from the
	 * server, reports success and returns to the parent.
	 */
	@Override public void getSaveResponseFeedDetails(String response)
	{
		showProgress(false, "Saving Feed Details...");
		System.out.println("Respone Message ---> " + response);

		clearFeedDetails();

		getCummQtyMasterData();

		showSuccessAlertDialog(" Success!", "Feed Details saved " + "successfully!");

		loadDataCaptureFragment();
	}

	/**
	 * Left empty, so image taps on a card do nothing here.
	 */
	@Override public void OnIndicatorSelected(int position)
	{

	}

	/**
	 * Removes the card at position from both lists. In demand mode, the removed quantity is also
	 * subtracted from the shown cumulative and total values, so a total of "5.75" minus a 2.5 card
	 * reads 3.25; these subtractions aren't rounded.
	 */
	@Override public void OnCancelClicked(int position)
	{
		// Relies on both lists sharing positions, since populateBrandSkuEntryArray inserts into
		// both at index 0.
		if (brandSkuCard_Array.toArray().length > 0 && brandSkuInner_Array.toArray().length > 0)
		{
			Integer demandTag = (Integer) demandButton.getTag();
			Integer demandTagValue = (demandTag == null) ? 0 : demandTag;

			if (demandTagValue == R.drawable.demand_green_button)
			{
				if (cummQtyEdit.getText() != null && !cummQtyEdit.getText().toString().equals("NA"))
				{
					Double removeQty = brandSkuInner_Array.get(position).getQuantity();
					Double modifiedCumm = Double.parseDouble(cummQtyEdit.getText().toString()) - removeQty;

					cummQtyEdit.setText(modifiedCumm == null ? "NA" : modifiedCumm.toString());

				}
				if (totalFeedEdit.getText() != null && !totalFeedEdit.getText().toString().equals("NA"))
				{
					Double removeQty = brandSkuInner_Array.get(position).getQuantity();
					Double modifiedTotal = Double.parseDouble(totalFeedEdit.getText().toString()) - removeQty;

					totalFeedEdit.setText(modifiedTotal == null ? "NA" : modifiedTotal.toString());

				}

				brandSkuCard_Array.remove(position);
				brandSkuInner_Array.remove(position);

				if (getContext() != null)
				{
					cardadapter = new BrandCardAdapter(brandSkuCard_Array, getContext(), this, this);

					//Attach Adapter to the cardView
					cardrecyclerView.setAdapter(cardadapter);
				}

			}
			else
			{
				brandSkuCard_Array.remove(position);
				brandSkuInner_Array.remove(position);

				if (getContext() != null)
				{
					cardadapter = new BrandCardAdapter(brandSkuCard_Array, getContext(), this, this);

					//Attach Adapter to the cardView
					cardrecyclerView.setAdapter(cardadapter);
				}

			}

		}

	}

	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated
	 * to the activity and potentially other fragments contained in that
	 * activity.
	 */
	public interface OnFragmentInteractionListener
	{
		/**
		 * Only onButtonPressed calls this, passing its uri through unchanged.
		 */
		public void onFragmentInteraction(Uri uri);
	}
}
