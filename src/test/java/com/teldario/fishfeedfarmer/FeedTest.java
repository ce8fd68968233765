/*
 * Drives the feed entry and feed view screens of the farm app through Robolectric against a local
 * stub server and checks what reaches the server or the local fishfeed.db store. Each test logs
 * in, opens the data capture screen for pond 1, and swaps that screen's child fragment between the
 * edit and view fragments with the data entry toggle. The helpers wait on UI state rather than
 * fixed delays. Card totals, the cumulative quantity, action spinner positions and offline storage
 * are checked against their saved records. Records are either seeded straight through the API or
 * created by tapping through the screens.
 */
package com.teldario.fishfeedfarmer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldario.fishfeedfarmer.db.DaoMaster;
import com.teldario.fishfeedfarmer.db.DaoSession;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.SaveFeedDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.FeedManagementViewDTO;
import com.teldario.fishfeedfarmer.presentation.ui.activities.HomeContainer;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.DataCaptureFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FeedManagementEditFragment;
import com.teldario.fishfeedfarmer.presentation.ui.fragments.FeedManagementViewFragmnet;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feed entry (cards, modes, cumulative quantity, online/offline save) and feed view. */
public class FeedTest extends AppTestBase {

    @Test
    public void feedEntryAddsAndRemovesCardsAndSavesToServer() throws Exception {
        // A fresh login has no feed records for pond 1, so the cumulative field starts at zero
        // once the server has answered.
        HomeContainer home = loginToHome();
        DataCaptureFragment dc = openFeedEntry(home);
        View v = child(dc).getView();
        assertEquals("0.0", text(v, R.id.cummQtyEdit));
        // Two cards give 10 + 2.25 = 12.25, and with no earlier records the cumulative equals the
        // entry total.
        addCard(v, 1, 2, "10");
        addCard(v, 2, 3, "2.25");
        assertEquals("12.25", text(v, R.id.totalFeedEdit));
        assertEquals("12.25", text(v, R.id.cummQtyEdit));
        // the newest card comes first; its cross removes it from the totals
        RecyclerView cards = v.findViewById(R.id.card_recyclerView);
        // The second card used brand position 2, which the later assertions expect to be labelled
        // Blue Crown.
        assertEquals("Blue Crown", text(cards.getChildAt(0), R.id.brandLabel));
        cards.getChildAt(0).findViewById(R.id.btnCancel).performClick();
        settle();
        assertEquals(1, cards.getAdapter().getItemCount());
        // Removing the 2.25 card leaves 12.25 - 2.25 = 10, shown as 10.0 because the total is
        // reformatted after the removal.
        assertEquals("10.0", text(v, R.id.totalFeedEdit));
        assertEquals("10.0", text(v, R.id.cummQtyEdit));

        // Action position 1 is saved as Feed Given; the positive button answers the confirmation
        // dialog.
        save(v, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForChild(dc, FeedManagementViewFragmnet.class);
        assertTrue(shown("Feed Details saved successfully!"));
        // Reads back from the stub server what the screen sent for pond 1.
        FeedManagementViewDTO rec = serverRows(api(home).getGOFeedDetails(1L, null, null)).get(0);
        assertEquals("Feed Given", rec.getActionTaken());
        assertEquals(10.0, rec.getTotalFeedQuantity(), 0.001);
        assertEquals(10.0, rec.getCumulativeQuantity(), 0.001);
        // The harvest cycle id comes from the server's data for the pond; the seeded records in
        // storeFeed use the same id.
        assertEquals(Long.valueOf(11), rec.getHarvestCycleId());
        BrandSkuInnerDTO brand = rec.getBrandFeedGoDto().get(0);
        // Brand spinner position 1 arrives as brand id 1 and size position 2 as 2 mm.
        assertEquals(Long.valueOf(1), brand.getFeedBrandId());
        assertEquals("2 mm", brand.getFeedSize());
        assertEquals("AM", brand.getCheckTime());
    }

    @Test
    public void bodyWeightModeNeedsCardsMatchingHarvestTotalAndWarningsBlockSaving() throws Exception {
        HomeContainer home = loginToHome();
        DataCaptureFragment dc = openFeedEntry(home);
        View v = child(dc).getView();
        // nothing added yet: save warns, and an add without a brand warns and adds no card
        save(v, 1);
        // Saving with no cards shows this warning instead of the confirmation dialog.
        assertEquals("No (Feed brand, Feed size, Quantity) Added!", lastMessage());
        type(v, R.id.quantityEdit, "5");
        v.findViewById(R.id.addButton).performClick();
        assertEquals("Please fill all fields!", lastMessage());
        // The placeholder card stays visible because no card was added.
        assertEquals(View.VISIBLE, v.findViewById(R.id.defaultCard).getVisibility());

        // body-weight mode: the total is the harvest's totalFeedQuantity (500 kg x 3 %)
        v.findViewById(R.id.bodyWgtButton).performClick();
        assertEquals("15.0", text(v, R.id.totalFeedEdit));
        assertEquals("15.0", text(v, R.id.cummQtyEdit));
        // A single 10 kg card is short of the 15 kg harvest total, so the next save is refused.
        addCard(v, 1, 1, "10");
        save(v, 2);
        assertEquals("Total qty entered must be equal to total feed qty!", lastMessage());
        // Adding 5 more makes 10 + 5 = 15, matching the harvest total, so the save now reaches the
        // confirmation dialog.
        addCard(v, 3, 2, "5");
        save(v, 2);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Confirm Save...", shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForChild(dc, FeedManagementViewFragmnet.class);
        FeedManagementViewDTO rec = serverRows(api(home).getGOFeedDetails(1L, null, null)).get(0);
        // Action position 2 is saved as Feed Reduced.
        assertEquals("Feed Reduced", rec.getActionTaken());
        assertEquals(15.0, rec.getTotalFeedQuantity(), 0.001);
        assertEquals(2, rec.getBrandFeedGoDto().size());

        // back to entry: cumulative continues from the server's sum plus this entry
        dc.dataEntryToggle.performClick();
        waitForCumm(dc);
        v = child(dc).getView();
        // The server now holds 15, so the cumulative restarts from that sum.
        assertEquals("15.0", text(v, R.id.cummQtyEdit));
        addCard(v, 1, 1, "4.5");
        // 15 + 4.5 = 19.5, shown with two decimals once a card has been added.
        assertEquals("19.50", text(v, R.id.cummQtyEdit));
    }

    @Test
    public void feedViewRunsRangeShowsBrandDialogAndSavesEditedRow() throws Exception {
        HomeContainer home = loginToHome();
        // Seeds one record of today with a single 8 kg brand row through the API rather than
        // through the screen.
        storeFeed(home, 0, 8.0, new BrandSkuInnerDTO(null, "PM", null, 2L, "4 mm", null, null, 8.0));
        final RecyclerView rows = runFeedView(home, 1).findViewById(R.id.pond_recycler_view);
        View row = rows.getChildAt(0);
        // Row 0 is the only record in the default range.
        assertEquals("8.0", text(row, R.id.total_feed_qty_content));
        assertEquals("Feed Given", text(row, R.id.feed_action_taken_content));

        // the brand button lists the row's brand rows
        row.findViewById(R.id.feed_brand_content).performClick();
        settle();
        android.support.v7.app.AlertDialog brands = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView brandRows = brands.findViewById(R.id.dialog_feed_recycleView);
        // The dialog lists one row per brand row of the record, so one here.
        assertEquals(1, brandRows.getChildCount());
        View brandRow = brandRows.getChildAt(0);
        // Brand id 2 is shown by its name, not its id.
        assertEquals("Blue Crown", text(brandRow, R.id.brandValueEntry));
        assertEquals("4 mm", text(brandRow, R.id.skuValueEntry));
        assertEquals("8.0", text(brandRow, R.id.qtyValueEntry));
        brands.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The edit sets the action to position 2, so the row is expected to read Feed Reduced once
        // the save is applied.
        editRow(row, "9.5", AlertDialog.BUTTON_POSITIVE);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "Feed Reduced".equals(text(rows.getChildAt(0), R.id.feed_action_taken_content));
            }
        });
        assertEquals("9.5", text(rows.getChildAt(0), R.id.total_feed_qty_content));
        List<FeedManagementViewDTO> stored = serverRows(api(home).getGOFeedDetails(1L, null, null));
        assertEquals(1, stored.size());
        assertEquals(9.5, stored.get(0).getTotalFeedQuantity(), 0.001);
        // Editing keeps the record's date, which is still today.
        assertEquals(todayDay(), stored.get(0).getActivityDate().substring(0, 10));
    }

    @Test
    public void feedViewSendsOnlyTheConfirmedEditAndAnEmptyRangeShowsNoRows() throws Exception {
        final HomeContainer home = loginToHome();
        // Seeds an older record two days back and a newer one of today.
        storeFeed(home, 2, 6.0, new BrandSkuInnerDTO(null, "AM", null, 1L, "2 mm", null, null, 6.0));
        storeFeed(home, 0, 8.0, new BrandSkuInnerDTO(null, "PM", null, 2L, "4 mm", null, null, 8.0));
        View v = runFeedView(home, 2);
        final RecyclerView rows = v.findViewById(R.id.pond_recycler_view);
        // the older row's edit is declined, the newer row's edit is confirmed
        editRow(rows.getChildAt(0), "7.0", AlertDialog.BUTTON_NEGATIVE);
        // The second row may not have a view yet, so it is scrolled to and looked up by adapter
        // position.
        rows.scrollToPosition(1);
        settle();
        editRow(rows.getLayoutManager().findViewByPosition(1), "9.0", AlertDialog.BUTTON_POSITIVE);
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Server row 1 is the newer record; polling waits until the confirmed 9 kg value
                // has been stored.
                return serverRows(api(home).getGOFeedDetails(1L, null, null)).get(1).getTotalFeedQuantity() == 9.0;
            }
        });
        // The declined edit left the older record at 6 kg.
        assertEquals(6.0, serverRows(api(home).getGOFeedDetails(1L, null, null)).get(0).getTotalFeedQuantity(), 0.001);

        // a range with no records after one with records shows no rows
        pickDate(v, R.id.feedViewFromDateEntry, 20);
        pickDate(v, R.id.feedViewToDateEntry, 10);
        v.findViewById(R.id.feedViewRunButton).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // An empty result must clear the rows shown by the earlier run.
                return rows.getChildCount() == 0;
            }
        });
    }

    @Test
    public void offlineEntryIsStoredLocallyAndUploadedByTheViewWhenOnline() throws Exception {
        HomeContainer home = loginToHome();
        DataCaptureFragment dc = openFeedEntry(home);
        // Lets the online load finish so brands, actions and the cumulative are cached before
        // going offline.
        settle();
        setOnline(home, false);
        // reopen the entry tab offline: brands, actions and cumulative come from the cache
        dc.getView().findViewById(R.id.feed).performClick();
        settle();
        View v = child(dc).getView();
        // With no stored records the cached cumulative is zero.
        assertEquals("0.0", text(v, R.id.cummQtyEdit));
        addCard(v, 2, 1, "4");
        save(v, 1);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForChild(dc, FeedManagementViewFragmnet.class);
        assertTrue(shown("Feed Details saved successfully!"));

        // Opens the same fishfeed.db file the app writes its offline records to.
        DaoSession db = new DaoMaster(new DaoMaster.DevOpenHelper(home, "fishfeed.db").getWritableDb()).newSession();
        List<SaveFeedDetailsOfflineDTO> local = db.getSaveFeedDetailsOfflineDTODao().loadAll();
        assertEquals(1, local.size());
        // The offline flag marks the row as still waiting for upload.
        assertEquals(Long.valueOf(1), local.get(0).getOffline());
        assertEquals(4.0, local.get(0).getTotalFeedQuantity(), 0.001);
        List<BrandSkuInnerDTO> localBrands = db.getBrandSkuInnerDTODao().loadAll();
        assertEquals(1, localBrands.size());
        // The brand rows are linked to their parent record by a shared entity count.
        assertEquals(local.get(0).getEntityCount(), localBrands.get(0).getEntityCount());
        assertEquals(Long.valueOf(2), localBrands.get(0).getFeedBrandId());
        // Nothing was sent while offline.
        assertTrue(serverRows(api(home).getGOFeedDetails(1L, null, null)).isEmpty());

        // online again: reopening the view uploads the pending row
        setOnline(home, true);
        // Going to entry and back to the view makes the view open again, which is when it uploads
        // the pending row.
        dc.dataEntryToggle.performClick();
        waitForChild(dc, FeedManagementEditFragment.class);
        dc.dataEntryToggle.performClick();
        waitForChild(dc, FeedManagementViewFragmnet.class);
        final HomeContainer h = home;
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Polls the server until the upload has arrived.
                return !serverRows(api(h).getGOFeedDetails(1L, null, null)).isEmpty();
            }
        });
        FeedManagementViewDTO rec = serverRows(api(home).getGOFeedDetails(1L, null, null)).get(0);
        assertEquals(4.0, rec.getTotalFeedQuantity(), 0.001);
        // The uploaded record keeps the brand picked offline, id 2.
        assertEquals(Long.valueOf(2), rec.getBrandFeedGoDto().get(0).getFeedBrandId());
        assertEquals(todayDay(), rec.getActivityDate().substring(0, 10));
    }

    // ---- helpers ----

    private DataCaptureFragment openFeedEntry(final HomeContainer home) {
        // The third update farm tile opens the data capture screen.
        home.findViewById(R.id.update_farm_image3).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return current(home) instanceof DataCaptureFragment;
            }
        });
        DataCaptureFragment dc = (DataCaptureFragment) current(home);
        // Returns only once the entry fragment has replaced the NA placeholder with the cumulative
        // from the server.
        waitForCumm(dc);
        return dc;
    }

    private void waitForChild(final DataCaptureFragment dc, final Class<?> type) {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Checks the fragment held in the details frame, which the data entry toggle
                // replaces.
                return type.isInstance(child(dc));
            }
        });
        // Lets the new fragment's pending work run before the caller reads its views.
        settle();
    }

    /** Waits for the entry screen and its cumulative quantity from the server. */
    private void waitForCumm(final DataCaptureFragment dc) {
        waitForChild(dc, FeedManagementEditFragment.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The cumulative field reads NA until the server's sum has been applied.
                return !"NA".equals(text(child(dc).getView(), R.id.cummQtyEdit));
            }
        });
    }

    private static Fragment child(DataCaptureFragment dc) {
        // The edit or view fragment held in the details frame.
        return dc.getChildFragmentManager().findFragmentById(R.id.pondDetailsViewFrame);
    }

    /** Picks brand and size by position, types the quantity and taps add. */
    private void addCard(View v, int brand, int size, String quantity) {
        ((Spinner) v.findViewById(R.id.feedBrandSpinner)).setSelection(brand);
        // Lets the brand selection's effects run before the size is picked.
        settle();
        ((Spinner) v.findViewById(R.id.skuSpinner)).setSelection(size);
        type(v, R.id.quantityEdit, quantity);
        v.findViewById(R.id.addButton).performClick();
        // Runs the add click's updates to the card list and totals before the caller reads them.
        settle();
    }

    private void save(View v, int action) {
        ((Spinner) v.findViewById(R.id.actionTakenSpinner)).setSelection(action);
        v.findViewById(R.id.saveButtonfeedImg).performClick();
        settle();
    }

    /** Opens pond 1's feed view, runs its default range and waits for the given number of rows. */
    private View runFeedView(HomeContainer home, final int count) {
        DataCaptureFragment dc = openFeedEntry(home);
        dc.dataEntryToggle.performClick();
        waitForChild(dc, FeedManagementViewFragmnet.class);
        View v = child(dc).getView();
        v.findViewById(R.id.feedViewRunButton).performClick();
        final RecyclerView rows = v.findViewById(R.id.pond_recycler_view);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter can be null until the first result arrives, so both the null check
                // and the row count are needed.
                return rows.getAdapter() != null && rows.getAdapter().getItemCount() == count;
            }
        });
        settle();
        return v;
    }

    /** Edits a view row's total feed, saves it and answers the confirmation with the given button. */
    private void editRow(View row, String total, int answer) {
        row.findViewById(R.id.feed_edit_button).performClick();
        ((Spinner) row.findViewById(R.id.feedViewActionTakenSpinner)).setSelection(2);
        ((TextView) row.findViewById(R.id.total_feed_qty_content)).setText(total);
        row.findViewById(R.id.save_feed_past_data).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        settle();
    }

    private static boolean shown(String message) {
        // Scans every dialog shown so far, not only the latest, because a loading or navigation
        // dialog may come after the success message.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // ProgressDialog extends AlertDialog, so it is excluded to keep loading messages from
            // matching.
            if (d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog)
                    && message.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))) {
                return true;
            }
        }
        return false;
    }

    /** Stores a record of some days back for pond 1 the way the entry screen sends it. */
    private static void storeFeed(Context context, int days, double total, BrandSkuInnerDTO brand) throws Exception {
        // Fills the fields the entry screen sends; with no earlier records the cumulative equals
        // the total.
        SaveFeedDetailsDTO dto = new SaveFeedDetailsDTO();
        dto.setPondId(1L);
        dto.setHarvestCycleId(11L);
        dto.setActivityDate(Long.toString(daysAgo(days)));
        dto.setActionTaken("Feed Given");
        dto.setDaysOfCulture(46.0);
        dto.setTotalFeedQuantity(total);
        dto.setCumulativeQuantity(total);
        dto.setActivityBy(1L);
        dto.setBrandFeedGoDto(Collections.singletonList(brand));
        // The API takes a list, so the single record is wrapped; anything other than HTTP 200
        // fails the test.
        assertEquals(200, api(context).saveFeedDetails(Collections.singletonList(dto)).execute().code());
    }

    private static Calendar midnight() {
        // Today in the default time zone with the time cleared to 00:00:00.000.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String todayDay() {
        // Formatted as yyyy-MM-dd to compare with the first ten characters of a stored activity
        // date.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(midnight().getTime());
    }
}
