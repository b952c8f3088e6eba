/*
 * Shows each goods kind as a radio button whose checked state mirrors the item's active flag. A
 * click flips that flag in the shared list and redraws every row. Several kinds can therefore be
 * active together, and the caller reads the selection straight from the list it passed in.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutKindOfGoodListBinding;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.DataModelGoods;

import java.util.List;

public class KindOfGoodsAdapter extends RecyclerView.Adapter<KindOfGoodsAdapter.ViewHolder> {

    private List<DataModelGoods> listdata;
    private OnItemClickListener listener;

    public KindOfGoodsAdapter(Context context, List<DataModelGoods> listdata, OnItemClickListener listener) {
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutKindOfGoodListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_kind_of_good_list, parent, false));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.listBinding.radioButtonProfessional.setText(listdata.get(position).getTitle());
        // The button state is reset from the model on every bind. A RadioButton does not uncheck
        // itself on click, so this reset is what turns an already active item back off after its
        // flag is cleared.
        holder.listBinding.radioButtonProfessional.setChecked(listdata.get(position).isActive());
        holder.listBinding.radioButtonProfessional.setOnClickListener(view -> {
            if (listdata.get(position).isActive()) {
                listdata.get(position).setActive(false);
            } else {
                listdata.get(position).setActive(true);
            }
            // A full refresh rebinds every row, so each button matches its updated flag.
            notifyDataSetChanged();
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutKindOfGoodListBinding listBinding;

        public ViewHolder(LayoutKindOfGoodListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }
}
