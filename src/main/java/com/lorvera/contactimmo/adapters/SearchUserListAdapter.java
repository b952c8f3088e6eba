/*
 * Lists device contacts with a checkbox, a photo, and the last name followed by the first name.
 * Each row scales up as it binds. The tick mirrors each item's isCheck flag. A tap on the checkbox
 * or the row passes the position to SearchUserListAdapterClickListener, which is responsible for
 * updating that flag. filterList replaces the shown list and rebinds every row. The data flows one
 * way: the caller owns the items and their flags, the adapter reflects them on bind, and it sends
 * taps back.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowSignupBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;

public class SearchUserListAdapter extends RecyclerView.Adapter<SearchUserListAdapter.MyViewHolder> {
    private ArrayList<DefaultContactList.DataBean.ContactListBean> userContactList;
    private Context mContext;
    private SearchUserListAdapterClickListener clickListener;
    ModelUserInfo userInfo;
    private boolean isSelectedAll = false;
    private boolean filterdata = false;

    public SearchUserListAdapter(ArrayList<DefaultContactList.DataBean.ContactListBean> userContactList, Context mContext, SearchUserListAdapterClickListener clickListener) {
        this.userContactList = userContactList;
        this.mContext = mContext;
        this.clickListener = clickListener;
        // The session user info is loaded once in the constructor.
        userInfo = SessionManager.getUserInfo(mContext);
    }

    /**
     * Stores the given list itself rather than a copy, then forces a full rebind.
     */
    public void filterList(ArrayList<DefaultContactList.DataBean.ContactListBean> filterdnames) {
        this.userContactList = filterdnames;
        notifyDataSetChanged();

    }

    @Override
    public SearchUserListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_signup, viewGroup, false);
        return new SearchUserListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchUserListAdapter.MyViewHolder holder, final int position) {
        // This cast relies on onCreateViewHolder always inflating row_signup.
        final RowSignupBinding rowSignupBinding = (RowSignupBinding) holder.getBinding();
        DefaultContactList.DataBean.ContactListBean data = userContactList.get(position);

        setAnimation(holder.itemView, position);
        rowSignupBinding.checkBox.setTag(position);
        // The tick is reset on every bind so a reused holder shows this item's state and not the
        // last one's.
        if (userContactList.get(position).isCheck()) {
            rowSignupBinding.checkBox.setChecked(true);
        } else {
            rowSignupBinding.checkBox.setChecked(false);
        }

        // The checkbox changes its own tick on click. The listener only gets the view and the
        // captured bind-time position.
        rowSignupBinding.checkBox.setOnClickListener(view -> {
            clickListener.userRowClicked(view, position);
        });


        // A non-null, non-empty URI string is parsed and loaded. Otherwise the default picture is
        // set, which also clears a photo left over from a recycled row.
        if (userContactList.get(position).getImage_uri() != null && !userContactList.get(position).getImage_uri().isEmpty()) {
            ImageLoadInView.setImage(rowSignupBinding.ivUser, Uri.parse(userContactList.get(position).getImage_uri()));
        } else {
            /* set default Image*/
            rowSignupBinding.ivUser.setImageResource(R.drawable.default_user_image);
        }


        // Last name with a trailing space comes first, then the first name. A null last name
        // shows as empty.
        rowSignupBinding.tvFirstName.setText(data.getLastName() != null ? data.getLastName().concat(" ") : "");
        rowSignupBinding.tvLastName.setText(data.getFirstName());

        // This flips the visible tick based on the item's flag and then reports the tap. The flag
        // stays the same until the listener changes it. For example, with isCheck true the box is
        // unticked, and it stays unticked on the next bind only if the listener clears the flag.
        rowSignupBinding.clMainUserContacts.setOnClickListener((view) -> {
            if (userContactList.get(position).isCheck()) {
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
            // Flushes pending bindings so the inflated row is fully set up when the holder is
            // created.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callback for row and checkbox taps. followButtonClicked is part of the contract, but nothing
     * in this adapter calls it.
     */
    public interface SearchUserListAdapterClickListener {
        void followButtonClicked(View view, int postion);

        void userRowClicked(View view, int postion);
    }

    /**
     * to animate the rows inflated at runtime
     */
    int lastPosition = 0;

    /**
     * The scale_up animation is started on each bind, so rows re-animate whenever they are
     * rebound.
     */
    private void setAnimation(View viewToAnimate, int position) {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_up);
        viewToAnimate.startAnimation(animation);
        lastPosition = position;
    }


}
