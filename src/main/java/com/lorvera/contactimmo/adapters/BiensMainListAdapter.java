/*
 * Binds property listings into RecyclerView rows and shows an ad banner on every tenth row. The
 * caller supplies the list and a BiensAdapterClickListener. Each bind reads the DataBean at that
 * position, resets the size, rooms and price views and hides the ones whose values are zero, then
 * maps the sale status to a label and an icon. Share, banner and row taps go to the listener or
 * open WebViewActivity. The list is held by reference, and the ad list is read again from
 * SessionManager on every bind.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutBiensMainListBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.home.WebViewActivity;
import com.lorvera.contactimmo.models.ModelAd;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BiensMainListAdapter extends RecyclerView.Adapter<BiensMainListAdapter.ViewHolder> implements SectionIndexer {
    /**
     * The caller's list object, not a copy; getItemCount and onBindViewHolder read it directly, so
     * any change to it needs a notify call before it shows.
     */
    private final ArrayList<ResponceBiensDefault.DataBean> listdata;
    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int lastPosition = 0;
    private final BiensAdapterClickListener onClickListener;
    /**
     * Ads from SessionManager, set in the constructor and then reassigned on every bind, so the
     * banner always draws from the latest stored list.
     */
    List<ModelAd> responseAdList;
    private final Context context;
    private ArrayList<Integer> mSectionPositions;


    public BiensMainListAdapter(Context context, ArrayList<ResponceBiensDefault.DataBean> listdata, BiensAdapterClickListener biensAdapterClickListener) {
        this.onClickListener = biensAdapterClickListener;
        this.listdata = listdata;
        this.context = context;
        responseAdList = SessionManager.getAdsList(context);
    }


    public void filterList(ArrayList<ResponceContactDefault.DataBean> filterdNames) {
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>(26);
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @NonNull
    @Override
    public BiensMainListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The row is inflated with attachToRoot false because RecyclerView adds the view itself;
        // DataBindingUtil.bind then returns the binding generated for that layout.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutBiensMainListBinding listItemBinding =
                DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_biens_main_list, parent, false));
        return new BiensMainListAdapter.ViewHolder(listItemBinding);

    }


    @Override
    public void onBindViewHolder(@NonNull final BiensMainListAdapter.ViewHolder holder, final int position) {

        // position indexes listdata directly, so it must be below getItemCount(); myListData is
        // final so the click lambdas below capture this row's item.
        final ResponceBiensDefault.DataBean myListData = listdata.get(position);
        params.setMargins(10, 0, 0, 0);

        // For example, type "Maison" and city "Lyon" give "Maison à Lyon"; string concatenation
        // turns a null part into "null".
        String title = myListData.getGoods_type() + " à " + myListData.getGoods_city();

        // The title goes through Html.fromHtml, so any markup in the type or city is rendered
        // rather than shown as text; API 24 and above use the overload that takes a flag.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.listBinding.textView1.setText(Html.fromHtml(title, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)); // for 24 api and more
        } else {
            holder.listBinding.textView1.setText(Html.fromHtml(title)); // or for older api
        }
        // Appending "" turns a null image URL into the text "null" before it reaches the loader.
        ImageLoadInView.setProfileSrcUrl(holder.listBinding.imageViewStar, myListData.getGoods_image() + "");
        // The first matching branch wins, so the combined zero checks must stay ahead of the
        // single ones. Every field is made visible first, and each branch hides what it needs.
        // Living space is compared as the text "0", so "0.0" counts as non-zero. Rooms and price
        // are compared numerically.
        // getLiving_space() must not be null here.
        holder.listBinding.imageViewStar2.setVisibility(View.VISIBLE);
        // With the line above, this reset covers every view the branches below can hide; holders
        // are recycled, so without it a row could keep a view hidden for an earlier item.
        holder.listBinding.textViewDistance.setVisibility(View.VISIBLE);
        holder.listBinding.textViewDot1.setVisibility(View.VISIBLE);
        holder.listBinding.textViewName.setVisibility(View.VISIBLE);
        holder.listBinding.textViewDot.setVisibility(View.VISIBLE);
        holder.listBinding.textViewAmount.setVisibility(View.VISIBLE);
        // Example: living space "80", rooms 0, price 0 fails the first three checks and matches
        // the fourth, which hides the rooms and price views and textViewDot1 but keeps the area
        // shown.
        if (myListData.getLiving_space().equalsIgnoreCase("0") && myListData.getNumber_of_rooms() == 0 && myListData.getFinal_sale_price() == 0) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.GONE);

        } else if (myListData.getLiving_space().equalsIgnoreCase("0") && myListData.getNumber_of_rooms() == 0) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);

        } else if (myListData.getLiving_space().equalsIgnoreCase("0") && myListData.getFinal_sale_price() == 0) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.GONE);

        } else if (myListData.getNumber_of_rooms() == 0 && myListData.getFinal_sale_price() == 0) {

            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.GONE);

        } else if (myListData.getLiving_space().equalsIgnoreCase("0")) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);

        } else if ((myListData.getNumber_of_rooms() == 0)) {
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
        } else if (myListData.getFinal_sale_price() == 0) {
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.GONE);
        } else {
            holder.listBinding.textViewAmount.setText(myListData.getFinal_sale_price() + "€");
            holder.listBinding.textViewDistance.setText(myListData.getLiving_space() + " m²");

        }


        // Both texts are set on every row, even when the view is hidden; price 250000 shows
        // "250000€" and living space "85" shows "85 m²".
        holder.listBinding.textViewAmount.setText(myListData.getFinal_sale_price() + "€");
        holder.listBinding.textViewDistance.setText(myListData.getLiving_space() + " m²");

        // The rooms text is set only for one or more rooms, and this shows textViewName again: 1
        // gives "1 chambre", 3 gives "3 chambres".
        if (myListData.getNumber_of_rooms() == 1) {
            holder.listBinding.textViewName.setVisibility(View.VISIBLE);
            holder.listBinding.textViewName.setText(myListData.getNumber_of_rooms() + " chambre");
        } else if (myListData.getNumber_of_rooms() > 1) {
            holder.listBinding.textViewName.setVisibility(View.VISIBLE);
            holder.listBinding.textViewName.setText(myListData.getNumber_of_rooms() + " chambres");
        }
        // The listing's owner id and the logged-in user's id are compared as strings; on the
        // user's own listings the share button is hidden.
        if (String.valueOf(myListData.getUser_id()).equalsIgnoreCase(SessionManager.getUserInfo(context.getApplicationContext()).getId() + "")) {
            holder.listBinding.imageShare.setVisibility(View.GONE);
        } else {
            holder.listBinding.imageShare.setVisibility(View.VISIBLE);
        }
        // The raw status is shown first, and recognized values, matched without regard to case,
        // replace it with "Vendu" or "Disponible"; getGoods_status() must not be null, since its
        // methods are called on it directly.
        holder.listBinding.textViewType.setText(myListData.getGoods_status());
        // An empty status hides both the status icon and its label.
        if (myListData.getGoods_status().equalsIgnoreCase("")) {
            holder.listBinding.imageViewDamroo.setVisibility(View.GONE);
            holder.listBinding.textViewType.setVisibility(View.GONE);
        } else if (myListData.getGoods_status().equalsIgnoreCase("Sold") || myListData.getGoods_status().equalsIgnoreCase("VENDU")) {
            holder.listBinding.imageViewDamroo.setVisibility(View.VISIBLE);
            holder.listBinding.textViewType.setVisibility(View.VISIBLE);
            holder.listBinding.imageViewDamroo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_circle));
            holder.listBinding.textViewType.setTextColor(context.getColor(R.color.color_green));
            holder.listBinding.textViewType.setText("Vendu");
        } else if (myListData.getGoods_status().equalsIgnoreCase("EN VENTE") || myListData.getGoods_status().equalsIgnoreCase("ON SALE") || myListData.getGoods_status().equalsIgnoreCase("Available")) {
            holder.listBinding.imageViewDamroo.setVisibility(View.VISIBLE);
            holder.listBinding.textViewType.setVisibility(View.VISIBLE);
            holder.listBinding.imageViewDamroo.setImageDrawable(context.getResources().getDrawable(R.drawable.oval_orange));
            holder.listBinding.textViewType.setTextColor(context.getColor(R.color.colorPalette3));
            holder.listBinding.textViewType.setText("Disponible");
        }


        if (holder.listBinding.imageViewStar2.getVisibility() == View.VISIBLE) {

        }
        // Both cases set the favourite icon, so a recycled row does not carry it over from an
        // earlier item.
        if (myListData.isIs_fav()) {
            holder.listBinding.imageFav.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.imageFav.setVisibility(View.GONE);
        }


        // The listener is set again on each bind, so a tap reports the item now in this row, not
        // one bound earlier.
        holder.listBinding.imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickShareBiens(view, myListData);
            }
        });
        holder.listBinding.mainlayoutid.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                return false;
            }
        });

        // every tenth row shows a randomly chosen ad banner
        responseAdList = SessionManager.getAdsList(context);
        // Positions start at zero, so positions 9, 19 and 29 (the 10th, 20th and 30th rows)
        // qualify; on every other row the banner is hidden, so a recycled holder loses it.
        if (listdata != null && !listdata.isEmpty() && responseAdList != null && responseAdList.size() > 0 && (position + 1) % 10 == 0) {
            if (responseAdList != null) {
                // A new random pick is made on each bind, so a row scrolled away and back can show
                // a different ad.
                Random rand = new Random();
                int randomElement = rand.nextInt(responseAdList.size());

                // The chosen ad is stored as the view's tag, and the click handler reads it back
                // to open the ad that is shown.
                holder.listBinding.cvBanngerImage.setTag(responseAdList.get(randomElement));
                holder.listBinding.cvBanngerImage.setVisibility(View.VISIBLE);
                ImageLoadInView.setBannerSrcUrl(holder.listBinding.bannerimage, responseAdList.get(randomElement).getBanner());
            } else {
                holder.listBinding.cvBanngerImage.setVisibility(View.GONE);
            }
        } else {
            holder.listBinding.cvBanngerImage.setVisibility(View.GONE);
        }


        holder.listBinding.cvBanngerImage.setOnClickListener(view -> {
            ModelAd item = (ModelAd) holder.listBinding.cvBanngerImage.getTag();
            // Only an ad with a non-empty URL opens WebViewActivity; the "" + prefix turns a null
            // title into the text "null".
            if (item.getUrl() != null && !item.getUrl().isEmpty())
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("webview_title", "" + item.getTitle()).putExtra("webview_url", "" + item.getUrl()));


        });

        // A tap on the row passes this row's item to onEditcontact.
        holder.listBinding.mainlayoutid.setOnClickListener(view -> {
            onClickListener.onEditcontact(view, myListData);
        });



    }


    /**
     * Holds the generated binding, through which onBindViewHolder reaches the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutBiensMainListBinding listBinding;

        public ViewHolder(LayoutBiensMainListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;

        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list, read on each call.
        return listdata.size();
    }


    /**
     * Callbacks the host implements; this adapter calls onEditcontact for row taps and
     * onClickShareBiens for the share button.
     */
    public interface BiensAdapterClickListener {

        void onEditcontact(View view, ResponceBiensDefault.DataBean model);

        void onClickShareBiens(View view, ResponceBiensDefault.DataBean model);


        void onSingleclikcontact(int aBoolean, ResponceBiensDefault.DataBean aBoolean2, boolean isSelect);
    }

}
