/*
 * Shows reminder titles in swipeable rows and reports taps to ClickListener with an action code:
 * 100 for a tap on the row and 101 for the delete area. Each row has a divider, hidden on the last
 * row. The adapter reads the caller's list and holds no other state.
 */
package com.lorvera.contactimmo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutRapplesReminderlistBinding;
import com.lorvera.contactimmo.models.RemiderListModel;

import java.util.List;

public class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.ViewHolder> {
    ClickListener clickListener;
    private List<RemiderListModel.DataBean> listdata;

    public ReminderListAdapter(List<RemiderListModel.DataBean> listdata, ClickListener clickListener) {
        this.listdata = listdata;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutRapplesReminderlistBinding layoutRapplesListBinding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rapples_reminderlist, parent, false));
        return new ViewHolder(layoutRapplesListBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RemiderListModel.DataBean rowData = listdata.get(position);
        // Hides the divider only on the last row; with three reminders, for example, rows 0 and 1
        // keep view7 and row 2 hides it. Because visibility is set on every bind, a recycled
        // holder never carries over the wrong state.
        if (position == listdata.size() - 1) {
            holder.listBinding.view7.setVisibility(View.GONE);
        } else {
            holder.listBinding.view7.setVisibility(View.VISIBLE);
        }
        holder.listBinding.textView.setText(rowData.getTitle());

        holder.listBinding.mainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at this bind, so after changing the list the caller
                // needs a notify that rebinds the rows before these values are current again.
                clickListener.onclikReminder(v, position, 100);
            }
        });
        holder.listBinding.deleteLayout.setOnClickListener(view -> {
            // Closes the swipe layout first, then reports action 101 for this row's position.
            holder.listBinding.swipeLayout.close(true);
            clickListener.onclikReminder(view, position, 101);
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * action is 100 for a row tap and 101 for delete, as set in onBindViewHolder.
     */
    public interface ClickListener {
        void onclikReminder(View v, int position, int action);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRapplesReminderlistBinding listBinding;

        public ViewHolder(LayoutRapplesReminderlistBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }
}
