/*
 * Shows one auction item, looked up by the id in the launching intent, and lets the event user bid
 * on it. onCreate reads the id, loads the item from AuctionItemDAO and fills the views. While the
 * activity is started, every AuctionItemDataRefreshedMessage reloads the same id and refreshes the
 * texts without reloading the images. A bid press asks the user to confirm the next amount and
 * sends it through RestApiController. Whenever the server answers, SyncAuctionDataService is
 * started. The view fields bound by ButterKnife in onCreate are released in onDestroy.
 */
package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.AuctionItemDAO;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.event.AuctionItemDataRefreshedMessage;
import hu.caltelix.tbarhack.model.AuctionItem;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.rest.RestApiController;
import hu.caltelix.tbarhack.rest.resp.BaseResponse;
import hu.caltelix.tbarhack.service.SyncAuctionDataService;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuctionItemDetailActivity extends AppCompatActivity {

    private static final String TAG = AuctionItemDetailActivity.class.getName();

    @BindView(R.id.winningTv)
    TextView winningTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.makerTv)
    TextView makerTv;
    @BindView(R.id.currentPriceTV)
    TextView currentPriceTv;
    @BindView(R.id.valueTv)
    TextView valueTv;
    @BindView(R.id.licitStepTv)
    TextView licitStepTv;
    @BindView(R.id.upSetPriceTv)
    TextView upSetPriceTv;
    @BindView(R.id.smallImageView)
    ImageView smallImageView;
    @BindView(R.id.bidButton)
    Button bidButton;
    @BindView(R.id.detailsTv)
    TextView detailsTv;
    @BindView(R.id.largeImageView)
    ImageView largeImageView;

    /**
     * Item id from the "auctionitem" intent extra, or -1 when the extra is absent. It is kept so
     * that refresh messages reload the same item.
     */
    private int auctionItemId;
    /**
     * Latest copy read from AuctionItemDAO. It is replaced on each refresh message and read by the
     * bid handler, so a bid uses the price loaded most recently before the press.
     */
    private AuctionItem mAuctionItem;
    private Unbinder unbinder;

    /**
     * Registration is limited to the started state. Non-sticky refresh messages posted while the
     * activity is stopped are lost, so after a restart the screen updates only on the next
     * message.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Runs on the main thread because it changes views. isPolled is true, so the images loaded in
     * onCreate are not fetched again. If no item matches the id, the previous contents stay on
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuctionItemDataRefreshedMessage(AuctionItemDataRefreshedMessage message) {
        mAuctionItem = AuctionItemDAO.getInstance().findById(auctionItemId);
        if(mAuctionItem != null){
            initViews(mAuctionItem);
            setViews(mAuctionItem, true);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_detail);

        // Binding must happen before any bound field is used. The returned Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The action bar title is the name of the first Menu row whose type is "licit", read from
        // the Realm that MenuDAO holds.
        Realm realm = MenuDAO.getInstance().getRealm();
        Menu menu = realm.where(Menu.class).equalTo("type", "licit").findFirst();
        setTitleText(menu.getName());
        getSupportActionBar().setBackgroundDrawable((new ColorDrawable(getResources().getColor(R.color.magenta_text_color))));

        auctionItemId = getIntent().getIntExtra("auctionitem", -1);
        mAuctionItem = AuctionItemDAO.getInstance().findById(auctionItemId);
        if(mAuctionItem != null){
            initViews(mAuctionItem);
            setViews(mAuctionItem, false);
        }
    }

    /**
     * Shows the winning line only when the item's actual winner is the stored event user. With no
     * event user the id stays Integer.MIN_VALUE, so no ordinary winner id matches. Example: a
     * stored id "42" with actual_winner_id 42 shows the line with the formatted actual price,
     * while winner 43 hides it.
     */
    private void initViews(AuctionItem auctionItem) {
        int userid = Integer.MIN_VALUE;
        if (!PrefManager.getInstance().getEventUserID().equals(""))
            userid = Integer.parseInt(PrefManager.getInstance().getEventUserID());
        if (auctionItem.getAuctionItemState().getActual_winner_id() == userid) {
            winningTv.setVisibility(View.VISIBLE);
            winningTv.setText(getString(R.string.bid_winning,
                    currencyFormatter(auctionItem.getAuctionItemState().getActual_price())));
        } else {
            winningTv.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every text view, passing each price through currencyFormatter. Only the first load
     * from onCreate (isPolled false) starts Glide loads of the item image into both image views,
     * so refreshes do not start new image requests.
     */
    private void setViews(AuctionItem auctionItem, boolean isPolled) {
        titleTv.setText(auctionItem.getName());
        makerTv.setText(auctionItem.getMaker());
        if(!isPolled){
            Glide.with(this).load(auctionItem.getImage()).crossFade().fitCenter().into(smallImageView);
            Glide.with(this).load(auctionItem.getImage()).crossFade().fitCenter().into(largeImageView);
        }
        currentPriceTv.setText(getString(R.string.bid_currentprice,
                currencyFormatter(auctionItem.getAuctionItemState().getActual_price())));
        valueTv.setText(getString(R.string.bid_value, currencyFormatter(auctionItem.getValue())));
        licitStepTv.setText(getString(R.string.bid_licit_step, currencyFormatter(auctionItem.getLicit_step())));
        upSetPriceTv.setText(getString(R.string.bid_upsetprice, currencyFormatter(auctionItem.getDefault_price())));
        detailsTv.setText(auctionItem.getContent());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the default title with a centred TextView in Config.TEMATIK_FONT_ULT. It keeps the
     * Up arrow and hides the icon by setting it transparent. Nothing happens when there is no
     * support action bar.
     */
    private void setTitleText(String string) {

        if (getSupportActionBar() != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            TextView v = (TextView) inflater.inflate(R.layout.view_center_text_title, null);
            v.setTypeface(Config.TEMATIK_FONT_ULT);
            v.setText(string);
            android.support.v7.app.ActionBar.LayoutParams layoutParams = new android.support.v7.app.ActionBar.LayoutParams(android.support.v7.app.ActionBar.LayoutParams.WRAP_CONTENT,
                    android.support.v7.app.ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            getSupportActionBar().setCustomView(v, layoutParams);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setIcon(android.R.color.transparent);
        }
    }

    /**
     * Formats a whole amount with the locale's currency pattern, but with an empty currency symbol
     * and no decimals, so only the grouped number remains. The separators come from the locale
     * data. A new formatter is built on each call, so no DecimalFormat is shared between callers.
     */
    public static String currencyFormatter(int ft) {
        Locale locale = new Locale("hu", "HUF"); //Localisation set for Hungarian
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
        DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
        // getDecimalFormatSymbols returns a copy, so the emptied symbol takes effect only once it
        // is set back on the formatter.
        symbols.setCurrencySymbol("");
        formatter.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(ft);
    }

    /**
     * The confirm text shows the actual price plus the licit step, e.g. 10000 + 500 gives 10 500.
     * mAuctionItem must be non-null when the button is pressed. Bidding needs the event user of a
     * QR login.
     */
    @OnClick(R.id.bidButton)
    public void submit(View view) {
        // An empty stored id means there has been no QR login yet. This check must come before the
        // Integer.parseInt of the same id in the confirm listener.
        if (PrefManager.getInstance().getEventUserID().equals("")) {
            Toast.makeText(this, getResources().getString(R.string.qr_login_info_first), Toast.LENGTH_LONG).show();
            return;
        }
        final BidSubmitDialog submitDialog = new BidSubmitDialog(this);
        // Computed once per press and captured as final, so the confirm text and the request use
        // the same value.
        final int amount = mAuctionItem.getAuctionItemState().getActual_price() + mAuctionItem.getLicit_step();
        submitDialog.setSureTextView(getString(R.string.bid_areyousure, currencyFormatter(amount)));
        // Only this listener sends the bid, and only when the confirm button is pressed.
        submitDialog.setSubmitkButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is built here, but it is shown only after the request is queued and
                // the confirm dialog is closed.
                final ProgressDialog dialog = new ProgressDialog(AuctionItemDetailActivity.this);
                dialog.setTitle(getResources().getString(R.string.bid_sending_loading_title));
                dialog.setMessage(getResources().getString(R.string.bid_sending_loading_text));
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

                Callback<BaseResponse> bidCallback = new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse baseResponse, Response response) {
                        // The isShowing check makes the dismiss do nothing if the spinner is not
                        // up.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // A refused bid shows the server's error text in AuctionOverDialog; an
                        // accepted bid shows a toast.
                        if (!baseResponse.isSuccess()) {
                            AuctionOverDialog overDialog = new AuctionOverDialog(AuctionItemDetailActivity.this);
                            overDialog.setErrorTextView(baseResponse.getError());
                            overDialog.show();
                        }
                        if (baseResponse.isSuccess()) {
                            Toast.makeText(AuctionItemDetailActivity.this, getResources().getString(R.string.bid_success), Toast.LENGTH_LONG).show();
                        }

                        // The sync service is started for both accepted and refused bids, but not
                        // from failure().
                        Intent i = new Intent(AuctionItemDetailActivity.this, SyncAuctionDataService.class);
                        startService(i);
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On a transport failure the user is told and no sync is started.
                        Log.e(TAG, "Can't send rating", retrofitError.getCause());
                        Toast.makeText(AuctionItemDetailActivity.this, getResources().getString(R.string.bid_error), Toast.LENGTH_LONG).show();
                    }
                };
                // The amount shown in the dialog is sent, even if a refresh lands while it is open.
                // The stored event user id must be numeric here.
                RestApiController.getInstance().bid(167, "YOUR_API_KEY", Config.Type.licitsend, PrefManager.getInstance().getLanguage(),
                        Integer.parseInt(PrefManager.getInstance().getEventUserID()), mAuctionItem.getId(),
                        amount,
                        bidCallback);

                // The confirm dialog closes before the spinner is shown, so only one dialog is
                // visible while the request runs.
                if (submitDialog.isShowing()) {
                    submitDialog.dismiss();
                }
                dialog.show();

            }
        });
        submitDialog.show();
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings and nulls the view fields. EventBus was already
        // unregistered in onStop, which runs before onDestroy.
        unbinder.unbind();
        super.onDestroy();
    }
}
