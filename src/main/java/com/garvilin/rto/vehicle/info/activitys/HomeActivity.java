/*
 * Main screen that sets up a toolbar with a custom font and a navigation drawer styled on its
 * start edge, then hosts FindOwnerFragment in frame_layout. On first creation the launching
 * intent's "key" and "pos" extras are copied into the fragment's arguments; CelebrityInfoActivity,
 * for example, sends key 2 and a registration number. Drawer items open RecentActivity or
 * CelebrityInfoActivity, or call the AppUtils rate and share helpers. onCreate must call
 * setupToolbar before setupDrawer, because the drawer toggle binds to this.toolbar and the title
 * text goes into toolbarTitle.
 */
package com.garvilin.rto.vehicle.info.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import app.search.ui.FindOwnerFragment;
import com.sdm.sikkim.vehicle.info.R;
import com.garvilin.rto.vehicle.info.applications.AppUtils;
import com.garvilin.rto.vehicle.info.applications.MyApplication;
import com.garvilin.rto.vehicle.info.utils.AdvanceDrawerLayout;
import com.garvilin.rto.vehicle.info.utils.UiUtils;

    public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public AdvanceDrawerLayout drawerLayout;
    private NavigationView navigationView;
    public Toolbar toolbar;

    public TextView toolbarTitle;
    private FindOwnerFragment vehicleInfoFragment;


    private void setupToolbar() {
        this.toolbar = findViewById(R.id.toolbar);
        this.toolbarTitle = findViewById(R.id.tv_toolbarTitle);
        // UiUtils.fontFiles needs at least three entries, and index 2 must name a font file in
        // assets, or createFromAsset fails.
        this.toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), UiUtils.fontFiles[2]));
    }

    private void setupDrawer() {
        this.drawerLayout = findViewById(R.id.drawer_layout);
        // Must run after setupToolbar; the toggle attaches its drawer icon to this.toolbar.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        this.drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        drawerToggle.syncState();
        this.navigationView = findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // The same edge value is used for all three drawer calls and again in
        // onNavigationItemSelected.
        this.drawerLayout.setScale(GravityCompat.START, 0.9f);
        this.drawerLayout.setRadius(GravityCompat.START, 35.0f);
        this.drawerLayout.setCardElevation(GravityCompat.START, 20.0f);
    }

    /**
     * Each call replaces what frame_layout holds and pushes a back-stack entry under the same tag,
     * so two calls leave two entries.
     */
    public void showFragment(Fragment f, String tag) {
        this.fragmentManager = getSupportFragmentManager();
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        this.fragmentTransaction.replace(R.id.frame_layout, f, tag);
        this.fragmentTransaction.addToBackStack(tag);
        this.fragmentTransaction.commit();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes for every selection; unmatched ids fall through the switch, yet true
        // still marks the item as handled.
        this.drawerLayout.closeDrawer(GravityCompat.START);
        switch (item.getItemId()) {
            case R.id.nav_history:
                startActivity(new Intent(this, RecentActivity.class));
                break;
            case R.id.nav_rate:
                AppUtils.rateApp(this);
                break;
            case R.id.nav_share:
                AppUtils.shareApp(this);
                break;
            case R.id.nav_trending:
                startActivity(new Intent(this, CelebrityInfoActivity.class));
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default handling (popping the fragment back
        // stack or finishing) does not run from this method.
        AppUtils.showRateDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        setContentView(R.layout.activity_main);
        setupToolbar();
        setupDrawer();
        ((MyApplication) getApplication()).showAd(this, null, getString(R.string.test_banner_id), getString(R.string.test_fullpage_id));
        this.toolbarTitle.setText(getResources().getString(R.string.title));
        // After a configuration change the fragment manager restores the fragment with its arguments.
        if (savedInstanceState == null) {
            this.vehicleInfoFragment = new FindOwnerFragment();
            bundle = new Bundle();
            // When the extras are missing, as when SplashNavigationTask starts this screen, "key"
            // defaults to 0 and "pos" is null.
            bundle.putInt("key",getIntent().getIntExtra("key",0));
            bundle.putString("pos",getIntent().getStringExtra("pos"));
            this.vehicleInfoFragment.setArguments(bundle);
            showFragment(this.vehicleInfoFragment, "VehicleInfoFragment");
        }

    }
}
