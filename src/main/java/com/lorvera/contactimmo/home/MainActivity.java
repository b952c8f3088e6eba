/*
 * Hosts the home screen: four tabs titled CONTACTS, MES BIENS, RAPPELS and STATS., plus the
 * background work around them: loading settings, the user profile, ads and the device location.
 * The presenters built in onCreate report back through the view callbacks in this class. When the
 * ads or location-update call returns null, the pending call is recorded in
 * API_AFTER_REFRESH_TOKEN, the OAuth token is refreshed, and onOauthSuccess replays the call.
 * Location moves from the GoogleApiClient connect in onStart, through onConnected and the
 * permission and settings checks, to onLocationChanged, which stores last_lat/last_lng for both
 * requests. The static selected_Tab and flag fields and the two floating buttons carry tab state
 * between the tab listener, the button clicks, the search menu and onActivityResult.
 */
package com.lorvera.contactimmo.home;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.activity.FullAdActivity;
import com.lorvera.contactimmo.adapters.ViewPagerAdapter;
import com.lorvera.contactimmo.apiPresenter.AdsPresenter;
import com.lorvera.contactimmo.apiPresenter.AllUrlPresenter;
import com.lorvera.contactimmo.apiPresenter.LocationUpdatePresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.databinding.ActivityMainBinding;
import com.lorvera.contactimmo.databinding.BottomSheetViewListBinding;
import com.lorvera.contactimmo.databinding.LayoutBottomsheetSearchListBinding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.fragments.ContactsFragment;
import com.lorvera.contactimmo.fragments.RapplesFragment;
import com.lorvera.contactimmo.fragments.StatsFragment;
import com.lorvera.contactimmo.interfaces.AllUrlView;
import com.lorvera.contactimmo.interfaces.IAdsView;
import com.lorvera.contactimmo.interfaces.ILocationUpdateView;
import com.lorvera.contactimmo.interfaces.IOauthView;
import com.lorvera.contactimmo.interfaces.IProfileView;
import com.lorvera.contactimmo.models.AllurlPojo;
import com.lorvera.contactimmo.models.ModelAd;
import com.lorvera.contactimmo.models.ResponseAdList;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utility;
import com.lorvera.contactimmo.utils.Utils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.github.florent37.viewtooltip.ViewTooltip;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainActivity extends BaseActivity implements View.OnClickListener, IProfileView, IOauthView,
        IAdsView, GoogleApiClient.ConnectionCallbacks, AllUrlView, ILocationUpdateView, LocationListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * When nonzero, onResume hides fabbutton. It is reset to 0 in onCreate and when tab 0 or 1 is
     * chosen, and set to 1 only for a tab position above 3.
     */
    public static int flag;
    /**
     * These are static, so they point at the buttons of the most recent onCreate. Both the tab
     * listener and onActivityResult toggle their visibility to match the current tab.
     */
    public static FloatingActionButton fabbutton;
    public static FloatingActionButton fab_cluster;
    /**
     * Holds the count badge from the last prepareTabView call. onCreate calls it for tab 0 and
     * then tab 1, so afterwards this is tab 1's badge.
     */
    public static TextView tv_count;
    /**
     * Only 0 or 1 is ever assigned here. It picks the add screen for fabbutton, sets the "Home"
     * extra for search, and is the request code when tab 2 or 3 opens PaymentActivity, so
     * onActivityResult can return to the tab that was showing.
     */
    public static int selected_Tab;
    /**
     * Count badges of tabs 2 and 3, assigned by prepareTabView2 and prepareTabView3. Only tab 2's
     * badge is made visible.
     */
    public static TextView tv_count1;
    public static TextView tv_count2;
    ViewPagerAdapter viewPagerAdapter;
    public ActivityMainBinding binding;
    private boolean isPaused = false;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Names the request to replay after a token refresh: "Ads" or "UPDATE_LOCATION" are set in
     * this class. It is cleared to "" once onOauthSuccess replays the request.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private ProfilePresenter profilePresenter;
    private LocationUpdatePresenter locationUpdatePresenter;
    private AllUrlPresenter allUrlPresenter;
    private AdsPresenter adsPresenter;
    private Activity context;
    /**
     * Registered in onResume on the application context with action "NEW_BROADCAST". It acts only
     * when the intent also carries a "NEW_BROADCAST" extra, switching to the tab that matches
     * notify_type.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("NEW_BROADCAST")) {
                // The contact-import notification selects tab 2. Every other notify_type selects
                // tab 1, unlike onCreate, which ignores unknown types.
                if (intent.getStringExtra("notify_type").equals("notification_to_user_import_contact")) {
                    binding.tabs.getTabAt(2).select();
                } else {
                    binding.tabs.getTabAt(1).select();
                }
            }
        }
    };
    private IntentFilter myFilter;
    private ModelAd modelAd;
    /**
     * Latest fix from the fused provider. It is cleared whenever the client stops, suspends or
     * fails, and whenever both GPS and network providers are turned off.
     */
    protected Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    /**
     * Watches for location providers being switched. If GPS and network are both off, the cached
     * settings status and the location are dropped. Otherwise updates are requested again.
     */
    private BroadcastReceiver locationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    status = null;
                    mLastLocation = null;
                } else {
                    // Any exception from requesting updates, for example when the client is not
                    // yet connected, is printed and dropped so that toggling a provider does not
                    // crash the receiver.
                    try {
                        getLocationUpdated();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };
    /**
     * Rebuilt from scratch on each setLocationRequest, so a reconnect does not reuse the request
     * list of an earlier check.
     */
    private LocationSettingsRequest.Builder builder;
    /**
     * Result of the latest location settings check. The provider receiver sets it back to null
     * when both providers are off.
     */
    protected Status status;
    protected LocationSettingsStates locationSettingsStates;
    private BillingClient billingClient;
    /*In App PUrchase*/
    private PurchasesUpdatedListener purchasesUpdatedListener =
            new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                }
            };

    @Override
    public void onResume() {
        super.onResume();
        // Registered on the application context, which is why onDestroy has to unregister it
        // through getApplicationContext() as well.
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEW_BROADCAST"));
        // flag is static, so a value of 1 left by the tab listener keeps the add button hidden
        // when the screen comes back.
        if (flag != 0) {
            fabbutton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        context = MainActivity.this;

        // Two location APIs are used: this FusedLocationProviderClient, and the GoogleApiClient
        // built below, which performs the update requests and the settings checks.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        myFilter = new IntentFilter();
        myFilter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // Registered on the activity itself and paired with unregisterReceiver in onDestroy.
        registerReceiver(locationChangeReceiver, myFilter);

        fabbutton = binding.getRoot().findViewById(R.id.fab_main);
        fab_cluster = binding.getRoot().findViewById(R.id.fab_cluster);
        flag = 0;
        // Without Play services no GoogleApiClient is built and mGoogleApiClient stays null.
        // onStart, onStop and onDestroy all check for null before using it.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        locationUpdatePresenter = new LocationUpdatePresenter();
        locationUpdatePresenter.setView(this);

        allUrlPresenter = new AllUrlPresenter();
        allUrlPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        adsPresenter = new AdsPresenter();
        adsPresenter.setView(this);

        // Runs before any token check, because the settings request sends only the language code.
        StatusCheck();
        // On success, onUserProfile goes on to request ads, so the ad flow always starts from
        // here.
        getUserProfile();
        setSupportActionBar(binding.toolbar);

        // Create an adapter that knows which fragment should be shown on each page
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Set the adapter onto the view pager
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Tabs are set up in order 0, 1, 2, 3. Each prepare call overwrites selected_Tab, so after
        // the last call (pos 3) it is 0, matching the default first tab.
        binding.tabs.getTabAt(0).setCustomView(prepareTabView(0));
        binding.tabs.getTabAt(1).setCustomView(prepareTabView(1));
        binding.tabs.getTabAt(2).setCustomView(prepareTabView2(2));
        binding.tabs.getTabAt(3).setCustomView(prepareTabView3(3));

        // The selected tab gets the selected text colour and the white circle badge background,
        // while onTabUnselected restores the other style.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextColor(getResources().getColor(R.color.colorTabSelected));
                tab.getCustomView().findViewById(R.id.textViewCount).setBackground(getResources().getDrawable(R.drawable.drawable_circle_white));
                binding.viewPager.setCurrentItem(tab.getPosition());
                Fragment fragment = viewPagerAdapter.getItem(tab.getPosition());

                // Coming back to a contacts page clears its cached list and calls update(), but
                // only when the list has already been created.
                if (fragment instanceof ContactsFragment) {
                    if (((ContactsFragment) fragment).modelContactsList != null) {
                        ((ContactsFragment) fragment).modelContactsList.clear();
                        ((ContactsFragment) fragment).update();
                    }
                }

                // Tab 0 shows only the add button. Tab 1 shows both the add button and the map
                // button.
                if (tab.getPosition() == 0) {
                    selected_Tab = 0;
                    flag = 0;
                    fabbutton.setVisibility(View.VISIBLE);
                    fab_cluster.setVisibility(View.GONE);
                } else if (tab.getPosition() == 1) {
                    selected_Tab = 1;
                    flag = 0;
                    fabbutton.setVisibility(View.VISIBLE);
                    fab_cluster.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 2) {
                    // Tabs 2 and 3 need an unexpired subscription end time. Without one,
                    // PaymentActivity opens with selected_Tab (still 0 or 1 here) as the request
                    // code, so onActivityResult can bring the user back to that tab.
                    if (SessionManager.getSubscriptionEndTime(MainActivity.this) > System.currentTimeMillis()) {
                        RapplesFragment.setApicall();
                    } else {
                        startActivityForResult(new Intent(context, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), ""), selected_Tab);

                    }
                } else if (tab.getPosition() == 3) {
                    if (SessionManager.getSubscriptionEndTime(MainActivity.this) > System.currentTimeMillis()) {
                        StatsFragment.setApicall();
                    } else {
                        startActivityForResult(new Intent(context, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), ""), selected_Tab);
                    }
                } else {
                    // Reached only for a position above 3. It sets flag, which onResume reads to
                    // keep the add button hidden.
                    selected_Tab = 0;
                    flag = 1;
                    fabbutton.setVisibility(View.GONE);
                    fab_cluster.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Sets the buttons for the tab being left. Since onTabSelected does not touch them
                // for tabs 2 and 3, these values remain: leaving tab 0 for tab 2 shows the add
                // button and hides the map button, and leaving tab 1 for tab 2 shows both.
                fabbutton.setVisibility(tab.getPosition() == 0 || (tab.getPosition() != 2 && tab.getPosition() != 3) ? View.VISIBLE : View.GONE);
                // The map button is visible only when the tab being left is tab 1. It is hidden
                // for tabs 0, 2 and 3.
                fab_cluster.setVisibility(tab.getPosition() == 0 || (tab.getPosition() == 2 || tab.getPosition() == 3) ? View.GONE : View.VISIBLE);
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextColor(getResources().getColor(R.color.colorTabUnSelected));
                tab.getCustomView().findViewById(R.id.textViewCount).setBackground(getResources().getDrawable(R.drawable.drawable_circle_white_));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With no connection, the network alert is shown. With a connection, tab 1 leads to the
        // goods form and any other tab to the contact form, provided the subscription has not
        // expired.
        fabbutton.setOnClickListener(view -> {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                if (selected_Tab == 1) {
                    if (SessionManager.getSubscriptionEndTime(MainActivity.this) > System.currentTimeMillis()) {
                        startActivity(new Intent(context, AddBiensActivity.class));
                    } else {
                        // The extra tells PaymentActivity which add screen the user asked for, so
                        // it can follow through after payment.
                        startActivity(new Intent(context, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), getResources().getString(R.string.txt_call_AddBiensActivity)));
                    }
                } else {
                    if (SessionManager.getSubscriptionEndTime(MainActivity.this) > System.currentTimeMillis()) {
                        startActivity(new Intent(context, AddContactActivity.class));
                    } else {
                        startActivity(new Intent(context, PaymentActivity.class).putExtra(getResources().getString(R.string.txt_restore), getResources().getString(R.string.txt_call_AddContactActivity)));
                    }
                }
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        });


        fab_cluster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GoodsMapActivity.class));
            }
        });

        //Display Tooltip for only for first Time
        if (SessionManager.getHomeTimeShown(MainActivity.this)) {
            // The first-run flag is cleared before the two tooltips are shown, so they appear only
            // once.
            SessionManager.setHomeFirstShown(MainActivity.this, false);
            showAlert(fabbutton, ViewTooltip.Position.TOP, Gravity.END, R.string.tooltip_text);
            showAlert(binding.tabs, ViewTooltip.Position.BOTTOM, GravityCompat.START, R.string.tooltip_tab_text);
        }

        // Only the launching intent is handled here. Import notifications open tab 2, pending
        // reminders open tab 1, admin notices show a dialog, and other values are ignored.
        if (getIntent().hasExtra("notify_type")) {
            String notify_type = getIntent().getStringExtra("notify_type");
            if (notify_type.equals("notification_to_user_import_contact")) {
                binding.tabs.getTabAt(2).select();
            } else if (notify_type.equals("notification_to_user_pending_reminder")) {
                binding.tabs.getTabAt(1).select();
            } else if (notify_type.equals("adminNotify")) {
                dialogNotification(getIntent().getStringExtra("title"), getIntent().getStringExtra("message"), getIntent().getStringExtra("url"));
            }
        }

        /*Init In App Purchase*/
        billingClient = BillingClient.newBuilder(MainActivity.this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Connects the billing client right after it is built. Purchase updates go to
        // purchasesUpdatedListener.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }


    /**
     * Inflates one tab header, titles it by position, and stores its count badge in tv_count. The
     * badge is visible only for pos 2, so here it is hidden for both positions 0 and 1.
     */
    private View prepareTabView(int pos) {
        View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TextView textView = view.findViewById(R.id.textView);
        tv_count = view.findViewById(R.id.textViewCount);
        textView.setTextColor(getResources().getColor(pos == 0 ? R.color.colorTabSelected : R.color.colorTabUnSelected));
        textView.setText(pos == 0 ? "CONTACTS" : pos == 1 ? "MES BIENS" : pos == 2 ? "RAPPELS" : "STATS.");
        tv_count.setVisibility(pos == 0 || pos == 1 ? View.GONE : (pos == 2 ? View.VISIBLE : View.GONE));
        // Side effect: selected_Tab becomes 1 for pos 1 and 0 for any other pos. The same rule
        // appears in prepareTabView2 and prepareTabView3.
        if (pos == 1) {
            selected_Tab = 1;
        } else {
            selected_Tab = 0;
        }
        return view;
    }

    /**
     * Same as prepareTabView, except the badge goes to tv_count1. onCreate calls it for pos 2, so
     * the badge is visible.
     */
    private View prepareTabView2(int pos) {
        View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TextView textView = view.findViewById(R.id.textView);
        tv_count1 = view.findViewById(R.id.textViewCount);
        textView.setTextColor(getResources().getColor(pos == 0 ? R.color.colorTabSelected : R.color.colorTabUnSelected));
        textView.setText(pos == 0 ? "CONTACTS" : pos == 1 ? "MES BIENS" : pos == 2 ? "RAPPELS" : "STATS.");
        tv_count1.setVisibility(pos == 0 || pos == 1 ? View.GONE : (pos == 2 ? View.VISIBLE : View.GONE));
        if (pos == 1) {
            selected_Tab = 1;
        } else {
            selected_Tab = 0;
        }
        return view;
    }

    /**
     * Same as prepareTabView, except the badge goes to tv_count2. onCreate calls it for pos 3, so
     * the badge is hidden.
     */
    private View prepareTabView3(int pos) {
        View view = getLayoutInflater().inflate(R.layout.custom_tab, null);
        TextView textView = view.findViewById(R.id.textView);
        tv_count2 = view.findViewById(R.id.textViewCount);
        textView.setTextColor(getResources().getColor(pos == 0 ? R.color.colorTabSelected : R.color.colorTabUnSelected));
        textView.setText(pos == 0 ? "CONTACTS" : pos == 1 ? "MES BIENS" : pos == 2 ? "RAPPELS" : "STATS.");

        tv_count2.setVisibility(pos == 0 || pos == 1 ? View.GONE : (pos == 2 ? View.VISIBLE : View.GONE));
        if (pos == 1) {
            selected_Tab = 1;
        } else {
            selected_Tab = 0;
        }
        return view;
    }

    /**
     * Does nothing when there is no stored token or no connection. Otherwise it sends an empty
     * body with the stored authorization and tag "Main", and the reply comes back through
     * onUserProfile.
     */
    private void getUserProfile() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(MainActivity.this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(MainActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                // The header is the token type and the access token joined by one space, for
                // example "Bearer abc123".
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                profilePresenter.viewUserProfile(MainActivity.this, params, header, "Main");
            }
        }
    }

    /**
     * Sends only the "lc" language part. The reply is stored by onAllUrlSucess, and a null reply
     * is ignored.
     */
    private void StatusCheck() {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        allUrlPresenter.allUrlList(MainActivity.this, params);
    }

    /**
     * Registers this activity for both connection callbacks and connection failures. Connecting
     * happens separately, in onStart or onConnectionSuspended.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
    }


    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // Returns true only when Play services report SUCCESS. For a user-resolvable error it also
        // shows the platform's error dialog with request code 9.
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, 9).show();
            }

            return false;
        }
        return true;
    }

    /**
     * Builds a dialog that cannot be cancelled. With a null or empty url, the only button is the
     * close button. Otherwise a second button opens the url in a view intent and then closes the
     * dialog.
     */
    public void dialogNotification(String title, String message, String url) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setCancelable(false);

        if (url == null || url.isEmpty()) {
            alertDialogBuilder.setPositiveButton(getString(R.string.fermer),
                    (dialog, id) -> {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    });
        } else {
            alertDialogBuilder.setNegativeButton(getString(R.string.learn_more_id),
                    (dialog, id) -> {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(browserIntent);
                        dialog.cancel();
                    });
            alertDialogBuilder.setPositiveButton(getString(R.string.fermer),
                    (dialog, id) -> {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    });
        }
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        // Disconnects the location client and unregisters both receivers, each on the same context
        // it was registered with.
        super.onDestroy();
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        unregisterReceiver(locationChangeReceiver);
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
        binding.viewPager.clearOnPageChangeListeners();
    }

    /**
     * Skipped when no token is stored or there is no connection. Otherwise it posts the device id,
     * device token, the type "Android" and the stored coordinates. A null reply triggers a token
     * refresh through onLocUpdateSuccess.
     */
    private void callLocationUpdateApi() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(MainActivity.this);
        String lat = SessionManager.getString(MainActivity.this, "last_lat");
        String lng = SessionManager.getString(MainActivity.this, "last_lng");
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(MainActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();

                params.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(MainActivity.this)));
                params.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(MainActivity.this)));
                params.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
                params.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), lat));
                params.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), lng));

                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                locationUpdatePresenter.locationUpdate(MainActivity.this, params, header);
            }
        }
    }

    /**
     * Same token and connection guard as callLocationUpdateApi. It posts only the stored latitude
     * and longitude, and the reply goes to onAdsSuccess.
     */
    public void callAdApi() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(MainActivity.this);
        String lat = SessionManager.getString(MainActivity.this, "last_lat");
        String lng = SessionManager.getString(MainActivity.this, "last_lng");
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection(MainActivity.this)) {
                HashMap<String, RequestBody> params = new HashMap<>();
                params.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), lat));
                params.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), lng));
                HashMap<String, String> header = new HashMap<>();
                header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
                adsPresenter.adsList(params, header);
            }
        }
    }

    /**
     * Works only once the location permission is granted. It registers this activity as the
     * listener for mLocationRequest, so new fixes reach onLocationChanged, and caches the client's
     * last known location.
     */
    private void getLocationUpdated() {
        if (checkLocationPermission()) {
            Task<Location> locationResult = mFusedLocationClient.getLastLocation();
            locationResult.addOnSuccessListener(MainActivity.this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                }
            });
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
    }

    /**
     * When the coarse-location permission is missing, it asks for it with request code 8 and
     * returns false. onRequestPermissionsResult then resumes the setup once the permission is
     * granted.
     */
    private boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    8);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onStart() {
        // Connecting leads to onConnected, which runs setLocationRequest. Because onStop
        // disconnects, the settings check runs again every time the screen starts.
        if (mGoogleApiClient != null)
            mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The cached location is dropped with the connection, so nothing stale is used after a
        // restart.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
            mLastLocation = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 8: {
                // Setup continues only if the first result is a grant. A denial or an empty result
                // leaves location off until the next connection.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setLocationRequest();
                }
                return;
            }
        }
    }

    /**
     * Checks permission first. It then asks for high-accuracy updates every 300000 ms (5 min) with
     * a floor of 120000 ms (2 min) and checks the device settings for that request. Only a SUCCESS
     * result starts updates directly.
     */
    private void setLocationRequest() {
        if (!checkLocationPermission())
            return;
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(5 * 60 * 1000);    // Location request every 5 min
        mLocationRequest.setFastestInterval(2 * 60 * 1000); // Fastest location update every 2 min.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (builder != null) {
            builder = null;
        }
        builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        // setAlwaysShow(true) asks for the settings dialog to appear even though the user may have
        // declined it before.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(locationSettingsResult -> {
            status = locationSettingsResult.getStatus();
            locationSettingsStates = locationSettingsResult.getLocationSettingsStates();
            // RESOLUTION_REQUIRED opens the system dialog with request code 1005, and
            // onActivityResult restarts updates when the user accepts. SETTINGS_CHANGE_UNAVAILABLE
            // leaves location off.
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    getLocationUpdated();
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user
                    // a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        status.startResolutionForResult(this, 1005);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way
                    // to fix the settings so we won't show the dialog.
                    break;
            }
        });
    }

    /**
     * Shows a rounded tooltip anchored to forView. autoHide is off, so the tooltip stays until it
     * is tapped.
     */
    private void showAlert(View forView, ViewTooltip.Position position, int gravity, int text) {
        ViewTooltip.on(MainActivity.this, forView)
                .autoHide(false, 1000)
                .corner(20)
                .clickToHide(true)
                .position(position)
                .setTextGravity(gravity)
                .color(getResources().getColor(R.color.colorTooltipBackground))
                .padding(10, 10, 10, 10)
                .textTypeFace(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular))
                .show().setText(text);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(context, SettingsActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(MainActivity.this, SearchActivity.class);
            // Search opens with the "Home" extra set to "Goods" when tab 1 was last chosen, and to
            // "Contact" otherwise.
            if (selected_Tab == 1) {
                intent.putExtra("Home", "Goods");
            } else {
                intent.putExtra("Home", "Contact");
            }
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showBottomsheetSearch() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
        BottomSheetViewListBinding bottomSheetViewListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet_view_list, null, false);
        bottomSheetDialog.setContentView(bottomSheetViewListBinding.getRoot());

        ViewGroup.LayoutParams params = bottomSheetViewListBinding.bottomSheetListView.getLayoutParams();
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;

        /*For bottom Sheet dialog full height*/
        Utils.setupFullHeight(context, bottomSheetDialog);

        List<String> stringList = new ArrayList<>();
        stringList.add("Jean Dupont");
        stringList.add("Jean Dupont");
        stringList.add("Jean Dupont");
        stringList.add("Jean Dupont");
        stringList.add("Jean Dupont");
        stringList.add("Jean Dupont");

        bottomSheetViewListBinding.bottomSheetListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stringList.size();
            }

            @Override
            public Object getItem(int pos) {
                return pos;
            }

            @Override
            public long getItemId(int pos) {
                return pos;
            }

            @Override
            public View getView(int pos, View view, ViewGroup parent) {
                LayoutBottomsheetSearchListBinding binding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.layout_bottomsheet_search_list, null));
                return binding.getRoot();
            }
        });

        bottomSheetViewListBinding.bottomSheetListView.setOnItemClickListener((parent, view, position, id) -> bottomSheetDialog.dismiss());

        bottomSheetViewListBinding.imageViewClear.setOnClickListener(v -> bottomSheetViewListBinding.editText.setText(""));

        bottomSheetViewListBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bottomSheetViewListBinding.imageViewClear.setVisibility(i2 > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        bottomSheetViewListBinding.getRoot().setOnClickListener(v -> {
            Utils.hideKeyboard(context, bottomSheetViewListBinding.editText);
        });

        bottomSheetViewListBinding.imageViewBack.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        Window window = bottomSheetDialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetViewListBinding.editText.requestFocus();

        bottomSheetViewListBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(context, bottomSheetViewListBinding.editText);
                return true;
            }
            return false;
        });

        bottomSheetDialog.show();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onUserProfile(ResponseUserInfo responseUserInfo) {
        // A null profile reply goes to UserLogoutDeleteAccount(true), with no token refresh. A
        // valid profile is saved and then followed by the listener setup and the ad request.
        if (responseUserInfo == null) {
            UserLogoutDeleteAccount(true);
        } else {
            SessionManager.saveUserInfo(MainActivity.this, responseUserInfo.getUserInfo());
            setUpUserListener();
            // call ad api
            callAdApi();

        }
    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onContactEnquery(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onSocialLoginRegister(String register_token) {

    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onUpdateSetting(ResponseDefault responseDefault) {

    }

    /**
     * Only a non-null reply is saved, so the previously stored settings survive a failed request.
     */
    @Override
    public void onAllUrlSucess(AllurlPojo allurlPojo) {
        if (allurlPojo != null) {
            SessionManager.saveSettingData(MainActivity.this, allurlPojo);
        }
    }

    @Override
    public void onAdsSuccess(ResponseAdList responseAdList) {
        // A null reply means the token must be refreshed. "Ads" is recorded so that onOauthSuccess
        // calls callAdApi again afterwards.
        if (responseAdList == null) {
            API_AFTER_REFRESH_TOKEN = "Ads";
            callRefreshToken();
        } else {
            if (responseAdList.getAdList() != null && responseAdList.getAdList().size() > 0) {
                List<ModelAd> activeList = new ArrayList<>();
                List<ModelAd> campingList = new ArrayList<>();
                // Nothing happens unless ads are enabled in the session. Empty or missing lists
                // are skipped as well.
                if (SessionManager.getShowAdvertisement(MainActivity.this)) {
                    // Ads with ad_type 1 can be shown full screen now, and every other type is
                    // stored in the session. For example, types [1, 2, 1] give two candidates and
                    // one stored ad.
                    for (ModelAd model : responseAdList.getAdList()) {
                        if (model.getAd_type() == 1) {
                            activeList.add(model);
                        } else {
                            campingList.add(model);
                        }
                    }

                    SessionManager.setAdvertisement(MainActivity.this, campingList);

                    if (!activeList.isEmpty()) {
                        // Picks one candidate uniformly at random. With 2 candidates the index is
                        // 0 or 1.
                        int position = new Random().nextInt(activeList.size());
                        ModelAd modelAd = activeList.get(position);
                        Log.d("setAd", "position: " + position);
                        SessionManager.setShowAdvertisement(MainActivity.this, true);

                        // The stored counter limits full-screen launches: at 2 it becomes 3 and
                        // the ad opens with request code 3, and at 3 no further ad is shown.
                        if (SessionManager.getAdd(MainActivity.this) < 3) {
                            SessionManager.setAdd(MainActivity.this, SessionManager.getAdd(MainActivity.this) + 1);
                            Intent intent = new Intent(MainActivity.this, FullAdActivity.class);
                            intent.putExtra("data", modelAd);
                            startActivityForResult(intent, 3);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onLocUpdateSuccess(ResponseOauthLogin responseOauthLogin) {
        // Only a null reply matters here. It records "UPDATE_LOCATION" and refreshes the token so
        // that callLocationUpdateApi runs again.
        if (responseOauthLogin == null) {
            API_AFTER_REFRESH_TOKEN = "UPDATE_LOCATION";
            callRefreshToken();
        }
    }

    @Override
    public void enableLoadingBar(boolean value, String msg) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // A failed refresh keeps the pending value and does not ask for a refresh again; the next
        // expired-token response starts a new refresh.
        if (responseOauthLogin == null) {
            return;
        } else {
            // The new token is saved before the request is replayed, because the replayed call
            // reads the token back from SessionManager.
            SessionManager.saveTokenDetail(MainActivity.this, responseOauthLogin);
            // "AllUrl" and "USER_PROFILE" are handled too, although this class sets only "Ads" and
            // "UPDATE_LOCATION". An empty value matches no case and replays nothing.
            switch (API_AFTER_REFRESH_TOKEN) {
                case "AllUrl":
                    API_AFTER_REFRESH_TOKEN = "";
                    StatusCheck();
                    break;
                case "UPDATE_LOCATION":
                    API_AFTER_REFRESH_TOKEN = "";
                    callLocationUpdateApi();
                    break;
                case "USER_PROFILE":
                    API_AFTER_REFRESH_TOKEN = "";
                    break;
                case "Ads":
                    API_AFTER_REFRESH_TOKEN = "";
                    callAdApi();
                    break;
            }
        }

    }

    /**
     * Posts the stored refresh token together with the current authorization header. The new token
     * comes back through onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(MainActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(MainActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(MainActivity.this, params, header, "Main");
        }
    }

    /**
     * Each connection runs the full permission and settings setup again.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        setLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {

        // The stale fix is dropped before reconnecting, so nothing from the suspended session is
        // used.
        mLastLocation = null;
        // The old client is disconnected and a fresh one is built and connected; onStop
        // disconnects it as usual.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
        buildGoogleApiClient();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Builds a fresh client but does not connect it. It is connected by the next onStart.
        mLastLocation = null;
        buildGoogleApiClient();
    }


    /**
     * Fires at most every 2 minutes, as set in setLocationRequest. Each fix is cached, stored and
     * sent to the server.
     */
    @Override
    public void onLocationChanged(Location location) {

        mLastLocation = location;
        setLocationData();
    }

    /**
     * Stores the coordinates as decimal strings, for example 45.5 becomes "45.5", under last_lat
     * and last_lng. callLocationUpdateApi and callAdApi read them back from there.
     */
    private void setLocationData() {
        if (mLastLocation != null) {
            if (!String.valueOf(mLastLocation.getLatitude()).equals("null") && !String.valueOf(mLastLocation.getLatitude()).isEmpty()) {
                String latitude = String.valueOf(mLastLocation.getLatitude());
                String longitude = String.valueOf(mLastLocation.getLongitude());
                SessionManager.getSharedPref(MainActivity.this).edit()
                        .putString("last_lat", "" + latitude)
                        .putString("last_lng", "" + longitude).apply();
            }
            // Only runs when a fix exists. The location-update call reads the values that were
            // just written.
            callLocationUpdateApi();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays "" when no data comes back, and an empty result means the user is returned to the
        // tab shown before.
        String value = "";

        if (data != null) {
            value = data.getStringExtra("result");
        }

        // Codes 0 and 1 come from tabs 2 and 3 opening PaymentActivity with selected_Tab. The
        // pager goes back to that page and the buttons are reset the way onTabSelected does for
        // it.
        if (requestCode == 0) {
            if (value.isEmpty()) {
                binding.viewPager.setCurrentItem(0);
                Fragment fragment = viewPagerAdapter.getItem(0);
                // Same refresh rule as in onTabSelected: a contacts page whose list already exists
                // is cleared and updated.
                if (fragment instanceof ContactsFragment) {
                    if (((ContactsFragment) fragment).modelContactsList != null) {
                        ((ContactsFragment) fragment).modelContactsList.clear();
                        ((ContactsFragment) fragment).update();

                    }
                }
                selected_Tab = 0;
                flag = 0;
                fabbutton.setVisibility(View.VISIBLE);
                fab_cluster.setVisibility(View.GONE);
            }
        } else if (requestCode == 1) {
            if (value.isEmpty()) {
                binding.viewPager.setCurrentItem(1);
                Fragment fragment = viewPagerAdapter.getItem(1);

                if (fragment instanceof ContactsFragment) {
                    if (((ContactsFragment) fragment).modelContactsList != null) {
                        ((ContactsFragment) fragment).modelContactsList.clear();
                        ((ContactsFragment) fragment).update();

                    }
                }
                selected_Tab = 1;
                flag = 0;
                fabbutton.setVisibility(View.VISIBLE);
                fab_cluster.setVisibility(View.VISIBLE);
                prepareTabView(1);
            }
        } else if (requestCode == 1005) {
            // Code 1005 is the location settings dialog. Updates start only if the user accepted
            // and the client is still connected.
            if (resultCode == Activity.RESULT_OK && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                getLocationUpdated();
            }
        }
    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

}
