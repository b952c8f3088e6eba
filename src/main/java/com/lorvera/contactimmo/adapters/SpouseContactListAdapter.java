/*
 * Lists spouse contacts with a bold last name followed by the first name, plus a letter badge. It
 * implements SectionIndexer for fast scrolling. getSections goes through the current list to build
 * section letters and fills mSectionPositions, and getPositionForSection reads those positions
 * afterwards, so getSections has to run first. A row click sends the position, the HTML display
 * string and the contact id as a string to OnClickListenerItem.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ItemContactsListBinding;
import com.lorvera.contactimmo.models.SpouseContact_Model;

import java.util.ArrayList;
import java.util.List;

public class SpouseContactListAdapter extends RecyclerView.Adapter<SpouseContactListAdapter.ViewHolder> implements SectionIndexer {

    private ArrayList<SpouseContact_Model.DataBean> listdata;
    private Context context;
    private OnClickListenerItem onClickListenerItem;
    private View.OnClickListener onClickListener;

    public SpouseContactListAdapter(Context context, ArrayList<SpouseContact_Model.DataBean> spouseContactList, OnClickListenerItem onClickListenerItem) {
        this.onClickListenerItem = onClickListenerItem;
        this.listdata = spouseContactList;
        this.context = context;
    }

    /**
     * The list stays null until getSections runs, and it is rebuilt from scratch on each call to
     * getSections.
     */
    private ArrayList<Integer> mSectionPositions;

    /**
     * Swaps the list and rebinds. The section positions are not rebuilt here, so they reflect the
     * old list until getSections is called again.
     */
    public void filterList(ArrayList<SpouseContact_Model.DataBean> filterdnames) {
        this.listdata = filterdnames;
        notifyDataSetChanged();

    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // The index is an entry in the list built by the latest getSections call. An index beyond
        // its size throws.
        return mSectionPositions.get(sectionIndex);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row its own type, so holders are never shared
     * between different positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>(26);
        mSectionPositions = new ArrayList<>(26);
        // Each row's letter is the uppercased first character of the last name, falling back to
        // the first name. A letter is recorded only the first time it appears, together with that
        // row's position. For example, last names Ab, Ac and Bd give sections A and B at positions
        // 0 and 2. Sections follow the list order, so the list needs to be sorted for the letters
        // to be in order.
        for (int i = 0, size = listdata.size(); i < size; i++) {
            String a = "";
            if (listdata.get(i).getLast_name() != null && listdata.get(i).getLast_name().length() > 0) {
                a = String.valueOf(listdata.get(i).getLast_name().charAt(0)).toUpperCase();
            } else if (listdata.get(i).getFirst_name() != null && listdata.get(i).getFirst_name().length() > 0) {
                // When both names are missing, the row uses an empty section.
                a = String.valueOf(listdata.get(i).getFirst_name().charAt(0)).toUpperCase();
            }
            if (!sections.contains(a)) {
                sections.add(a);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemContactsListBinding itemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.item_contacts_list, viewGroup, false));
        return new ViewHolder(itemBinding);
    }


    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final SpouseContact_Model.DataBean myListData = listdata.get(i);


        // The last name is wrapped in bold tags. The same marked-up string is later passed to the
        // click listener.
        final String txt = " <b>" + listdata.get(i).getLast_name() + "</b> " + listdata.get(i).getFirst_name();


        final String  contct_id= listdata.get(i).getId()+"";


        // API 24 and above use the overload that takes flags. Older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.listBinding.textView.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY));
        } else {
            viewHolder.listBinding.textView.setText(Html.fromHtml(txt));
        }


        String text = "";

        // The badge source follows the same fallback as getSections but is not uppercased.
        if (listdata.get(i).getLast_name() != null && listdata.get(i).getLast_name().length() > 0) {
            text = listdata.get(i).getLast_name().substring(0, 1);
        } else if (listdata.get(i).getFirst_name() != null && listdata.get(i).getFirst_name().length() > 0) {
            text = listdata.get(i).getFirst_name().substring(0, 1);
        }


        // a leading digit is shown as "#"
        try {
            // The badge text is a single character. A digit 0 to 9 parses and shows "#". A letter
            // or an empty string throws, so the text is shown as it is, and nothing appears when
            // both names are missing.
            int myNumber = Integer.parseInt(text);
            viewHolder.listBinding.textView1.setText("#");
        } catch (NumberFormatException e) {
            viewHolder.listBinding.textView1.setText(text + "");
        }


        viewHolder.listBinding.mainlayoutid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i, txt and contct_id are the values captured when the row was bound.
                onClickListenerItem.onClickItem(i,txt,contct_id);
            }
        });


    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemContactsListBinding listBinding;

        public ViewHolder(ItemContactsListBinding listItemBinding) {
            super(listItemBinding.getRoot());
            listBinding = listItemBinding;
        }
    }

    public interface OnClickListenerItem {
        void onClickItem(int position, String first_name, String contactid);

    }
}
