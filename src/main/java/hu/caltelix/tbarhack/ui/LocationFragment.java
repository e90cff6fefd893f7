package hu.caltelix.tbarhack.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.dao.LocationDAO;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.model.Location;
import hu.caltelix.tbarhack.model.Room;

import io.realm.Sort;

import java.util.List;

/**
 * The screen shown, when Location is chosen from the {@link MainActivity}'s Drawer Layout.
 * Shows an image, representing the building of the event.
 * On top of the image, a few clickable icons show possible locations, that can be opened individually on a separate screen.
 */
public class LocationFragment extends Fragment {

    public static final int DRAWER_LIST_POSITION = 9;
    private WebView mLocationWebView;
    private MainActivity mActivity;
    private ProgressDialog mProgressDialog;


    @Override
    public void onAttach(Context context) {
        mActivity = (MainActivity) context;
        super.onAttach(context);
        mActivity.setTitle(R.string.title_location);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View locationsView = inflater.inflate(R.layout.fragment_location, container, false);
        mLocationWebView = (WebView) locationsView.findViewById(R.id.location_webView);
        // At least one Location must be stored; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        List<Location> list = LocationDAO.getInstance().findAll("id", Sort.ASCENDING);
        Location location = list.get(0);
        Log.d("location", "ned.toString: " + location.toString());

        List<Room> rooms = RoomDAO.getInstance().findAll("id", Sort.ASCENDING);
        Log.d("location", "ned.toString: " + rooms.toString());

        // This dialog is dismissed in onPageFinished of the WebViewClient set in setupWebView, or
        // with the view if the page has not finished by then.
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage(getResources().getString(R.string.locations_msg));
        mProgressDialog.show();

        setupWebView(rooms, location, mProgressDialog);

        return locationsView;
    }

    /**
     * Loads webView to show Location image and clickable places on top.
     *
     * @param roomList list of all {@link Room}s
     * @param location {@link Location} of the conference
     * @param progressDialog - progressDialog necessary to dismiss here, after everything is loaded.
     */
    private void setupWebView(List<Room> roomList, Location location, final ProgressDialog progressDialog) {

        // The page is built as one string. An outer absolutely placed div carries the map as its
        // background, and each pin is an absolute child div placed in the map's own pixel
        // coordinates.
        String htmlText = "<HTML><BODY>";


        // set image
        if (location.realmGet$image_url() != null) {
            // The div takes the image's full pixel size, so room coordinates map one to one onto
            // it.
            htmlText = htmlText + "<div style=\"position:absolute; left: 0px; top: 0px; background-image: url(" +
                    location.realmGet$image_url() +
                    "); width: " + location.realmGet$image_width() +
                    "px; height: " + location.realmGet$image_height() +
                    "px; visibility: visible\">";
        } else {
            // fallback image with fixed size
            String image_url = "http://events.example/media/files/locations/original/49.png";
            htmlText = htmlText + "<div style=\"position:absolute; left: 0px; top: 0px; background-image: url(" +
                    image_url +
                    "); width: " + "3545" +
                    "px; height: " + "2364" +
                    "px; visibility: visible\">";
        }

        // set pin to rooms
        int pinHeight = 45;
        int pinWidth = 45;
        // This is added to every pin's left offset and is currently zero.
        int marginAddLeft = 0;

        Log.d("Location url", "ned. location is: " + location.realmGet$image_url());
        Log.d("Location fallback url", "ned. location f is: " + location.realmGet$image_fallback_url());
        Log.d("Location url", "ned. width is: " + location.realmGet$image_width());
        Log.d("Location url", "ned. height is: " + location.realmGet$image_height());

        if (!roomList.isEmpty()) {
            for (Room room : roomList) {
                // pin is centered horizontally on the room's point, its bottom edge sits on it
                int pinLeft = Integer.parseInt(room.realmGet$image_coord_x()) - pinWidth / 2 +
                        marginAddLeft;
                // Coordinates are stored as strings and must parse as integers, or
                // NumberFormatException is thrown. Example: a room at (100, 200) with a 45 px pin
                // gives left 100 - 22 = 78 (integer halving) and top 200 - 45 = 155.
                int pinTop = Integer.parseInt(room.realmGet$image_coord_y()) - pinHeight;

                htmlText = htmlText + "<div style=\"position:absolute; left: " +
                        pinLeft +
                        "px; top: " +
                        pinTop +
                        "px; width:" + pinWidth +
                        "px; height:" + pinHeight +
                        "px; visibility: visible\">";

                htmlText = htmlText + "<a href=\"rooms://" + room.realmGet$id() + "\"><img style=" + "\"width:" + pinWidth + "px; height:" + pinHeight + "px; \" src=\"pin.png\"/></a>" ;
                htmlText = htmlText + "</div>";
            }
        }

        htmlText = htmlText + "</div>" + "</BODY></HTML>";

        mLocationWebView.loadDataWithBaseURL("file:///android_res/drawable/", htmlText, "text/html", null, null);
        mLocationWebView.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport with overview mode starts zoomed out, so the whole oversized map fits the
        // screen.
        mLocationWebView.getSettings().setUseWideViewPort(true);
        // Enable pinch to zoom without the zoom buttons
        mLocationWebView.getSettings().setBuiltInZoomControls(true);
        mLocationWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mLocationWebView.setScrollbarFadingEnabled(false);
        mLocationWebView.requestFocusFromTouch();
        mLocationWebView.setWebChromeClient(new WebChromeClient());
        mLocationWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String roomId;
                if (url.indexOf("rooms://") != -1){
                    // should override url - go to room landing
                     roomId = url.substring((url.indexOf("rooms://") + "rooms://".length()), url.length());
                    mActivity.openPresentationFragment(Integer.parseInt(roomId));
                }

                // Returning true for every URL keeps the WebView from ever navigating away from
                // the map.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressDialog.dismiss();
            }
        });

    }

    @Override
    public void onDestroyView() {
        mProgressDialog.dismiss();
        super.onDestroyView();
    }
}
