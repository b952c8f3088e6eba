/*
 * Sells and restores one monthly subscription product through Google Play Billing, then reports
 * the result to the app's server. onCreate builds the price, restore and legal-link texts,
 * connects the BillingClient and loads the product details into mSkuDetailsMap and monthPrice. A
 * buy click launches the billing flow, and its result comes back through onPurchasesUpdated and
 * handlePurchase. A restore click queries purchase history, which is answered in
 * onPurchaseHistoryResponse. Both paths fill the shared string fields and endTime, store the end
 * time in SessionManager and call callUserSubscriptionApi; onAddSubscribeSuccess then closes the
 * screen or opens the next one.
 */
package com.lorvera.contactimmo.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.apiPresenter.AddSubscibePresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.apiPresenter.ProfilePresenter;
import com.lorvera.contactimmo.databinding.ActivityNewPhoneVerifyBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IAddSubscribeView;
import com.lorvera.contactimmo.models.ResponceAddSubscriptionDefult;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own listener for clicks, billing updates, purchase history, acknowledgements and
 * presenter callbacks, so every asynchronous result comes back into this one instance and its
 * fields.
 */
public class PaymentActivity extends BaseActivity implements IAddSubscribeView, View.OnClickListener, PurchasesUpdatedListener, PurchaseHistoryResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * These strings are the payload that callUserSubscriptionApi reads. Each path must set them
     * before calling it, because the request sends whatever they hold at that moment. amount
     * mirrors monthPrice, the price string as formatted by Play.
     */
    String inAppPurchase = "", amount = "", monthPrice = "", purchaseToken = "", paymentStatus = "", symbol = "", end_date = "";
    private ActivityNewPhoneVerifyBinding binding;
    private AddSubscibePresenter addSubscibePresenter;
    /**
     * Character offsets into the legal text, used to place its two clickable spans.
     */
    private int positionStart, endPosition, termPositionStart;
    /**
     * The newest history record by purchase time, picked in onPurchaseHistoryResponse.
     */
    private PurchaseHistoryRecord lastRecord;
    private List<SkuDetails> skuDetailsLists;
    String moveNextClass = "", priceCode = "";
    /**
     * Product details keyed by product id. The map is filled when the detail query returns and
     * read when the buy flow launches, so a click that comes before that answer finds no entry and
     * shows the error toast.
     */
    private Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    private String Subscription = "", API_AFTER_REFRESH_TOKEN = "";
    /**
     * Subscription end in epoch milliseconds, computed as purchase time plus 30 days and stored in
     * SessionManager.
     */
    private long endTime = 0;

    private BillingClient billingClient;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Applies only the style of the font resource (for example bold) through a StyleSpan, not the
     * font face itself. len is used as the end index, not as a length: start 13 with the full text
     * length styles everything from the 14th character to the end.
     */
    public static SpannableString setCustomFontTypeSpan(Context context, String text, int start, int len, int fontRes) {
        SpannableString str = new SpannableString(text);
        Typeface textTypeFace = ResourcesCompat.getFont(context, fontRes);
        str.setSpan(new StyleSpan(textTypeFace.getStyle()), start, len,
        33);
        return str;

    }

    /**
     * Formats an epoch time in the device's default time zone, which SimpleDateFormat and Calendar
     * use unless told otherwise; for example 86400000 with "yyyy-MM-dd" gives 1970-01-02 on a
     * device set to UTC.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_phone_verify);
        addSubscibePresenter = new AddSubscibePresenter();
        // The presenter reports back through the IAddSubscribeView methods below.
        addSubscibePresenter.setView(this);

        binding.btnBoost1.setOnClickListener(this);
        binding.tvRestore.setOnClickListener(this);

        SessionManager.getUserInfo(this);
        String restore_it = getString(R.string.txt_restore);

        // Styles the restore label from index 13 to its end.
        SpannableString spannablerestore = setCustomFontTypeSpan(this, restore_it, 13, restore_it.length(), R.font.roboto_bold);
        binding.tvRestore.setText(spannablerestore);


        // Styles the first 14 characters of the offer text.
        SpannableString hintSpannable = setCustomFontTypeSpan(this, getString(R.string.offer_spcl), 0, 14, R.font.roboto_bold);
        binding.tvOneMonthSubscription.setText(hintSpannable);

        String readTextDetail = getString(R.string.subscrbe_descrest);

        SpannableString spannableStr = new SpannableString(readTextDetail);

        // The spans are placed by searching for these exact phrases, so the subscrbe_descrest
        // string must contain them word for word.
        positionStart = readTextDetail.indexOf("Politique de confidentialité");
        // 28 is the length of "Politique de confidentialité", so the span covers exactly that
        // phrase.
        endPosition = positionStart + 28;
        termPositionStart = readTextDetail.indexOf("Conditions Générales de Vente.");


        // Opens the terms URL from the stored setting data in the in-app web view.
        ClickableSpan uTClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {

                startActivity(new Intent(PaymentActivity.this, WebViewActivity.class)
                        .putExtra("webview_title", "Conditions Générales d’Utilisation").putExtra("webview_url",
                        "" + SessionManager.getSettingData(PaymentActivity.this).getTermsCondition()));
            }

            // Both link spans draw themselves underlined and in the app's blue.
            @Override
            public void updateDrawState(TextPaint ds) {
                // use this to change the link color
                super.updateDrawState(ds);
                // toggle below value to enable/disable
                // the link underline
                ds.setUnderlineText(true);
                ds.setColor(getColor(R.color.color007CFF));
            }
        };

        // Opens the privacy URL from the stored setting data.
        ClickableSpan pTClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                startActivity(new Intent(PaymentActivity.this, WebViewActivity.class)
                        .putExtra("webview_title", "Politique de confidentialité").putExtra("webview_url",
                        "" + SessionManager.getSettingData(PaymentActivity.this).getConfidentiality()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // use this to change the link color
                super.updateDrawState(ds);
                // toggle below value to enable/disable
                // the link underline
                ds.setUnderlineText(true);
                ds.setColor(getColor(R.color.color007CFF));
            }
        };


        spannableStr.setSpan(pTClickableSpan, positionStart, endPosition, 0);
        // The terms span runs from the start of the terms phrase to the end of the whole text.
        spannableStr.setSpan(uTClickableSpan, termPositionStart, spannableStr.length(), 0);

        // setting the text which have the links in textView
        binding.tvTermCond.setText(spannableStr);

        // set the MovementMethod to make the links Clickable
        binding.tvTermCond.setMovementMethod(LinkMovementMethod.getInstance());


        // Implements PurchasesUpdatedListener
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();

        // start setup.
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Product details are requested only after the connection reports OK; on any other
                // code mSkuDetailsMap stays empty.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    List<String> skuList = new ArrayList<>();

                    // The single subscription product this screen sells. The same id is used when
                    // the flow launches and in handlePurchase.
                    skuList.add("com.premium.contactsimmocrm");

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(), (billingResult1, skuDetailsList) -> {

                        skuDetailsLists = skuDetailsList;


                        // Only one product is requested. If several came back, the last one's
                        // price would end up in monthPrice and amount.
                        for (SkuDetails skuDetail : skuDetailsList) {

                            mSkuDetailsMap.put(skuDetail.getSku(), skuDetail);

                            monthPrice = skuDetail.getPrice().trim();

                            priceCode = skuDetail.getPriceCurrencyCode().toString().trim();


                            amount = "";
                            amount = monthPrice;
                        }
                        Log.e("CurrencyCode = ", priceCode + "..............." + monthPrice);
                        // Runs inside the billing callback and writes the localized price into the
                        // bottom text.
                        setNewPriceBottomText(monthPrice);
                    });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });





        this.getSupportActionBar().setTitle("Essayer l’application");

        this.getSupportActionBar().setDisplayShowTitleEnabled(true);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    /**
     * Posts the current subscription fields as multipart form parts, with the stored OAuth token
     * in the header; the presenter answers through onAddSubscribeSuccess. Without a connection it
     * shows the network alert and sends nothing.
     */
    private void callUserSubscriptionApi()
    {
        if (NetworkAlertUtility.isInternetConnection2(this))
        {
            ResponseOauthLogin negotiatorLoginResponseBean = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> hashMap = new HashMap<String, RequestBody>();
            HashMap<String, String> header = new HashMap<String, String>();

            hashMap.put("payment_id", RequestBody.create(MediaType.parse("multipart/form-data"), purchaseToken));
            hashMap.put("payment_gateway", RequestBody.create(MediaType.parse("multipart/form-data"), "Google Play"));
            hashMap.put("amount", RequestBody.create(MediaType.parse("multipart/form-data"), amount));
            hashMap.put("in_app_product_id", RequestBody.create(MediaType.parse("multipart/form-data"), inAppPurchase));
            hashMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            hashMap.put("subscription_end_date", RequestBody.create(MediaType.parse("multipart/form-data"), end_date));
            hashMap.put("payment_status", RequestBody.create(MediaType.parse("multipart/form-data"), paymentStatus));
            hashMap.put("subscription", RequestBody.create(MediaType.parse("multipart/form-data"), Subscription));


            // The header is the token type, a space, then the access token, for example "Bearer
            // abc123".
            header.put("Authorization", negotiatorLoginResponseBean.getToken_type() + " " + negotiatorLoginResponseBean.getAccess_token());


            addSubscibePresenter.addSubscription(this, hashMap, header);
        } else
        {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }




    // Toolbar Back Button Click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is handled as a back press, which sets the empty result and
        // finishes.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.btn_Boost1:
                // The loading bar covers the wait for the history query. Here that query only
                // serves as an asynchronous step before the flow launches; its result is not used.
                enableLoadingBar(true, getResources().getString(R.string.msg_please_wait));

                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, (billingResult, list) -> {
                    enableLoadingBar(false, "");
                    // Prepares the fields that handlePurchase and the server call will read.
                    inAppPurchase = "com.premium.contactsimmocrm";
                    amount = "";
                    amount = monthPrice;
                    // Without Google Play no product details arrive, and the flow cannot be built.
                    if (mSkuDetailsMap.get("com.premium.contactsimmocrm") == null) {
                        Toast.makeText(this, getResources().getString(R.string.msg_something_went_wrong), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(mSkuDetailsMap.get("com.premium.contactsimmocrm")).build();
                    // The outcome is delivered to onPurchasesUpdated, not returned here.
                    billingClient.launchBillingFlow(this, flowParams);
                });
                break;

            case R.id.tv_restore:

                enableLoadingBar(true, getResources().getString(R.string.msg_please_wait));

                // Set before the query so the restore payload is marked as restored;
                // onPurchaseHistoryResponse sets it again.
                paymentStatus = "restored";
                // Passing this routes the answer to onPurchaseHistoryResponse.
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, this);

                break;

        }
    }

    @Override
    public void enableLoadingBar(boolean loading, String message) {
        // Shared by the billing paths and the presenter to show or hide the base activity's
        // progress dialog.
        if (loading) {
            loadProgressBar(PaymentActivity.this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void dialogAccountDeactivate(String response) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Set new price
     */
    public void setNewPriceBottomText(String newPrice) {

        if (monthPrice != null && !monthPrice.isEmpty()) {

            binding.txtBoostAmount.setText(getString(R.string.txt_price_month).replace("#RESTORENTPRICE#", newPrice));
        }

    }

    @Override
    public void onAddSubscribeSuccess(ResponceAddSubscriptionDefult responseAddSubscription)
    {
        // A null response leaves the screen open and shows no message.
        if (responseAddSubscription != null)
        {
            /**
             * Notification message
             */
            String response = responseAddSubscription.getMessage();
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();

            Intent intent = getIntent();
            if (intent != null)
            {
                // The caller's extra is keyed by the text of the txt_restore string resource and
                // names the screen to open next.
                moveNextClass = intent.getExtras().getString(getResources().getString(R.string.txt_restore));
            }
            // No target means the caller is waiting for a result: it gets RESULT_OK with result
            // "Subscripbed", which differs from the empty value set by onBackPressed.
            if (moveNextClass.isEmpty())
            {
                Intent go_back = new Intent();
                go_back.putExtra("result", "Subscripbed");
                setResult(RESULT_OK, go_back);
                finish();
            } else
            {
                // A target name that matches neither string only finishes the screen, without
                // opening anything.
                if (moveNextClass.equalsIgnoreCase(getResources().getString(R.string.txt_call_AddBiensActivity)))
                {
                    startActivity(new Intent(PaymentActivity.this, AddBiensActivity.class));
                } else if (moveNextClass.equalsIgnoreCase(getResources().getString(R.string.txt_call_AddContactActivity)))
                {
                    startActivity(new Intent(PaymentActivity.this, AddContactActivity.class));
                }
                finish();
            }
        }

    }

    @Override
    public void onAddUnSubscribeSuccess(ResponceAddSubscriptionDefult responseAddSubscription) {

    }

    @Override
    public void onBackPressed() {
        // Back also returns RESULT_OK, but with an empty result value, so callers must check the
        // extra rather than the result code.
        Intent go_back = new Intent();
        go_back.putExtra("result", "");
        setResult(RESULT_OK, go_back);
        finish();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list)
    {
        // A failed or empty history query counts as nothing to restore and shows the purchase
        // error.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty())
        {
            // Sorting ascending by purchase time makes the last element the newest purchase.
            Collections.sort(list, (o1, o2) -> Long.compare(o1.getPurchaseTime(), o2.getPurchaseTime()));
            // The newest purchase starts a 30-day window: 2592000000 ms is 30 × 24 × 3600 × 1000.
            lastRecord = list.get(list.size() - 1);

            // Subscription lasts 30 days from the latest purchase
            endTime = lastRecord.getPurchaseTime() + 2592000000L;

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            // Epoch milliseconds do not depend on the calendar's time zone, so this is simply the
            // current time.
            long currentTime = calendar.getTimeInMillis();

            // Only a window that is still open is restored. A purchase made 31 days ago gives an
            // endTime one day in the past and leads to the error toast.
            if (endTime > currentTime) {

                inAppPurchase = "com.premium.contactsimmocrm";
                amount = "";
                amount = monthPrice;
                Subscription = "1month";
                paymentStatus = "restored";

                SessionManager.setSubscriptionEndTime(PaymentActivity.this, endTime);

                // Restore formats the end date day first, as dd-MM-yyyy.
                end_date = getDate(endTime, "dd-MM-yyyy hh:mm:ss.SSS");
                // Sends the restored subscription using the fields set just above.
                callUserSubscriptionApi();
            } else {
                enableLoadingBar(false, "");
                Toast.makeText(this, getResources().getString(R.string.purchase_error_msg), Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            enableLoadingBar(false, "");
            Toast.makeText(this, getResources().getString(R.string.purchase_error_msg), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list)
    {
        // Only an OK result that carries a list is acted on. Cancellation and other codes are only
        // logged, which leaves the screen as it was.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
        {
            for (Purchase purchase : list)
            {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.e("Billing Error", billingResult.getDebugMessage());
        } else
        {
            // Handle any other error codes.
            Log.e("Billing Error", billingResult.getDebugMessage());
        }
    }

    private void handlePurchase(Purchase purchase)
    {
        // Only completed purchases are recorded; pending ones are only logged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
        {
            purchaseToken = purchase.getPurchaseToken();
            paymentStatus = "purchased";

            // Routes on the first product id. Any other id skips the server call but is still
            // acknowledged below.
            switch (purchase.getSkus().get(0)) {

                case "com.premium.contactsimmocrm":
                    inAppPurchase = "com.premium.contactsimmocrm";
                    Subscription = "1month";

                    // Subscription lasts 30 days from the purchase
                    endTime = purchase.getPurchaseTime() + 2592000000L;

                    // The stored end is the purchase time plus 2592000000 ms, so a purchase at
                    // 1700000000000 ends at 1702592000000.
                    SessionManager.setSubscriptionEndTime(PaymentActivity.this, endTime);

                    // A purchase formats the end date year first, as yyyy-MM-dd.
                    end_date = getDate(endTime, "yyyy-MM-dd hh:mm:ss.SSS");
                    callUserSubscriptionApi();
                    break;

            }
            // Play Billing refunds purchases that stay unacknowledged, so each new purchase is
            // acknowledged here, whatever the server call returns.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();


                // The answer goes to onAcknowledgePurchaseResponse, which ignores it.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            }



        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
        {
            Log.e("Purchase Status", "Pending");
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {


    }
}
