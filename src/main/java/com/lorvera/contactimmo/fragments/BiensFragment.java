/*
 * Shows a paged list of properties fetched through BiensPresenter and lets the user narrow it with
 * a category picker and a filter bottom sheet (status, budget, living space, rooms, cities). The
 * listeners and callbacks share plain fields: category, bounds, city list, page number and the
 * backing list. callBiensListApi turns those fields into multipart form parts. onBiensListSuccess
 * appends the results and moves page_no forward, and the scroll listener asks for the next page
 * until page_no becomes -1. Cities come from Places autocomplete (onActivityResult) or from saved
 * locations. callAdApi runs separately and stores image ads in SessionManager.
 */
package com.lorvera.contactimmo.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.adapters.BiensMainListAdapter;
import com.lorvera.contactimmo.adapters.KindOfGoodsAdapter;
import com.lorvera.contactimmo.adapters.LocationListAdapter;
import com.lorvera.contactimmo.adapters.ResearchAdapter2;
import com.lorvera.contactimmo.apiPresenter.AdsPresenter;
import com.lorvera.contactimmo.apiPresenter.BiensPresenter;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBinding;
import com.lorvera.contactimmo.databinding.FragmentBiensBinding;
import com.lorvera.contactimmo.databinding.LayoutBottomSheetBiensFilterBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.BiensDetailsActivity;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.interfaces.IAdsView;
import com.lorvera.contactimmo.interfaces.IBiensListView;
import com.lorvera.contactimmo.models.DataModelGoods;
import com.lorvera.contactimmo.models.ModelAd;
import com.lorvera.contactimmo.models.ModelAddress;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponseAdList;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.Utils;
import com.appyvet.materialrangebar.RangeBar;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Acts as the view for two presenters (the goods list and ads) and as the click listener for the
 * goods adapter and the filter's city adapter, so every result and tap comes back through the
 * overrides below.
 */
public class BiensFragment extends Fragment implements IBiensListView, BiensMainListAdapter.BiensAdapterClickListener, ResearchAdapter2.OnItemClickListenerLocation, IAdsView {

    private Bitmap cycle, cycle_express, B_Maison, B_Terrain, B_Appartmnt, scotor, scotor_express, skateboard;
    /**
     * modelBiensList is the list the adapter displays. Each fresh search clears it and resets
     * page_no to 1 before asking for page 1, and later pages are appended to it.
     */
    public ArrayList<ResponceBiensDefault.DataBean> modelBiensList, modelBiensListTemp;
    private FragmentBiensBinding binding;
    private BiensMainListAdapter biensMainListAdapter;
    private BiensPresenter biensPresenter;
    String country;
    private MainActivity context;
    LinearLayoutManager linearLayoutManager;
    List<DataModelGoods> listGoods;
    /**
     * search_type is sent as the "search_type" form field only when no filter is active. The
     * category dialog sets it to values such as "favorites", "maison" or "All".
     */
    String profileType, company, id_et = "", search_type = "All", contact_status = "";
    private PopupWindow popupWindow;
    /**
     * page_no is the next page to request. It starts at 1, goes up by one after each successful
     * response, and becomes -1 once every page has arrived, which stops the scroll listener from
     * loading more.
     */
    int totalCount = 0, page_no = 1, prevs_page = 0;
    private FragmentActivity mActivity;
    private ArrayList<String> unique_ids, mob_ids, id_ets;
    private int EditContact = 0;
    /**
     * Stays 0 until the first successful response rebuilds the adapter, then stays 1.
     */
    private int temp = 0;
    //City filter
    private String countryCode = "FR";
    LocationListAdapter locationListAdapter;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetSearchLocationBinding listBindingdialog;
    /**
     * Ties the autocomplete launch in this fragment to its handling in onActivityResult.
     */
    private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 110;
    String shortAddress, city, lat, lng, type_et = "", Phone_et = "", unique_id = "", DisplayName, emailID, MobileNumber;
    /**
     * Saved locations shown in the search sheet, newest first.
     */
    ArrayList<ModelOfLocation> locationArrayList = new ArrayList<>();
    private char firstChar;
    //BIENS Filter
    LayoutBottomSheetBiensFilterBinding filterBinding;
    /**
     * filter_flag records the status button: 0 for all, 1 for "Available", 2 for "Sold". The sheet
     * reads it to restore the highlight, and the dismiss listener reads it to decide whether a
     * filter is active.
     */
    int budgetamount = 0, numberofrrom = 0, filter_flag;
    /**
     * typeofbien is sent as "goods_type" in both the filtered and the unfiltered request. It
     * starts empty until a category is picked.
     */
    String typeofbien = "", locationdate = "";
    /**
     * Chooses which set of form fields callBiensListApi builds. The dismiss listener of the filter
     * sheet sets it.
     */
    boolean filter_data = false;
    /**
     * Filter_Type is sent as "goods_status" when filtering. The status buttons set it to "All",
     * "Available" or "Sold".
     */
    String Filter_Type = "All", Address_city = "", contact_ids = "";
    JSONArray jsonaddress = new JSONArray();
    /**
     * Cities picked for the filter. They are shown by ResearchAdapter2 in the sheet and sent as
     * the "goods_city" JSON array; an entry removed from the sheet is removed here by position.
     */
    List<ModelAddress> listCity = new ArrayList<>();
    String item_status = "", item_type = "";
    boolean update_contact = false;
    /**
     * Set to true by every successful list response and to false by the scroll listener when it
     * requests a page, so only one next-page request is sent per response.
     */
    private boolean loading = true;
    String old_companyname = "";
    String deprtTitle;
    /**
     * The initial values are the slider extremes and mean "no limit". callBiensListApi and the
     * dismiss listener treat a bound as set only when it differs from them (min above 0, max below
     * 1000000, 200 or 7).
     */
    int min_budget = 0, max_budget = 1000000, min_Surface = 0, max_Surface = 200, min_no_Cham = 0, max_no_Cham = 7;
    int visibleItemCount, totalItemCount, firstVisibleItemPosition, pastVisibleItems, totalPages;
    /**
     * Stays false until the first onResume, so the very first list load runs without a progress
     * bar. After that it holds the showProgressBar value of the last online request.
     */
    boolean TFsts = false;
    public static boolean flag_animation = false;
    private AdsPresenter adsPresenter;
    //Tutorial
    RelativeLayout rltv_main, llTutorialOne, llTutorialTwo, llTutorialThree;

    public BiensFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is cast to MainActivity, so this fragment must sit inside
        // MainActivity; its progress bar and static FAB are used throughout.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_biens, container, false));
        context = (MainActivity) getActivity();
        modelBiensList = new ArrayList<>();
        listGoods = new ArrayList<>();

        biensPresenter = new BiensPresenter();
        biensPresenter.setView(this);

        adsPresenter = new AdsPresenter();
        adsPresenter.setView(this);

        mActivity = getActivity();
        // The four goods kinds, all unselected, later given to KindOfGoodsAdapter in the filter
        // sheet. Each reset in the sheet rebuilds this same list.
        listGoods.add(new DataModelGoods("Maison", false));
        listGoods.add(new DataModelGoods("Appartement", false));
        listGoods.add(new DataModelGoods("Terrain", false));
        listGoods.add(new DataModelGoods("Autre", false));
        // No filter is active at start, so the red dot on the filter icon is hidden.
        filter_data = false;
        binding.reddotic.setVisibility(View.GONE);

        // Setup Google Places
        if (!Places.isInitialized()) {
            Places.initialize(mActivity, mActivity.getString(R.string.google_maps_key));
        }

        // Opens a list dialog of categories. The choice resets paging, clears the list and loads
        // page 1 again with a progress bar.
        binding.textAllBiens.setOnClickListener(view -> {
            Utils.hideKeyboard(context, binding.imageView8);
            contact_status = "";
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The chosen label is written upper-cased into the text view and read back with
            // equalsIgnoreCase. For example, "Appartements" becomes "APPARTEMENTS", matches the
            // third branch and sets both fields to "Appartement".
            String[] strings={"Tous", "Favoris", "Maisons","Appartements","Terrains", "Autre"};

            // Each branch sets search_type and typeofbien to the same value, so the unfiltered
            // request and a later filtered one agree on goods_type. "Tous" falls through to the
            // final branch as "All".
            builder.setItems(strings, (dialogInterface, i) -> {

                binding.textAllBiens.setText(strings[i].toUpperCase());
                if (binding.textAllBiens.getText().toString().toUpperCase().equalsIgnoreCase("Favoris")) {
                    typeofbien = "favorites";
                    search_type = "favorites";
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
                callBiensListApi(true);
            });

            Dialog dialog = builder.create();
            dialog.show();

        });

        // Starts from page 1 with an empty list and binds the adapter before any data arrives. The
        // actual list load happens in onResume, while the ads request goes out here once per view.
        page_no = 1;
        modelBiensList.clear();
        setAdapter();
        callAdApi();

        // The filter sheet opens only with a connection; otherwise the shared network alert is
        // shown.
        binding.imageViewFilter.setOnClickListener(view -> {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                FilterBottomSheetDialog(context);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        });

        // Infinite scroll: a new page is requested when the last item comes into view. For
        // example, with 10 items, 4 child views and the first visible at position 6, 4 + 6 >= 10
        // triggers it. loading then stays false until onBiensListSuccess, and page_no of -1 means
        // no page is left.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Uses the layout manager stored by setAdapter, so that field must be set before
                // any scroll event.
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        loading = false;
                        if (page_no != -1)
                            callBiensListApi(true);
                    }
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Puts the toolbar back in its normal state: filter icon and category label shown, shadow and
     * cancel-filter hidden, MainActivity's shared FAB visible.
     */
    public void set_visibile() {
        binding.shadowView3.setVisibility(GONE);
        binding.imageViewFilter.setVisibility(VISIBLE);
        binding.textAllBiens.setVisibility(VISIBLE);
        binding.canselfilter.setVisibility(GONE);
        MainActivity.fabbutton.setVisibility(VISIBLE);
    }


    /**
     * Reloads from page 1 on every resume, so returning from the details screen shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        page_no = 1;
        modelBiensList.clear();
        // The first resume loads without a progress bar and then sets TFsts to true. Later resumes
        // pass TFsts, which by then holds the showProgressBar value of the previous request.
        if (TFsts) {
            callBiensListApi(TFsts);
        } else {
            callBiensListApi(false);
            TFsts = true;
        }
        binding.shadowView3.setVisibility(GONE);
        binding.imageViewFilter.setVisibility(VISIBLE);
        binding.textAllBiens.setVisibility(VISIBLE);
        binding.canselfilter.setVisibility(GONE);
        // The FAB is shown only when MainActivity.flag is 0.
        if (MainActivity.flag == 0) {
            MainActivity.fabbutton.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the multipart form for the current page from the fragment's fields and hands it to
     * BiensPresenter with an Authorization header. Offline, nothing is sent and the network alert
     * is shown instead.
     */
    private void callBiensListApi(boolean showProgressBar) {

        contact_ids = "";
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            TFsts = showProgressBar;
            // The header at the end of this method is the stored token type, a space, then the
            // access token, so a token must already be saved in the session.
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);

            HashMap<String, RequestBody> map = new HashMap<>();
            if (filter_data) {

                map.put("goods_type", RequestBody.create(MediaType.parse("multipart/form-data"), typeofbien));
                map.put("goods_status", RequestBody.create(MediaType.parse("multipart/form-data"), Filter_Type));

                // Budget pair: if either side is narrowed, both are sent and the other side is
                // filled with its slider extreme; if neither is, both are sent empty. For example,
                // min 50000 with max 1000000 sends "50000" and "1000000", and min 0 with max
                // 300000 sends "0" and "300000".
                if (min_budget > 0) {
                    map.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), min_budget + ""));
                } else if (max_budget < 1000000) {
                    map.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), "" + 0));
                } else {
                    map.put("min_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                if (max_budget < 1000000) {
                    map.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), max_budget + ""));
                } else if (min_budget > 0) {
                    map.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), 1000000 + ""));
                } else {
                    map.put("max_final_sale_price", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // Living space follows the same rule, but an open maximum is filled with 700
                // rather than the slider's 200. For example, min 30 with max 200 sends "30" and
                // "700".
                if (min_Surface > 0) {
                    map.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), min_Surface + ""));
                } else if (max_Surface < 200) {
                    map.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), "" + 0));
                } else {
                    map.put("min_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                if (max_Surface < 200) {
                    map.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), max_Surface + ""));
                } else if (min_Surface > 0) {
                    map.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), 700 + ""));
                } else {
                    map.put("max_living_space", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // Room count follows the same rule with 7 as the filler. For example, min 2 with
                // max 7 sends "2" and "7", and 0 with 7 sends two empty values.
                if (min_no_Cham > 0) {
                    map.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), min_no_Cham + ""));
                } else if (max_no_Cham < 7) {
                    map.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), "" + 0));
                } else {
                    map.put("min_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                if (max_no_Cham < 7) {
                    map.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), max_no_Cham + ""));
                } else if (min_no_Cham > 0) {
                    map.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), 7 + ""));
                } else {
                    map.put("max_number_of_rooms", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // Each picked city becomes an object with city, lat and lng (coordinates as
                // strings), e.g. [{"city":"Lyon","lat":"45.76","lng":"4.83"}]. An entry whose put
                // throws JSONException is left out, and an empty array is sent as an empty string.
                JSONArray object = new JSONArray();
                if (listCity.size() > 0) {
                    for (int i = 0; i < listCity.size(); i++) {
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("city", listCity.get(i).getCity());
                            object1.put("lat", "" + listCity.get(i).getLat());
                            object1.put("lng", "" + listCity.get(i).getLng());
                            object.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (object.length() > 0) {
                    map.put("goods_city", RequestBody.create(MediaType.parse("multipart/form-data"), object + ""));
                } else {
                    map.put("goods_city", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                // A page number that is not positive is sent increased by one; for example, -1 is
                // sent as "0".
                if (page_no > 0) {
                    map.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), page_no + ""));
                } else {
                    map.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), (page_no + 1) + ""));
                }
                // A filtered request always has view_type "Property", 10 items per page, empty
                // search text and search_type "filter", no matter which category is chosen.
                map.put("view_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Property"));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), 10 + ""));
                map.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), "filter"));
            } else {
                // The unfiltered request sends only type, page, page size, empty search text and
                // the category's search_type.
                map.put("goods_type", RequestBody.create(MediaType.parse("multipart/form-data"), typeofbien));
                map.put("page_no", RequestBody.create(MediaType.parse("multipart/form-data"), page_no + ""));
                map.put("view_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Property"));
                map.put("limit", RequestBody.create(MediaType.parse("multipart/form-data"), 10 + ""));
                map.put("search", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                map.put("search_type", RequestBody.create(MediaType.parse("multipart/form-data"), search_type));
            }
            HashMap<String, String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // The presenter runs the request and calls back onBiensListSuccess; showProgressBar is
            // passed along unchanged.
            biensPresenter.BiensList(context, map, mapHeader, showProgressBar);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());
        }
    }

    /**
     * Creates a new adapter over the same modelBiensList, so items appended later show up after
     * notifyDataSetChanged. It also replaces the layout manager the scroll listener reads.
     */
    private void setAdapter() {
        biensMainListAdapter = new BiensMainListAdapter(getActivity(), modelBiensList, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(biensMainListAdapter);
    }

    /**
     * Handles one page of results. A null response changes nothing, and loading stays false.
     */
    @Override
    public void onBiensListSuccess(ResponceBiensDefault response) {
        if (response!=null){
            loading = true;
            totalCount = response.getTotal();

            if (temp == 0) {
                setAdapter();
                temp = 1;
            }

            // Page count is the total divided by the page size of 10, rounded up: a total of 25
            // gives 3 pages and a total of 20 gives 2.
            if (response.getTotal() % 10 == 0) {
                totalPages = response.getTotal() / 10;
            } else {
                totalPages = (response.getTotal() / 10) + 1;
            }
            // Moves to the next page and marks the end with -1. With 3 pages, a successful page 3
            // makes page_no 4, which is above 3, so it becomes -1. A total of 0 gives 0 pages, so
            // even the first response sets -1.
            page_no = page_no + 1;

            if (page_no > totalPages) {
                page_no = -1;
            }

            // Results are appended to the shared list, the list layout is shown and the adapter is
            // refreshed. A response with a null or empty data list shows the empty layout instead,
            // whatever page it answers.
            if (response != null && response.getData() != null && !response.getData().isEmpty() && response.getData().size() > 0) {
                for (int i = 0; i < response.getData().size(); i++) {
                    modelBiensList.add(response.getData().get(i));
                }
                binding.recyclerView.setIndexBarColor(R.color.colorWhite);
                binding.recyclerView.setIndexBarStrokeColor("#00FFFFFF");
                binding.recyclerView.setIndexBarTextColor(R.color.colorBlack80);
                binding.recyclerView.setIndexTextSize(16);
                binding.recyclerView.setIndexbarWidth(50);
                binding.constraintLayoutEmpty.setVisibility(View.GONE);
                binding.constraintLayoutFill.setVisibility(View.VISIBLE);
                biensMainListAdapter.notifyDataSetChanged();
            } else {
                binding.constraintLayoutEmpty.setVisibility(View.VISIBLE);
                binding.constraintLayoutFill.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    /**
     * Passes the presenter's loading state to MainActivity's shared progress bar, together with
     * the message.
     */
    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            context.loadProgressBar(context, message);
        } else
            context.dismissProgressBar();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSearchBiensListSuccess(ResponceBiensDefault response) {
    }

    /**
     * Opens the details screen for the tapped property, passing its id as the "goods_id" string
     * extra.
     */
    @Override
    public void onEditcontact(View view, ResponceBiensDefault.DataBean dataBean) {
        Intent intent = new Intent(context, BiensDetailsActivity.class);
        intent.putExtra("goods_id", dataBean.getId() + "");
        startActivity(intent);
    }

    @Override
    public void onClickShareBiens(View view, ResponceBiensDefault.DataBean contactDataBean) {
        shareBiens(context, contactDataBean);
    }

    /** Shares a listed property as text through a chooser (goods tab and its search). */
    public static void shareBiens(Context context, ResponceBiensDefault.DataBean contactDataBean) {
        // Subject and body are built from the property's fields, e.g. "Découvrez le bien Maison à
        // Lyon." followed by address, both prices, living space and room count, each on its own
        // line. Any exception while building or starting the chooser is swallowed, so nothing is
        // shown then.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String shareSub = "Découvrez le bien " + contactDataBean.getGoods_type() + " à " + contactDataBean.getGoods_city() + ".";
            String shareBodyText = "Adresse: " + contactDataBean.getGoods_address()
                    + "\n\n" + "Prix de vente FAI : " + contactDataBean.getFixed_price()
                    + "\n" + "Prix de vente final : " + contactDataBean.getFinal_sale_price()
                    + "\n" + "Surface habitable : " + contactDataBean.getLiving_space()
                    + "\n" + "Nombre de chambres : " + contactDataBean.getNumber_of_rooms();
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onSingleclikcontact(int pos, ResponceBiensDefault.DataBean dataBean, boolean clicked_status) {
    }

    /**
     * Handles the Places autocomplete result. It reads the address and coordinates,
     * reverse-geocodes the city and country, stores the place in the session's saved-location list
     * unless already there, and adds it to the filter's city list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                String address = place.getAddress();
                // Coordinates are kept as strings in the lat and lng fields because
                // ModelOfLocation and ModelAddress both store them as text.
                lat = "" + place.getLatLng().latitude;
                lng = "" + place.getLatLng().longitude;
                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                Log.e("lat:-", lat + "");
                Log.e("lng:-", lng + "");

                Geocoder geocoder;
                List<Address> addresses = null;
                // This looks up one address for the picked point to get the city and country name.
                // If the lookup throws or finds nothing, city and country are left empty.
                geocoder = new Geocoder(getActivity(), Locale.getDefault());
                try {
                    addresses = geocoder.getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // city and country are reset before the lookup, so a failed geocode cannot reuse
                // the previous pick's values.
                shortAddress = address;
                city = null;
                country = null;
                if (addresses != null && addresses.size() > 0) {
                    city = addresses.get(0).getLocality();
                    country = addresses.get(0).getCountryName();
                }
                // Closes the saved-locations sheet if autocomplete was opened from it.
                if (bottomSheetDialog != null)
                    bottomSheetDialog.dismiss();

                // A pick counts as already saved when its address matches a saved address, or its
                // city matches a saved city, ignoring case. A null city never matches, because
                // equalsIgnoreCase(null) is false.
                ArrayList<ModelOfLocation> arraylist = SessionManager.getArraylistData(mActivity);
                boolean check = false;
                if (arraylist != null && arraylist.size() > 0) {
                    for (int i = 0; i < arraylist.size(); i++) {
                        if (shortAddress != null && shortAddress.equalsIgnoreCase(arraylist.get(i).getAddress())) {
                            check = true;
                        } else if (arraylist.get(i).getCity() != null && arraylist.get(i).getCity().equalsIgnoreCase(city)) {
                            check = true;
                        }
                    }
                    if (!check) {
                        ModelOfLocation modelOfLocation = new ModelOfLocation();
                        modelOfLocation.setAddress(shortAddress);
                        modelOfLocation.setCity(city);
                        modelOfLocation.setCountry(country);
                        modelOfLocation.setLat(lat);
                        modelOfLocation.setLng(lng);
                        arraylist.add(modelOfLocation);
                        SessionManager.savelocationlist(mActivity, arraylist);
                    }
                } else {
                    ArrayList<ModelOfLocation> arraylistNew = new ArrayList<>();
                    ModelOfLocation modelOfLocation = new ModelOfLocation();
                    modelOfLocation.setAddress(shortAddress);
                    modelOfLocation.setCity(city);
                    modelOfLocation.setCountry(country);
                    modelOfLocation.setLat(lat);
                    modelOfLocation.setLng(lng);
                    arraylistNew.add(modelOfLocation);
                    SessionManager.savelocationlist(mActivity, arraylistNew);
                }

                // The filter entry is labelled with the city, or with the full address when no
                // city was found. It is added only when that city string is not already listed, so
                // two addresses in Lyon add "Lyon" once.
                if (listCity.size() > 0) {
                    filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
                    List<String> listcity = new ArrayList<>();
                    for (int i = 0; i < listCity.size(); i++) {
                        listcity.add(listCity.get(i).getCity());
                    }
                    if (!listcity.contains(city)) {
                        ModelAddress address1 = new ModelAddress();
                        if (city != null && city.length() > 0)
                            address1.setCity(city);
                        else
                            address1.setCity(shortAddress);
                        address1.setLat(lat);
                        address1.setLng(lng);
                        listCity.add(address1);
                    }
                } else {
                    ModelAddress address1 = new ModelAddress();
                    if (city != null && city.length() > 0)
                        address1.setCity(city);
                    else
                        address1.setCity(shortAddress);
                    address1.setLat(lat);
                    address1.setLng(lng);
                    listCity.add(address1);
                    filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
                }
                // Uses the binding from the filter sheet, so this result can only be handled after
                // FilterBottomSheetDialog has run, which is where the picker is reached from.
                filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.i("PlaceAutocomplete", String.valueOf(status.getStatusMessage()));
                Log.i("PlaceAutocomplete", status.getStatusCode() + "");
            }
        }
    }

    /**
     * Removes the tapped city chip by position; the type argument is not read. The city list goes
     * invisible once it is empty.
     */
    @Override
    public void onItemClickLocation(int position, String type) {
        listCity.remove(position);
        filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
        if (listCity.size() > 0)
            filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
        else
            filterBinding.recyclerViewLoc.setVisibility(View.INVISIBLE);
    }

    //Search Location
    public void SearchLocationBottomSheetDialog() {
        // Full-height sheet listing saved locations. Tapping the text field opens autocomplete,
        // and tapping a saved row adds it to the filter cities; the sheet is kept in a field so
        // onActivityResult can close it.
        bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.AppBottomSheetDialogTheme);
        listBindingdialog = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.bottom_sheet_search_location, null, false);
        bottomSheetDialog.setContentView(listBindingdialog.getRoot());
        ViewGroup.LayoutParams layoutParams = listBindingdialog.bottomSheetListView.getLayoutParams();
        // Stretches the list to the full screen height in pixels.
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        Utils.setupFullHeight(getActivity(), bottomSheetDialog);
        ArrayList<ModelOfLocation> arraylist = SessionManager.getArraylistData(mActivity);

        // New places are appended at the end by onActivityResult, so reversing puts the most
        // recent first. When nothing is saved, locationArrayList keeps whatever it held before.
        if (arraylist != null && arraylist.size() > 0) {
            locationArrayList.clear();
            Collections.reverse(arraylist);
            locationArrayList.addAll(arraylist);
        }
        listBindingdialog.imageViewClear.setOnClickListener(view -> listBindingdialog.editText.setText(""));
        // Launches full-screen autocomplete asking for address, id and coordinates, limited to
        // countryCode ("FR"). The result arrives in onActivityResult under request code 110.
        listBindingdialog.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry(countryCode).build(mActivity);
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
            }
        });
        setAdapterView();
        listBindingdialog.getRoot().setOnClickListener(view -> {
            Utils.hideKeyboard(getActivity(), listBindingdialog.editText);
        });
        listBindingdialog.imageViewBack.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        listBindingdialog.editText.requestFocus();
        bottomSheetDialog.show();
    }

    /**
     * Binds the saved locations. A tapped row is added to the filter's listCity, which is shown in
     * the open filter sheet, and the search sheet is then closed.
     */
    private void setAdapterView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        listBindingdialog.bottomSheetListView.setLayoutManager(layoutManager);
        listBindingdialog.bottomSheetListView.setItemAnimator(new DefaultItemAnimator());
        LocationListAdapter locationListAdapter = new LocationListAdapter(locationArrayList, mActivity, (position, type) -> {
            String city = locationArrayList.get(position).getCity();
            locationArrayList.get(position).getCountry();
            String country = locationArrayList.get(position).getCountry();
            String lat = locationArrayList.get(position).getLat();
            String lng = locationArrayList.get(position).getLng();
            List<String> listcity = new ArrayList<>();
            ModelAddress address1 = new ModelAddress();
            // Labels the entry with the city, or with the country when the city is null or empty.
            if (city != null && city.length() > 0)
                address1.setCity(city);
            else
                address1.setCity(country);
            address1.setLat(lat);
            address1.setLng(lng);

            for (int i = 0; i < listCity.size(); i++) {
                listcity.add(listCity.get(i).getCity());
            }
            // The duplicate check compares the row's city, not the label, so a row whose city
            // already appears among the filter cities is not added twice.
            if (!listcity.contains(city)) {
                listCity.add(address1);
            }
            if (listCity.size() > 0)
                filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
            else
                filterBinding.recyclerViewLoc.setVisibility(View.INVISIBLE);
            filterBinding.recyclerViewLoc.getAdapter().notifyDataSetChanged();
            bottomSheetDialog.dismiss();
        });
        listBindingdialog.bottomSheetListView.setAdapter(locationListAdapter);
    }

    /**
     * Groups digits in threes from the right by reversing, inserting a space at every fourth index
     * from 3, then reversing back. "1234567" becomes "765 432 1" and then "1 234 567"; "123" comes
     * back unchanged, and a null argument throws.
     */
    private String addspace(String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.reverse();
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, " ");
        }
        sb.reverse();
        return "" + sb.toString();
    }

    /**
     * Requests ads for the last saved position, read from the session under "last_lat" and
     * "last_lng". Nothing is sent without a stored token or a connection.
     */
    public void callAdApi() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getActivity());
        String last_loc_lat = SessionManager.getString(getActivity(), "last_lat");
        String last_loc_lng = SessionManager.getString(getActivity(), "last_lng");

        if (responseOauthLogin != null && NetworkAlertUtility.isInternetConnection(getActivity())) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_loc_lat));
            map.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), last_loc_lng));

            HashMap<String, String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            adsPresenter.adsList(map, mapHeader);
        }
    }


    /**
     * Splits the ads by type: ad_type 1 goes to the video list, any other value to the image list.
     * Only when the advertisement setting is on are the image ads stored, or null if there are
     * none.
     */
    @Override
    public void onAdsSuccess(ResponseAdList response) {
        if (response.getAdList() != null && response.getAdList().size() > 0) {

            List<ModelAd> adList_video = new ArrayList<>();
            List<ModelAd> adList_image = new ArrayList<>();

            if (SessionManager.getShowAdvertisement(getActivity())) {
                for (ModelAd modelAd : response.getAdList()) {
                    if (modelAd.getAd_type() == 1) {
                        adList_video.add(modelAd);
                    } else {
                        adList_image.add(modelAd);
                    }
                }
                if (adList_image.size() > 0) {
                    SessionManager.setAdvertisement(getActivity(), adList_image);
                } else {
                    SessionManager.setAdvertisement(getActivity(), null);
                }
            }

        } else {
            SessionManager.setAdvertisement(getActivity(), null);
        }
    }

    /**
     * After an update, the toolbar is reset and the empty layout is shown until the reload
     * arrives. The list is then reloaded from page 1 with a progress bar.
     */
    @Override
    public void onUpdateBiensListSuccess(ResponseDefault rd) {
        binding.shadowView3.setVisibility(GONE);
        binding.imageViewFilter.setVisibility(VISIBLE);
        binding.textAllBiens.setVisibility(VISIBLE);
        binding.canselfilter.setVisibility(GONE);
        binding.constraintLayoutEmpty.setVisibility(View.VISIBLE);
        binding.constraintLayoutFill.setVisibility(View.GONE);
        if (MainActivity.flag == 0) {
            MainActivity.fabbutton.setVisibility(VISIBLE);
        }
        update_contact = true;
        page_no = 1;
        modelBiensList.clear();
        callBiensListApi(true);
    }

    /**
     * Builds a new filter sheet on each call and restores it from the fragment's fields. Slider
     * and button listeners write straight back into those fields, and the dismiss listener decides
     * whether a filter is active and reloads the list.
     */
    public void FilterBottomSheetDialog(Context context) {
        final BottomSheetDialog ll = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme1);

        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bottom_sheet_biens_filter, null, false);
        ll.setContentView(filterBinding.getRoot());

        // Restores the highlight of the status button saved in filter_flag and sets Filter_Type to
        // match. Flag 0 keeps the layout's own button styling.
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

        // With a narrowed maximum, the budget slider is placed 10000 above the stored max (e.g.
        // max 300000 shows 310000). At the ceiling it shows the stored values, and textViewBudget
        // is visible only in that case.
        int maxrange = 0;
        if (max_budget < 1000000)
            maxrange = max_budget + 10000;
        else
            maxrange = 0;
        if (max_budget < 1000000) {
            filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
            filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, maxrange);

        } else {
            filterBinding.textViewBudget.setVisibility(View.VISIBLE);
            filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, max_budget);
        }
        if (max_Surface < 200) {
            filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
        } else {
            filterBinding.textViewsurface.setVisibility(View.VISIBLE);
        }
        filterBinding.rangeSeekBarSurface.setCurrentValues(min_Surface, max_Surface);
        // The room bar is set by pin index, matching its listener, which stores pin indices as
        // room counts.
        filterBinding.rangeSeekBarChamber.setRangePinsByIndices(min_no_Cham, max_no_Cham);
        // Each status button sets its flag and highlight, then resets every bound, the cities and
        // the goods kinds to their defaults. Button 1 also switches the filter off with "All".
        filterBinding.filterbutton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // The sliders go back to their full ranges with steps of 10000 and 1. min_budget
                // is 0 here, so the room pins go to 0 and 7.
                filterBinding.rangeSeekBarBudget.setRange(min_budget, max_budget, 10000);
                filterBinding.rangeSeekBarSurface.setRange(min_Surface, max_Surface, 1);
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_budget, max_no_Cham);
            }
        });

        filterBinding.filterbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Available" switches the filter on even with every bound at its default, since
                // the dismiss listener also treats flag 1 as active.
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
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_budget, max_no_Cham);
            }
        });
        filterBinding.filterbutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Sold" works the same way with flag 2.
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
                filterBinding.rangeSeekBarChamber.setRangePinsByValue(min_budget, max_no_Cham);
            }
        });
        // Budget values are copied into the fields while dragging. With the lower end at 0 and the
        // upper below 10000, the slider's upper value is pushed to 20000. Only the int overload
        // also sets max_budget to 10000.
        filterBinding.rangeSeekBarBudget.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float minValue, float maxValue) {
                min_budget = (int) minValue;
                max_budget = (int) maxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                // textViewBudget is visible only while the upper value sits at the 1000000
                // ceiling.
                if (max_budget == 1000000)
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanging(int minValue, int maxValue) {
                min_budget = minValue;
                max_budget = maxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000)
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }
        });
        // When a drag ends, both overloads store the values and lift a max below 10000 to 10000
        // when the min is 0. For example, 0 and 5000 become 0 and 10000, and the slider shows
        // 20000.
        filterBinding.rangeSeekBarBudget.setListenerPost(new RangeSeekBar.OnRangeSeekBarPostListener() {
            @Override
            public void onValuesChanged(float minValue, float maxValue) {
                min_budget = (int) minValue;
                max_budget = (int) maxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000)
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanged(int lowerValue, int maxValue) {
                min_budget = lowerValue;
                max_budget = maxValue;
                if (min_budget == 0 && max_budget < 10000) {
                    max_budget = 10000;
                    filterBinding.rangeSeekBarBudget.setCurrentValues(min_budget, 20000);
                }
                if (max_budget == 1000000)
                    filterBinding.textViewBudget.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewBudget.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Living space has no lower limit on its maximum. textViewsurface is visible only at the
        // 200 ceiling.
        filterBinding.rangeSeekBarSurface.setListenerRealTime(new RangeSeekBar.OnRangeSeekBarRealTimeListener() {
            @Override
            public void onValuesChanging(float minValue, float maxValue) {
                min_Surface = (int) minValue;
                max_Surface = (int) maxValue;
                if (max_Surface == 200)
                    filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onValuesChanging(int minValue, int maxValue) {
                min_Surface = minValue;
                max_Surface = maxValue;
                if (max_Surface == 200)
                    filterBinding.textViewsurface.setVisibility(View.VISIBLE);
                else {
                    filterBinding.textViewsurface.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Pin indices are used directly as room counts; pins at indices 2 and 5 give min_no_Cham 2
        // and max_no_Cham 5.
        filterBinding.rangeSeekBarChamber.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                min_no_Cham = leftPinIndex;
                max_no_Cham = rightPinIndex;
            }

            @Override
            public void onTouchStarted(RangeBar rangeBar) {
                Log.d("RangeBar", "Touch started");
            }

            @Override
            public void onTouchEnded(RangeBar rangeBar) {
                Log.d("RangeBar", "Touch ended");
            }
        });
        // Runs on every close: swipe, the reset text or the FAB. Any narrowed bound, any city, or
        // status 1 or 2 turns the filter on and shows the red dot; otherwise the bounds are
        // restored and the filter turned off. Both paths clear the list and load page 1.
        ll.setOnDismissListener(dialog -> {
            page_no = 1;
            if (min_budget > 0 || max_budget < 1000000 || min_Surface > 0 || max_Surface < 200
                    || min_no_Cham > 0 || max_no_Cham < 7 || listCity.size() > 0 || filter_flag == 1 || filter_flag == 2) {
                filter_data = true;
                binding.reddotic.setVisibility(View.VISIBLE);
                modelBiensList.clear();
                callBiensListApi(true);
            } else {
                min_budget = 0;
                max_budget = 1000000;
                min_Surface = 0;
                max_Surface = 200;
                min_no_Cham = 0;
                max_no_Cham = 7;
                filter_data = false;
                binding.reddotic.setVisibility(View.GONE);
                modelBiensList.clear();
                callBiensListApi(true);
            }
            ll.dismiss();
        });

        // Resets everything to defaults and closes the sheet. The dismiss listener then finds
        // nothing set and reloads the unfiltered list. listCity is replaced by a new empty list,
        // so the next sheet builds its city adapter on that list.
        filterBinding.textView9.setOnClickListener(v -> {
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
            ll.dismiss();
        });

        // Only closes the sheet; applying the filter is left to the dismiss listener.
        filterBinding.fab.setOnClickListener(view -> {
            page_no = 1;
            ll.dismiss();
        });

        // Shows the goods kinds from listGoods; taps on them are ignored.
        filterBinding.recyclerViewGood.setAdapter(new KindOfGoodsAdapter(context, listGoods, (position, type) -> {
        }));

        filterBinding.textViewLocationHint.setVisibility(View.GONE);
        filterBinding.recyclerViewLoc.setVisibility(View.VISIBLE);
        // The city adapter works on listCity itself and reports removals to onItemClickLocation.
        filterBinding.recyclerViewLoc.setAdapter(new ResearchAdapter2(context, listCity, BiensFragment.this));

        // Opens the saved-locations sheet when the session holds any, and goes straight to
        // autocomplete otherwise.
        filterBinding.textViewRsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<ModelOfLocation> arraylist = SessionManager.getArraylistData(context);
                if (arraylist != null && arraylist.size() > 0) {
                    SearchLocationBottomSheetDialog();
                } else {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ADDRESS, Place.Field.ID, Place.Field.LAT_LNG);
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry(countryCode).build(getContext());
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                }
            }
        });
        // Utils.setupHeight takes an Activity, so the context passed in must be one; onCreateView
        // passes the MainActivity.
        Utils.setupHeight((Activity) context, ll, filterBinding);
        ll.show();
    }

}
