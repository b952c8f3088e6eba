/*
 * Lists quick messages, each showing a title and a message body inside a swipeable row. Tapping
 * the message area reports the position with the key "102". Tapping the delete area shown by
 * swiping closes the row and reports the position with the key "202". The adapter never changes
 * the list itself, so removing a message and refreshing the list are left to the listener.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutQuickMessageListIteamBinding;
import com.lorvera.contactimmo.listeners.OnItemClickListener;
import com.lorvera.contactimmo.models.MessageResponseListModule;

import java.util.List;

public class QuickMessageAdapter extends RecyclerView.Adapter<QuickMessageAdapter.ViewHolder> {

    private List<MessageResponseListModule.DataBean> listdata;
    private OnItemClickListener listener;

    public QuickMessageAdapter(Context activity, List<MessageResponseListModule.DataBean> listdata, OnItemClickListener listener) {
        this.listdata = listdata;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutQuickMessageListIteamBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_quick_message_list_iteam, parent, false));
        return new ViewHolder(listItemBinding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Concatenating with an empty string turns any value into text before it reaches setText.
        holder.listBinding.title.setText("" + listdata.get(position).getTitle());
        holder.listBinding.messageDetails.setText("" + listdata.get(position).getMessage());

        holder.listBinding.allmessageid.setOnClickListener(view -> {
            listener.onItemClick(position, "102");
        });

        holder.listBinding.deleteLayout.setOnClickListener(view -> {
            // The row is closed with animation before the callback, so it goes back to rest
            // whether the listener removes the item or keeps it.
            holder.listBinding.swipeLayout.close(true);
            listener.onItemClick(position, "202");

        });
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutQuickMessageListIteamBinding listBinding;

        public ViewHolder(LayoutQuickMessageListIteamBinding itemView) {

            super(itemView.getRoot());
            listBinding = itemView;

        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
