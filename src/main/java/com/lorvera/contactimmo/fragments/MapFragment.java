/*
 * Shows a list of property goods in two linked ways: as markers on a Google map and as a
 * horizontal card strip that snaps one card at a time. The user can narrow the list by type,
 * status, budget, surface, room count and chosen cities. Every fetch goes through
 * callBiensListApi, which turns the shared filter fields into multipart form parts for
 * BiensPresenter. The presenter answers in onBiensListSuccess, which refills modelBiensList,
 * refreshes the strip and has GetBitMapList draw one marker per item, with the item's list index
 * stored as the marker's z-index. The filter sheet and the location pickers only edit the shared
 * fields and listCity; the sheet's dismiss listener decides whether filtering is on and starts the
 * reload.
 */
package com.lorvera.contactimmo.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.adapters.BiensmapListAdapter;
import com.lorvera.contactimmo.adapters.KindOfGoodsAdapter;
import com.lorvera.contactimmo.adapters.LocationListAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter2;
import com.lorvera.contactimmo.apiPresenter.AdsPresenter;
import com.lorvera.contactimmo.apiPresenter.BiensPresenter;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.databinding.FragmentMapBinding;
import com.lorvera.contactimmo.databinding.LayoutBottomSheetBiensFilterBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.extra.SnapHelperOneByOne;
import com.lorvera.contactimmo.home.BiensDetailsActivity;
import com.lorvera.contactimmo.home.GoodsMapActivity;
import com.lorvera.contactimmo.interfaces.IBiensListView;
import com.lorvera.contactimmo.models.DataModelGoods;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.appyvet.materialrangebar.RangeBar;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rizlee.rangeseekbar.RangeSeekBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves as the presenter's view, the card adapter's click listener, the city-chip
 * remove listener and the marker and map click listener, so every callback reads and writes the
 * same fields declared below.
 */
public class MapFragment extends Fragment implements IBiensListView, BiensmapListAdapter.BiensAdapterClickListener, ResearchAdapter2.OnItemClickListenerLocation, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Host activity cast to GoodsMapActivity in onCreateView; it is used for dialogs and for the
     * progress bar calls in enableLoadingBar, so this fragment only works inside that activity
     * type.
     */
    private GoodsMapActivity context;
    private FragmentMapBinding binding;
    /**
     * Created in onCreateView with setView(this), so list results come back to onBiensListSuccess
     * on this fragment.
     */
    private BiensPresenter biensPresenter;
    private AdsPresenter adsPresenter;
    private int EditContact = 0;

    public static boolean flag_animation = false;
    private FragmentActivity mActivity;
    private PopupWindow popupWindow;
    private BiensmapListAdapter biensmapListAdapter;
    /**
     * When non-empty, these win over filter cities and saved session coordinates when
     * GetBitMapList and onBiensListSuccess choose where to centre the camera.
     */
    String latitude = "", longitude = "";
    BottomSheetDialog bottomSheetDialog;
    /**
     * city, country and shortAddress hold the last place picked through autocomplete;
     * onActivityResult fills them before saving the place to history and adding it to listCity.
     */
    String city, country, shortAddress, DisplayName, company, emailID, MobileNumber, type_et = "", Phone_et = "", unique_id = "", id_et = "";
    String contact_type = "All";
    /**
     * lat and lng are written as decimal strings by onActivityResult from the picked place's
     * coordinates.
     */
    String deprtTitle, lat, lng;
    RelativeLayout llTutorialTwo, llTutorialThree, llTutorialOne, rltv_main;
    /**
     * Shared by both autocomplete launches; onActivityResult ignores any result that does not
     * carry this code.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 110;
    BottomSheetSearchLocationBinding listBindingdialog;
    LocationListAdapter locationListAdapter;
    /**
     * Backing list of the saved-locations sheet adapter; SearchLocationBottomSheetDialog refills
     * it newest first each time the sheet opens with a non-empty history.
     */
    ArrayList<ModelOfLocation> locationArrayList = new ArrayList<>();
    LinearLayoutManager linearLayoutManager;
    private ArrayList<String> mob_ids, id_ets, unique_ids;
    String profileType;
    private char firstChar;
    /**
     * Sent as the search_type part only when no filter is active; the type dialog always sets it
     * together with typeofbien.
     */
    String search_type = "All";
    private GoogleMap mMap;
    boolean clikablecheckbox = false;
    /**
     * The same list instance is handed to BiensmapListAdapter, so it is cleared and refilled in
     * place; assigning a new list here would leave the strip showing the old items. Its indexes
     * also match the marker z-indexes set in GetBitMapList.
     */
    public ArrayList<ResponceBiensDefault.DataBean> modelBiensList;
    /**
     * Marker images for the three known goods types, decoded and scaled once in onCreateView to
     * Bit_map_icon pixels square.
     */
    private Bitmap scotor, skateboard, cycle, scotor_express, cycle_express, B_Maison, B_Appartmnt, B_Terrain;

    /**
     * Request code sent by checkLocationPermission and matched in onRequestPermissionsResult.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 8;
    String contact_status = "";
    int totalCount = 0;
    /**
     * Index of the card the strip last settled on, written by the scroll listener.
     */
    float zoomlevel_data = 0;
    int page_no = 1;
    private int poipostion = -1;
    int budgetamount = 0, numberofrrom = 0;
    /**
     * Sent as the goods_type part in both request modes; the type dialog writes it.
     */
    String typeofbien = "", locationdate = "";
    /**
     * Status choice in the filter sheet: 0 means all statuses, 1 Available, 2 Sold. It restores
     * the highlighted button when the sheet reopens, and a value of 1 or 2 keeps filtering on when
     * the sheet is dismissed.
     */
    int filter_flag = 0;
    /**
     * Selects the full filter request in callBiensListApi; when false only the type search is
     * sent. GetBitMapList also checks it before centring on the first filter city.
     */
    boolean filter_data = false;
    /**
     * Sent as goods_status, but only in filter mode.
     */
    String Filter_Type = "All";

    /**
     * Side length in pixels of the scaled marker icons.
     */
    int Bit_map_icon = 250;
    String Address_city = "";

    LayoutBottomSheetBiensFilterBinding filterBinding;
    JSONArray jsonaddress = new JSONArray();
    /**
     * Cities picked in the filter sheet, each with lat and lng strings. callBiensListApi sends
     * them as the goods_city JSON array, and ResearchAdapter2 shows them as removable entries.
     */
    List<ModelAddress> listCity = new ArrayList<>();
    String item_status = "", item_type = "";
    String contact_ids = "";
    /**
     * Position in modelBiensList of the card currently in focus, set by marker clicks and by the
     * scroll listener.
     */
    private int currentGoods;
    boolean update_contact = false;
    private String old_companyname = "";
    List<DataModelGoods> listGoods;
    /**
     * Fallback camera target used by onBiensListSuccess when latitude and longitude are empty.
     */
    private String LAT_CURRENT = "43.70313";
    private String LNG_CURRENT = "7.26608";

    /**
     * Each max value doubles as a no-limit bound: when a pair sits at 0 and its bound (budget
     * 1000000, surface 200, rooms 7), callBiensListApi sends empty strings for both parts, and the
     * dismiss listener treats the pair as unfiltered.
     */
    int min_budget = 0, max_budget = 1000000;
    int min_Surface = 0, max_Surface = 200;
    int min_no_Cham = 0, max_no_Cham = 7;


    /**
     * The order matters here. The binding and presenter are set up first. The marker bitmaps are
     * built before getMap, setAdapter and the first callBiensListApi, because the first results
     * are drawn with those bitmaps into an adapter that must already exist.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        // Binds the generated FragmentMapBinding to the inflated view so every widget is reached
        // through binding.
        binding = DataBindingUtil.bind(view);
        context = (GoodsMapActivity) getActivity();
        modelBiensList = new ArrayList<>();
        listGoods = new ArrayList<>();
        biensPresenter = new BiensPresenter();
        biensPresenter.setView(this);
        // A MapView needs the host's lifecycle forwarded: onCreate with the saved state, then
        // onResume straight away so the map renders. The overrides further down forward pause,
        // destroy and low memory.
        binding.mapViewGoogle.onCreate(savedInstanceState);
        binding.mapViewGoogle.onResume();
        mActivity = getActivity();
        // Default goods-type choices, none selected; each filter reset path rebuilds this same
        // list of four.
        listGoods.add(new DataModelGoods("Maison", false));
        listGoods.add(new DataModelGoods("Appartement", false));
        listGoods.add(new DataModelGoods("Terrain", false));
        listGoods.add(new DataModelGoods("Autre", false));
        // Starts unfiltered with the filter red dot hidden; the filter sheet's dismiss listener is
        // what turns both on.
        filter_data = false;
        binding.reddotic.setVisibility(View.GONE);
        // Places must be initialized before Autocomplete intents are built; the check stops a
        // recreated view from initializing it twice.
        if (!Places.isInitialized()) {
            Places.initialize(mActivity, mActivity.getString(R.string.google_maps_key));
        }

        // Type picker. Each label maps to one keyword written to both search_type and typeofbien,
        // then the page is reset to 1, the list cleared and a fetch started. For example, choosing
        // "Maisons" sends goods_type "maison"; "Tous" falls through to "All".
        binding.textAllBiens.setOnClickListener(v -> {
            contact_status = "";
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            String[] selectitems = {"Tous", "Favoris", "Maisons", "Appartements", "Terrains", "Autre"};
            dialog.setItems(selectitems, (dialog1, which) -> {
                // The label is written upper-cased and then compared without regard to case, so
                // the upper-casing does not affect which branch matches.
                binding.textAllBiens.setText(selectitems[which].toUpperCase());
                if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Favoris")) {
                    search_type = "favorites";
                    typeofbien = "favorites";
                    page_no = 1;
                    modelBiensList.clear();
                } else if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Maisons")) {
                    search_type = "maison";
                    typeofbien = "maison";
                    page_no = 1;
                    modelBiensList.clear();
                } else if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Appartements")) {
                    search_type = "Appartement";
                    typeofbien = "Appartement";
                    page_no = 1;
                    modelBiensList.clear();
                } else if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Terrains")) {
                    search_type = "terrain";
                    typeofbien = "terrain";
                    page_no = 1;
                    modelBiensList.clear();
                } else if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Autre")) {
                    search_type = "autre";
                    typeofbien = "autre";
                    page_no = 1;
                    modelBiensList.clear();
                } else {
                    search_type = "All";
                    typeofbien = "All";
                    page_no = 1;
                    modelBiensList.clear();
                }

                // Runs for every choice, even when the same type is picked again.
                callBiensListApi();
            });
            dialog.create().show();
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Each drawable must be a bitmap resource for the BitmapDrawable cast; it is scaled to
        // Bit_map_icon square without filtering.
        Bitmap apartmentIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.appartmmmnntts)).getBitmap();
        B_Appartmnt = Bitmap.createScaledBitmap(apartmentIcon, Bit_map_icon, Bit_map_icon, false);
        Bitmap houseIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.maisonssss)).getBitmap();
        B_Maison = Bitmap.createScaledBitmap(houseIcon, Bit_map_icon, Bit_map_icon, false);
        Bitmap landIcon = ((BitmapDrawable) getResources().getDrawable(R.drawable.tarrraaan)).getBitmap();
        B_Terrain = Bitmap.createScaledBitmap(landIcon, Bit_map_icon, Bit_map_icon, false);
        // Initializes the Maps SDK so BitmapDescriptorFactory can build marker icons; failures are
        // only logged.
        try {
            MapsInitializer.initialize(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        getMap();
        setAdapter();
        callBiensListApi();


        // The filter sheet opens only with a connection; offline, the network alert is shown
        // instead.
        binding.imageViewFilter.setOnClickListener(v -> {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                FilterBottomSheetDialog(context);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        });

        // When a scroll comes to rest, the map camera follows the card the strip settled on. The
        // snap helper attached in setAdapter makes that card well defined.
        binding.centerSnapRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Returns RecyclerView.NO_POSITION (-1) when no card is fully visible. That
                    // value and 0 both fall to the else branch, which uses the first partly
                    // visible card instead.
                    currentGoods = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                    if (currentGoods > 0) {
                        animateMap(modelBiensList.get(currentGoods).getGoods_lat() + "", modelBiensList.get(currentGoods).getGoods_lang() + "");
                    } else {
                        currentGoods = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                        animateMap(modelBiensList.get(currentGoods).getGoods_lat() + "", modelBiensList.get(currentGoods).getGoods_lang() + "");
                    }
                    // Remembers the settled card so the position survives later scrolling.
                    poipostion = currentGoods;
                }
            }
        });

        return view;
    }

    /**
     * Map setup runs asynchronously. The callback stores mMap, limits zoom to 0..20, turns off
     * rotation and routes marker and map clicks here. It runs again after a permission grant and
     * after an empty result, and each run applies these settings again.
     */
    public void getMap() {
        binding.mapViewGoogle.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.setMinZoomPreference(0);
            mMap.setMaxZoomPreference(20);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            @SuppressLint("ResourceType") MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(mActivity, R.raw.googlestyle);

            // The my-location layer throws SecurityException without a location permission, so it
            // is enabled only when coarse location is already granted.
            if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mMap.setMyLocationEnabled(true);
            }
            mMap.setOnMarkerClickListener(this);
            mMap.setOnMapClickListener(this);
        });
    }

    /**
     * Returns true only when coarse location is granted. Otherwise it starts the asynchronous
     * permission request and returns false at once; the answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean checkLocationPermission() {
        int permission = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            return false;
        }
        return true;
    }

    /**
     * On a grant for this fragment's request code, getMap runs again so its callback can switch on
     * the my-location layer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMap();
            }
        }
    }

    /**
     * Shows the card strip, scrolls it to the tapped marker's item and moves the camera there.
     * GetBitMapList gives item i the z-index i, so a marker drawn for item 3 has z-index 3.0,
     * which casts back to 3. Returning false leaves the map's default marker handling in place as
     * well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        binding.centerSnapRecyclerView.setVisibility(View.VISIBLE);
        // the marker's z-index holds its position in the list
        currentGoods = (int) marker.getZIndex();
        binding.centerSnapRecyclerView.scrollToPosition(currentGoods);
        animateMap(modelBiensList.get(currentGoods).getGoods_lat() + "", modelBiensList.get(currentGoods).getGoods_lang() + "");
        return false;
    }

    /**
     * Moves the camera to a position given as decimal strings, using fallback coordinates for a
     * null or empty value. The view is fixed at zoom 13, bearing 0 and tilt 45. Any other
     * non-numeric text makes Double.parseDouble throw NumberFormatException.
     */
    private void animateMap(String lat, String longitude) {
        if (lat == null || lat.isEmpty()) {
            lat = "48.8566";
        }
        if (longitude == null || longitude.isEmpty()) {
            longitude = "2.3522";
        }
        LatLng coordinate = new LatLng(Double.parseDouble(lat), Double.parseDouble(longitude));
        CameraPosition cameraPosition =
                new CameraPosition.Builder()
                        .target(coordinate)
                        .zoom(13)
                        .bearing(0)
                        .tilt(45)
                        .build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * A tap on bare map hides the card strip; tapping a marker shows it again.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        binding.centerSnapRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapViewGoogle.onResume();
    }

    /**
     * The MapView is paused before the fragment's own onPause runs.
     */
    @Override
    public void onPause() {
        binding.mapViewGoogle.onPause();
        super.onPause();
    }

    /**
     * The MapView is destroyed here, before super, because the binding that holds it goes away
     * with the view.
     */
    @Override
    public void onDestroyView() {
        binding.mapViewGoogle.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapViewGoogle.onLowMemory();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Builds the list request from the shared fields and sends it through the presenter. Offline,
     * it shows the network alert and sends nothing. All parts are plain strings wrapped as
     * multipart/form-data bodies, and the header carries the session token as token type, a space,
     * then the access token.
     */
    private void callBiensListApi() {
        contact_ids = "";
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> mapTypeData = new HashMap<>();
            // Filter mode. Each range pair is sent in one of three ways. If the min is above 0,
            // the min is sent; if the min is 0 but the max is narrowed, 0 is sent; if both sit at
            // their bounds, both are empty. For example, budget 0..250000 sends "0" and "250000",
            // budget 50000..1000000 sends "50000" and "1000000", and 0..1000000 sends "" and "".
            if (filter_data) {
                mapTypeData.put("goods_type", RequestBody.create(MediaType.parse("multipart/form-data"), typeofbien + ""));
                mapTypeData.put("goods_status", RequestBody.create(MediaType.parse("multipart/form-data"), Filter_Type + ""));
                if (min_budget > 0) {
                    mapTypeData.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), min_budget + ""));
                } else if (max_budget < 1000000) {
                    mapTypeData.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), 0 + ""));
                } else {
                    mapTypeData.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                if (max_budget < 1000000) {
                    mapTypeData.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), max_budget + ""));
                } else if (min_budget > 0) {
                    mapTypeData.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), 1000000 + ""));
                } else {
                    mapTypeData.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                if (min_Surface > 0) {
                    mapTypeData.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), min_Surface + ""));
                } else if (max_Surface < 200) {
                    mapTypeData.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), 0 + ""));
                } else {
                    mapTypeData.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                // When only the surface min is set, the max part is sent as 700 rather than the
                // 200 slider bound. Room counts send 7 in the same case.
                if (max_Surface < 200) {
                    mapTypeData.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), max_Surface + ""));
                } else if (min_Surface > 0) {
                    mapTypeData.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), 700 + ""));
                } else {
                    mapTypeData.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                if (min_no_Cham > 0) {
                    mapTypeData.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), min_no_Cham + ""));
                } else if (max_no_Cham < 7) {
                    mapTypeData.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), 0 + ""));
                } else {
                    mapTypeData.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                if (max_no_Cham < 7) {
                    mapTypeData.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), max_no_Cham + ""));
                } else if (min_no_Cham > 0) {
                    mapTypeData.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), 7 + ""));
                } else {
                    mapTypeData.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                // Each picked city becomes an object with city, lat and lng, all as strings, for
                // example [{"city":"…","lat":"…","lng":"…"}]. An empty listCity sends an empty
                // string instead of "[]".
                JSONArray jsonaddress1 = new JSONArray();
                if (listCity.size() > 0) {
                    for (int i = 0; i < listCity.size(); i++) {
                        JSONObject info = new JSONObject();
                        try {
                            info.put("city", listCity.get(i).getCity());
                            info.put("lat", "" + listCity.get(i).getLat());
                            info.put("lng", "" + listCity.get(i).getLng());
                            jsonaddress1.put(info);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (jsonaddress1.length() > 0) {
                    mapTypeData.put("goods_city", RequestBody.create(MediaType.parse("multipart/form-data"), "" + jsonaddress1));
                } else {
                    mapTypeData.put("goods_city", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                }
                // Paging is page_no with a fixed page size of 10. view_type is always Map, search
                // is always empty, and search_type is "filter" in this mode.
                mapTypeData.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), page_no + ""));
                mapTypeData.put("view_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Map" + ""));
                mapTypeData.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), 10 + ""));
                mapTypeData.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                mapTypeData.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), "filter" + ""));
            } else {
                mapTypeData.put("goods_type", RequestBody.create(MediaType.parse("multipart/form-data"), typeofbien + ""));
                mapTypeData.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), page_no + ""));
                mapTypeData.put("view_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Map" + ""));
                mapTypeData.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), 10 + ""));
                mapTypeData.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), "" + ""));
                mapTypeData.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), search_type + ""));
            }
            HashMap<String, String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            // The result arrives through onBiensListSuccess, or through the IBiensListView error
            // callbacks, which are empty here.
            biensPresenter.BiensList(context, mapTypeData, mapHeader, true);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * The horizontal strip shares modelBiensList with its adapter. SnapHelperOneByOne makes each
     * fling settle on a single card, which the scroll listener then reads.
     */
    private void setAdapter() {
        biensmapListAdapter = new BiensmapListAdapter(getActivity(), modelBiensList, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.centerSnapRecyclerView.setLayoutManager(layoutManager);
        binding.centerSnapRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.centerSnapRecyclerView.setAdapter(biensmapListAdapter);
        SnapHelper snapHelper = new SnapHelperOneByOne();
        snapHelper.attachToRecyclerView(binding.centerSnapRecyclerView);
    }

    /**
     * Replaces the shown page instead of appending to it. With data, it wipes all markers, refills
     * the shared list, notifies the adapter and redraws markers through GetBitMapList. Without
     * data, it hides the strip, clears the map and runs getMap again.
     */
    @Override
    public void onBiensListSuccess(ResponceBiensDefault responce) {
        modelBiensList.clear();
        totalCount = responce.getTotal();
        if (responce != null && responce.getData() != null && !responce.getData().isEmpty() && responce.getData().size() > 0) {
            // Clears every marker first, so markers from the previous request never stay next to
            // the new ones.
            mMap.clear();
            if (responce.getData() != null && !responce.getData().isEmpty()) {
                modelBiensList.clear();
                binding.constraintLayoutFill.setVisibility(View.VISIBLE);
                modelBiensList.addAll(responce.getData());
                int current_itmes = modelBiensList.size();
                biensmapListAdapter.notifyDataSetChanged();
                // Replays the strip's layout animation for the new items.
                binding.centerSnapRecyclerView.scheduleLayoutAnimation();
                GetBitMapList(modelBiensList);
            } else {
                LatLng coordinate;
                if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty()) {
                    coordinate = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                } else {
                    coordinate = new LatLng(Double.parseDouble(LAT_CURRENT), Double.parseDouble(LNG_CURRENT));
                }
                CameraPosition cameraPosition =
                        new CameraPosition.Builder()
                                .target(coordinate)
                                .zoom(13)
                                .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } else {
            // An empty or missing page leaves the map with no markers and the strip hidden until
            // the next successful fetch.
            binding.centerSnapRecyclerView.setVisibility(View.GONE);
            mMap.clear();
            getMap();
        }
    }

    /**
     * Turns each item into a marker. It inflates the custom marker layout, sets the image for the
     * item's type, measures the view at its natural size, draws it into an ARGB bitmap and adds it
     * at the item's coordinates with z-index i. Types other than the three known ones keep the
     * layout's own image.
     */
    private void GetBitMapList(ArrayList<ResponceBiensDefault.DataBean> responce) {
        for (int i = 0; i < responce.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View marker = inflater.inflate(R.layout.view_custom_marker, null);
            ImageView profile_photo = (ImageView) marker.findViewById(R.id.ivUserImage);
            // goods_type goes through getFileName, so a bare value such as "maison" stays as it is
            // while a path or file name is cut down to its base name before the comparison.
            String fileName = getFileName("" + responce.get(i).getGoods_type());
            if (fileName.equalsIgnoreCase("Appartement")) {
                profile_photo.setImageBitmap(B_Appartmnt);
            } else if (fileName.equalsIgnoreCase("maison")) {
                profile_photo.setImageBitmap(B_Maison);
            } else if (fileName.equalsIgnoreCase("terrain")) {
                profile_photo.setImageBitmap(B_Terrain);
            }
            // A view that was never attached has no size; measuring with UNSPECIFIED and laying it
            // out at the measured size lets it draw into a bitmap of exactly that size.
            marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            marker.buildDrawingCache();
            Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable backgroundDrawable = marker.getBackground();
            if (backgroundDrawable != null)
                backgroundDrawable.draw(canvas);
            marker.draw(canvas);
            // A failure parsing one item's coordinates is caught here, so only that item loses its
            // marker and the loop continues.
            try {
                LatLng coordinate = new LatLng(Double.parseDouble(responce.get(i).getGoods_lat()), Double.parseDouble(responce.get(i).getGoods_lang()));
                mMap.addMarker(new MarkerOptions().position(coordinate).zIndex(i).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((GoodsMapActivity) mActivity).dismissProgressBar();
        LatLng coordinate;
        // The camera target depends on location support. With the GPS provider enabled and
        // present, plus permission, it prefers latitude/longitude, then the first filter city when
        // filtering, then the session's last_lat and last_lng. Any other case uses the fallback
        // coordinates.
        LocationManager service = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        //If location Manager enabled or not
        if (service.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(getActivity())) {

            // A false result has already fired the permission request, so this pass uses the
            // fallback target and the grant later only reruns getMap.
            if (checkLocationPermission()) {
                mMap.setMyLocationEnabled(true);

                String lat, lng;
                if (latitude.isEmpty()) {
                    if (filter_data && listCity.size() > 0) {
                        lat = listCity.get(0).getLat();
                    } else {
                        lat = SessionManager.getString(mActivity, "last_lat");
                    }
                } else {
                    lat = latitude;
                }
                if (longitude.isEmpty()) {
                    if (filter_data && listCity.size() > 0) {
                        lng = listCity.get(0).getLng();
                    } else {
                        lng = SessionManager.getString(mActivity, "last_lng");
                    }
                } else {
                    lng = longitude;
                }

                // If either coordinate is still missing after those choices, both fall back
                // together, so the camera never mixes a real latitude with a default longitude.
                if (lat == null || lat.isEmpty() || lng == null || lng.isEmpty()) {
                    coordinate = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));
                } else {
                    coordinate = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                }


                CameraPosition cameraPosition =
                        new CameraPosition.Builder()
                                .target(coordinate)
                                .zoom(13)
                                .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            } else {
                coordinate = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));
                CameraPosition cameraPosition =
                        new CameraPosition.Builder()
                                .target(coordinate)
                                .zoom(13)
                                .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } else {
            coordinate = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));
            CameraPosition cameraPosition =
                    new CameraPosition.Builder()
                            .target(coordinate)
                            .zoom(13)
                            .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * True only if the device lists a GPS provider among all its providers; a null manager or a
     * null provider list counts as no GPS.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns the last path segment with any query and extension removed. For
     * "a/b/maison.png?v=2", the last slash is at 3 and the question mark at 14, giving
     * "maison.png" and then "maison". With no slash the index is -1, so the text starts at 0.
     */
    public static String getFileName(final String url) {
        int index = url.lastIndexOf("/");
        int indexLastQuestionMark = url.lastIndexOf("?");
        String fileName = "";
        if (indexLastQuestionMark > index) {
            fileName = url.substring(index + 1, indexLastQuestionMark);
        } else {
            fileName = url.substring(index + 1);
        }

        if (fileName.contains(".") == true) {
            return fileName.substring(0, fileName.lastIndexOf(".")); // to remove text after "." (dot)
        } else
            return fileName;
    }


    /**
     * Forwards loading state to the host activity's progress bar.
     */
    @Override
    public void enableLoadingBar(boolean isEnabled, String msg) {
        if (isEnabled) {
            context.loadProgressBar(context, msg);
        } else
            context.dismissProgressBar();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onErrorToast(String msg) {
    }

    @Override
    public void onSingleclikcontact(int id, ResponceBiensDefault.DataBean feedList, boolean isSelected) {

    }

    /**
     * Opens the details screen, passing the item id as a string extra named goods_id.
     */
    @Override
    public void onEditcontact(View view, ResponceBiensDefault.DataBean da) {
        Intent i = new Intent(context, BiensDetailsActivity.class);
        i.putExtra("goods_id", da.getId() + "");
        startActivity(i);
    }

    /**
     * Handles autocomplete results only. On success it reads the address and coordinates, then
     * reverse-geocodes the first match for locality and country; an IOException leaves them null.
     * The place goes into the saved history and into listCity, and the city list in the open
     * filter sheet is refreshed, so filterBinding must already be set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                String addressFull = place.getAddress();
                lat = "" + place.getLatLng().latitude;
                lng = "" + place.getLatLng().longitude;
                LatLng coordinate = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                Log.e("lat:-", "" + lat);
                Log.e("lng:-", "" + lng);
                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                List<Address> address = null;
                try {
                    address = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // When geocoding fails or finds nothing, city and country are left empty.
                shortAddress = addressFull;
                city = null;
                country = null;
                if (address != null && address.size() > 0) {
                    city = address.get(0).getLocality();
                    country = address.get(0).getCountryName();
                }

                // Closes the saved-locations sheet if autocomplete was started from it.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                }
                // A place is added to the history unless an entry has the same address or the same
                // city, ignoring case. For example, a new address in a city already saved is not
                // stored. A null city never matches, because equalsIgnoreCase(null) is false.
                ArrayList<ModelOfLocation> locationLists = SessionManager.getArraylistData(mActivity);
                if (locationLists != null && locationLists.size() > 0) {
                    Boolean alreadySaved = false;
                    for (int i = 0; i < locationLists.size(); i++) {
                        if (shortAddress != null && shortAddress.equalsIgnoreCase(locationLists.get(i).getAddress())) {
                            alreadySaved = true;
                        } else if (locationLists.get(i).getCity() != null && locationLists.get(i).getCity().equalsIgnoreCase(city)) {
                            alreadySaved = true;
                        }
                    }
                    if (alreadySaved == false) {
                        ModelOfLocation newLocation = new ModelOfLocation();
                        newLocation.setAddress(shortAddress);
                        newLocation.setCity(city);
                        newLocation.setCountry(country);
                        newLocation.setLat(lat);
                        newLocation.setLng(lng);
                        locationLists.add(newLocation);
                        SessionManager.savelocationlist(mActivity, locationLists);
                    }
                } else {
                    ArrayList<ModelOfLocation> locationList = new ArrayList<>();
                    ModelOfLocation newLocation = new ModelOfLocation();
                    newLocation.setAddress(shortAddress);
                    newLocation.setCity(city);
                    newLocation.setCountry(country);
                    newLocation.setLat(lat);
                    newLocation.setLng(lng);
                    locationList.add(newLocation);
                    SessionManager.savelocationlist(mActivity, locationList);
                }
                // The picked place joins listCity unless its city label is already there. When
                // geocoding found no locality, the full address is used as the label.
                if (listCity.size() > 0) {
                    filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
                    List<String> cityadd = new ArrayList<String>();
                    for (int j = 0; j < listCity.size(); j++) {
                        cityadd.add(listCity.get(j).getCity());
                    }
                    if (!cityadd.contains(city)) {
                        ModelAddress filterCity = new ModelAddress();
                        if (city != null && city.length() > 0) {
                            filterCity.setCity(city);
                        } else {
                            filterCity.setCity(shortAddress);
                        }
                        filterCity.setLat(lat);
                        filterCity.setLng(lng);
                        listCity.add(filterCity);
                    }
                } else {
                    ModelAddress filterCity = new ModelAddress();
                    if (city != null && city.length() > 0) {
                        filterCity.setCity(city);
                    } else {
                        filterCity.setCity(shortAddress);
                    }
                    filterCity.setLat(lat);
                    filterCity.setLng(lng);
                    listCity.add(filterCity);
                    filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
                }
                filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("PlaceAutocomplete", String.valueOf(status.getStatusMessage()));
                Log.i("PlaceAutocomplete", "" + status.getStatusCode());
            }
        }
    }

    /**
     * Removes the tapped city from the filter and hides the list once none are left; the filter
     * applies when the sheet is dismissed.
     */
    @Override
    public void onItemClickLocation(int pos, String city) {
        listCity.remove(pos);
        filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
        if (listCity.size() > 0) {
            filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
        } else {
            filterBinding.recyclerViewLoc.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a full-height sheet listing saved locations, newest first. Tapping the text field
     * launches autocomplete limited to countryCode, and its result comes back through
     * onActivityResult. Tapping a saved entry adds it to the filter through setAdapterView.
     */
    public void SearchLocationBottomSheetDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        listBindingdialog = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.bottom_sheet_search_location, null, false);
        bottomSheetDialog.setContentView(listBindingdialog.getRoot());
        ViewGroup.LayoutParams params = listBindingdialog.bottomSheetListView.getLayoutParams();
        // Resources.getSystem() is static, so the list's height is set to the full screen height
        // in pixels.
        params.height = getResources().getSystem().getDisplayMetrics().heightPixels;
        Utils.setupFullHeight(getActivity(), bottomSheetDialog);
        ArrayList<ModelOfLocation> locationList = SessionManager.getArraylistData(mActivity);
        // The list is cleared only when the history has entries, so an empty history leaves the
        // previous contents in place.
        if (locationList != null && locationList.size() > 0) {
            locationArrayList.clear();
            Collections.reverse(locationList);
            locationArrayList.addAll(locationList);
        }
        listBindingdialog.imageViewClear.setOnClickListener(view -> listBindingdialog.editText.setText(""));
        listBindingdialog.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .setCountry(countryCode)
                        .build(mActivity);
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }
        });
        setAdapterView();
        listBindingdialog.getRoot().setOnClickListener(view -> Utils.hideKeyboard(getActivity(), listBindingdialog.editText));
        listBindingdialog.imageViewBack.setOnClickListener(view -> bottomSheetDialog.dismiss());
        listBindingdialog.editText.requestFocus();
        bottomSheetDialog.show();
    }

    /**
     * Country code passed to setCountry in both autocomplete launches to limit place suggestions
     * to that country.
     */
    private String countryCode = "FR";

    // Set Adapter on recycler view
    private void setAdapterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listBindingdialog.bottomSheetListView.setLayoutManager(layoutManager);
        listBindingdialog.bottomSheetListView.setItemAnimator(new DefaultItemAnimator());
        LocationListAdapter adapter = new LocationListAdapter(locationArrayList, mActivity, (pos, city) -> {
            String savedCity = locationArrayList.get(pos).getCity();
            String country = locationArrayList.get(pos).getCountry();
            String lat = locationArrayList.get(pos).getLat();
            String lng = locationArrayList.get(pos).getLng();

            List<String> cityadd = new ArrayList<String>();
            ModelAddress filterCity = new ModelAddress();
            if (savedCity != null && savedCity.length() > 0) {
                filterCity.setCity(savedCity);
            } else {
                filterCity.setCity(country);
            }
            filterCity.setLat(lat);
            filterCity.setLng(lng);

            for (int j = 0; j < listCity.size(); j++) {
                cityadd.add(listCity.get(j).getCity());
            }
            if (!cityadd.contains(savedCity)) {
                listCity.add(filterCity);
            }
            if (listCity.size() > 0) {
                filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
            } else {
                filterBinding.recyclerViewLoc.setVisibility(View.GONE);
            }
            filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
            bottomSheetDialog.dismiss();

        });
        listBindingdialog.bottomSheetListView.setAdapter(adapter);
    }

    /**
     * Groups digits in threes from the right with spaces. It reverses the text, inserts a space
     * every fourth position, then reverses it back. For "1234567", the reversed "7654321" becomes
     * "765 432 1", which reads "1 234 567".
     */
    private String addspace(String number) {
        StringBuilder no1 = new StringBuilder(number);
        no1.reverse();
        for (int i = 3; i < no1.length(); i += 4) {
            no1.insert(i, " ");
        }
        no1.reverse();
        return "" + no1.toString();
    }

    /**
     * While an item is being touched, the filter and type controls are hidden and the cancel
     * control shown; onUpdateBiensListSuccess restores them.
     */
    @Override
    public void onTouchcontact(View view, ResponceBiensDefault.DataBean feedList) {
        binding.imageViewFilter.setVisibility(View.GONE);
        binding.reddotic.setVisibility(View.GONE);
        binding.textAllBiens.setVisibility(View.GONE);
        binding.canselfilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchBiensListSuccess(ResponceBiensDefault responce) {
    }


    /**
     * After an update succeeds, the normal controls return and the current page is fetched again
     * with the same filters.
     */
    @Override
    public void onUpdateBiensListSuccess(ResponseDefault res) {
        binding.imageViewFilter.setVisibility(View.VISIBLE);
        binding.textAllBiens.setVisibility(View.VISIBLE);
        binding.canselfilter.setVisibility(View.GONE);
        update_contact = true;
        callBiensListApi();
    }


    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    /**
     * Builds a fresh filter sheet each time and replaces filterBinding, which the location
     * callbacks then write to. It restores the controls from the shared fields. The listeners
     * update those fields as the user drags, and nothing is fetched until the dismiss listener
     * runs.
     */
    public void FilterBottomSheetDialog(Context context) {
        BottomSheetDialog bsd = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme1);
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_biens_filter, null, false);
        bsd.setContentView(filterBinding.getRoot());
        // Re-highlights the saved status; flag 0 keeps the layout's default look and leaves
        // Filter_Type as it is.
        if (filter_flag == 1) {
            filterBinding.filterbutton2.setBackgroundResource(R.color.colorPrimary);
            filterBinding.filterbutton2.setTextColor(Color.parseColor("#FFFFFF"));
            Filter_Type = "Available";
            filterBinding.filterbutton1.setBackgroundResource(R.drawable.btn23left);
            filterBinding.filterbutton1.setTextColor(Color.parseColor("#2A56C6"));
            filterBinding.filterbutton3.setBackgroundResource(R.drawable.btn23right);
            filterBinding.filterbutton3.setTextColor(Color.parseColor("#2A56C6"));
        }
        if (filter_flag == 2) {
            filterBinding.filterbutton3.setBackgroundResource(R.drawable.btn24right);
            filterBinding.filterbutton3.setTextColor(Color.parseColor("#FFFFFF"));
            Filter_Type = "Sold";
            filterBinding.filterbutton2.setBackgroundResource(R.drawable.btn23);
            filterBinding.filterbutton2.setTextColor(Color.parseColor("#2A56C6"));
            filterBinding.filterbutton1.setBackgroundResource(R.drawable.btn23left);
            filterBinding.filterbutton1.setTextColor(Color.parseColor("#2A56C6"));
        }

        // A narrowed budget reopens with its upper thumb 10000 above the stored max, with the
        // no-limit hint hidden; for example, a max of 250000 shows at 260000. At the bound, the
        // stored values are used and the hint is shown.
        int max = max_budget < 1000000 ? max_budget + 10000 : 0;
        if (max_budget < 1000000) {
            filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
            filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, max);
        } else {
            filterBinding.textViewBudget.setVisibility(View.VISIBLE);
            filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, max_budget);
        }

        // The surface hint shows only when the max is at its 200 bound.
        if (max_Surface < 200) {
            filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
        } else {
            filterBinding.textViewsurface.setVisibility(View.VISIBLE);
        }

        filterBinding.rangeSeekBarSurface.setCurrentValues(min_Surface, max_Surface);
        filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_no_Cham, max_no_Cham);

        // "All statuses": turns filtering off and resets every range, the city list and the goods
        // types to defaults. It also resets the sliders, with budget steps of 10000 and surface
        // steps of 1.
        filterBinding.filterbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_flag = 0;
                filterBinding.filterbutton1.setBackgroundResource(R.drawable.btn24left);
                filterBinding.filterbutton1.setTextColor(Color.parseColor("#FFFFFF"));
                filterBinding.filterbutton2.setBackgroundResource(R.drawable.btn23);
                filterBinding.filterbutton2.setTextColor(Color.parseColor("#2A56C6"));
                filterBinding.filterbutton3.setBackgroundResource(R.drawable.btn23right);
                filterBinding.filterbutton3.setTextColor(Color.parseColor("#2A56C6"));
                page_no = 1;
                Filter_Type = "All";
                filter_data = false;
                binding.reddotic.setVisibility(View.GONE);

                filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                min_budget = 0;
                max_budget = 1000000;
                min_Surface = 0;
                max_Surface = 200;
                min_no_Cham = 0;
                max_no_Cham = 7;
                listCity.clear();
                filterBinding.recyclerViewLoc.setVisibility(View.GONE);
                listGoods = new ArrayList<>();
                listGoods.add(new DataModelGoods("Maison", false));
                listGoods.add(new DataModelGoods("Appartement", false));
                listGoods.add(new DataModelGoods("Terrain", false));
                listGoods.add(new DataModelGoods("Autre", false));
                filterBinding.rangeSeekBarBudget.setRange(min_budget, max_budget, 10000);
                filterBinding.rangeSeekBarSurface.setRange(min_Surface, max_Surface, 1);
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_no_Cham, max_no_Cham);
            }
        });
        // Choosing Available also resets every other criterion to its default, but keeps filtering
        // on for that status.
        filterBinding.filterbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_flag = 1;
                filterBinding.filterbutton2.setBackgroundResource(R.color.colorPrimary);
                filterBinding.filterbutton2.setTextColor(Color.parseColor("#FFFFFF"));
                filterBinding.filterbutton1.setBackgroundResource(R.drawable.btn23left);
                filterBinding.filterbutton1.setTextColor(Color.parseColor("#2A56C6"));
                filterBinding.filterbutton3.setBackgroundResource(R.drawable.btn23right);
                filterBinding.filterbutton3.setTextColor(Color.parseColor("#2A56C6"));
                Filter_Type = "Available";
                page_no = 1;
                filter_data = true;
                binding.reddotic.setVisibility(View.GONE);

                filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                min_budget = 0;
                max_budget = 1000000;
                min_Surface = 0;
                max_Surface = 200;
                min_no_Cham = 0;
                max_no_Cham = 7;
                listCity.clear();
                filterBinding.recyclerViewLoc.setVisibility(View.GONE);
                listGoods = new ArrayList<>();
                listGoods.add(new DataModelGoods("Maison", false));
                listGoods.add(new DataModelGoods("Appartement", false));
                listGoods.add(new DataModelGoods("Terrain", false));
                listGoods.add(new DataModelGoods("Autre", false));
                filterBinding.rangeSeekBarBudget.setRange(min_budget, max_budget, 10000);
                filterBinding.rangeSeekBarSurface.setRange(min_Surface, max_Surface, 1);
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_no_Cham, max_no_Cham);
            }
        });
        // Sold works like Available: the other criteria reset and filtering stays on for this
        // status.
        filterBinding.filterbutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter_flag = 2;
                filterBinding.filterbutton3.setBackgroundResource(R.drawable.btn24right);
                filterBinding.filterbutton3.setTextColor(Color.parseColor("#FFFFFF"));
                filterBinding.filterbutton2.setBackgroundResource(R.drawable.btn23);
                filterBinding.filterbutton2.setTextColor(Color.parseColor("#2A56C6"));
                filterBinding.filterbutton1.setBackgroundResource(R.drawable.btn23left);
                filterBinding.filterbutton1.setTextColor(Color.parseColor("#2A56C6"));
                Filter_Type = "Sold";
                page_no = 1;
                filter_data = true;
                binding.reddotic.setVisibility(View.GONE);

                filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                min_budget = 0;
                max_budget = 1000000;
                min_Surface = 0;
                max_Surface = 200;
                min_no_Cham = 0;
                max_no_Cham = 7;
                listCity.clear();
                filterBinding.recyclerViewLoc.setVisibility(View.GONE);
                listGoods = new ArrayList<>();
                listGoods.add(new DataModelGoods("Maison", false));
                listGoods.add(new DataModelGoods("Appartement", false));
                listGoods.add(new DataModelGoods("Terrain", false));
                listGoods.add(new DataModelGoods("Autre", false));
                filterBinding.rangeSeekBarBudget.setRange(min_budget, max_budget, 10000);
                filterBinding.rangeSeekBarSurface.setRange(min_Surface, max_Surface, 1);
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_no_Cham, max_no_Cham);
            }
        });
        // The float and int callbacks do the same thing. With the min at 0, a max below 10000 is
        // raised to 10000 in the field while the thumb is moved to 20000; for example, dragging to
        // 0..5000 stores 0..10000. The hint shows only when the max is exactly 1000000.
        filterBinding.rangeSeekBarBudget.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float mMinValue, float mMaxValue) {
                min_budget = (int) mMinValue;
                max_budget = (int) mMaxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000) {
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanging(int mMinValue, int mMaxValue) {
                min_budget = mMinValue;
                max_budget = mMaxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000) {
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Repeats the live logic when the drag ends, so the stored budget matches the released
        // thumbs.
        filterBinding.rangeSeekBarBudget.setListenerPost(new RangeSeekBar.OnRangeSeekBarPostListener() {
            @Override
            public void onValuesChanged(float mMinValue, float mMaxValue) {
                min_budget = (int) mMinValue;
                max_budget = (int) mMaxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000) {
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanged(int mMinValue, int mMaxValue) {
                min_budget = mMinValue;
                max_budget = mMaxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000) {
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The surface has only a live listener; the last value seen while dragging is the one
        // kept.
        filterBinding.rangeSeekBarSurface.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float mMinValue, float mMaxValue) {
                min_Surface = (int) mMinValue;
                max_Surface = (int) mMaxValue;
                if (max_Surface == 200) {
                    filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanging(int mMinValue, int mMaxValue) {
                min_Surface = mMinValue;
                max_Surface = mMaxValue;
                if (max_Surface == 200) {
                    filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                } else {
                    filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
                }
            }
        });

        filterBinding.rangeSeekBarChamber.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // The bar's pin indexes are stored directly as the room bounds that
                // callBiensListApi compares with 0 and 7.
                min_no_Cham = leftPinIndex;
                max_no_Cham = rightPinIndex;
            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
                Log.d("RangeBar", "Touch ended");
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {
                Log.d("RangeBar", "Touch started");
            }
        });

        // Every dismissal resets paging and reloads. If every criterion is at its default and no
        // status is chosen, filtering is turned off and the red dot hidden; otherwise it is turned
        // on with the dot shown. For example, narrowing only the surface to 0..120 turns filtering
        // on.
        bsd.setOnDismissListener(dialog -> {
            page_no = 1;
            if (min_budget <= 0 && max_budget >= 1000000 && min_Surface <= 0 && max_Surface >= 200 && min_no_Cham <= 0 && max_no_Cham >= 7 && listCity.size() <= 0 && filter_flag != 1 && filter_flag != 2) {
                min_budget = 0;
                max_budget = 1000000;
                min_Surface = 0;
                max_Surface = 200;
                min_no_Cham = 0;
                max_no_Cham = 7;
                filter_data = false;
                binding.reddotic.setVisibility(View.GONE);
                modelBiensList.clear();
                callBiensListApi();
            } else {
                filter_data = true;
                binding.reddotic.setVisibility(View.VISIBLE);
                modelBiensList.clear();
                callBiensListApi();
            }
            bsd.dismiss();
        });
        // Resets every criterion and gives listCity a new empty list. The dismiss that follows
        // then finds everything at defaults and reloads unfiltered.
        filterBinding.textView9.setOnClickListener(view -> {
            page_no = 1;
            filter_flag = 0;
            Filter_Type = "All";
            filter_data = false;
            binding.reddotic.setVisibility(View.GONE);
            filterBinding.textViewBudget.setVisibility(View.VISIBLE);
            filterBinding.textViewsurface.setVisibility(View.VISIBLE);
            min_budget = 0;
            max_budget = 1000000;
            min_Surface = 0;
            max_Surface = 200;
            min_no_Cham = 0;
            max_no_Cham = 7;
            listCity = new ArrayList<>();
            listGoods = new ArrayList<>();
            listGoods.add(new DataModelGoods("Maison", false));
            listGoods.add(new DataModelGoods("Appartement", false));
            listGoods.add(new DataModelGoods("Terrain", false));
            listGoods.add(new DataModelGoods("Autre", false));
            bsd.dismiss();
        });
        // Applying just closes the sheet; the dismiss listener reads the fields and starts the
        // fetch.
        filterBinding.fab.setOnClickListener(view -> {
            page_no = 1;
            bsd.dismiss();
        });
        // Shows the goods-type choices; the selection callback does nothing.
        filterBinding.recyclerViewGood.setAdapter(new KindOfGoodsAdapter(context, listGoods, (pos, isSelect) -> {
        }));

        filterBinding.textViewLocationHint.setVisibility(View.GONE);
        filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
        // Shows listCity with this fragment as the remove listener, which is the adapter the
        // location callbacks notify.
        filterBinding.recyclerViewLoc.setAdapter(new ResearchAdapter2(context, listCity, MapFragment.this));

        // With a saved history, the saved-locations sheet opens; with none, autocomplete starts
        // directly and its result arrives in onActivityResult.
        filterBinding.textViewRsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ModelOfLocation> locationContacts = SessionManager.getArraylistData(context);
                if (locationContacts != null && locationContacts.size() > 0) {
                    SearchLocationBottomSheetDialog();
                } else {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry(countryCode)
                            .build(getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);

                }
            }
        });
        // Sizes the sheet around the filter layout before it is shown.
        Utils.setupHeight((Activity) context, bsd, filterBinding);
        bsd.show();
    }
}
