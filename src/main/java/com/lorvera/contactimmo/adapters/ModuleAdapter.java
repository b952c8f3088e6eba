/*
 * Shows module tiles from a list of ModuleGetmodel.DataBean items. Each tile loads its icon from
 * the bean's Android icon URL and gets a background drawable picked by its module id. It shows the
 * English or the French title depending on the app's default language code. Tapping a tile sends
 * its position and the key "adddata" to the nested OnItemClickListener23, which the caller
 * implements.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ItemmodulBinding;
import com.lorvera.contactimmo.extra.AppLanguageSetting;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.ModuleGetmodel;

import java.util.List;

public class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

    private List<ModuleGetmodel.DataBean> listdata;
    private OnItemClickListener23 listener;

    public ModuleAdapter(Context activity, List<ModuleGetmodel.DataBean> listdata, OnItemClickListener23 listener) {
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemmodulBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.itemmodul, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The icon and the background behind it are set separately: the URL fills the image, and
        // the id below only picks the background.
        ImageLoadInView.setProfileSrcUrl(holder.listBinding.imageView11, "" + listdata.get(position).getAndroid_icon());
        // Ids 1 to 4 map to drawable_module_11 to _14 and ids 5 to 8 map to drawable_module_21 to
        // _24, so id 6 gets drawable_module_22. Any other id sets no background here.
        if (listdata.get(position).getId() == 1) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_11);
        } else if (listdata.get(position).getId() == 2) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_12);
        } else if (listdata.get(position).getId() == 3) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_13);
        }
        else if (listdata.get(position).getId() == 4) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_14);
        }
        else if (listdata.get(position).getId() == 5) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_21);
        }
        else if (listdata.get(position).getId() == 6) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_22);
        }
        else if (listdata.get(position).getId() == 7) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_23);
        }
        else if (listdata.get(position).getId() == 8) {
            holder.listBinding.imageView11.setBackgroundResource(R.drawable.drawable_module_24);
        }


        // Only the code "en", compared without regard to case, shows the English title; every
        // other language code shows the French title.
        if (AppLanguageSetting.getDefaultLanguageCode().equalsIgnoreCase("en")) {
            holder.listBinding.textView11.setText("" + listdata.get(position).getTitle());
        } else {
            holder.listBinding.textView11.setText("" + listdata.get(position).getTitleFr());
        }
        // The click handler is set on each bind, so a reused holder always reports its current
        // position.
        holder.listBinding.constraintLayoutStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, "adddata");
            }
        });


    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemmodulBinding listBinding;

        public ViewHolder(ItemmodulBinding itemView) {

            super(itemView.getRoot());
            listBinding = itemView;

        }
    }


    /**
     * Item ids are simply the adapter positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callback for tile taps. position is the adapter position at bind time, and key tells the
     * caller which action was asked for.
     */
    public interface OnItemClickListener23 {
        void onItemClick(int position, String key);
    }

    /**
     * Returning the position as the view type gives each row its own type, so RecyclerView reuses
     * a holder only for that same position. onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
