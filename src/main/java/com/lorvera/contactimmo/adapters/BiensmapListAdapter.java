/*
 * Binds property listings into the rows of a map screen's list. It applies the same title, image,
 * size, rooms, price, status and favourite logic as the main list, but shows no ads or share
 * button. Each bind resets the row's views, hides the parts whose values are zero, then sets their
 * texts and maps the status to a label and an icon. A zero price is hidden with INVISIBLE rather
 * than GONE, so the amount keeps its space in the layout. A row tap passes the item to the
 * listener's onEditcontact.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.MapPropertyRowBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;

public class BiensmapListAdapter extends RecyclerView.Adapter<BiensmapListAdapter.ViewHolder> implements SectionIndexer {
    /**
     * The caller's list object, not a copy; changes to it need a notify call before they show.
     */
    private ArrayList<ResponceBiensDefault.DataBean> listdata;
    int lastPosition = 0;
    private BiensAdapterClickListener onClickListener;
    private Context context;
    private ArrayList<Integer> mSectionPositions;


    public BiensmapListAdapter(Context context, ArrayList<ResponceBiensDefault.DataBean> listdata, BiensAdapterClickListener biensAdapterClickListener) {
        this.onClickListener = biensAdapterClickListener;
        this.listdata = listdata;

        this.context = context;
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
    public BiensmapListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; bind
        // returns the binding generated for map_property_row.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MapPropertyRowBinding listItemBinding =
                DataBindingUtil.bind(layoutInflater.inflate(R.layout.map_property_row, parent, false));
        return new BiensmapListAdapter.ViewHolder(listItemBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull final BiensmapListAdapter.ViewHolder holder, final int position) {

        // position must be below getItemCount(); the final item is captured by the row's click
        // lambda below.
        final ResponceBiensDefault.DataBean myListData = listdata.get(position);


        // For example, type "Appartement" and city "Nantes" give "Appartement à Nantes".
        String title = myListData.getGoods_type() + " à " + myListData.getGoods_city();

        // The text goes through Html.fromHtml; API 24 and above use the overload that takes a
        // flag, and older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            holder.listBinding.textView1.setText(Html.fromHtml(title, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)); // for 24 api and more
        } else {
            holder.listBinding.textView1.setText(Html.fromHtml(title)); // or for older api
        }
        // Appending "" turns a null image URL into the text "null".
        ImageLoadInView.setProfileSrcUrl(holder.listBinding.imageViewStar, myListData.getGoods_image() + "");
        // The first matching branch wins, so the combined zero checks stay ahead of the single
        // ones. Every field is made visible first, and each branch then hides its own. Living
        // space must be non-null and is compared as the text "0".
        holder.listBinding.imageViewStar2.setVisibility(View.VISIBLE);
        // These resets are needed because holders are recycled; a view hidden for an earlier item
        // would otherwise stay hidden.
        holder.listBinding.textViewDistance.setVisibility(View.VISIBLE);
        holder.listBinding.textViewDot1.setVisibility(View.VISIBLE);
        holder.listBinding.textViewName.setVisibility(View.VISIBLE);
        holder.listBinding.textViewDot.setVisibility(View.VISIBLE);
        holder.listBinding.textViewAmount.setVisibility(View.VISIBLE);
        // Example: area "0", rooms 4, price 300000 falls through to the fifth branch, which hides
        // only the area icon, the area text and textViewDot1.
        if (myListData.getLiving_space().equalsIgnoreCase("0") && myListData.getNumber_of_rooms() == 0 && myListData.getFinal_sale_price() == 0) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            // INVISIBLE hides the amount but keeps its space in the row, where the main list uses
            // GONE.
            holder.listBinding.textViewAmount.setVisibility(View.INVISIBLE);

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
            holder.listBinding.textViewAmount.setVisibility(View.INVISIBLE);

        } else if (myListData.getNumber_of_rooms() == 0 && myListData.getFinal_sale_price() == 0) {

            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.INVISIBLE);

        } else if (myListData.getLiving_space().equalsIgnoreCase("0")) {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
            holder.listBinding.textViewDistance.setVisibility(View.GONE);
            holder.listBinding.textViewDot1.setVisibility(View.GONE);

        } else if ((myListData.getNumber_of_rooms() == 0)) {
            holder.listBinding.textViewDot1.setVisibility(View.GONE);
            holder.listBinding.textViewName.setVisibility(View.GONE);
        } else if (myListData.getFinal_sale_price() == 0) {
            holder.listBinding.textViewDot.setVisibility(View.GONE);
            holder.listBinding.textViewAmount.setVisibility(View.INVISIBLE);
        } else {
            holder.listBinding.textViewAmount.setText(myListData.getFinal_sale_price() + "€");
            holder.listBinding.textViewDistance.setText(myListData.getLiving_space() + " m²");

        }

        // The area text is set on every row whether or not it is shown; for example, "72" becomes
        // "72 m²".
        holder.listBinding.textViewDistance.setText(myListData.getLiving_space() + " m²");

        // Only one or more rooms set the label and show it again: 1 gives "1 chambre", 2 gives "2
        // chambres".
        if (myListData.getNumber_of_rooms() == 1) {
            holder.listBinding.textViewName.setVisibility(View.VISIBLE);
            holder.listBinding.textViewName.setText(myListData.getNumber_of_rooms() + " chambre");
        } else if (myListData.getNumber_of_rooms() > 1) {
            holder.listBinding.textViewName.setVisibility(View.VISIBLE);
            holder.listBinding.textViewName.setText(myListData.getNumber_of_rooms() + " chambres");
        }

        // The price text is always set, so 0 gives "0€", even when the branches above made the
        // amount invisible.
        holder.listBinding.textViewAmount.setText(myListData.getFinal_sale_price() + "€");

        // The raw status is shown first and is replaced by a French label when it matches without
        // regard to case; getGoods_status() must not be null.
        holder.listBinding.textViewType.setText(myListData.getGoods_status());
        holder.listBinding.imageViewDamroo.setVisibility(View.VISIBLE);
        holder.listBinding.textViewType.setVisibility(View.VISIBLE);
        // Both are made visible first. Unlike the main list, any other status here, including an
        // empty one, hides the icon and the label.
        if (myListData.getGoods_status().equalsIgnoreCase("Sold") || myListData.getGoods_status().equalsIgnoreCase("VENDU")) {
            holder.listBinding.imageViewDamroo.setImageDrawable(context.getResources().getDrawable(R.drawable.check_circle));
            holder.listBinding.textViewType.setTextColor(context.getColor(R.color.color_green));
            holder.listBinding.textViewType.setText("Vendu");
        } else if (myListData.getGoods_status().equalsIgnoreCase("EN VENTE") || myListData.getGoods_status().equalsIgnoreCase("ON SALE") || myListData.getGoods_status().equalsIgnoreCase("Available")) {
            holder.listBinding.imageViewDamroo.setImageDrawable(context.getResources().getDrawable(R.drawable.oval_orange));
            holder.listBinding.textViewType.setTextColor(context.getColor(R.color.colorPalette3));
            holder.listBinding.textViewType.setText("Disponible");
        } else {
            holder.listBinding.imageViewDamroo.setVisibility(View.GONE);
            holder.listBinding.textViewType.setVisibility(View.GONE);

        }


        if (holder.listBinding.imageViewStar2.getVisibility() == View.VISIBLE) {

        }
        // Both cases set the favourite icon, so a recycled row does not keep it from an earlier
        // item.
        if (myListData.isIs_fav()) {
            holder.listBinding.imageFav.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.imageFav.setVisibility(View.GONE);
        }
        holder.listBinding.mainlayoutid.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                return false;
            }
        });


        String userid = String.valueOf(myListData.getUser_id());
        String id = SessionManager.getUserInfo(context.getApplicationContext()).getId() + "";
        if (userid.equalsIgnoreCase(id)) {
        } else {
        }
        // Set on each bind, so a tap reports the item now shown in this row.
        holder.listBinding.mainlayoutid.setOnClickListener(view -> {
            onClickListener.onEditcontact(view, myListData);
        });


    }


    /**
     * Holds the generated binding, through which the bind step reaches the row's views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MapPropertyRowBinding listBinding;

        public ViewHolder(MapPropertyRowBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;

        }
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    /**
     * Callbacks the host implements; in this adapter, row taps go to onEditcontact.
     */
    public interface BiensAdapterClickListener {

        void onEditcontact(View view, ResponceBiensDefault.DataBean model);

        void onTouchcontact(View view, ResponceBiensDefault.DataBean model);

        void onSingleclikcontact(int aBoolean, ResponceBiensDefault.DataBean aBoolean2, boolean isSelect);
    }

}
