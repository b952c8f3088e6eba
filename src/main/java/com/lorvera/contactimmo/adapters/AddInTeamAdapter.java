/*
 * Lists team members for an add-to-team search, one row each with the full name and company. A tap
 * on a row passes its position and bean to OnItemClickListener234. filterList swaps in a new list
 * and redraws every row, so the item reported on a click comes from the list in use at that time.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutAddInTeamSearchItemBinding;
import com.lorvera.contactimmo.models.TeamMemeberList;

import java.util.ArrayList;
import java.util.List;

public class AddInTeamAdapter extends RecyclerView.Adapter<AddInTeamAdapter.ViewHolder> {
    private List<TeamMemeberList.DataBean> listdata;
    private OnItemClickListener234 listener;
    private Context context;

    public AddInTeamAdapter(Context context, List<TeamMemeberList.DataBean> listdata, OnItemClickListener234 clickListener) {
        this.listdata = listdata;
        this.listener = clickListener;
        this.context = context;
    }


    /**
     * Keeps the given list reference itself and redraws everything; an empty list shows no rows.
     */
    public void filterList(ArrayList<TeamMemeberList.DataBean> listdata) {
        this.listdata = listdata;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutAddInTeamSearchItemBinding  listBinding  = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_in_team_search_item, parent, false));

        return new ViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Names are joined with one space; null parts show as "null".
        holder.listBinding.boldText.setText(listdata.get(position).getFirstName() + " " + listdata.get(position).getLastName());
        holder.listBinding.typeidtext.setText("" + listdata.get(position).getCompanyName());

        holder.listBinding.getRoot().setOnClickListener((v) ->
        {
            // The position captured at bind stays valid because each filterList call rebinds all
            // rows.
            listener.onItemClick(position, listdata.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot rather than a member once the list is
        // filtered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder is only
        // reused for the same position.
        return position;
        /* sets the viewType to position*/
    }

    public interface OnItemClickListener234 {
        void onItemClick(int position, TeamMemeberList.DataBean key);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutAddInTeamSearchItemBinding listBinding;
        public ViewHolder(LayoutAddInTeamSearchItemBinding itemView) {
            super(itemView.getRoot());

            this.listBinding = itemView;
        }
    }
}
