package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Pager with one page per goods image. Each page shows a progress bar until Glide finishes or
 * fails.
 */
public class BiensDetailsPagerAdapter extends PagerAdapter {
    private Context mContext;
    private TypedArray introScreens;
    private View.OnClickListener onClickListener;
    private LayoutInflater mLayoutInflater;

    private ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean> Goods_image;

    public BiensDetailsPagerAdapter(final Context context, View.OnClickListener onClickListener, ArrayList<ResponceBiensDetailsDefault.DataBean.GoodsImagesBean> goodsImagesBeanArrayList) {
        this.mContext = context;
        this.Goods_image = goodsImagesBeanArrayList;
        this.onClickListener = onClickListener;
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /*
     * Returns the number of pages, one per goods image
     * */
    @Override
    public int getCount() {
        return Goods_image.size();
    }

    /*
     * Returns true if the given view is the page object created in instantiateItem
     * */
    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    /*
     * Creates the page for the given position: inflates the image row layout
     * and loads the image when it is an http url
     * */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View rowView;

        rowView = mLayoutInflater.inflate(R.layout.row_image, container, false);

        ImageView img = rowView.findViewById(R.id.imageView);
        ProgressBar progressBar = rowView.findViewById(R.id.pbRowImage);

        // Only non-empty values starting with "http" start a load. Any other value leaves the page
        // as inflated and hides the progress bar. A null image value throws
        // here.
        if (!Goods_image.get(position).getImage().equalsIgnoreCase("")) {
            if (Goods_image.get(position).getImage().startsWith("http")) {
                loadImageFromUrl(Goods_image.get(position).getImage(), img, progressBar);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // The added view is also the returned key object, which isViewFromObject relies on when
        // comparing the two.
        container.addView(rowView);
        return rowView;
    }

    private void loadImageFromUrl(final String Urlpath, final ImageView imageView, final ProgressBar progressBar) {
        // The same placeholder is shown while loading and on error. DiskCacheStrategy.ALL caches
        // both the original and the resized image.
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.placeholder(R.drawable.place_holder);
        options.error(R.drawable.place_holder);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(Urlpath)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks only hide the progress bar and return false, so Glide still
                    // sets the error drawable or the loaded image itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);

    }


    /*
     * Removes the page view from the container when the page is destroyed.
     * */
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // The cast requires the root of row_image to be a RelativeLayout. Any other root type
        // throws ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
