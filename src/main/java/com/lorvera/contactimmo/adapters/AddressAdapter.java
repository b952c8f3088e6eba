/*
 * Renders a list of ModelAddress entries, one row each showing the city name in the location list
 * layout. The list reference given to the constructor is kept and read on each bind and count.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutLocationListBinding;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.ModelAddress;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    Context mcontext;
    private List<ModelAddress> listdata;
    private OnItemClickListener listener;
    public AddressAdapter(Context mcontext, List<ModelAddress> listdata) {
        this.mcontext = mcontext;
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutLocationListBinding rowChipLocBinding2  = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_location_list, parent, false));

        return new ViewHolder(rowChipLocBinding2);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the city is shown; a null city leaves the text empty.
        holder.rowChipLocBinding.textView.setText(listdata.get(position).getCity());

        holder.rowChipLocBinding.imageView7.setOnClickListener((v) ->
        {

        });
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not follow an address if the list order changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the row at the same
        // position.
        return position;

        /* sets the viewType to position*/
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutLocationListBinding rowChipLocBinding;
        public ViewHolder(LayoutLocationListBinding itemView) {
            super(itemView.getRoot());
            this.rowChipLocBinding = itemView;
        }
    }
}
