/*
 * Shows country entries, and each row pairs a flag text with a country code text taken from the
 * same index of two parallel lists. The row count comes from the code list, so the flag list must
 * hold at least as many entries. A tap on the code text is passed to the listener together with
 * the row's current adapter position.
 */
package com.lorvera.contactimmo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.CountryCodeDropdownItemBinding;

import java.util.ArrayList;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.MyViewHolder> {

    private CountryCodeAdapterClickListener onClickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending binding expressions at once, so the root view is up to date before its
            // first layout.
            binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    private ArrayList<String> countryCodeList, countryFlagList;

    /**
     * The argument order puts flags first, then codes, which is the reverse of the field
     * declaration.
     */
    public CountryCodeAdapter(ArrayList<String> countryFlagList, ArrayList<String> countryCodeList,
                              CountryCodeAdapterClickListener onClickListener) {
        this.countryFlagList = countryFlagList;
        this.countryCodeList = countryCodeList;
        this.onClickListener = onClickListener;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.country_code_dropdown_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CountryCodeDropdownItemBinding binding = (CountryCodeDropdownItemBinding) holder.getBinding();
        String countryCode = countryCodeList.get(position);
        binding.tvCountryFlags.setText(countryFlagList.get(position));
        binding.tvCountryCode.setText(countryCode);

        binding.tvCountryCode.setOnClickListener((View view) -> {
            // getAdapterPosition is read at click time. It reflects moves made since binding, and
            // it is RecyclerView.NO_POSITION (-1) if the row has been removed.
            onClickListener.onPositionClick(view, holder.getAdapterPosition());
        });
    }

    public interface CountryCodeAdapterClickListener {
        public void onPositionClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return countryCodeList.size();
    }
}
