/*
 * Exercises the ROI screen, a RoiFragment that shows either a calculation child or a view child in
 * the roiCalcViewFrame. The main test fills the date pickers and the operational and income
 * tables, and checks the derived totals. It then saves through a confirm dialog, switches to the
 * view child, and reads the same ROI back by its date range. The other tests check the warnings
 * shown when saving or viewing with missing or invalid data. After each dialog step the main
 * looper is drained with idle, so posted work runs before the next assertion.
 */
package com.teldario.fishfeedfarmer;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.CalcViewRoiFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.RoiFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.ViewRoiFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Calculate and save an ROI, then view it by its date range. */
public class RoiTest extends AppTestBase {

    /**
     * Months given to pickDate are zero-based as in Calendar, so (2024, 0, 5) shows as 05/01/2024
     * and (2024, 2, 20) as 20/03/2024.
     */
    @Test
    public void calculateSaveAndViewRoiByDateRange() {
        HomeContainer home = loginToHome();
        RoiFragment roi = openRoi(home);
        final View calc = child(roi).getView();
        assertTrue(child(roi) instanceof CalcViewRoiFragment);

        pickDate(calc, R.id.roiEditFromDateEntry, 2024, 0, 5);
        pickDate(calc, R.id.roiEditToDateEntry, 2024, 2, 20);
        assertEquals("05/01/2024", text(calc, R.id.roiEditFromDateEntry));
        assertEquals("20/03/2024", text(calc, R.id.roiEditToDateEntry));

        calc.findViewById(R.id.operationalRowClick).performClick();
        calc.findViewById(R.id.incomeRowClick).performClick();
        View op0 = row(calc, R.id.operation_recyclerView, 0);
        type(op0, R.id.earthenValueEntry, "1000");
        type(op0, R.id.cementedValueEntry, "500.5");
        View op3 = row(calc, R.id.operation_recyclerView, 3);
        type(op3, R.id.hdpeValueEntry, "499.5");
        View in0 = row(calc, R.id.income_recyclerView, 0);
        type(in0, R.id.incearthenValueEntry, "10");
        type(in0, R.id.inccementedValueEntry, "5");
        type(in0, R.id.unitValueEntry, "150");
        View in5 = row(calc, R.id.income_recyclerView, 5);
        type(in5, R.id.inccombValueEntry, "5");
        type(in5, R.id.unitValueEntry, "1000");
        type(calc, R.id.commonRemarksEdit, "first cycle");

        // Row totals add the columns: 1000 + 500.5 = 1500.5 for operational row 0. Income row 0
        // has 10 + 5 = 15 units at 150 each, which is 2250. endsWith skips whatever text precedes
        // each amount.
        assertTrue(text(op0, R.id.totalCostValue).endsWith(" 1500.5"));
        assertEquals("15.0", text(in0, R.id.inctotalQtyValue));
        assertTrue(text(in0, R.id.inctotalIncomeValue).endsWith(" 2250.0"));
        // Expected totals: cost 1500.5 + 499.5 = 2000, income 2250 + 5 × 1000 = 7250 over 15 + 5 =
        // 20 units. That gives profit 7250 − 2000 = 5250, cost of production 2000 / 20 = 100, and
        // margin 5250 / 7250 = 72.41%.
        assertTrue(text(calc, R.id.finalOperationalCost).endsWith(" 2000.0"));
        assertTrue(text(calc, R.id.finalIncome).endsWith(" 7250.0"));
        assertEquals("20.0", text(calc, R.id.finalQty));
        assertTrue(text(calc, R.id.valueroi1).endsWith(" 5250.0"));
        assertTrue(text(calc, R.id.valueroi2).endsWith(" 100.0"));
        assertEquals("72.41%", text(calc, R.id.valueroi3));
        assertEquals("PROFIT, COST OF PRODUCTION, PROFIT MARGIN", captions(calc, R.id.valueroi1, R.id.valueroi2, R.id.valueroi3));

        // Save first asks for confirmation. Its positive button starts the save, and the test
        // waits for an alert titled " Success!", leading space included.
        calc.findViewById(R.id.updateImg).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return " Success!".equals(shadowTitle());
            }
        });
        // The saved form is cleared.
        assertTrue(text(calc, R.id.finalOperationalCost).endsWith(" 0.0"));
        assertEquals("0.0%", text(calc, R.id.valueroi3));

        // The view child replaces the calculation child in the same frame, and the activity title
        // becomes "ROI View".
        roi.getView().findViewById(R.id.viewRoiImg).performClick();
        settle();
        assertTrue(child(roi) instanceof ViewRoiFragment);
        assertEquals("ROI View", home.getTitleText());
        final View view = child(roi).getView();
        final Spinner ranges = view.findViewById(R.id.dateRangeSpinner);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ranges.getAdapter() != null;
            }
        });
        // Two entries: the saved range at index 1, formatted as dd-MMM-yyyy, and one other entry
        // at index 0.
        assertEquals(2, ranges.getAdapter().getCount());
        assertEquals("05-Jan-2024 to 20-Mar-2024", ranges.getAdapter().getItem(1));
        ranges.setSelection(1);
        settle();
        // The stored ROI loads asynchronously, so the test waits for the saved remarks before
        // reading any totals.
        view.findViewById(R.id.viewImg).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(view, R.id.commonRemarksViewEdit).equals("first cycle");
            }
        });
        view.findViewById(R.id.operationalRowViewClick).performClick();
        view.findViewById(R.id.incomeRowViewClick).performClick();
        assertTrue(text(view, R.id.finalOperationalCostView).endsWith(" 2000.0"));
        assertTrue(text(view, R.id.finalIncomeView).endsWith(" 7250.0"));
        assertEquals("20.0", text(view, R.id.finalQtyView));
        assertTrue(text(view, R.id.valueroi1View).endsWith("5250.0"));
        assertTrue(text(view, R.id.valueroi2View).endsWith(" 100.0"));
        assertEquals("72.41%", text(view, R.id.valueroi3View));
        assertEquals("PROFIT, COST OF PRODUCTION, PROFIT MARGIN", captions(view, R.id.valueroi1View, R.id.valueroi2View, R.id.valueroi3View));
        // The view tables show the stored column values again, so operational row 0 keeps its
        // 500.5 cemented cost and its 1500.5 total.
        View vop0 = row(view, R.id.operationview_recyclerView, 0);
        assertEquals("Tank Preparation", text(vop0, R.id.keyIndicatorText));
        assertTrue(text(vop0, R.id.totalCostValue).endsWith("1500.5"));
        assertEquals("500.5", text(vop0, R.id.cementedValueEntry));
        View vin0 = row(view, R.id.incomeview_recyclerView, 0);
        assertEquals("15.0", text(vin0, R.id.inctotalQtyValue));
        assertTrue(text(vin0, R.id.inctotalIncomeValue).endsWith(" 2250.0"));
        View vin5 = row(view, R.id.incomeview_recyclerView, 5);
        assertEquals("5.0", text(vin5, R.id.inctotalQtyValue));
        // The last income row is drawn as the footer row, which names it.
        assertEquals("", text(vin5, R.id.inckeyIndicatorText));
        assertEquals(View.VISIBLE, vin5.findViewById(R.id.lastRowText).getVisibility());
        ViewGroup footer = vin5.findViewById(R.id.lastRowText);
        assertEquals("Brood Stock Maturation Sale", ((TextView) footer.getChildAt(0)).getText().toString());
    }

    @Test
    public void saveWarnsAboutDatesAndEmptyTablesAndRowTotalsAddUp() {
        RoiFragment roi = openRoi(loginToHome());
        View calc = child(roi).getView();
        View save = calc.findViewById(R.id.updateImg);

        // With no dates picked, save only reports the missing range.
        save.performClick();
        idle();
        assertEquals("No date range selected!", lastMessage());

        // A from date of 20 Mar is after the to date of 5 Jan, so the error line appears as soon
        // as the date is picked, and save refuses the range.
        pickDate(calc, R.id.roiEditFromDateEntry, 2024, 2, 20);
        pickDate(calc, R.id.roiEditToDateEntry, 2024, 0, 5);
        assertEquals("* From date cannot be greater than To date!", text(calc, R.id.errorDateText));
        save.performClick();
        idle();
        assertEquals("Please enter valid date range!", lastMessage());

        // January 5 of next year is in the future whatever today is.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.YEAR, 1);
        pickDate(calc, R.id.roiEditToDateEntry, next.get(Calendar.YEAR), 0, 5);
        assertEquals("* Future date not allowed!", text(calc, R.id.errorDateText));

        // 25 Mar 2024 is after the from date and in the past, so the error line is emptied.
        pickDate(calc, R.id.roiEditToDateEntry, 2024, 2, 25);
        assertEquals("", text(calc, R.id.errorDateText));
        calc.findViewById(R.id.operationalRowClick).performClick();
        View op1 = row(calc, R.id.operation_recyclerView, 1);
        // Operational row 1 sums its columns: 100.5 + 200.25 = 300.75. Only this one row is
        // filled, so save still reports empty tables.
        type(op1, R.id.earthenValueEntry, "100.5");
        type(op1, R.id.combValueEntry, "200.25");
        assertTrue(text(op1, R.id.totalCostValue).endsWith(" 300.75"));
        save.performClick();
        idle();
        assertEquals("None of the tables can be left empty!", lastMessage());
    }

    @Test
    public void viewWithoutStoredRoiOffersNoRangeAndWarns() {
        RoiFragment roi = openRoi(loginToHome());
        roi.getView().findViewById(R.id.viewRoiImg).performClick();
        settle();
        final View view = child(roi).getView();
        final Spinner ranges = view.findViewById(R.id.dateRangeSpinner);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ranges.getAdapter() != null;
            }
        });
        // With no ROI stored, the spinner holds only its placeholder, and asking to view reports
        // that no range is selected.
        assertEquals(1, ranges.getAdapter().getCount());
        assertEquals("---No Options---", ranges.getSelectedItem());
        view.findViewById(R.id.viewImg).performClick();
        idle();
        assertEquals("Please select a date range!", lastMessage());
    }

    /**
     * Opens ROI through the activity's navigation handler; the cast expects the current fragment
     * to be a RoiFragment once settle returns.
     */
    private RoiFragment openRoi(HomeContainer home) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.roi_item));
        settle();
        return (RoiFragment) current(home);
    }

    private static Fragment child(RoiFragment roi) {
        // Returns whichever child, calculation or view, currently occupies roiCalcViewFrame.
        return roi.getChildFragmentManager().findFragmentById(R.id.roiCalcViewFrame);
    }

    private void pickDate(View root, int id, int year, int month, int day) {
        // Clicking the field opens a DatePickerDialog. The date is set on it directly and
        // confirmed, then the looper is idled so the field text is updated before the caller reads
        // it.
        root.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void idle() {
        // Runs all tasks queued on the main looper, including those posted by dialog buttons.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(View root, int recyclerId, int position) {
        RecyclerView list = root.findViewById(recyclerId);
        // Measures at a fixed width of 1080 with unbounded height and lays out to the measured
        // size, so rows far down the list, such as position 5, get view holders without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The caption shown above each value. */
    private static String captions(View root, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Each value's parent group has the caption as its first child; the captions are
            // joined with ", ".
            ViewGroup box = (ViewGroup) root.findViewById(id).getParent();
            out.append(out.length() == 0 ? "" : ", ").append(((TextView) box.getChildAt(0)).getText());
        }
        return out.toString();
    }

    private static String shadowTitle() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert dialog has been shown yet, so the waitFor check can poll before the
        // save finishes.
        return d == null ? null : Shadows.shadowOf(d).getTitle().toString();
    }
}
