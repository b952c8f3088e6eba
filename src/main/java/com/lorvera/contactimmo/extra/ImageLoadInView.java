package com.lorvera.contactimmo.extra;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorvera.contactimmo.R;

import lv.chi.photopicker.loader.ImageLoader;

/**
 * Glide image loading for the app's views, and the loader ChiliPhotoPicker uses for its grid.
 * Requests are tied to the view, so a recycled row cancels the load it no longer shows.
 */
public class ImageLoadInView implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView view, Uri uri) {
        Glide.with(context).load(uri).centerCrop().into(view);
    }

    /**
     * Local pictures (camera, gallery, crop output). No animation, because CircleImageView does
     * not support Glide's transition drawables.
     */
    public static void setImage(ImageView view, Uri uri) {
        Glide.with(view).load(uri).dontAnimate().into(view);
    }

    /**
     * Remote picture by URL; the default user image stands in when it cannot be loaded.
     */
    public static void setProfileSrcUrl(ImageView view, String url) {
        Glide.with(view).load(url).dontAnimate().error(R.drawable.default_user_image).into(view);
    }

    /**
     * Advertisement banner by URL, with the placeholder shown while it loads.
     */
    public static void setBannerSrcUrl(ImageView view, String url) {
        Glide.with(view).load(url).placeholder(R.drawable.place_holder).into(view);
    }
}
