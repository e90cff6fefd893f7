/*
 * Exercises the auction screens: the list reached through the "licit" menu, with its countdown and
 * its rows ordered by ord, and AuctionItemDetailActivity with its bid flow. A bid goes through the
 * BidSubmitDialog confirmation and a progress dialog, then a sync through the started services
 * refreshes the prices. Tests also place competing bids straight through RestApiController. This
 * checks refusals, shown in AuctionOverDialog, and checks that a sync updates an open screen.
 * setUp starts the synced server, turns ButterKnife clicks back on and logs a user in by QR.
 */
package hu.caltelix.tbarhack.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.AuctionItemDAO;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.model.AuctionItemState;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuctionFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
        // ButterKnife's clicks stay off until a posted runnable runs; one left over by an earlier
        // test would swallow every click here
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so it is set on the class with a null receiver.
        enabled.setBoolean(null, true);
        // John Smith
        AppHost.qrLoggedIn("302");
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** A text with the Hungarian grouping's (non-breaking) spaces as plain ones, trimmed. */
    private static String text(View view, int id) {
        // Every run of whitespace, including U+00A0 and U+202F, becomes one plain space, so a
        // price shown as 60, a non-breaking space and 000 reads "60 000". Then " ?" becomes "?",
        // so a confirmation ending "11 000 ?" compares as "11 000?".
        return AppHost.text(view, id).replaceAll("[\\s\\u00a0\\u202f]+", " ").replace(" ?", "?").trim();
    }

    private static String text(Activity activity, int id) {
        // An activity's views are searched from its window's decor view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only when it is measured and laid out. The exact 480
        // by 4000 size is tall enough that all rows are bound. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Asking for a position that was not laid out gives null, so every row checked must fit in
        // the 4000-pixel height.
        return list.findViewHolderForAdapterPosition(position);
    }

    private AuctionItemDetailActivity openDetail(int itemId) {
        Context app = RuntimeEnvironment.getApplication();
        // The detail screen is given the item id under the "auctionitem" extra.
        return Robolectric.buildActivity(AuctionItemDetailActivity.class,
                new Intent(app, AuctionItemDetailActivity.class).putExtra("auctionitem", itemId)).setup().get();
    }

    /** Confirms a bid on the detail screen and waits for the server's answer. */
    private void bid(AuctionItemDetailActivity detail, String confirmText) throws Exception {
        detail.findViewById(R.id.bidButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof BidSubmitDialog);
        // The confirmation text shows the amount about to be sent, for example 21 000 for item 1,
        // whose starting price is 20 000 and bid step 1 000.
        assertEquals(confirmText, text(confirm.getWindow().getDecorView(), R.id.sureTextView));
        confirm.findViewById(R.id.submitButton).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes once the bid's answer is handled. The started sync services
        // then refresh the store, and idling the looper lets the views show the refreshed values.
        AppHost.idleUntil(() -> !progress.isShowing());
        AppHost.runStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theListByOrdWithTheCountdownToTheEndAndTheItemsDetail() throws Exception {
        MainActivity main = AppHost.openMain();
        View screen = AppHost.choose(main, "licit").getView();
        // Opening the screen starts sync services. Running them and idling the looper fills the
        // list and the timer from the server.
        AppHost.runStartedServices();
        shadowOf(Looper.getMainLooper()).idle();
        // the server's time to the end, two hours after the stand-in started
        assertTrue(text(screen, R.id.timerTv), text(screen, R.id.timerTv).matches("01:59:[0-5]\\d|02:00:00"));

        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = row(list, 0);
        assertTrue(first instanceof AuctionItemViewHolder);
        assertEquals("Sunset at Lake Balaton (oil painting)", text(first.itemView, R.id.nameTv));
        // Value and bid step share one text view, so both amounts appear in a single line.
        assertEquals("Value: 60 000 Bid step: 1 000", text(first.itemView, R.id.valueAndLicitStepTv));
        assertEquals("Starting price: 20 000", text(first.itemView, R.id.upsetPriceTv));
        // this user is winning the second item
        RecyclerView.ViewHolder second = row(list, 1);
        // The item this user is winning uses its own view holder type, which shows the winning
        // bid.
        assertTrue(second instanceof AuctionItemWinningViewHolder);
        assertEquals("Signed textbook", text(second.itemView, R.id.nameTv));
        assertEquals("Winning bid: 6 500", text(second.itemView, R.id.winningTv));
        assertEquals("Dinner for two", text(row(list, 2).itemView, R.id.nameTv));

        // Only the details area of the row starts the detail screen, checked through the next
        // started intent.
        first.itemView.findViewById(R.id.details_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AuctionItemDetailActivity.class.getName(), open.getComponent().getClassName());
        AuctionItemDetailActivity detail = Robolectric.buildActivity(AuctionItemDetailActivity.class, open).setup().get();
        assertEquals("Sunset at Lake Balaton (oil painting)", text(detail, R.id.titleTv));
        assertEquals("Nagy Júlia", text(detail, R.id.makerTv));
        assertEquals("Current price: 20 000", text(detail, R.id.currentPriceTV));
        assertEquals("Value: 60 000", text(detail, R.id.valueTv));
        assertEquals("Bid step: 1 000", text(detail, R.id.licitStepTv));
        assertEquals("Starting price: 20 000", text(detail, R.id.upSetPriceTv));
        // The winning line is hidden because this user is not winning the first item.
        assertEquals(View.GONE, detail.findViewById(R.id.winningTv).getVisibility());
    }

    @Test
    public void aSyncThatAddsAnItemShowsItAndLeavingTheScreenStopsTheCountdown() throws Exception {
        MainActivity main = AppHost.openMain();
        View screen = AppHost.choose(main, "licit").getView();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Laying the list out once attaches its adapter before the store changes.
        row(list, 0);
        // the server has put up a fourth item since the list was shown
        AuctionItem added = new AuctionItem();
        added.realmSet$id(4);
        added.realmSet$ord(4);
        added.realmSet$name("Weekend at a spa");
        added.realmSet$auctionItemState(new AuctionItemState());
        // The new item is written straight to the store with id 4 and ord 4, so it should sort
        // last.
        AuctionItemDAO.getInstance().create(added);
        AppHost.runService(SyncAuctionDataService.class);
        // The fourth row shows the new item, so the sync's completion makes the list reload from
        // the store.
        assertEquals("Weekend at a spa", text(row(list, 3).itemView, R.id.nameTv));

        String left = text(screen, R.id.timerTv);
        AppHost.choose(main, "conference");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds pass after leaving the screen, yet the timer text has not changed. This
        // shows the countdown stops when the fragment is replaced.
        assertEquals(left, text(screen, R.id.timerTv));
    }

    @Test
    public void aBidIsSentOnlyAfterAQrLoginAndWithTheAmountConfirmed() throws Exception {
        // After qrLoggedIn("") the bid button shows the qr_login_info_first toast and opens no
        // dialog at all.
        AppHost.qrLoggedIn("");
        AuctionItemDetailActivity detail = openDetail(3);
        detail.findViewById(R.id.bidButton).performClick();
        assertEquals(detail.getString(R.string.qr_login_info_first), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        AppHost.qrLoggedIn("302");
        // After logging in again the looper is idled so the screen sees the new login before the
        // next click.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.bidButton).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to bid 11 000?", text(confirm.getWindow().getDecorView(), R.id.sureTextView));
        // another bidder's bid arrives with a refresh while this user is confirming
        assertTrue(AppHost.<BaseResponse>call(cb -> RestApiController.getInstance()
                .bid(167, "YOUR_API_KEY", Config.Type.licitsend, 2, 301, 3, 11000, cb)).isSuccess());
        AppHost.runService(SyncAuctionDataService.class);
        // The sync updates the price on the already open detail screen while the confirmation is
        // still showing the old amount.
        assertEquals("Current price: 11 000", text(detail, R.id.currentPriceTV));
        confirm.findViewById(R.id.submitButton).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        AppHost.idleUntil(() -> !progress.isShowing());
        // Submitting the now outdated 11 000 bid is refused, and the refusal is shown in
        // AuctionOverDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuctionOverDialog);
    }

    @Test
    public void aBidOneStepAboveIsSentAndTheRefreshShowsThisUserWinning() throws Exception {
        AuctionItemDetailActivity detail = openDetail(1);
        bid(detail, "Are you sure you want to bid 21 000?");
        // A bid accepted by the server shows the bid_success toast.
        assertEquals(detail.getString(R.string.bid_success), ShadowToast.getTextOfLatestToast());
        // After the refresh this user is the winner, so the winning line is shown with the new 21
        // 000 price.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.winningTv).getVisibility());
        assertEquals("Winning bid: 21 000", text(detail, R.id.winningTv));
        assertEquals("Current price: 21 000", text(detail, R.id.currentPriceTV));
    }

    @Test
    public void aBidRefusedAsThePriceMovedOnShowsTheServersErrorAndTheNewPrice() throws Exception {
        AuctionItemDetailActivity detail = openDetail(3);
        // another bidder raises the price after this screen was loaded
        BaseResponse other = AppHost.call(cb -> RestApiController.getInstance()
                .bid(167, "YOUR_API_KEY", Config.Type.licitsend, 2, 301, 3, 11000, cb));
        assertTrue(other.isSuccess());

        // The screen still offers 11 000 from its earlier price. The other bid raised the price to
        // 11 000, so the server wants 12 000 instead.
        bid(detail, "Are you sure you want to bid 11 000?");
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over instanceof AuctionOverDialog);
        assertEquals("A bid must be exactly one licit step above the current price: 12000.",
                text(over.getWindow().getDecorView(), R.id.errorTextView));
        over.findViewById(R.id.submitButton).performClick();
        // the refresh after the refusal shows the new price
        assertEquals("Current price: 11 000", text(detail, R.id.currentPriceTV));
    }
}
