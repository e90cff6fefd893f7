/*
 * onCreate builds the drawer from the Menu rows sorted by ord, keeping mMenuList and mDrawerItems
 * at the same indexes so one clicked position picks both the DrawerItem and its Menu. It records
 * the conference row's position in TemaitkFragment and shows that screen on a fresh start. A click
 * goes through selectItem, which opens the browser, the login screen or the type's fragment;
 * showFragment swaps a fragment into main_content_frameLayout without a back stack.
 * openPresentationFragment opens a room's programme, and onBackPressed leads from it back to the
 * venue map.
 */
package hu.caltelix.tbarhack.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.bl.PrefManager;
import hu.caltelix.tbarhack.dao.MenuDAO;
import hu.caltelix.tbarhack.helper.TsymphosiumHelper;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.pojo.DrawerItem;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen. Its navigation drawer lists the stored Menu rows by ord; choosing one opens its
 * screen (a fragment) in main_content_frameLayout, or its link in the browser for a "webview" row.
 * The conference overview opens first.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = MainActivity.class.getName();

    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    /** the menu rows in drawer order; a "webview" row's link is its parameters */
    private List<Menu> mMenuList;
    /**
     * One entry per Menu row, at the same index as the row in mMenuList.
     */
    private List<DrawerItem> mDrawerItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.main_drawerLayout);
        mDrawerList = (ListView) findViewById(R.id.main_drawer_listView);

        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put("ord", Sort.ASCENDING);
        // Copied into a plain list that is then read by position.
        mMenuList = new ArrayList<>(MenuDAO.getInstance().filter(filterParams));
        mDrawerItems = new ArrayList<>();
        for (int i = 0; i < mMenuList.size(); i++) {
            Menu menu = mMenuList.get(i);
            // position is the row of the item in the drawer
            mDrawerItems.add(new DrawerItem(menu.getName(), menu.getStateListDrawable(this), true, i,
                    menu.getType(), menu.isWebView(), menu.getIsProtected()));
            // With several conference rows the last one's position is kept; with none,
            // TemaitkFragment keeps whatever position it held before.
            if ("conference".equals(menu.getType())) {
                TemaitkFragment.setDRAWER_LIST_POSITION(i);
            }
        }
        // The list adds no header rows, so a clicked position indexes mDrawerItems and mMenuList
        // directly.
        mDrawerList.setAdapter(new DrawerAdapter(this, mDrawerItems));
        mDrawerList.setOnItemClickListener(this);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // the fragments hide their menu items while the drawer is open
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                supportInvalidateOptionsMenu();
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager restores the shown screen itself.
        if (savedInstanceState == null) {
            // Checks the conference row so that the drawer highlights the screen shown first.
            mDrawerList.setItemChecked(TemaitkFragment.getDRAWER_LIST_POSITION(), true);
            showFragment(new TemaitkFragment());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Called after the state is restored, so the toggle's indicator matches whether the drawer
        // is open or closed.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the home button opens and closes the drawer
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectItem(position);
    }

    /**
     * Opens the screen of the drawer item. A protected item shows the login screen until the user
     * has logged in.
     */
    private void selectItem(int position) {
        DrawerItem item = mDrawerItems.get(position);
        // The drawer closes on every choice, even when no screen opens.
        mDrawerLayout.closeDrawer(mDrawerList);

        // A web row leaves the checked row and the title unchanged, since the browser opens
        // outside this screen.
        if (item.web) {
            TsymphosiumHelper.openBrowser(this, mMenuList.get(position).getParameters());
            return;
        }

        Fragment fragment;
        // When the user is logged out, the login screen stands in for a protected item, but the
        // row is still checked and the title still gets that item's name.
        if (item.isProtected && !PrefManager.getInstance().isLoggedIn()) {
            fragment = new QrLoginFragment();
        } else {
            fragment = createFragment(item.fragment);
        }
        // An unknown type leaves the current screen, its check mark and its title as they were;
        // the drawer is already closed.
        if (fragment == null) {
            Log.w(TAG, "No screen for menu type: " + item.fragment);
            return;
        }
        mDrawerList.setItemChecked(position, true);
        // The menu name is the title of screens that set none of their own.
        setTitle(item.text);
        showFragment(fragment);
    }

    /**
     * The screen of a menu type; null for an unknown type.
     */
    private Fragment createFragment(String type) {
        // A switch on a String calls its hashCode, so a null type throws here rather than
        // returning null.
        switch (type) {
            case "conference":
                return new TemaitkFragment();
            case "program":
                return new PresentationsFragment();
            case "speakers":
                return new ExpertsFragment();
            case "favourites":
                return new FavouritesFragment();
            case "survey":
                return new SurveyFragment();
            case "exhibitors":
                return new ExhibitorsFragment();
            case "arena":
                return ArenaFragment.newInstance();
            case "login":
                return new QrLoginFragment();
            case "location":
                return new LocationFragment();
            case "quiz":
                return new QuizFragment();
            case "partners":
                return new SponsorFragment();
            case "licit":
                return new AuctionFragment();
            case "settings":
                return new SettingsFragment();
            default:
                return null;
        }
    }

    private void showFragment(Fragment fragment) {
        // replace drops the shown fragment, and no back stack entry is added, so Back never steps
        // between drawer screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content_frameLayout, fragment).commit();
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(mDrawerList);
    }

    /**
     * Opens the programme of the room, e.g. from a room pin of the venue map.
     */
    public void openPresentationFragment(int roomId) {
        // The check mark and the title stay those of the screen shown before.
        PresentationsFragment fragment = new PresentationsFragment();
        Bundle args = new Bundle();
        args.putInt("room_id", roomId);
        // Asks for the room's programme as a single list, not grouped by section.
        args.putBoolean("show_by_section", false);
        fragment.setArguments(args);
        showFragment(fragment);
    }

    /**
     * Back closes an open drawer first; from the programme of a room it returns to the venue map.
     */
    @Override
    public void onBackPressed() {
        if (isDrawerOpen()) {
            mDrawerLayout.closeDrawer(mDrawerList);
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_content_frameLayout);
        // The fragment answers whether Back should lead to the map; when it does, a new
        // LocationFragment is shown instead of the activity closing.
        if (fragment instanceof PresentationsFragment && ((PresentationsFragment) fragment).onBackPressed()) {
            showFragment(new LocationFragment());
            return;
        }
        // With no fragment on a back stack, the default closes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A later start from the splash screen may open the main screen again.
        SplashActivity.setOnceRun(true);
        super.onDestroy();
    }

    /**
     * Rows of the drawer: the icon and the name of the menu item.
     */
    private static class DrawerAdapter extends ArrayAdapter<DrawerItem> {

        DrawerAdapter(Context context, List<DrawerItem> items) {
            // The layout id is used only by ArrayAdapter's own getView, which is overridden, so
            // every row comes from getView below.
            super(context, R.layout.list_item_drawer, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled row is reused as is, so both the icon and the name are set again on
                // every call.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_drawer, parent, false);
            }
            DrawerItem item = getItem(position);
            ((ImageView) convertView.findViewById(R.id.list_item_drawer_iconIv)).setImageDrawable(item.icon);
            ((TextView) convertView.findViewById(R.id.list_item_drawer_nameTv)).setText(item.text);
            return convertView;
        }
    }
}
