/*
 * Shows a checklist of contacts to choose from. Each row's checkbox shows, and updates, the select
 * flag stored in its DataModelChooseContact. Tapping anywhere on the row performs a checkbox
 * click, which toggles the box and runs the same handler as a direct tap.
 */
package com.lorvera.contactimmo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutContactsListBinding;
import com.lorvera.contactimmo.models.DataModelChooseContact;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {
    /**
     * The caller's list; selection changes are written into its items, so the caller reads the
     * choice from there.
     */
    private List<DataModelChooseContact> listdata;


    public ContactListAdapter(List<DataModelChooseContact> listdata) {
        this.listdata = listdata;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutContactsListBinding listItemBinding =
                DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_contacts_list, parent, false));
        return new ContactListAdapter.ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.listBinding.textView.setText(listdata.get(position).getName());
        // The checkbox state comes from the model on each bind, so a recycled row shows its own
        // item's choice.
        holder.listBinding.checkBox2.setChecked(listdata.get(position).isSelect());
        holder.listBinding.getRoot().setOnClickListener(view -> {
            // performClick toggles the checkbox and then fires its click listener, so a row tap
            // and a box tap both update the model.
            holder.listBinding.checkBox2.performClick();
        });
        holder.listBinding.checkBox2.setOnClickListener(view -> {
            // isChecked already holds the toggled state when this runs, so it is copied in as the
            // new select flag.
            listdata.get(position).setSelect(holder.listBinding.checkBox2.isChecked());
        });

    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutContactsListBinding listBinding;

        public ViewHolder(LayoutContactsListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;

        }
    }
}
