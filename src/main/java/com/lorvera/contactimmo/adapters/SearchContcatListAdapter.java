/*
 * Lists contacts with a checkbox on each row, showing the last name and then the first name, and
 * fades each row in as it binds. Each checkbox takes its tick from the item's isIscheck flag. A
 * tap on the box or on the row reports the position to AdapterClickListener, and the adapter
 * itself never writes the flag. filterList swaps in another list and redraws every row. The click
 * listener and the flags on the list items are shared state: the listener has to keep the flags
 * current for the next bind to show the right tick.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowContactListBinding;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.RetriveContactListModel;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;

public class SearchContcatListAdapter extends RecyclerView.Adapter<SearchContcatListAdapter.MyViewHolder> {
    private ArrayList<RetriveContactListModel.DataBean> userContactList;
    private Context mContext;
    private AdapterClickListener clickListener;
    ModelUserInfo userInfo;
    private boolean isSelectedAll = false;
    private boolean filterdata = false;

    public SearchContcatListAdapter(ArrayList<RetriveContactListModel.DataBean> userContactList, Context mContext, AdapterClickListener clickListener) {
        this.userContactList = userContactList;
        this.mContext = mContext;
        this.clickListener = clickListener;
        // The user info is read from the session once, when the adapter is built, and is not
        // refreshed afterwards.
        userInfo = SessionManager.getUserInfo(mContext);
    }

    /**
     * Only the reference is replaced. getItemCount and onBindViewHolder read the new list from
     * then on, and notifyDataSetChanged rebinds every visible row.
     */
    public void filterList(ArrayList<RetriveContactListModel.DataBean> filterdnames) {
        this.userContactList = filterdnames;
        notifyDataSetChanged();

    }

    @Override
    public SearchContcatListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_contact_list, viewGroup, false);
        return new SearchContcatListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchContcatListAdapter.MyViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder always inflates row_contact_list.
        final RowContactListBinding rowSignupBinding = (RowContactListBinding) holder.getBinding();
        RetriveContactListModel.DataBean data = userContactList.get(position);
        setAnimation(holder.itemView, position);
        // The position is stored as the view's tag so a handler can read it back from the view
        // alone.
        rowSignupBinding.checkBox.setTag(position);
        // Both states are set explicitly because holders are reused. Without the else branch, a
        // recycled row would keep the previous contact's tick.
        if (userContactList.get(position).isIscheck()) {
            rowSignupBinding.checkBox.setChecked(true);
        } else {
            rowSignupBinding.checkBox.setChecked(false);
        }

        rowSignupBinding.checkBox.setOnClickListener(view -> {
            clickListener.userRowClicked(view, position);
        });


        // Last name with a trailing space goes first, then the first name in the second view. A
        // null last name shows as empty.
        rowSignupBinding.tvFirstName.setText(data.getLastName() != null ? data.getLastName().concat(" ") : "");
        rowSignupBinding.tvLastName.setText(data.getFirstName());
        // The row click flips the box according to the item's current flag and then notifies the
        // listener. The flag itself is left unchanged. For example, a flag of false ticks the box,
        // and the next bind shows it ticked only if the listener set the flag to true.
        rowSignupBinding.clMainUserContacts.setOnClickListener((view) -> {
            if (userContactList.get(position).isIscheck()) {
                rowSignupBinding.checkBox.setChecked(false);
            } else {
                rowSignupBinding.checkBox.setChecked(true);
            }

            clickListener.userRowClicked(view, position);
        });

    }

    @Override
    public int getItemCount() {
        return userContactList.size();
    }

    public void selectAll() {
        isSelectedAll = true;
        notifyDataSetChanged();
    }

    public void unselectall() {
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Applies pending binding work at once, so the row's views are ready before their
            // first bind.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface AdapterClickListener {
        void followButtonClicked(View view, int postion);

        void userRowClicked(View view, int postion);
    }

    /**
     * to animate the rows inflated at runtime
     */
    int lastPosition = 0;

    /**
     * The animation is reloaded and started on every bind. As a result, rows fade in again when
     * they scroll back into view and after each filterList.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }


}
