/*
 * Shows one advertisement full screen: its title and its full-width image, taken from the ModelAd
 * in the intent.
 */
package com.lorvera.contactimmo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivityFullAdBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.ModelAd;

/**
 * Full-screen advertisement (ad_type 1) opened by MainActivity with the ad in the "data" extra;
 * the close button ends it.
 */
public class FullAdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFullAdBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_full_ad);
        // The "data" extra is required, because getParcelableExtra returns null when it is absent
        // and the next line would then throw.
        ModelAd modelAd = getIntent().getParcelableExtra("data");
        binding.textViewTitle.setText(modelAd.getTitle());
        ImageLoadInView.setBannerSrcUrl(binding.imageViewAd, modelAd.getAndroid_fullwidth_image());
        // Closing only finishes this screen and returns nothing to the caller.
        binding.imageViewClose.setOnClickListener(v -> finish());
    }
}
