/*
 * Lists reminder contacts as rows that show the first and last name joined by a space, and hands
 * the tapped row's DataBean to WebContactAdapterClickListener. The list is used as given and read
 * on each bind, and the adapter keeps no state beyond it.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowContactReminderBinding;
import com.lorvera.contactimmo.models.ModelReminderContact;

import java.util.List;

public class ReminderContactListAdapter extends RecyclerView.Adapter<ReminderContactListAdapter.ViewHolder> {
    /**
     * Read by reference, so changes to it show only after the caller notifies this adapter.
     */
    private List<ModelReminderContact.DataBean> listdata;
    private Context context;
    private WebContactAdapterClickListener webContactAdapterClickListener;
    public ReminderContactListAdapter(Context context, List<ModelReminderContact.DataBean> listdata, WebContactAdapterClickListener webContactAdapterClickListener) {
        this.context = context;
        this.listdata = listdata;
        this.webContactAdapterClickListener=webContactAdapterClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowContactReminderBinding rowContactReminderBinding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_contact_reminder, parent, false));
        return new ViewHolder(rowContactReminderBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The row's element is captured at bind time, so a tap reports the contact this row was
        // bound with, even if the list changes before the next rebind.
        ModelReminderContact.DataBean rowData = listdata.get(position);
        // Java string concatenation writes a null name part as the text null, so a null last name
        // shows as "null" after the first name and the space.
        holder.listBinding.tvFirstName.setText(listdata.get(position).getFirstName()+" "+listdata.get(position).getLastName());
        holder.listBinding.clRowMain.setOnClickListener(view -> webContactAdapterClickListener.onMoreClick(view,rowData));
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowContactReminderBinding listBinding;

        public ViewHolder(RowContactReminderBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    /**
     * Called with the tapped row view and the DataBean it was bound with.
     */
    public interface WebContactAdapterClickListener{
        public void onMoreClick(View view, ModelReminderContact.DataBean rowData);

    }
}
