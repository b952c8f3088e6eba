/*
 * Lists contacts fetched from the web, one row per DataBean, each showing the contact's name and a
 * more button. A tap on that button hands the row's contact to
 * WebContactAdapterClickListener.onMoreClick.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowContactSettingBinding;
import com.lorvera.contactimmo.models.ModelContactFromWeb;

import java.util.ArrayList;

public class ContactFromWebAdapter extends RecyclerView.Adapter<ContactFromWebAdapter.ViewHolder> {
    /**
     * The caller's list object, used directly for the count and for each row.
     */
    private ArrayList<ModelContactFromWeb.DataBean> listdata;
    private Context context;
    private WebContactAdapterClickListener webContactAdapterClickListener;


    public ContactFromWebAdapter(Context context, ArrayList<ModelContactFromWeb.DataBean> listdata,
                                 WebContactAdapterClickListener webContactAdapterClickListener) {
        this.context = context;
        this.listdata = listdata;
        this.webContactAdapterClickListener = webContactAdapterClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowContactSettingBinding listItemBinding =
                DataBindingUtil.bind(layoutInflater.inflate(R.layout.row_contact_setting, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ModelContactFromWeb.DataBean webcontacts = listdata.get(position);

        // The last name comes first, so "Dupont" and "Jean" show as "Dupont Jean"; a null part
        // shows as "null".
        holder.listBinding.tvFirstName.setText(listdata.get(position).getLastName() + " " + listdata.get(position).getFirstName());


        // The listener is set on each bind and captures this row's contact, so a recycled row
        // reports the item it now shows.
        holder.listBinding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webContactAdapterClickListener.onMoreClick(view, webcontacts);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowContactSettingBinding listBinding;

        public ViewHolder(RowContactSettingBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;

        }
    }


    /**
     * Implemented by the host to handle a row's more button.
     */
    public interface WebContactAdapterClickListener {
        public void onMoreClick(View view, ModelContactFromWeb.DataBean model);
    }
}
