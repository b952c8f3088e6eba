/*
 * Shows contact gallery slots, where each slot either holds a photo named by its image name or is
 * an empty placeholder. A filled slot loads its image and shows the imageView15 overlay; an empty
 * slot shows the placeholder drawable and hides the overlay. Every tap goes to the shared
 * OnItemClickListener with the position and a key telling the caller which case it was: "105" for
 * a filled slot, "0" for an empty one and "102" for the overlay.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutPhotosBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.ContactGallerModel;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    private List<ContactGallerModel> listdata;
    private OnItemClickListener listener;

    public PhotosAdapter(Context activity, List<ContactGallerModel> listdata, OnItemClickListener listener) {
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutPhotosBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_photos, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only a null image name marks a slot as empty.
        if (listdata.get(position).getImageName() != null) {
            ImageLoadInView.setImage(holder.listBinding.imageView, listdata.get(position).getImageName());
            holder.listBinding.imageView15.setVisibility(View.VISIBLE);
            // The root click listener is replaced on every bind, so a reused holder always reports
            // the key that matches its current slot.
            holder.listBinding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(position, "105");
            });

        } else {
            holder.listBinding.imageView.setImageResource(R.drawable.drawable_photos_background);
            holder.listBinding.imageView15.setVisibility(View.GONE);
            holder.listBinding.getRoot().setOnClickListener(view -> {
                listener.onItemClick(position, "0");
            });
        }

        // view12 appears on the first slot only and is hidden on all the others, so a reused
        // holder never carries it to a later position.
        if (position == 0) {
            holder.listBinding.view12.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.view12.setVisibility(View.GONE);
        }
        // The overlay has its own listener, so a tap on it is reported as "102" rather than as a
        // tap on the slot. While it is GONE on empty slots it cannot be tapped.
        holder.listBinding.imageView15.setOnClickListener(view -> {
            listener.onItemClick(position, "102");
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutPhotosBinding listBinding;

        public ViewHolder(LayoutPhotosBinding itemView) {

            super(itemView.getRoot());
            listBinding = itemView;

        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
