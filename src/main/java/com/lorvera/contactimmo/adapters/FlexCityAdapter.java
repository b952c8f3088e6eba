/*
 * Shows the city name of each ModelAddress, one row per entry in the list given to the
 * constructor.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowCityCustomBinding;
import com.lorvera.contactimmo.models.ModelAddress;

import java.util.List;

public class FlexCityAdapter extends RecyclerView.Adapter<FlexCityAdapter.MyViewHolder> {

    private Context mActivity;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Executes pending bindings right away, so the inflated row is ready before it is
            // bound.
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private List<ModelAddress> cityList;

    public FlexCityAdapter(List<ModelAddress> cityList, Context mActivity) {
        this.cityList = cityList;
        this.mActivity = mActivity;

    }

    @Override
    public FlexCityAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_city_custom, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FlexCityAdapter.MyViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder always inflates row_city_custom.
        RowCityCustomBinding binding = (RowCityCustomBinding) holder.getBinding();

        ModelAddress addInfo = cityList.get(position);

        binding.tvCity.setText(addInfo.getCity());

    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    /**
     * Returning the position as the view type gives every row its own type. A holder created for
     * one position is then never recycled for another, and onCreateViewHolder runs once per
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
