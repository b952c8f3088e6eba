/*
 * Binds user records into contact rows for a RecyclerView and gives a fast-scroller its
 * alphabetical sections. The heading logic assumes that type 1 records come first and the rest
 * follow. updateCount supplies the size of each group, and onBindViewHolder uses it to put a
 * heading on row 0 and on the first row after the type 1 block. getSections builds the letter list
 * and records where each letter first appears, which getPositionForSection reads, so getSections
 * must run before any getPositionForSection call.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.RowContactYoursBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.models.ModelUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class YourContactAdapter extends RecyclerView.Adapter<YourContactAdapter.MyViewHolder>implements SectionIndexer {

    private Context mActivity;
    private ArrayList<ModelUserInfo> userList;
    private YourContactAdapterClickListener clickListener;
    /**
     * First list index of each distinct letter from getSections, in the same order as the letters;
     * it stays null until getSections has run.
     */
    private ArrayList<Integer> mSectionPositions;
    /**
     * typeOne also serves as the index of the first row after the type 1 block, where the second
     * heading appears.
     */
    private int typeOne = 0;// onlyUsers
    private int typeZero = 0;// not users

    public YourContactAdapter(Context context, ArrayList<ModelUserInfo> userList, YourContactAdapterClickListener clickListener) {
        mActivity = context;
        this.userList = userList;
        this.clickListener = clickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowContactYoursBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_contact_yours, parent, false);

        return new MyViewHolder(binding);
    }

    /**
     * Only stores the counts and notifies nothing, so rows already bound keep their old headings
     * until they are bound again.
     */
    public void updateCount(int typeZero, int typeOne) {
        this.typeZero = typeZero;
        this.typeOne = typeOne;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RowContactYoursBinding binding = (RowContactYoursBinding) holder.getBinding();
        ModelUserInfo user = userList.get(position);
        // With typeOne = 3, headings appear at rows 0 and 3; with typeOne = 0, only row 0 gets a
        // heading, using the invite text.
        if (position == 0) {
            if (typeOne > 0) {
                binding.tvTitle.setText("Déjà sur Phantom");
            } else {
                binding.tvTitle.setText("Invite tes amis");
            }
            binding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            if (typeOne > 0 && position == typeOne) {
                binding.tvTitle.setText("Invite tes amis");
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                // Holders are recycled, so the heading must be hidden explicitly or a row could
                // keep one from an earlier position.
                binding.tvTitle.setVisibility(View.GONE);
            }
        }


        // Type 1 rows show the full name, a handle built from the first name and a profile image;
        // other rows show the first name, the mobile number and the default image.
        if (user.getType() == 1) {
            binding.tvFirstName.setText(user.getFirstName().concat(" ").concat(user.getLastName()));
            binding.tvEmail.setText("@".concat(user.getFirstName()));
            // A null or empty URL falls back to the default drawable, so a recycled row does not
            // keep the previous user's picture.
            if (user.getImage() != null && !user.getImage().isEmpty()) {
                ImageLoadInView.setProfileSrcUrl(binding.civUserImage, user.getImage());
            } else {
                binding.civUserImage.setImageResource(R.drawable.default_user_image);
            }
            // A recycled invite row must not keep its invite/follow buttons on a user.
            binding.llFollowInvite.setVisibility(View.GONE);
        } else {
            binding.tvFirstName.setText(user.getFirstName());
            binding.tvEmail.setText(user.getMobile());
            binding.civUserImage.setImageResource(R.drawable.default_user_image);
            binding.llFollowInvite.setVisibility(View.VISIBLE);
            Random random = new Random();
            random.nextInt(4);
        }


    }


    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public Object[] getSections() {

        List<String> sections = new ArrayList<>(userList.size());
        // Rebuilt on every call, so positions always match the current list.
        mSectionPositions = new ArrayList<>(userList.size());
        for (int i = 0, size = userList.size(); i < size; i++) {
            String section;
            if (userList.get(i).getType() == 1) {
                // The first name must be non-empty, because substring(0, 1) throws on an empty
                // string.
                section = String.valueOf(userList.get(i).getFirstName().substring(0, 1)).toUpperCase();
            } else {
                section = String.valueOf(userList.get(i).getFirstName().substring(0, 1)).toUpperCase();
            }
            // Only the first row of each letter is recorded: Anna, Ben, Alice gives sections A and
            // B at positions 0 and 1.
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // Throws if getSections has not run yet or if i is outside the section range.
        return mSectionPositions.get(i);
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    /**
     * Reports a follow-button tap with the tapped view and its row position.
     */
    public interface YourContactAdapterClickListener {
        void onFollowButtonClicked(View view, int position);
    }
}
