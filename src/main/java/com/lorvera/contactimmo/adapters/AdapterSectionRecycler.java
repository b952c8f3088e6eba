/*
 * Shows a two-level list of reminder entries: each SectionHeader becomes a header row and each of
 * its DataModelRapples children becomes a row with a checkbox, through the section library's
 * create and bind callbacks. Tapping a header's icon checks or unchecks every child of that
 * section, flips a per-section flag kept across binds, redraws the list and reports the
 * comma-joined child ids with "1" or "0". Tapping a child row toggles its checkbox, stores the
 * state in the model and reports it with type "1002" or "1003". onItemMove and onItemDismiss
 * reorder or drop whole sections in sectionHeadersList, the list reference also handed to the base
 * class.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutRapplesListBinding;
import com.lorvera.contactimmo.databinding.LayoutRapplesMainListBinding;
import com.lorvera.contactimmo.models.DataModelRapples;
import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter;

import java.util.Collections;
import java.util.List;

public class AdapterSectionRecycler extends SectionRecyclerViewAdapter<SectionHeader, DataModelRapples, AdapterSectionRecycler.SectionViewHolder, AdapterSectionRecycler.ChildViewHolder> {
    /**
     * Header toggle state per section: sections 0, 1 and 2 use flag_seller, flag_buyer and
     * flag_parner, and every section from 3 on shares flag_other. While a flag is false, the next
     * header tap checks all children of that section.
     */
    boolean flag_seller = false;
    boolean flag_buyer = false;
    boolean flag_other = false;
    boolean flag_parner = false;
    /**
     * Overwritten on each child bind with the child count of that child's section.
     */
    int currentpostion;
    Context context;
    List<SectionHeader> sectionHeadersList;
    /**
     * Receives both header bulk toggles and single child checkbox clicks through onclikReminder.
     */
    ClickListener clickListener;

    public AdapterSectionRecycler(Context context1, List<SectionHeader> sectionItemList, ClickListener clickListener) {
        super(context1, sectionItemList);
        this.context = context1;
        this.sectionHeadersList = sectionItemList;
        this.clickListener = clickListener;

    }

    @Override
    public SectionViewHolder onCreateSectionViewHolder(ViewGroup sectionViewGroup, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself; the
        // binding keeps typed access to its views.
        LayoutRapplesMainListBinding listBinding  = DataBindingUtil.bind(LayoutInflater.from(sectionViewGroup.getContext()).inflate(R.layout.layout_rapples_main_list, sectionViewGroup, false));

        return new SectionViewHolder(listBinding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        LayoutRapplesListBinding listBinding  = DataBindingUtil.bind(LayoutInflater.from(childViewGroup.getContext()).inflate(R.layout.layout_rapples_list, childViewGroup, false));

        return new ChildViewHolder(listBinding);
    }

    @Override
    public void onBindSectionViewHolder(SectionViewHolder sectionViewHolder, int sectionPosition, SectionHeader section) {

        // The header layout's edit field and nested list are hidden on every bind, so only the
        // title and the icon remain visible.
        sectionViewHolder.listBinding.editText.setVisibility(View.GONE);
        sectionViewHolder.listBinding.recyclerView.setVisibility(View.GONE);

        // The empty-string concatenation turns a null sectionText into the text "null" instead of
        // failing.
        sectionViewHolder.listBinding.textView.setText("" + section.sectionText);
        // Toggles all children of the section and reports the comma separated ids
        sectionViewHolder.listBinding.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewqw) {
                // Children are read from sectionHeadersList at click time, using the
                // sectionPosition captured at bind. A null or empty child list does nothing: no
                // flag changes and no callback.
                List<DataModelRapples> childList = sectionHeadersList.get(sectionPosition).getChildItems();
                if (childList != null && childList.size() > 0) {
                    String id_array = "";
                    for (int i = 0; i < childList.size(); i++) {

                        // All children of a section get the same new state: if the section's flag
                        // is true they are unchecked, otherwise checked. For example, a first tap
                        // on section 1 (flag_buyer false) checks every child, and the callback
                        // below then reports "1".
                        if (sectionPosition == 0) {
                            if (flag_seller) {
                                childList.get(i).setChecked(false);
                            } else {
                                childList.get(i).setChecked(true);
                            }
                        } else if (sectionPosition == 1) {
                            if (flag_buyer) {
                                childList.get(i).setChecked(false);
                            } else {
                                childList.get(i).setChecked(true);
                            }
                        } else if (sectionPosition == 2) {
                            if (flag_parner) {
                                childList.get(i).setChecked(false);
                            } else {
                                childList.get(i).setChecked(true);
                            }
                        } else {
                            if (flag_other) {
                                childList.get(i).setChecked(false);
                            } else {
                                childList.get(i).setChecked(true);
                            }
                        }


                        // The first id starts the string and each later id is prefixed with a
                        // comma, so children with ids 4, 9 and 12 give "4,9,12". Every child is
                        // included, whatever its state was before the tap.
                        if (id_array.equalsIgnoreCase("") && id_array.length() < 1) {
                            id_array = childList.get(i).getId() + "";
                        } else {
                            id_array = id_array + "," + childList.get(i).getId();
                        }

                    }

                    // The updated list is written back, and the full redraw rebinds every child
                    // row so the checkboxes show the new state.
                    sectionHeadersList.get(sectionPosition).setChildList(childList);
                    notifyDataSetChanged();
                    // The flag is flipped only after the children are updated. The callback gets
                    // the section index, the first child, the joined ids, and "1" when the
                    // children were just checked or "0" when they were just unchecked.
                    if (sectionPosition == 0) {
                        if (flag_seller) {
                            flag_seller = false;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "0");
                        } else {
                            flag_seller = true;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "1");
                        }

                    } else if (sectionPosition == 1) {
                        if (flag_buyer) {
                            flag_buyer = false;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "0");
                        } else {
                            flag_buyer = true;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "1");
                        }

                    } else if (sectionPosition == 2) {
                        if (flag_parner) {
                            flag_parner = false;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "0");
                        } else {
                            flag_parner = true;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "1");
                        }

                    } else {
                        if (flag_other) {
                            flag_other = false;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "0");
                        } else {
                            flag_other = true;
                            clickListener.onclikReminder(viewqw, sectionPosition, childList.get(0), id_array, "1");
                        }

                    }
                }
            }
        });
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int sectionPosition, int childPosition, DataModelRapples child) {

        // Counted anew on each child bind, so it ends up holding the size of the section bound
        // last.
        currentpostion = sectionHeadersList.get(sectionPosition).getChildItems().size();

        // The contact type is matched without regard to case and picks a string template, whose
        // "[WIFE NAME]" and "[CONTACT NAME]" placeholders are replaced with the spouse's full name
        // and the contact name. Any other type shows the child's title. A null contact type throws
        // here.
        if (child.getContactType().equalsIgnoreCase("CONJOINT-BIRTHDAY")) {
            childViewHolder.listBinding.textView.setText(context.getString(R.string.wifebirthday).replace("[WIFE NAME]", child.getWifeFirstName() + " " + child.getWifeLastName()).replace("[CONTACT NAME]", child.getContactName()));
        } else if (child.getContactType().equalsIgnoreCase("CONJOINT-FETES")) {
            childViewHolder.listBinding.textView.setText(context.getString(R.string.wifefeastday).replace("[WIFE NAME]", child.getWifeFirstName() + " " + child.getWifeLastName()).replace("[CONTACT NAME]", child.getContactName()));
        } else if (child.getContactType().equalsIgnoreCase("INFORMATIONS-BIRTHDAY")) {
            childViewHolder.listBinding.textView.setText(context.getString(R.string.mebirthday).replace("[WIFE NAME]", child.getWifeFirstName() + " " + child.getWifeLastName()).replace("[CONTACT NAME]", child.getContactName()));
        } else if (child.getContactType().equalsIgnoreCase("INFORMATIONS-FETES")) {
            childViewHolder.listBinding.textView.setText(context.getString(R.string.mefeastday).replace("[WIFE NAME]", child.getWifeFirstName() + " " + child.getWifeLastName()).replace("[CONTACT NAME]", child.getContactName()));
        } else {
            childViewHolder.listBinding.textView.setText(child.getTitle());
        }

        // setChecked does not fire the click listener set below, so restoring the saved state on a
        // rebind sends no callback.
        childViewHolder.listBinding.checkBox.setChecked(child.isChecked());
        childViewHolder.listBinding.getRoot().setOnClickListener((v) -> {


            // A tap anywhere on the row is forwarded to the checkbox, so row taps and checkbox
            // taps take the same path.
            childViewHolder.listBinding.checkBox.performClick();
        });


        childViewHolder.listBinding.checkBox.setOnClickListener((v) ->
        {

            // When the click listener runs, the checkbox has already toggled, so isChecked gives
            // the new state. That state is copied to the model, and the callback gets the position
            // within the section (not the section index), with "1002"/"1" when checked or
            // "1003"/"0" when unchecked.
            if (childViewHolder.listBinding.checkBox.isChecked()) {
                child.setChecked(childViewHolder.listBinding.checkBox.isChecked());
                clickListener.onclikReminder(v, childPosition, child, "1002", "1");
            } else {

                child.setChecked(childViewHolder.listBinding.checkBox.isChecked());
                clickListener.onclikReminder(v, childPosition, child, "1003", "0");
            }
        });


    }

    /**
     * Moves one section by swapping neighbours step by step, so the sections in between shift by
     * one. For example, moving from 0 to 2 on [A,B,C] swaps 0 with 1, then 1 with 2, giving
     * [B,C,A]. Always returns true.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(this.sectionHeadersList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(this.sectionHeadersList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    /**
     * Removes the whole section at this index of sectionHeadersList. An index out of range throws
     * IndexOutOfBoundsException.
     */
    public void onItemDismiss(int position) {
        this.sectionHeadersList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Holds the header row binding so that bind code reaches its views without further lookups.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        LayoutRapplesMainListBinding listBinding;

        public SectionViewHolder(LayoutRapplesMainListBinding itemView) {
            super(itemView.getRoot());
            this.listBinding = itemView;

        }
    }

    /**
     * Holds the child row binding, which has the text and the checkbox used on bind.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        LayoutRapplesListBinding listBinding;

        public ChildViewHolder(LayoutRapplesListBinding itemView) {
            super(itemView.getRoot());

            this.listBinding = itemView;

        }
    }

    /**
     * type carries either the joined id string from a header tap or the code "1002"/"1003" from a
     * child tap. selected is "1" for checked and "0" for unchecked.
     */
    public interface ClickListener {
        void onclikReminder(View view, int poistio, DataModelRapples dataModelRapples, String type, String selected);
    }
}
