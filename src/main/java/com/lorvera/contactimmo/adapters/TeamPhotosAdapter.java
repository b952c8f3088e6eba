/*
 * Shows team members as a row of name and profile photo. The first row also reveals an extra
 * leading view. Members whose owner flag reads "true" get a tappable icon, which reports the
 * position and "0" to OnItemClickListener. Visibility is set on every bind so reused rows match
 * their new member.
 */
package com.lorvera.contactimmo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutRecyclerviewItemNewTeamBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.MemberDetailsPage;

import java.util.List;

/**
 * Below adapter which is using for show team member images
 */

public class TeamPhotosAdapter extends RecyclerView.Adapter<TeamPhotosAdapter.ViewHolder> {

    private List<MemberDetailsPage.DataBean.MemberListBean> listdata;
    private OnItemClickListener listener;

    public TeamPhotosAdapter(Context context, List<MemberDetailsPage.DataBean.MemberListBean> listdata, OnItemClickListener listener) {
        this.listdata = listdata;
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutRecyclerviewItemNewTeamBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_recyclerview_item_new_team, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only position 0 shows this view. Every other position hides it.
        holder.listBinding.view.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The owner flag is a string compared without regard to case, so both "TRUE" and "true"
        // count.
        if (listdata.get(position).getIsOwner().equalsIgnoreCase("true")) {
            holder.listBinding.imageView6.setVisibility(View.VISIBLE);
            // The listener is attached only for owners. On non-owner rows the icon is hidden, so
            // it cannot be tapped.
            holder.listBinding.imageView6.setOnClickListener(v -> listener.onItemClick(position, "0"));
        } else {
            holder.listBinding.imageView6.setVisibility(View.GONE);
        }
        // Concatenating with "" turns any value into a String, so a null first name is displayed
        // as "null".
        holder.listBinding.textView25.setText("" + listdata.get(position).getFirstName());
        // The image is passed as a string in the same way, so a null image reaches the loader as
        // the text "null".
        ImageLoadInView.setProfileSrcUrl(holder.listBinding.newUserImage, "" + listdata.get(position).getImage());
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, so holders are not reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        LayoutRecyclerviewItemNewTeamBinding listBinding;

        public ViewHolder(LayoutRecyclerviewItemNewTeamBinding listItemBinding) {
            super(listItemBinding.getRoot());
            listBinding = listItemBinding;
        }
    }
}
