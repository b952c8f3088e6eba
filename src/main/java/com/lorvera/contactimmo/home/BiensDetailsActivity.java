/*
 * Displays one property fetched from the server by the id passed as the "goods_id" intent extra,
 * and lets the user favourite, share, edit, re-status or delete it. Each request method builds a
 * multipart "goods_id" part and an Authorization header and hands them to BiensDetailsPresenter,
 * which answers through the IBiensDetailsView callbacks further down. onBiensDetailsSuccess fills
 * the views and also the string fields that sharing, map navigation, contact links and the status
 * dialog read later, so those actions use whatever the last successful load stored. Scroll
 * callbacks move the image pager for a parallax effect, swap the toolbar between transparent and
 * titled states, and lock or unlock the swipe-to-dismiss gesture.
 */
package com.lorvera.contactimmo.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.BiensDetailsPagerAdapter;
import com.lorvera.contactimmo.apiPresenter.BiensDetailsPresenter;
import com.lorvera.contactimmo.custom.ParallaxScrollView;
import com.lorvera.contactimmo.databinding.ActivityGoodsDetailsBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.interfaces.IBiensDetailsView;
import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.tapadoo.alerter.Alerter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity registers itself as click listener for the header and contact views, as the
 * presenter's view and as scroll callback for the ParallaxScrollView, so all those events arrive
 * in the methods below.
 */
public class BiensDetailsActivity extends BaseActivity implements View.OnClickListener, IBiensDetailsView, ObservableScrollViewCallbacks, ParallaxScrollView.OnScrollChangedListener {

    private ActivityGoodsDetailsBinding binding;
    private Activity context;
    private BiensDetailsPagerAdapter biensDetailsPagerAdapter;
    private BiensDetailsPresenter biensDetailsPresenter;
    boolean isDownMotion = false;
    /**
     * Starts true so that the first scroll event below the threshold runs the expanded-header
     * branch of onScrollChanged once; after that it flips only when the scroll crosses the
     * threshold in either direction.
     */
    boolean isShow = true;
    private ViewGroup.LayoutParams viewPagerParam, viewPagerParma;
    /**
     * Replaced on every successful load; a null image list from the server is turned into an empty
     * one before it reaches the adapter.
     */
    private ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean> goodsImageList = new ArrayList<>();
    private AppCompatActivity mActivity = BiensDetailsActivity.this;
    /**
     * Kept as strings straight from the response and parsed only when the navigation icon is
     * tapped; they stay empty until a load succeeds.
     */
    String goods_lat = "";
    String goods_lang = "";
    /**
     * Stays empty unless the launching intent carries "goods_id"; every request in this class
     * sends this value.
     */
    String goods_id = "";
    /**
     * Filled by onBiensDetailsSuccess. biens_status holds "Available", "Sold" or "" whatever
     * French label is shown, and the two contact ids stay empty until a seller or buyer is
     * returned, which keeps the contact taps inert.
     */
    String biens_status = "",goods_type="",goods_city="",goods_address="",fixed_price="",final_sale_price="",living_space="",number_of_rooms="",vendor_contct_id="",buyer_Contact_id ="";
    RadioButton radioStsButton;
    private boolean isFav = false;
    SlidrInterface slidrInterface;
    int screenHeight, screenWidth;
    private SlidrConfig mConfig;
    private Menu menu;
    private AlertDialog alertDialogdeletemodule;
    String notes="";
    /**
     * Both are set to 0 before each load and to 1 as soon as an info row or a contact is shown; a
     * flag still at 0 at the end of a successful load hides its card.
     */
    int flaginfo=0,flagcontct=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details);
        context = BiensDetailsActivity.this;
        // Swipe-to-dismiss starting from the top; with edge(false) the drag may start anywhere on
        // the screen rather than only at the edge, and 2400 is the fling velocity threshold.
        mConfig = new SlidrConfig.Builder()
                .position(SlidrPosition.TOP)
                .velocityThreshold(2400)
                .edge(false)
                .edgeSize(0.18f)
                .build();
        slidrInterface = Slidr.attach(this, mConfig);
        // Starts unlocked; onScrollChanged locks it once the header has scrolled away, so dragging
        // the content back down does not close the screen.
        slidrInterface.unlock();
        biensDetailsPresenter = new BiensDetailsPresenter();
        // The view must be attached before any request is made so the presenter's callbacks reach
        // this activity.
        biensDetailsPresenter.setView(this);
        binding.psvProfile.setScrollViewCallbacks(this);

        if (getIntent().hasExtra("goods_id")) {
            goods_id = getIntent().getStringExtra("goods_id");
        }

        // Runs once after the first layout pass, because the listener removes itself, and captures
        // the pager's layout params; onScrollChanged reads their height to decide when the header
        // counts as scrolled away.
        binding.clMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                binding.clMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                viewPagerParam = binding.imagePager.getLayoutParams();
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.imgFavourite.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.imageViewnav.setOnClickListener(this);
        binding.tvPinUpVendor.setOnClickListener(this);
        binding.tvPinUpAcquirer.setOnClickListener(this);
        binding.imageShare.setOnClickListener(this);
        // First load; onResume requests the same data again each time the screen comes back to the
        // front.
        callBiensDetailsApi();
    }

    /**
     * Builds the overflow popup from biens_detail_menu and routes each item to the status dialog,
     * sharing, the edit screen or the delete confirmation, dismissing the popup first.
     */
    private void showOptionsMenu(View v) {
        PopupMenu menu = new PopupMenu(this, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.biens_detail_menu, menu.getMenu());
        MenuItem myShowAction = menu.getMenu().findItem(R.id.modify_sts);
        MenuItem myshareAction = menu.getMenu().findItem(R.id.share_biens);
        MenuItem myModifyAction = menu.getMenu().findItem(R.id.modifyBiens);
        MenuItem myDeleteAction = menu.getMenu().findItem(R.id.delete_biens);
        // A ForegroundColorSpan over the whole title string recolours the delete entry, since a
        // plain menu title cannot carry its own colour.
        Spannable spanText = new SpannableString(getResources().getString(R.string.delete_biens));
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPalette4)), 0, spanText.length(), 0);
        myDeleteAction.setTitle(spanText);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.modify_sts:
                    menu.dismiss();
                    showCustomDialog();
                    break;
                case R.id.share_biens:
                    menu.dismiss();
                    shareBiens();
                    break;
                case R.id.modifyBiens:
                    menu.dismiss();
                    // The edit screen receives the same goods_id; when the user returns, onResume
                    // reloads the details so the edits appear here.
                    Intent intent = new Intent(this, AddBiensActivity.class);
                    intent.putExtra("goods_id", goods_id);
                    startActivity(intent);
                    break;
                case R.id.delete_biens:
                    menu.dismiss();
                    deleteGoods();
                    break;
                default:
                    break;
            }
            return true;
        });
        menu.show();
    }

    /** Shares the property's address, prices, living space and rooms as text (menu and share icon). */
    private void shareBiens() {
        try {
            // Copies are used so the shared text shows "n/c" for zero, negative or non-numeric
            // values while the stored fields keep their numbers.
            String sp=fixed_price,spf=final_sale_price,sf=living_space,sn=number_of_rooms;
            if(isNotPositive(sp)){
                sp="n/c";
            }
            if(isNotPositive(spf)){
                spf="n/c";
            }
            if(isNotPositive(sf)){
                sf="n/c";
            }
            if(isNotPositive(sn)){
                sn="n/c";
            }
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Découvrez le bien "+goods_type+" à "+goods_city+".");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "Adresse: "+goods_address+"\n\n"+
                    "Prix de vente FAI : "+sp+"\n"+
                    "Prix de vente final : "+spf+"\n"+
                    "Surface habitable : "+sf+""+"\n"+
                    "Nombre de chambres : "+sn);
            // The chooser lets the user pick any app that accepts ACTION_SEND with plain text.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
            // nothing is shared
        }
    }

    /**
     * Reports true for anything that is not a number above zero: "0" and "-5" through the
     * comparison, "abc" or null through the caught exception, while "250000" gives false.
     */
    private boolean isNotPositive(String s) {
        try {
            return Double.parseDouble(s) <= 0;
        } catch (NumberFormatException | NullPointerException e) {
            return true;
        }
    }

    /**
     * Zeroes both card flags before requesting, so a value left over from an earlier load cannot
     * keep a card visible; only onBiensDetailsSuccess sets them again.
     */
    private void callBiensDetailsApi() {
        flaginfo=0;flagcontct=0;
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            // goods_id travels as a multipart form part, the same shape all four request methods
            // use.
            RequestBody goodsID = RequestBody.create(MediaType.parse("multipart/form-data"), goods_id);
            map.put("goods_id", goodsID);

            HashMap<String, String> headers = new HashMap<>();
            // The header value is the token type and access token joined by one space, for example
            // "Bearer abc123", read from the stored session.
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The answer arrives later in onBiensDetailsSuccess; when offline, only the failure
            // alert is shown and no request is made.
            biensDetailsPresenter.BiensDetails(context, map, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * The request carries only goods_id; the server's reply message is shown by
     * onAddFaveriteGoodsSuccess.
     */
    private void callFavriteGoodsApi(boolean isFav) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            RequestBody goodsID = RequestBody.create(MediaType.parse("multipart/form-data"), goods_id);
            map.put("goods_id", goodsID);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            biensDetailsPresenter.FavGoodsInfo(context, map, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    private void callDeleteGoodsApi() {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            RequestBody goodsID = RequestBody.create(MediaType.parse("multipart/form-data"), goods_id);
            map.put("goods_id", goodsID);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The reply goes to onDeleteSuccess, which closes the screen after a short delay.
            biensDetailsPresenter.DeleteGoodsInfo(context, map, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    /**
     * goods_status is sent exactly as received, which from the status dialog is "Available",
     * "Sold", "" or an unmapped label text.
     */
    private void callUpdateGoodsStats(String goods_status) {
        if (NetworkAlertUtility.isInternetConnection2(context)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(context);
            HashMap<String, RequestBody> map = new HashMap<>();
            RequestBody goodsID = RequestBody.create(MediaType.parse("multipart/form-data"), goods_id);
            RequestBody goodsStats = RequestBody.create(MediaType.parse("multipart/form-data"), goods_status);
            map.put("goods_id", goodsID);
            map.put("goods_status", goodsStats);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            biensDetailsPresenter.UpdateGoodsStatus(context, map, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.img_favourite:
                if (NetworkAlertUtility.isInternetConnection2(context)) {
                    // The star icon flips before the request goes out so the tap shows at once;
                    // the server's is_favorite value replaces it on the next load. When offline,
                    // neither the flag nor the icon changes.
                    isFav = !isFav;
                    binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));
                    callFavriteGoodsApi(isFav);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(context);
                }

                break;
            case R.id.iv_more:
                showOptionsMenu(v);
                break;
            case R.id.imageViewnav:
                try {
                    double latitude = Double.parseDouble(goods_lat);
                    double longitude = Double.parseDouble(goods_lang);
                    // Locale.ENGLISH keeps a dot as the decimal separator; under a French default
                    // locale %f would write a comma and break the URI. For 48.8566 and 2.3522 the
                    // result is "geo:48.856600,2.352200?q=48.8566,2.3522&z=17", where q places a
                    // pin using the raw strings and z sets the zoom level.
                    String uri = String.format(Locale.ENGLISH, "geo:%f,%f", latitude, longitude);
                    startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri+"?q="+goods_lat+","+goods_lang+"&z=17")));
                } catch (NumberFormatException | NullPointerException e) {
                    // no usable coordinates: nothing is opened
                }
                break;
            case R.id.tvPinUpVendor:
                // The id is filled only when the last load returned a seller; while it is empty
                // the tap does nothing.
                if (!vendor_contct_id.isEmpty()){
                    Intent intentVen = new Intent(context, ContactDetailsActivity.class);
                    intentVen.putExtra("id", ""+vendor_contct_id);
                    startActivity(intentVen);
                }
                break;
            case R.id.tvPinUpAcquirer:
                // Same rule as for the vendor: only an acquirer id returned by a load opens the
                // contact screen.
                if (!buyer_Contact_id.isEmpty()){
                    Intent intentAcq = new Intent(context, ContactDetailsActivity.class);
                    intentAcq.putExtra("id", ""+buyer_Contact_id);
                    startActivity(intentAcq);
                }
                break;
            case R.id.imageShare:
                shareBiens();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in the edit or contact screens visible on
        // return.
        callBiensDetailsApi();
    }

    @Override
    public void onBiensDetailsSuccess(ResponceBiensDetailsDefault resGotoGoodsDetail) {
        if (resGotoGoodsDetail != null) {
            // Both cards are shown first; the card flags decide at the end of this method whether
            // they are hidden again.
            binding.shadowViewContact.setVisibility(View.VISIBLE);
            binding.shadowViewinfo.setVisibility(View.VISIBLE);
            goods_type=resGotoGoodsDetail.getData().getGoods_type();
            goods_city=resGotoGoodsDetail.getData().getGoods_city();
            binding.goodsName.setText(goods_type+" à "+goods_city);
            binding.textViewDistance.setText(resGotoGoodsDetail.getData().getLiving_space()+" m²");
            living_space=resGotoGoodsDetail.getData().getLiving_space();
            binding.tvSurface.setText(living_space);
            binding.tvSurface.setVisibility(View.VISIBLE);
            binding.textInputLayout004.setVisibility(View.VISIBLE);
            binding.view004.setVisibility(View.VISIBLE);


           // Summary-row cascade: the first matching combination of living space equal to the
           // string "0", zero rooms and zero final price decides which summary pieces and surface
           // rows are hidden, and only the final else makes them all visible. For example, space
           // "0", rooms 3 and price 0 takes the third branch, hiding the surface, distance and
           // amount pieces but keeping the room count.
           if ((resGotoGoodsDetail.getData().getLiving_space().equalsIgnoreCase("0")) && resGotoGoodsDetail.getData().getNumber_of_rooms() == 0 && resGotoGoodsDetail.getData().getFinal_sale_price() == 0){
                binding.imageViewStar2.setVisibility(View.GONE);
                binding.textViewDistance.setVisibility(View.GONE);
                binding.textViewDot1.setVisibility(View.GONE);
                binding.textViewChamber.setVisibility(View.GONE);
                binding.textViewDot.setVisibility(View.GONE);
                binding.textViewAmount.setVisibility(View.GONE);
           }else if((resGotoGoodsDetail.getData().getLiving_space().equalsIgnoreCase("0")) && resGotoGoodsDetail.getData().getNumber_of_rooms() == 0){
               binding.imageViewStar2.setVisibility(View.GONE);
               binding.textViewDistance.setVisibility(View.GONE);
               binding.textViewDot1.setVisibility(View.GONE);
               binding.textViewChamber.setVisibility(View.GONE);
               binding.textViewDot.setVisibility(View.GONE);
               binding.tvSurface.setVisibility(View.GONE);
               binding.textInputLayout004.setVisibility(View.GONE);
               binding.view004.setVisibility(View.GONE);
           }else if((resGotoGoodsDetail.getData().getLiving_space().equalsIgnoreCase("0")) && resGotoGoodsDetail.getData().getFinal_sale_price() == 0){
               binding.imageViewStar2.setVisibility(View.GONE);
               binding.textViewDistance.setVisibility(View.GONE);
               binding.textViewDot1.setVisibility(View.GONE);
               binding.textViewAmount.setVisibility(View.GONE);
               binding.textViewDot.setVisibility(View.GONE);
               binding.tvSurface.setVisibility(View.GONE);
               binding.textInputLayout004.setVisibility(View.GONE);
               binding.view004.setVisibility(View.GONE);
           }else if((resGotoGoodsDetail.getData().getNumber_of_rooms() == 0) && resGotoGoodsDetail.getData().getFinal_sale_price() == 0){
               binding.textViewChamber.setVisibility(View.GONE);
               binding.textViewDot1.setVisibility(View.GONE);
               binding.textViewAmount.setVisibility(View.GONE);
               binding.textViewDot.setVisibility(View.GONE);
           }else if(resGotoGoodsDetail.getData().getLiving_space().equalsIgnoreCase("0")){
               binding.imageViewStar2.setVisibility(View.GONE);
               binding.textViewDistance.setVisibility(View.GONE);
               binding.textViewDot1.setVisibility(View.GONE);
               binding.tvSurface.setVisibility(View.GONE);
               binding.textInputLayout004.setVisibility(View.GONE);
               binding.view004.setVisibility(View.GONE);
           }else if(resGotoGoodsDetail.getData().getNumber_of_rooms() == 0){
               binding.textViewDot1.setVisibility(View.GONE);
               binding.textViewChamber.setVisibility(View.GONE);
           }else if(resGotoGoodsDetail.getData().getFinal_sale_price() == 0){
               binding.textViewDot.setVisibility(View.GONE);
               binding.textViewAmount.setVisibility(View.GONE);
           }else{
               binding.textViewAmount.setText(resGotoGoodsDetail.getData().getFinal_sale_price()+"€");
               binding.imageViewStar2.setVisibility(View.VISIBLE);
               binding.textViewDistance.setVisibility(View.VISIBLE);
               binding.textViewDot1.setVisibility(View.VISIBLE);
               binding.textViewChamber.setVisibility(View.VISIBLE);
               binding.textViewDot.setVisibility(View.VISIBLE);
               binding.textViewAmount.setVisibility(View.VISIBLE);
               binding.textViewDistance.setText(resGotoGoodsDetail.getData().getLiving_space()+" m²");
               binding.tvSurface.setText(living_space);
           }


           // These texts are set again whatever branch ran; the visibility chosen by the cascade
           // stands except where the rooms and final-price blocks below override it.
           binding.textViewAmount.setText(resGotoGoodsDetail.getData().getFinal_sale_price()+"€");
            binding.textViewDistance.setText(resGotoGoodsDetail.getData().getLiving_space() + " m²");

            binding.textInputLayout005.setVisibility(View.VISIBLE);
            binding.tvChambers.setVisibility(View.VISIBLE);
            binding.view005.setVisibility(View.VISIBLE);
            // Exactly one room gives the singular "chambre", more gives "chambres", and zero or
            // less hides the rooms row; making textViewChamber visible here overrides a cascade
            // branch that hid it.
            if (resGotoGoodsDetail.getData().getNumber_of_rooms()==1){
                binding.textViewChamber.setVisibility(View.VISIBLE);
                binding.textViewChamber.setText(resGotoGoodsDetail.getData().getNumber_of_rooms() + " chambre");
                binding.tvChambers.setText(""+resGotoGoodsDetail.getData().getNumber_of_rooms());
            } else if (resGotoGoodsDetail.getData().getNumber_of_rooms()>1){
                binding.textViewChamber.setVisibility(View.VISIBLE);
                binding.textViewChamber.setText(resGotoGoodsDetail.getData().getNumber_of_rooms() + " chambres");
                binding.tvChambers.setText(""+resGotoGoodsDetail.getData().getNumber_of_rooms());
            }else{
                binding.textInputLayout005.setVisibility(View.GONE);
                binding.tvChambers.setVisibility(View.GONE);
                binding.view005.setVisibility(View.GONE);
            }

            // Accepts the status in English or French; biens_status keeps the English form the
            // status dialog expects while the badge shows French. Any other value leaves both
            // biens_status and the badge as they were.
            if (resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("Available") || resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("Disponible")) {
                binding.rlstatus.setVisibility(View.VISIBLE);
                biens_status = "Available";
                binding.resturentopenStatus.setText("Disponible");
                binding.resturentopenStatus.setTextColor(context.getColor(R.color.colorPalette3));
                binding.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.oval_orange));
            } else if (resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("Sold") || resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("Vendu")) {
                binding.rlstatus.setVisibility(View.VISIBLE);
                biens_status = "Sold";
                binding.resturentopenStatus.setText("Vendu");
                binding.resturentopenStatus.setTextColor(context.getColor(R.color.color_green));
                binding.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check_circle));
            }else if (resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("Aucun")  || resGotoGoodsDetail.getData().getGoods_status().equalsIgnoreCase("")){
                biens_status="";
                binding.rlstatus.setVisibility(View.GONE);
            }

            // A returned seller shows the vendor row, marks the contact card as needed and keeps
            // the id for the contact tap.
            if (resGotoGoodsDetail.getData().getSeller()!=null) {
                binding.textViewvendor.setVisibility(View.VISIBLE);
                binding.imageViewvendr.setVisibility(View.VISIBLE);
                binding.tvVendorName.setVisibility(View.VISIBLE);
                binding.view22.setVisibility(View.VISIBLE);
                binding.tvPinUpVendor.setVisibility(View.VISIBLE);

                flagcontct=1;
                vendor_contct_id=""+resGotoGoodsDetail.getData().getSeller().getId();
                binding.tvVendorName.setText(resGotoGoodsDetail.getData().getSeller().getFirst_name() + " " + resGotoGoodsDetail.getData().getSeller().getLast_name());
            }else {
               NoVendor();
            }


            // Same handling for the acquirer, which also sets the contact flag.
            if (resGotoGoodsDetail.getData().getBuyer()!=null){
                binding.textViewacquirer.setVisibility(View.VISIBLE);
                binding.imageViewacquirer.setVisibility(View.VISIBLE);
                binding.tvAcquirerName.setVisibility(View.VISIBLE);
                binding.tvPinUpAcquirer.setVisibility(View.VISIBLE);

                flagcontct=1;
                buyer_Contact_id=""+resGotoGoodsDetail.getData().getBuyer().getId();
                binding.tvAcquirerName.setText(resGotoGoodsDetail.getData().getBuyer().getFirst_name() + " " + resGotoGoodsDetail.getData().getBuyer().getLast_name());
            } else{
                NoAquier();
            }
            // Stored for the shared text as well as displayed.
            goods_address=resGotoGoodsDetail.getData().getGoods_address();
            binding.textViewAddress.setText(goods_address);

            notes=resGotoGoodsDetail.getData().getGoods_notes();
            binding.textViewNotes.setText(notes);

            // The notes card is hidden for a null or empty note.
            if ((notes == null || notes.isEmpty())) {
                binding.clNotes.setVisibility(View.GONE);
            } else {
                binding.clNotes.setVisibility(View.VISIBLE);
            }

            // Stored as a string for sharing; the row is hidden only for the exact text "0".
            // addspace groups the digits, so "250000" is shown as "250 000€".
            fixed_price=""+resGotoGoodsDetail.getData().getFixed_price();
            binding.tvPrixprise.setText(addspace(fixed_price)+"€");

            if (fixed_price.equalsIgnoreCase("0")){
                binding.textInputLayout001.setVisibility(View.GONE);
                binding.tvPrixprise.setVisibility(View.GONE);
                binding.view001.setVisibility(View.GONE);
            }else{
                binding.textInputLayout001.setVisibility(View.VISIBLE);
                binding.tvPrixprise.setVisibility(View.VISIBLE);
                binding.view001.setVisibility(View.VISIBLE);
                binding.view005.setVisibility(resGotoGoodsDetail.getData().getNumber_of_rooms() > 0 ? View.VISIBLE : View.GONE);
                flaginfo=1;
            }

            final_sale_price=""+resGotoGoodsDetail.getData().getFinal_sale_price();
            binding.tvPrixfinal.setText(addspace(final_sale_price)+"€");
            // Zero hides the summary amount too, overriding the cascade's else branch; any other
            // value shows it and marks the info card.
            if (final_sale_price.equalsIgnoreCase("0")){
                binding.textViewAmount.setVisibility(View.GONE);
                binding.textInputLayout002.setVisibility(View.GONE);
                binding.tvPrixfinal.setVisibility(View.GONE);
                binding.view002.setVisibility(View.GONE);
            }else {
                binding.textViewAmount.setVisibility(View.VISIBLE);
                binding.textInputLayout002.setVisibility(View.VISIBLE);
                binding.tvPrixfinal.setVisibility(View.VISIBLE);
                binding.view002.setVisibility(View.VISIBLE);
                flaginfo=1;
            }
            // Replaces the earlier "€" text with the digit-grouped form.
            binding.textViewAmount.setText(addspace(final_sale_price)+"€");
            goods_lat = resGotoGoodsDetail.getData().getGoods_lat();
            goods_lang = resGotoGoodsDetail.getData().getGoods_lang();

            // The transaction-date row appears only for a non-null, non-empty date and marks the
            // info card; otherwise its row is hidden.
            if (resGotoGoodsDetail.getData().getTransaction_date() != null && !resGotoGoodsDetail.getData().getTransaction_date().isEmpty()){
                binding.textInputLayout003.setVisibility(View.VISIBLE);
                binding.tvTransdate.setVisibility(View.VISIBLE);
                binding.view003.setVisibility(View.VISIBLE);
                flaginfo=1;
                binding.tvTransdate.setText(""+DateFormater(resGotoGoodsDetail.getData().getTransaction_date()));
            }else {
               NoTransactionDate();
            }
            // The creation date goes through the same reformatting as the transaction date.
            binding.tvAddDate.setText("Bien ajouté le "+DateFormater(resGotoGoodsDetail.getData().getCreated()));
            number_of_rooms=""+resGotoGoodsDetail.getData().getNumber_of_rooms();

            // The favourite state is taken from the server on every load, overriding any earlier
            // tap on the star.
            if (resGotoGoodsDetail.getData().isIs_favorite()) {
                isFav = true;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));
            } else {
                isFav = false;
                binding.imgFavourite.setImageDrawable(isFav ? getDrawable(R.drawable.ic_star_fill_24px) : getDrawable(R.drawable.ic_menu_star));
            }

            // The cast expects the response's image list to be an ArrayList; a null list becomes
            // empty so the adapter always receives a list.
            goodsImageList = (ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean>) resGotoGoodsDetail.getData().getGoods_images();
            if (goodsImageList == null) {
                goodsImageList = new ArrayList<>();
            }
            // A new adapter is built on each load, and setupWithViewPager rebuilds the indicator
            // with one tab per image page.
            biensDetailsPagerAdapter = new BiensDetailsPagerAdapter(mActivity, BiensDetailsActivity.this, goodsImageList);
            binding.imagePager.setAdapter(biensDetailsPagerAdapter);
            binding.tlImageIndicator.setupWithViewPager(binding.imagePager);
            // The TabLayout's first child holds the tab views; each tab gets a 4 px left and right
            // margin, and requestLayout makes the new margins take effect.
            for (int i = 0; i < binding.tlImageIndicator.getTabCount(); i++) {
                View tab = ((ViewGroup) binding.tlImageIndicator.getChildAt(0)).getChildAt(i);
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
                p.setMargins(4, 0, 4, 0);
                tab.requestLayout();
            }

            binding.imagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Hides a card that received no content during this load, using the flags reset in
            // callBiensDetailsApi.
            if (flagcontct==0){
                binding.shadowViewContact.setVisibility(View.GONE);
            }
            if (flaginfo==0){
                binding.shadowViewinfo.setVisibility(View.GONE);
            }

        }

        if (resGotoGoodsDetail != null) {
            // The share button is hidden for the owner of the goods
            if (String.valueOf(resGotoGoodsDetail.getData().getUser_id()).equalsIgnoreCase(""+ SessionManager.getUserInfo(getApplicationContext()).getId())){
                binding.imageShare.setVisibility(View.GONE);
            }else {
                binding.imageShare.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Groups digits in threes from the right: the reversed string gets a space at index 3, 7, 11
     * and so on, each insert lengthening it so the next gap falls four positions on, and the
     * result is reversed back. "1250000" reverses to "0000521", becomes "000 052 1" and ends as "1
     * 250 000"; strings of three characters or fewer, such as "0" or "950", come back unchanged.
     */
    private String addspace(String s) {
        String numWith4Spaces = s;
        StringBuilder inputString = new StringBuilder(numWith4Spaces);
        inputString.reverse();
        for (int i = 3; i < inputString.length() ; i+=4) {
            inputString.insert(i, " ");
        }
        inputString.reverse();
        return  ""+inputString.toString();
    }

    @Override
    public void onAddFaveriteGoodsSuccess(ResponseDefault resAddFaverite) {
        // A non-null reply shows the server's message in a green alert; a null reply shows
        // nothing.
        if (resAddFaverite != null) {
            Alerter.create(this)//For Custom Color Alert
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(resAddFaverite.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }
    }

    @Override
    public void onDeleteSuccess(ResponseDefault resAddFaverite) {
        if (resAddFaverite != null) {
            Alerter.create(this)//For Custom Color Alert
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(resAddFaverite.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
            // The 1000 ms delay gives the green alert time to appear before finish() returns to
            // the previous screen.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onUpdateGoodsStatus(ResponseDefault resUpdateStatus) {
        // Only the message is shown; the badge and biens_status were already changed by the status
        // dialog before the request.
        if (resUpdateStatus != null) {
            Alerter.create(this)//For Custom Color Alert
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(resUpdateStatus.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
        }
    }

    @Override
    public void onErrorToast(String Message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Turns a year-month-day string into day, abbreviated month name and year; both formats use
     * the device's default locale, so the month name follows its language.
     */
    public String DateFormater(String date) {
        DateFormat input_format = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat output_format = new SimpleDateFormat("dd MMM yyyy");
        Date d = null;
        try {
            d = input_format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formatted = output_format.format(d);
        return formatted;
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {

    }

    @Override
    public void dialogAccountDeactivate(String msg) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, int oldScrollY) {

    }

    //------------delete goods fun---------------------
    private void deleteGoods() {
        // Asks for confirmation first; only the positive button sends the delete request, while
        // the negative one just closes the dialog.
        alertDialogdeletemodule = new AlertDialog.Builder(context).create();
        String title = "Supprimer le bien !";
        String massage = "Êtes-vous certain de vouloir supprimer ce bien ? Cette action est irréversible.";
        alertDialogdeletemodule.setTitle(title);
        alertDialogdeletemodule.setMessage(massage);
        alertDialogdeletemodule.setButton(AlertDialog.BUTTON_POSITIVE, "Supprimer le bien", (dialog, which) -> {
            callDeleteGoodsApi();
        });
        alertDialogdeletemodule.setButton(AlertDialog.BUTTON_NEGATIVE, "Annuler", (dialog, which) -> {
            dialog.dismiss();
        });

        // The dialog's buttons exist only once it is shown, so they are styled after show(). The
        // same params object is applied to both buttons, giving each a weight of 10 so they share
        // the row equally.
        alertDialogdeletemodule.show();
        Button buttonbackgroundpositive = alertDialogdeletemodule.getButton(AlertDialog.BUTTON_POSITIVE);
        Button buttonbackgroundNegative = alertDialogdeletemodule.getButton(AlertDialog.BUTTON_NEGATIVE);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) buttonbackgroundpositive.getLayoutParams();
        layoutParams3.weight = 10;
        buttonbackgroundpositive.setLayoutParams(layoutParams3);
        buttonbackgroundNegative.setLayoutParams(layoutParams3);
        buttonbackgroundpositive.setTextColor(Color.parseColor("#D0021B"));
    }


    /**
     * Shows the status picker with the radio matching biens_status pre-checked, where "" or any
     * unknown value selects Aucun, so a button is always checked when OK is read.
     */
    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_status, viewGroup, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        RadioGroup radio_group_status=(RadioGroup)dialogView.findViewById(R.id.rg_stst);
        Button btnok = (Button) dialogView.findViewById(R.id.buttonOk);
        Button btncancel = (Button) dialogView.findViewById(R.id.buttonCancel);
        RadioButton radDisponibl = (RadioButton) dialogView.findViewById(R.id.radioDisponible);
        RadioButton radVendu = (RadioButton) dialogView.findViewById(R.id.radioVendu);
        RadioButton radAucun = (RadioButton) dialogView.findViewById(R.id.radioAucun);
        if (biens_status.equalsIgnoreCase("Available") || biens_status.equalsIgnoreCase("Disponible")){
            radDisponibl.setChecked(true);
        }else if (biens_status.equalsIgnoreCase("Sold") || biens_status.equalsIgnoreCase("Vendu")){
            radVendu.setChecked(true);
        }else{
            radAucun.setChecked(true);
        }
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close the dialog
                alertDialog.dismiss();
                // The checked id always maps to one of the three radios because one was
                // pre-checked and a RadioGroup selection can only move to another button.
                int getSelectedId=radio_group_status.getCheckedRadioButtonId();
                radioStsButton=(RadioButton)dialogView.findViewById(getSelectedId);
                // Maps the chosen label to the stored value: "Disponible" becomes "Available",
                // "Vendu" becomes "Sold", "Aucun" becomes ""; any other label text is sent
                // unchanged. The badge is updated before the server answers.
                biens_status=radioStsButton.getText().toString().trim();
                if (biens_status.equalsIgnoreCase("Disponible")){
                    binding.rlstatus.setVisibility(View.VISIBLE);
                    biens_status = "Available";
                    binding.resturentopenStatus.setText("Disponible");
                    binding.resturentopenStatus.setTextColor(context.getColor(R.color.colorPalette3));
                    binding.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.oval_orange));
                }else if(biens_status.equalsIgnoreCase("Vendu")){
                    binding.rlstatus.setVisibility(View.VISIBLE);
                    biens_status = "Sold";
                    binding.resturentopenStatus.setText("Vendu");
                    binding.resturentopenStatus.setTextColor(context.getColor(R.color.color_green));
                    binding.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.check_circle));
                }else if(biens_status.equalsIgnoreCase("Aucun")){
                    biens_status="";
                    binding.rlstatus.setVisibility(View.GONE);
                }
                callUpdateGoodsStats(biens_status);
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close the dialog
                alertDialog.dismiss();
            }
        });
        // Show the dialog
        alertDialog.show();
    }

    /**
     * Moves the pager by a quarter of the scroll distance for a parallax effect. With a pager 800
     * px high and a toolbar 150 px high the threshold is 650: a scroll of 700 shifts the pager by
     * 175 px, locks swipe-to-dismiss, shows the title in a coloured toolbar and hides the name
     * block.
     */
    @Override
    public void onScrollChanged(int i, boolean b, boolean b1) {
        binding.imagePager.setTranslationY(i / 4.0f);
        if (i > (viewPagerParam.height - binding.toolbarq.getHeight())) {
            slidrInterface.lock();
            isShow = true;
            binding.resturentname2.setVisibility(View.VISIBLE);
            binding.resturentname2.setText(goods_type+" à "+goods_city);
            binding.rlName.setVisibility(View.INVISIBLE);
            binding.toolbarq.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (isShow) {
            isShow = false;
            binding.resturentname2.setVisibility(View.GONE);
            slidrInterface.unlock();
            binding.rlName.setVisibility(View.VISIBLE);
            binding.toolbarq.setBackgroundColor(getResources().getColor(R.color.colortransparent));
        }
    }

    /**
     * Hides the transaction-date label, value and divider as one unit.
     */
    public void NoTransactionDate(){
        binding.textInputLayout003.setVisibility(View.GONE);
        binding.tvTransdate.setVisibility(View.GONE);
        binding.view003.setVisibility(View.GONE);
    }

    /**
     * Hides every vendor element, including the contact tap target.
     */
    public void NoVendor(){
        binding.textViewvendor.setVisibility(View.GONE);
        binding.imageViewvendr.setVisibility(View.GONE);
        binding.tvVendorName.setVisibility(View.GONE);
        binding.view22.setVisibility(View.GONE);
        binding.tvPinUpVendor.setVisibility(View.GONE);
    }

    /**
     * Hides every acquirer element, including the contact tap target.
     */
    public void NoAquier(){
        binding.textViewacquirer.setVisibility(View.GONE);
        binding.imageViewacquirer.setVisibility(View.GONE);
        binding.tvAcquirerName.setVisibility(View.GONE);
        binding.tvPinUpAcquirer.setVisibility(View.GONE);
    }

    private ArrayList pullLinks(String text) {
        ArrayList links = new ArrayList();

        String regex = "\\(?\\b(http://|www[.])[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        while(m.find()) {
            String urlStr = m.group();
            if (urlStr.startsWith("(") && urlStr.endsWith(")"))
            {
                urlStr = urlStr.substring(1, urlStr.length() - 1);
            }
            links.add(urlStr);
        }
        return links;
    }
}
