/*
 * Hosts a toolbar and a ViewPager whose pages come from MapViewPagerAdapter, built on this
 * activity's support fragment manager so the page fragments follow its lifecycle. An offscreen
 * limit of 1 keeps one page on each side of the current one alive. The back image runs the normal
 * back behaviour.
 */
package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.MapViewPagerAdapter;
import com.lorvera.contactimmo.databinding.ActivityGoodsMapBinding;

public class GoodsMapActivity extends BaseActivity {
    public ActivityGoodsMapBinding binding;
    private Activity context;
    MapViewPagerAdapter mapViewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(GoodsMapActivity.this, R.layout.activity_goods_map);
        context = this;
        // The bound toolbar becomes the action bar, so it must be set before any
        // getSupportActionBar call made through BaseActivity or later code.
        setSupportActionBar(binding.toolbar);

        mapViewPagerAdapter = new MapViewPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(mapViewPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }
}
