/*
 * Shows quick-answer entries in a RecyclerView, one row per entry with its title and an icon that
 * depends on whether the entry is an email. Clicks on a row go back to the ClickListener given at
 * construction, along with the row position and a fixed style value. The adapter keeps the
 * caller's list by reference, so any change to that list must be followed by a notify call for the
 * rows to match.
 */
package com.lorvera.contactimmo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutModuleMessageBinding;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;

import java.util.List;

public class ResponseRapidesAdapter extends RecyclerView.Adapter<ResponseRapidesAdapter.ViewHolder> {
    ClickListener clickListener;
    private List<ResponseContactInformationModel.DataBean.QuickAnswerBean> listdata;

    public ResponseRapidesAdapter(List<ResponseContactInformationModel.DataBean.QuickAnswerBean> listdata, ClickListener clickListener1) {
        this.listdata = listdata;
        this.clickListener = clickListener1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // DataBindingUtil.bind wraps the inflated view in its generated binding. attachToRoot is
        // false because RecyclerView adds the row to the parent itself.
        LayoutModuleMessageBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_module_message, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ResponseContactInformationModel.DataBean.QuickAnswerBean myListData = listdata.get(position);
        holder.listBinding.messageId.setText(listdata.get(position).getTitle());

        // The icon is set on both branches so that a recycled row never keeps the other entry's
        // icon.
        if (myListData.isIsEmail()) {
            holder.listBinding.imageid.setImageResource(R.drawable.ic_qr_mail);
        } else {
            holder.listBinding.imageid.setImageResource(R.drawable.ic_qr_chat);
        }

        holder.listBinding.linearLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. The value 306 is passed as
                // wrapStyle on every click, and what it means is left to the listener.
                clickListener.onclikMssagelist(v, position, 306);

            }
        });
    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutModuleMessageBinding listBinding;

        public ViewHolder(LayoutModuleMessageBinding listItemBinding) {
            super(listItemBinding.getRoot());
            listBinding = listItemBinding;
        }
    }

    /**
     * Receives row taps. Any implementation must accept the extra wrapStyle argument.
     */
    public interface ClickListener {
        void onclikMssagelist(View v, int position, int wrapStyle);
    }

}
