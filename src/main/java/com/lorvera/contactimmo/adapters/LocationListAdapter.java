/*
 * Shows a list of saved locations, each row showing a city, or the address when there is no city,
 * above its country. The adapter keeps the caller's list and edits it directly. The delete button
 * removes an entry, writes the whole list back through SessionManager.savelocationlist and redraws
 * every row. A tap on the row or on either text sends the row position to the OnItemClickListener
 * with the key "102", and the caller decides what choosing a location does.
 */
package com.lorvera.contactimmo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutBottomsheetSearchLocationListBinding;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.ViewHolder> {

    /**
     * This is the list object the caller passed in, not a copy, so removals made here are visible
     * to the caller and to what gets saved.
     */
    private ArrayList<ModelOfLocation> listdata;
    private OnItemClickListener listener;
    Activity mActivity;

    public LocationListAdapter(ArrayList<ModelOfLocation> listdata, Activity activity, OnItemClickListener listener) {
        this.listdata = listdata;
        mActivity = activity;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutBottomsheetSearchLocationListBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_bottomsheet_search_location_list, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A null or empty city falls back to the address. A row with a city shows the city over
        // the country, and a row with a blank city shows the full address over the country.
        if (listdata.get(position).getCity() != null && !listdata.get(position).getCity().equalsIgnoreCase("")) {
            holder.listBinding.textView.setText("" + listdata.get(position).getCity());
            holder.listBinding.textView1.setText("" + listdata.get(position).getCountry());
        } else {
            holder.listBinding.textView.setText("" + listdata.get(position).getAddress());
            holder.listBinding.textView1.setText("" + listdata.get(position).getCountry());
        }

        holder.listBinding.deltelist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time; notifyDataSetChanged rebinds every
                // visible row, so each delete button then gets its row's current position.
                listdata.remove(position);
                // Saving straight after the removal keeps the stored list the same as the list on
                // screen.
                SessionManager.savelocationlist(mActivity, listdata);
                notifyDataSetChanged();

            }
        });

        // Three views share the same handler and key, so a tap on the row container or on either
        // label selects the location.
        holder.listBinding.click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, "102");
            }
        });
        holder.listBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, "102");
            }
        });
        holder.listBinding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, "102");
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutBottomsheetSearchLocationListBinding listBinding;

        public ViewHolder(LayoutBottomsheetSearchLocationListBinding itemView) {

            super(itemView.getRoot());
            listBinding = itemView;

        }
    }

}
