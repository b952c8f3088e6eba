/*
 * Lists addresses by city, one row per ModelAddress, and reports a tap on a row's imageView7 to
 * OnItemClickListenerLocation with that row's position and the fixed text "0". Item ids and view
 * types both equal the position.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutLocationListBinding;
import com.lorvera.contactimmo.models.ModelAddress;

import java.util.List;

public class ResearchAdapter extends RecyclerView.Adapter<ResearchAdapter.ViewHolder> {

    private List<ModelAddress> listdata;
    private OnItemClickListenerLocation listener;

    public ResearchAdapter(Context contex, List<ModelAddress> listdata, OnItemClickListenerLocation listener) {
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutLocationListBinding layoutLocationListBinding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_location_list, parent, false));
        return new ViewHolder(layoutLocationListBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Only the city is shown; no other ModelAddress field is read here.
        holder.listBinding.textView.setText(listdata.get(position).getCity());

        // Captures the bind-time position; since each position has its own view type, a holder is
        // reused only for the same position, so this value matches its row until the list changes.
        holder.listBinding.imageView7.setOnClickListener(view -> {
            listener.onItemClickLocation(position, "0");
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an id names a slot in the list rather than an
        // address; after an insert or removal, the same id points at a different address.
        return position;
    }

    // each position gets its own view type, so rows are not recycled across positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutLocationListBinding listBinding;

        public ViewHolder(LayoutLocationListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    public interface OnItemClickListenerLocation {
        /**
         * position indexes the adapter's list, and text is "0" for every call made here.
         */
        void onItemClickLocation(int position, String text);
    }
}
