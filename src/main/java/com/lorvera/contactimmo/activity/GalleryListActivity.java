/*
 * Lists pictures full width in a RecyclerView, one row per string in the list passed in the
 * intent. The activity reads the list, and ImageAdapter then turns each string into a Uri and
 * hands it to ImageLoadInView to draw in its row. The back button finishes the screen.
 */
package com.lorvera.contactimmo.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivityGalleryListBinding;
import com.lorvera.contactimmo.databinding.ItemGalleryViewBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;

import java.util.List;

/**
 * Shows pictures full width, one under the other. The caller puts their paths or URLs as an
 * ArrayList of strings under "ARRAYLIST" in the "BUNDLE" extra.
 */
public class GalleryListActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGalleryListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_list);
        // The cast is unchecked, and both the "BUNDLE" extra and its "ARRAYLIST" entry must exist,
        // or this line throws; an empty list gives an empty screen.
        List<String> imageList = (List<String>) getIntent().getBundleExtra("BUNDLE").getSerializable("ARRAYLIST");
        binding.recyclerView.setAdapter(new ImageAdapter(imageList));
        binding.imageViewBack.setOnClickListener(view -> finish());
    }

    /**
     * The adapter keeps the list it was given and never changes it, so the rows stay fixed for the
     * life of the screen.
     */
    private static class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
        private final List<String> imageList;

        ImageAdapter(List<String> imageList) {
            this.imageList = imageList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(ItemGalleryViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Uri.parse accepts both file paths and URLs as text, so the same call serves both
            // kinds of entry.
            ImageLoadInView.setImage(holder.binding.imageView, Uri.parse(imageList.get(position)));
        }

        @Override
        public int getItemCount() {
            return imageList.size();
        }

        /**
         * The holder keeps the row's binding, so binding a row reads the image view from it
         * instead of looking the view up again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemGalleryViewBinding binding;

            ViewHolder(ItemGalleryViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
