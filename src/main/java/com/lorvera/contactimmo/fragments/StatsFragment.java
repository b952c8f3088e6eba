/*
 * Shows contact statistics as four count cards and a bar chart, and lets the user filter them by
 * contact type and by period. Clicks on the cards and on the two period labels update shared
 * static state (selected card, mode, week, year). callStatisticeApi then turns that state into a
 * multipart request, sent through StatisticsPresenter with the stored session token. The presenter
 * answers through the IStatisticsView methods: onStatisticsSuccess fills the card counts and a
 * week or month list, and setBarChart, generateBarData and getBarEnteries2 build the chart from
 * it. onCreateView must run first, since it sets the static context and presenter that every
 * request uses.
 */
package com.lorvera.contactimmo.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.apiPresenter.StatisticsPresenter;
import com.lorvera.contactimmo.databinding.FragmentStatsBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.interfaces.IStatisticsView;
import com.lorvera.contactimmo.models.DataModelStats;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.StatisticsModel;
import com.lorvera.contactimmo.storage.SessionManager;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IStatisticsView so StatisticsPresenter can deliver results, errors and loading state
 * back to it. Most state is static, so it is shared by every instance and by the static setApicall
 * entry point; each onCreateView overwrites the context and presenter.
 */
public class StatsFragment extends Fragment implements IStatisticsView {

    /**
     * View binding for fragment_stats, set in onCreateView and read by every method that touches
     * the cards, labels or chart.
     */
    private FragmentStatsBinding binding;


    /**
     * Host activity captured in onCreateView; used for resources, dialogs, the connectivity check
     * and the session token, and cast to MainActivity in enableLoadingBar.
     */
    private static Activity context;
    /**
     * Created anew in each onCreateView with this fragment as its view; the static
     * callStatisticeApi sends every request through it.
     */
    private static StatisticsPresenter statisticsPresenter;
    /**
     * Period mode: "ALL", "weekly" or "monthly", compared ignoring case. It decides the
     * search_statistics part and whether week_number is sent; any other value is sent as ALL.
     */
    private static String search_statistics = "ALL";
    /**
     * 0-3 refer to a card. 10 is used when no card is selected and 100 before the first request.
     * Neither matches any card.
     */
    public static int CardPostion = 100;
    /**
     * Selection flag per card, indexed like the cards (0 Seller, 1 Buyer, 2 Partner, 3 other, per
     * the contact_type sent). selectCard keeps at most one flag true, and onCreateView clears them
     * all.
     */
    static boolean[] select_potion = new boolean[4];
    /**
     * Current week of year in the Paris time zone with French calendar rules, refreshed in each
     * onCreateView and used to reset numberOfWeek.
     */
    private static int numberOfWeek_current;
    /**
     * Computed once when the class loads, not per fragment; the year dialog offers this year and
     * the one before.
     */
    private static int year_current = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"), Locale.FRANCE).get(Calendar.YEAR);
    /**
     * Year sent with every request; set from the year dialog and kept across fragment instances
     * because it is static.
     */
    private static int year = year_current;

    /**
     * Week sent as week_number in weekly mode; starts at the current week and changes through the
     * week dialog.
     */
    private static int numberOfWeek;
    /**
     * Font for the bar value labels, loaded from assets in generateBarData.
     */
    private Typeface mTf;

    /**
     * Daily values from the last response that did not have twelve entries; drawn when setBarChart
     * gets flag 2.
     */
    List<DataModelStats> modelsWeekList = new ArrayList<>();
    /**
     * Twelve monthly values from the last response with exactly twelve entries; drawn when
     * setBarChart gets flag 1.
     */
    List<DataModelStats> modelsMonthList = new ArrayList<>();
    /**
     * Scratch holder for each value while onStatisticsSuccess scans for the largest one.
     */
    String min_week = "0";
    /**
     * Largest value of the last response, as text; setBarChart parses it to size the y-axis, so it
     * must hold an integer.
     */
    String max_week = "50";



    /**
     * French day labels; the x-axis formatter indexes them by bar position 0-6 when the device
     * language is French.
     */
    private String[] mWeaks = new String[]{
            "Lu","Ma", "Me", "Je", "Ve", "Sa", "Di"
    };
    /**
     * English day labels, used by the formatter for any non-French device language.
     */
    private String[] mWeaks_en = new String[]{
            "Mon.", "Tue.", "Wed.", "Thu.", "Fri.", "Sat.", "Sun."
    };
    /**
     * French month labels indexed by bar position 0-11; also passed as stack labels for the
     * monthly data set.
     */
    private String[] mMonths = new String[]{
            "Jan.", "Fév.", "Mars", "Avril", "Mai", "Juin", "Juil.", "Août", "Sept.", "Oct.", "Nov.", "Déc."
    };

    /**
     * English month labels, used for any non-French device language.
     */
    private String[] mMonths_en = new String[]{
            "Jan.", "Feb.", "Mar.", "Apr.", "May.", "Jun.", "Jul.", "Aug.", "Sept.", "Oct.", "Nov.", "Dec."
    };

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_stats, container, false));

        // The presenter is static, so creating and wiring it here points the shared request path
        // at this fragment's view.
        statisticsPresenter = new StatisticsPresenter();
        statisticsPresenter.setView(this);

        context = getActivity();

        binding.cardView1.setOnClickListener(v -> selectCard(0));
        binding.cardView2.setOnClickListener(v -> selectCard(1));
        binding.cardView3.setOnClickListener(v -> selectCard(2));
        binding.cardView4.setOnClickListener(v -> selectCard(3));


        // Every new view starts with no card selected, matching the defaultsetData(10) call below.
        select_potion[0] = false;
        select_potion[1] = false;
        select_potion[2] = false;
        select_potion[3] = false;
        // The week resets to the current week on every view creation, while year and
        // search_statistics keep their static values.
        numberOfWeek_current = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"), Locale.FRANCE).get(Calendar.WEEK_OF_YEAR);
        numberOfWeek = numberOfWeek_current;
        // Total mode has no week or year picker, so textView10 stays hidden until another mode is
        // chosen.
        binding.textView11.setText("Total");
        binding.textView10.setVisibility(View.GONE);

        // Opens the week or year picker for the mode shown in textView11. Both sides are
        // uppercased, which matches the uppercase text the mode dialog writes. Weekly mode offers
        // R.array.weeks; the other modes offer this year and last year.
        binding.textView10.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            String[] items;
            if (binding.textView11.getText().toString().toUpperCase().equals("Hebdomadaires".toUpperCase())) {
                search_statistics = "weekly";
                items = getResources().getStringArray(R.array.weeks);
            } else if (binding.textView11.getText().toString().toUpperCase().equals("Mensuelles".toUpperCase())) {
                search_statistics = "monthly";
                items = new String[]{"Année " + year_current, "Année " + (year_current - 1)};
            } else {
                search_statistics = "ALL";
                items = new String[]{"Année " + year_current, "Année " + (year_current - 1)};
            }
            String[] finalItems = items;
            // Each item must have an integer as its second space-separated word: "Année 2025"
            // splits into ["Année", "2025"] and sets year to 2025. In weekly mode the number
            // becomes numberOfWeek instead.
            builder.setItems(finalItems, (dialog, which) -> {
                binding.textView10.setText(finalItems[which].toUpperCase());
                String[] selecteItem = finalItems[which].split(" ");

                if (search_statistics.equalsIgnoreCase("weekly")) {
                    numberOfWeek = Integer.parseInt(selecteItem[1]);
                } else {
                    year = Integer.parseInt(selecteItem[1]);
                }

                // The selected card, if any, keeps filtering the request.
                callStatisticeApi(selectedCard());
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        // Mode picker: sets search_statistics, repaints the cards for the current selection, shows
        // or hides the week/year label and refetches.
        binding.textView11.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("");
            String[] items = {"Hebdomadaires", "Mensuelles", "Total"};
            builder.setItems(items, (dialog, which) -> {
                binding.textView11.setText(items[which].toUpperCase());
                if (binding.textView11.getText().toString().toUpperCase().equals("Hebdomadaires".toUpperCase())) {
                    // Weekly mode keeps the current numberOfWeek and labels it, e.g. "SEMAINE 12".
                    binding.textView10.setText(("Semaine " + numberOfWeek).toUpperCase());
                    search_statistics = "weekly";
                    defaultsetData(selectedCard());
                    binding.textView10.setVisibility(View.VISIBLE);
                    callStatisticeApi(selectedCard());
                } else if (binding.textView11.getText().toString().toUpperCase().equals("Mensuelles".toUpperCase())) {
                    binding.textView10.setText(("Année " + year).toUpperCase());
                    search_statistics = "monthly";
                    // Monthly mode resets the week to the current one, so a later switch back to
                    // weekly starts there.
                    numberOfWeek = numberOfWeek_current;
                    defaultsetData(selectedCard());
                    binding.textView10.setVisibility(View.VISIBLE);
                    callStatisticeApi(selectedCard());
                } else {
                    // The label text is refreshed even though it is hidden, so it is already right
                    // if the picker is shown later.
                    binding.textView10.setText(("Année " + year).toUpperCase());
                    binding.textView10.setVisibility(View.GONE);
                    search_statistics = "ALL";
                    defaultsetData(selectedCard());
                    callStatisticeApi(selectedCard());
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        // 10 matches no card, so all four start white with dark text and tinted icons.
        defaultsetData(10);

        // The no-data text stays until the first successful response gives the chart data.
        binding.combinedChart.setNoDataTextColor(Color.BLUE);
        binding.combinedChart.setNoDataText("Chargement...");

        return binding.getRoot();
    }

    /**
     * Paints the four cards for one selected position: that card gets its palette background with
     * white count, type text and icon, and every other card gets a white background, dark text and
     * an icon tinted with its palette color. Any value outside 0-3 paints all cards unselected. It
     * only repaints and leaves select_potion unchanged.
     */
    private void defaultsetData(int CardPosition) {
        binding.cardView1.setCardBackgroundColor(context.getResources().getColor((CardPosition == 0) ? R.color.colorPalette1 : R.color.colorWhite));
        binding.cardView2.setCardBackgroundColor(context.getResources().getColor((CardPosition == 1) ? R.color.colorPalette3 : R.color.colorWhite));
        binding.cardView3.setCardBackgroundColor(context.getResources().getColor((CardPosition == 2) ? R.color.colorPalette4 : R.color.colorWhite));
        binding.cardView4.setCardBackgroundColor(context.getResources().getColor((CardPosition == 3) ? R.color.colorPrimary : R.color.colorWhite));

        binding.textViewCount1.setTextColor(context.getResources().getColor((CardPosition == 0) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount2.setTextColor(context.getResources().getColor((CardPosition == 1) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount3.setTextColor(context.getResources().getColor((CardPosition == 2) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount4.setTextColor(context.getResources().getColor((CardPosition == 3) ? R.color.colorWhite : R.color.color4C4C4C));

        binding.textViewType1.setTextColor(context.getResources().getColor((CardPosition == 0) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType2.setTextColor(context.getResources().getColor((CardPosition == 1) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType3.setTextColor(context.getResources().getColor((CardPosition == 2) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType4.setTextColor(context.getResources().getColor((CardPosition == 3) ? R.color.colorWhite : R.color.color4C4C4C));

        binding.imageView1.setColorFilter(context.getResources().getColor((CardPosition == 0) ? R.color.colorWhite : R.color.colorPalette1), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView2.setColorFilter(context.getResources().getColor((CardPosition == 1) ? R.color.colorWhite : R.color.colorPalette3), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView3.setColorFilter(context.getResources().getColor((CardPosition == 2) ? R.color.colorWhite : R.color.colorPalette4), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView4.setColorFilter(context.getResources().getColor((CardPosition == 3) ? R.color.colorWhite : R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    /**
     * Static entry point that refetches with the current mode, week, year and selected card; it
     * uses the context and presenter left by the latest onCreateView.
     */
    public static void setApicall() {
        callStatisticeApi(selectedCard());
    }

    /**
     * Returns the position of the selected card, or 10 when none is selected.
     */
    private static int selectedCard() {
        // Returns the first true flag; selectCard keeps at most one, so it is the selected card.
        for (int i = 0; i < select_potion.length; i++) {
            if (select_potion[i]) {
                return i;
            }
        }
        return 10;
    }

    /**
     * Sends one statistics request, and only when NetworkAlertUtility reports a connection;
     * offline, nothing is sent and CardPostion keeps its old value. Parts sent: lc,
     * search_statistics, week_number (weekly mode only), contact_type and year, all as
     * multipart/form-data text.
     */
    private static void callStatisticeApi(int CardPosition) {
        if (NetworkAlertUtility.isInternetConnection(context)) {
            // Stored before the request so that generateBarData, run when the response arrives,
            // colors the bars for this card.
            CardPostion = CardPosition;
            // Token held by the session; the Authorization header below joins its type and access
            // token with one space.
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);


            HashMap<String, RequestBody> part = new HashMap<>();
            part.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), "en"));

            if (search_statistics.equalsIgnoreCase("ALL")) {
                part.put("search_statistics", RequestBody.create(MediaType.parse("multipart/form-data"), "ALL"));
            } else if (search_statistics.equalsIgnoreCase("weekly")) {
                part.put("search_statistics", RequestBody.create(MediaType.parse("multipart/form-data"), "weekly"));
                part.put("week_number", RequestBody.create(MediaType.parse("multipart/form-data"), "" + numberOfWeek));
            } else if (search_statistics.equalsIgnoreCase("monthly")) {
                part.put("search_statistics", RequestBody.create(MediaType.parse("multipart/form-data"), "monthly"));
            } else {
                part.put("search_statistics", RequestBody.create(MediaType.parse("multipart/form-data"), "ALL"));
            }

            // A contact type is sent only when the given position is also flagged as selected.
            // After a card is clicked off, selectCard still passes its position, but its flag is
            // false, so an empty contact_type is sent.
            if (CardPosition == 0 && select_potion[0]) {
                part.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Seller"));
            } else if (CardPosition == 1 && select_potion[1]) {
                part.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Buyer"));
            } else if (CardPosition == 2 && select_potion[2]) {
                part.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Partner"));
            } else if (CardPosition == 3 && select_potion[3]) {
                part.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), "other"));
            } else {
                part.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
            }
            // Year is sent in every mode, including weekly, where it pairs with week_number.
            part.put("year", RequestBody.create(MediaType.parse("multipart/form-data"), "" + year));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            statisticsPresenter.statistics(context, part, headers);
        }
    }

    /**
     * Toggles one card and refetches. Background and text colors are computed before the flags
     * change: a card is highlighted only when it is the clicked one and was not selected, so
     * clicking a selected card whitens it. Icons are tinted after the change from the new flags,
     * which gives the same result. Clicking card 1 while card 0 is selected clears flag 0, sets
     * flag 1 and requests Buyer.
     */
    private void selectCard(int CardPosition) {

        binding.cardView1.setCardBackgroundColor(context.getResources().getColor((CardPosition == 0 && !select_potion[0]) ? R.color.colorPalette1 : R.color.colorWhite));
        binding.cardView2.setCardBackgroundColor(context.getResources().getColor((CardPosition == 1 && !select_potion[1]) ? R.color.colorPalette3 : R.color.colorWhite));
        binding.cardView3.setCardBackgroundColor(context.getResources().getColor((CardPosition == 2 && !select_potion[2]) ? R.color.colorPalette4 : R.color.colorWhite));
        binding.cardView4.setCardBackgroundColor(context.getResources().getColor((CardPosition == 3 && !select_potion[3]) ? R.color.colorPrimary : R.color.colorWhite));
        binding.textViewCount1.setTextColor(context.getResources().getColor((CardPosition == 0 && !select_potion[0]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount2.setTextColor(context.getResources().getColor((CardPosition == 1 && !select_potion[1]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount3.setTextColor(context.getResources().getColor((CardPosition == 2 && !select_potion[2]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewCount4.setTextColor(context.getResources().getColor((CardPosition == 3 && !select_potion[3]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType1.setTextColor(context.getResources().getColor((CardPosition == 0 && !select_potion[0]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType2.setTextColor(context.getResources().getColor((CardPosition == 1 && !select_potion[1]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType3.setTextColor(context.getResources().getColor((CardPosition == 2 && !select_potion[2]) ? R.color.colorWhite : R.color.color4C4C4C));
        binding.textViewType4.setTextColor(context.getResources().getColor((CardPosition == 3 && !select_potion[3]) ? R.color.colorWhite : R.color.color4C4C4C));

        // Flip the clicked card and clear the rest, keeping at most one flag true; any position
        // outside 0-3 clears all.
        if (CardPosition == 0) {
            select_potion[0] = !select_potion[0];
            select_potion[1] = false;
            select_potion[2] = false;
            select_potion[3] = false;
        } else if (CardPosition == 1) {
            select_potion[1] = !select_potion[1];
            select_potion[0] = false;
            select_potion[2] = false;
            select_potion[3] = false;
        } else if (CardPosition == 2) {
            select_potion[2] = !select_potion[2];
            select_potion[0] = false;
            select_potion[1] = false;
            select_potion[3] = false;
        } else if (CardPosition == 3) {
            select_potion[3] = !select_potion[3];
            select_potion[0] = false;
            select_potion[1] = false;
            select_potion[2] = false;
        } else {
            select_potion[0] = false;
            select_potion[1] = false;
            select_potion[2] = false;
            select_potion[3] = false;
        }

        binding.imageView1.setColorFilter(context.getResources().getColor((select_potion[0]) ? R.color.colorWhite : R.color.colorPalette1), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView2.setColorFilter(context.getResources().getColor((select_potion[1]) ? R.color.colorWhite : R.color.colorPalette3), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView3.setColorFilter(context.getResources().getColor((select_potion[2]) ? R.color.colorWhite : R.color.colorPalette4), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imageView4.setColorFilter(context.getResources().getColor((select_potion[3]) ? R.color.colorWhite : R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);

        // Passes the clicked position even when it was just deselected; callStatisticeApi then
        // finds its flag false and sends no contact type.
        callStatisticeApi(CardPosition);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onStatisticsSuccess(StatisticsModel statisticsModel) {
        // A null model leaves the counts and chart as they were.
        if (statisticsModel != null) {
            binding.textViewCount1.setText("" + statisticsModel.getData().getSeller());
            binding.textViewCount2.setText("" + statisticsModel.getData().getBuyer());
            binding.textViewCount3.setText("" + statisticsModel.getData().getPartners());
            binding.textViewCount4.setText("" + statisticsModel.getData().getOther());

            // The number of entries picks the chart: exactly twelve are drawn as months and any
            // other count as days. The day branch reads indices 0-6, so it needs at least seven
            // entries.
            if (statisticsModel.getData().getContactAll().size() == 12) {
                modelsMonthList.clear();
                // Finds the largest value for the y-axis: the first entry seeds max_week and each
                // later one replaces it when larger. Values 3, 8, 5 give 3, then 8, then 8. Each
                // value goes through text and Integer.parseInt, so each must print as a whole
                // number.
                for (int i = 0; i < statisticsModel.getData().getContactAll().size(); i++) {
                    if (i == 0) {
                        max_week = "" + statisticsModel.getData().getContactAll().get(i).getValue();
                    } else {
                        min_week = "" + statisticsModel.getData().getContactAll().get(i).getValue();
                        if (Integer.parseInt(min_week) > Integer.parseInt(max_week)) {
                            max_week = min_week;
                        }
                    }
                }

                // The names given to DataModelStats are not read by the chart; its axis labels
                // come from the month arrays through the formatter in setBarChart.
                modelsMonthList.add(new DataModelStats("Ja", statisticsModel.getData().getContactAll().get(0).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Fe", statisticsModel.getData().getContactAll().get(1).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Ma", statisticsModel.getData().getContactAll().get(2).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Av", statisticsModel.getData().getContactAll().get(3).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Mai", statisticsModel.getData().getContactAll().get(4).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Jun", statisticsModel.getData().getContactAll().get(5).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Juil", statisticsModel.getData().getContactAll().get(6).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Ao", statisticsModel.getData().getContactAll().get(7).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Se", statisticsModel.getData().getContactAll().get(8).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Oc", statisticsModel.getData().getContactAll().get(9).getValue(), 1));
                modelsMonthList.add(new DataModelStats("No", statisticsModel.getData().getContactAll().get(10).getValue(), 1));
                modelsMonthList.add(new DataModelStats("Dé", statisticsModel.getData().getContactAll().get(11).getValue(), 1));

                // Flag 1 selects the month list and the twelve month labels.
                setBarChart(1);

            } else {
                // Only the week list is replaced here; the month list keeps its last data.
                modelsWeekList.clear();
                for (int i = 0; i < statisticsModel.getData().getContactAll().size(); i++) {
                    if (i == 0) {
                        max_week = "" + statisticsModel.getData().getContactAll().get(i).getValue();
                    } else {
                        min_week = "" + statisticsModel.getData().getContactAll().get(i).getValue();
                        if (Integer.parseInt(min_week) > Integer.parseInt(max_week)) {
                            max_week = min_week;
                        }
                    }
                }

                // Only the first seven entries are used, one per day from Monday.
                modelsWeekList.add(new DataModelStats("Lu", statisticsModel.getData().getContactAll().get(0).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Ma", statisticsModel.getData().getContactAll().get(1).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Me", statisticsModel.getData().getContactAll().get(2).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Je", statisticsModel.getData().getContactAll().get(3).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Ve", statisticsModel.getData().getContactAll().get(4).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Sa", statisticsModel.getData().getContactAll().get(5).getValue(), 1));
                modelsWeekList.add(new DataModelStats("Di", statisticsModel.getData().getContactAll().get(6).getValue(), 1));

                // Flag 2 selects the week list and the day labels.
                setBarChart(2);
            }
        }
    }

    /**
     * Errors, toasts and account deactivation are ignored by this fragment; the chart and counts
     * keep their last values.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {

    }

    @Override
    public void onResume() {
        // Resume follows onCreateView on first display, so this also sends the first request.
        super.onResume();
        // Every resume refetches with the selected card, if any, as the contact filter.
        callStatisticeApi(selectedCard());
    }

    /**
     * Requires the host activity to be MainActivity; the cast fails for any other host.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable) {
            ((MainActivity) context).loadProgressBar(context, message);
        } else {
            ((MainActivity) context).dismissProgressBar();
        }
    }

    /**
     * Configures the chart and sets fresh data from the week list (flag 2) or the month list (any
     * other flag). Grid lines, description, legend and right axis are off; the left axis is hidden
     * but still bounds the bars, from 0 to a maximum derived from max_week.
     */
    private void setBarChart(int flagintent) {
        //hide the grid background
        binding.combinedChart.getDescription().setText("");
        binding.combinedChart.setDrawGridBackground(false);
        binding.combinedChart.setDrawBarShadow(false);
        binding.combinedChart.setHighlightFullBarEnabled(false);
        binding.combinedChart.getAxisLeft().setDrawGridLines(false);
        binding.combinedChart.getXAxis().setDrawGridLines(false);
        binding.combinedChart.getXAxis().setDrawAxisLine(true);
        binding.combinedChart.getAxisLeft().setDrawAxisLine(true);
        binding.combinedChart.getXAxis().setEnabled(true);

        Description description = new Description();
        description.setText("");
        binding.combinedChart.setDescription(description);

        binding.combinedChart.getAxisLeft().setDrawLabels(true);
        binding.combinedChart.getAxisRight().setDrawLabels(false);
        binding.combinedChart.getXAxis().setDrawLabels(true);
        binding.combinedChart.setScaleEnabled(true);
        binding.combinedChart.setPinchZoom(true);

        // The legend is disabled; the settings below only take effect if it is enabled again.
        binding.combinedChart.getLegend().setEnabled(false);

        Legend legend = binding.combinedChart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

        YAxis yAxisRight = binding.combinedChart.getAxisRight();
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setEnabled(false);


        YAxis yAxisLeft = binding.combinedChart.getAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setAxisMinimum(0f);
        int iMax = Integer.parseInt(max_week);
        // leave headroom above the highest bar
        if ((iMax / 10) <= 10) {
            yAxisLeft.setAxisMaximum((iMax / 10) * 10 + 15);
        } else {
            yAxisLeft.setAxisMaximum((iMax / 10) * 10 + 110);
        }

        yAxisLeft.setEnabled(false);
        yAxisLeft.setTextColor(Color.BLACK);


        XAxis xAxis = binding.combinedChart.getXAxis();

        CombinedData cd = new CombinedData();

        // Data is built before the formatter is set; the formatter is only read when the chart
        // draws.
        cd.setData(generateBarData(xAxis, flagintent));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The range starts slightly below 0 so the first bar, centered at x = 0, is not cut off.
        xAxis.setAxisMinimum(-0.2f);
        // A granularity of 1 keeps labels at whole bar positions, which the formatter truncates to
        // an index into the day or month arrays.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A French device language uses the French arrays and any other language the
                // English ones; flag 2 means days, anything else months.
                if (flagintent == 2) {
                    if (Locale.getDefault().getLanguage().toString().equalsIgnoreCase("fr")) {
                        return mWeaks[(int) value];
                    } else {
                        return mWeaks_en[(int) value];
                    }
                } else {
                    if (Locale.getDefault().getLanguage().toString().equalsIgnoreCase("fr")) {
                        return mMonths[(int) value];
                    } else {
                        return mMonths_en[(int) value];
                    }
                }
            }
        });

        // The last bar sits at x = count - 1 (6 for days, 11 for months); the small margin keeps
        // it inside the axis.
        xAxis.setAxisMaximum(cd.getXMax() + 0.05f);
        binding.combinedChart.setData(cd);
        // Bars grow upward over 1500 ms each time new data arrives.
        binding.combinedChart.animateY(1500);
        binding.combinedChart.invalidate();
    }

    /**
     * Wraps the entries in a single bar data set colored by the selected card, with value labels
     * drawn on the bars. Cards 0-2 each have their own color when they are the requested and
     * still-selected card; card 3 and no selection share the last color.
     */
    private BarData generateBarData(XAxis xAxis, int flagintent) {
        // The font is loaded from assets on every call, that is once per successful response.
        mTf = Typeface.createFromAsset(getActivity().getAssets(), "helvetica_neue_regular.ttf");
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        ArrayList<BarEntry> entries4 = getBarEnteries2(barEntries, flagintent);
        BarDataSet set3 = new BarDataSet(entries4, "ok");
        // CardPostion and the flag are both checked, as in callStatisticeApi, so a card clicked
        // off falls through to the last color.
        if (CardPostion == 0 && select_potion[0]) {
            set3.setColor(Color.rgb(0, 211, 63));
        } else if (CardPostion == 1 && select_potion[1]) {
            set3.setColor(Color.rgb(245, 166, 35));
        } else if (CardPostion == 2 && select_potion[2]) {
            set3.setColor(Color.rgb(208, 2, 27));
        } else {
            set3.setColor(Color.rgb(42, 86, 198));
        }

        set3.setHighLightAlpha(8);
        set3.setDrawValues(true);
        if (flagintent == 2) {
            set3.setStackLabels(mWeaks);
        } else {
            set3.setStackLabels(mMonths);
        }

        set3.setAxisDependency(YAxis.AxisDependency.LEFT);

        BarData barData = new BarData(set3);

        barData.setValueTextSize(8f);
        // LargeValueFormatter shortens large values with suffixes, e.g. 1500 shows as 1.5k.
        barData.setValueFormatter(new LargeValueFormatter());
        barData.setValueTextColor(Color.parseColor("#000000"));
        barData.setValueTypeface(mTf);

        // Bar width is in x-axis units with bars one unit apart, so each bar fills a tenth of its
        // slot.
        barData.setBarWidth(0.1f);

        return barData;
    }

    /**
     * Appends one entry per day (flag 2) or month (other flags) to barEntries, using the list
     * position as x and getProgress as height. An empty list yields 7 or 12 zero-height bars so
     * the axis still has every label.
     */
    private ArrayList<BarEntry> getBarEnteries2(ArrayList<BarEntry> barEntries, int flagintent) {
        if (flagintent == 2) {
            if (modelsWeekList != null) {
                if (modelsWeekList.size() > 0) {
                    for (int i = 0; i < modelsWeekList.size(); i++) {
                        float val = (float) (modelsWeekList.get(i).getProgress());
                        barEntries.add(new BarEntry(i, val));
                    }
                } else {
                    for (int i = 0; i < 7; i++) {
                        float val = (float) 0.0f;
                        barEntries.add(new BarEntry(i, val));
                    }
                }
            }
        } else {
            if (modelsMonthList != null) {
                if (modelsMonthList.size() > 0) {
                    for (int i = 0; i < modelsMonthList.size(); i++) {
                        float val = (float) (modelsMonthList.get(i).getProgress());
                        barEntries.add(new BarEntry(i, val));
                    }
                } else {
                    for (int i = 0; i < 12; i++) {
                        float val = (float) 0.0f;
                        barEntries.add(new BarEntry(i, val));
                    }
                }

            }
        }
        return barEntries;
    }
}
