/*
 * Shows a list of images, each with a close button, loaded either from a local URI or from a
 * remote URL. Deleting is handed to the DeleteImage callback. It receives the image name when the
 * entry's id is "na", and the id otherwise. The adapter does not remove the entry itself.
 */
package com.lorvera.contactimmo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowGallImageBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.ModelUri;

import java.util.ArrayList;

public class GoodsImageAdapter extends RecyclerView.Adapter<GoodsImageAdapter.ViewHolder> {
    Activity mActivity;

    private ArrayList<ModelUri> listdata;
    private DeleteImage deleteImage;

    public GoodsImageAdapter(Activity mActivity, ArrayList<ModelUri> listdata, DeleteImage deleteImage) {
        this.mActivity = mActivity;
        this.listdata = listdata;
        this.deleteImage = deleteImage;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowGallImageBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gall_image, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A local URI takes priority, and the URL is used only when no URI is set.
        if (listdata.get(position).getImage_uri() != null) {
            ImageLoadInView.setImage(holder.listBinding.imageView, listdata.get(position).getImage_uri());
        } else {
            ImageLoadInView.setProfileSrcUrl(holder.listBinding.imageView, listdata.get(position).getImageUrl());
        }


        holder.listBinding.imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of "na" in any case is treated as having no id, so the callback gets the
                // image name and "na". Otherwise it gets an empty first argument and the id.
                // position is the bind-time index, so the list must be refreshed after an entry is
                // removed.
                if (listdata.get(position).getImage_Id().equalsIgnoreCase("na")) {
                    deleteImage.OndeleteImage(listdata.get(position).getImageName(), "na");
                } else {
                    deleteImage.OndeleteImage("", listdata.get(position).getImage_Id());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowGallImageBinding listBinding;

        public ViewHolder(RowGallImageBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    public interface DeleteImage {
        public void OndeleteImage(String imageUri, String imageId);
    }

}
