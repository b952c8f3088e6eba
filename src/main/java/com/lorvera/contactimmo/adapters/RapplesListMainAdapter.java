/*
 * Shows reminders grouped into titled sections, one row per DataModelRapplesMain, and each row
 * holds its own nested RapplesListAdapter over that section's reminders. The section title picks
 * the row's colour and shadow, and it also picks the contact type sent to NewReminderActivity when
 * a placeholder text or the edit text is tapped. Tapping imageView5 checks or clears every
 * reminder in a section through a per-title flag kept on this adapter, then reports the joined ids
 * to ClickListener. onItemMove and onItemDismiss edit the shared list in place, and ClickListener2
 * receives the list after each move.
 */
package com.lorvera.contactimmo.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutRapplesMainListBinding;
import com.lorvera.contactimmo.home.NewReminderActivity;
import com.lorvera.contactimmo.models.DataModelRapples;
import com.lorvera.contactimmo.models.DataModelRapplesMain;

import java.util.Collections;
import java.util.List;

public class RapplesListMainAdapter extends RecyclerView.Adapter<RapplesListMainAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the swaps in onItemMove and the removals in onItemDismiss
     * also change the caller's list; each element's title drives the styling and decides which
     * flag a tap toggles.
     */
    private List<DataModelRapplesMain> listdata;
    /**
     * Receives the section-wide check result from imageView5 taps and is also handed to every
     * nested RapplesListAdapter, so row-level and section-level events reach one callback.
     */
    private ClickListener clickListener;
    /**
     * Told the new section order after each onItemMove.
     */
    private ClickListener2 clickListener2;
    /**
     * Serves both as the nested adapters' context and as the starter of NewReminderActivity.
     */
    private Activity activity;
    /**
     * Select-all state for each section, keyed by title (Vendeurs, Acquéreurs, Partenaires,
     * anything else), so it follows a section that onItemMove reorders. It is shared by every bind.
     */
    boolean flag_seller = false;
    boolean flag_buyer = false;
    boolean flag_other = false;
    boolean flag_parner = false;

    public RapplesListMainAdapter(Activity activity, List<DataModelRapplesMain> listdata,
                                  ClickListener clickListener, ClickListener2 clickListener2) {
        this.listdata = listdata;
        this.activity = activity;
        this.clickListener = clickListener;
        this.clickListener2 = clickListener2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, since RecyclerView attaches the row itself, then
        // binds the generated layout binding so the holder reaches the views through its fields.
        LayoutRapplesMainListBinding layoutRapplesMainListBinding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_rapples_main_list, parent, false));
        return new ViewHolder(layoutRapplesMainListBinding);
    }

    /**
     * Rebuilds the whole row from listdata on each bind: a fresh child adapter, cleared edit text,
     * title-based styling, empty-state visibility and the click handlers, so nothing from a
     * recycled holder's previous section survives.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.listBinding.textView.setText(listdata.get(position).getTitle());
        // A new RapplesListAdapter is made on every bind over this section's reminders, so a full
        // notifyDataSetChanged is what pushes changed checked states into the child rows.
        RapplesListAdapter listAdapter = new RapplesListAdapter(activity,
                listdata.get(position).getRapples(), clickListener);
        holder.listBinding.recyclerView.setAdapter(listAdapter);
        // Cleared because a recycled holder may still show text from another section.
        holder.listBinding.editText.setText("");
        // Titles are matched ignoring case, and any title other than the three named ones falls to
        // the last branch; for example a section titled "Autres" gets shadow_bt4 and blue text.
        if (listdata.get(position).getTitle().equalsIgnoreCase("Vendeurs")) {
            holder.listBinding.realtiveShadow.setBackgroundResource(R.drawable.shadow_bt);
            holder.listBinding.emptydataText2.setText("Appuyez pour ajouter un nouveau rappel.");
            holder.listBinding.textView.setTextColor(Color.parseColor("#FF0000"));
        } else if (listdata.get(position).getTitle().equalsIgnoreCase("Acquéreurs")) {
            holder.listBinding.emptydataText2.setText("Appuyez pour ajouter un nouveau rappel.");
            holder.listBinding.realtiveShadow.setBackgroundResource(R.drawable.shadow_bt2);
            holder.listBinding.textView.setTextColor(Color.parseColor("#F5A623"));
        } else if (listdata.get(position).getTitle().equalsIgnoreCase("Partenaires")) {
            holder.listBinding.emptydataText2.setText("Appuyez pour ajouter un nouveau rappel.");
            holder.listBinding.realtiveShadow.setBackgroundResource(R.drawable.shadow_bt3);
            holder.listBinding.textView.setTextColor(Color.parseColor("#7ED321"));
        } else {
            holder.listBinding.emptydataText2.setText("Appuyez pour ajouter un nouveau rappel. ");
            holder.listBinding.realtiveShadow.setBackgroundResource(R.drawable.shadow_bt4);
            holder.listBinding.textView.setTextColor(Color.parseColor("#2A56C6"));
        }
        // A non-empty section shows the child list and the edit text; an empty one hides them and
        // shows both placeholder texts, which open NewReminderActivity when tapped.
        if (listdata.get(position).getRapples().size() > 0) {
            holder.listBinding.recyclerView.setVisibility(View.VISIBLE);
            holder.listBinding.emptydataText1.setVisibility(View.GONE);
            holder.listBinding.emptydataText2.setVisibility(View.GONE);
            holder.listBinding.editText.setVisibility(View.VISIBLE);
            holder.listBinding.edittextlinearid.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.recyclerView.setVisibility(View.GONE);
            holder.listBinding.emptydataText1.setVisibility(View.VISIBLE);
            holder.listBinding.emptydataText2.setVisibility(View.VISIBLE);
            holder.listBinding.editText.setVisibility(View.GONE);
            holder.listBinding.edittextlinearid.setVisibility(View.GONE);
        }

        holder.listBinding.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < listdata.get(position).getRapples().size(); i++) {
                    listdata.get(position).getRapples().get(i).setChecked(true);
                }
                holder.listBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        });


        // onclick for image: toggles the checked state of the whole section
        holder.listBinding.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the holder's current position rather than the bind-time one, because
                // onItemMove only calls notifyItemMoved and does not rebind; it returns on
                // NO_POSITION when the holder has no current place in the list.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // sectionOf turns the title into 0 to 3, which picks the flag to read and flip;
                // the flag is read in the loop before it is flipped below, so every reminder gets
                // the opposite of the flag's old value.
                final int section = sectionOf(listdata.get(position));
                // A null or empty section toggles nothing, flips no flag and reports nothing,
                // which also keeps get(0) below from running on an empty list.
                if (listdata.get(position).getRapples() != null && listdata.get(position).getRapples().size() > 0) {
                    // Collects the section's ids as one comma-separated string for the listener.
                    String ids = "";
                    for (int i = 0; i < listdata.get(position).getRapples().size(); i++) {
                        // The state toggled depends only on this section's title. Vendeurs,
                        // Acquéreurs and Partenaires each have a flag, and every other title shares
                        // flag_other.
                        if (section == 0) {
                            if (flag_seller) {
                                listdata.get(position).getRapples().get(i).setChecked(false);

                            } else {
                                listdata.get(position).getRapples().get(i).setChecked(true);

                            }
                        } else if (section == 1) {
                            if (flag_buyer) {
                                listdata.get(position).getRapples().get(i).setChecked(false);

                            } else {
                                listdata.get(position).getRapples().get(i).setChecked(true);

                            }
                        } else if (section == 2) {
                            if (flag_parner) {
                                listdata.get(position).getRapples().get(i).setChecked(false);

                            } else {
                                listdata.get(position).getRapples().get(i).setChecked(true);

                            }
                        } else {
                            if (flag_other) {
                                listdata.get(position).getRapples().get(i).setChecked(false);

                            } else {
                                listdata.get(position).getRapples().get(i).setChecked(true);

                            }
                        }


                        // While ids is still empty, the id is appended on its own; after that,
                        // each id follows a comma. For example, ids 4, 7 and 9 give "4,7,9".
                        if (ids.equalsIgnoreCase("") && ids.length() < 1) {
                            ids = ids + listdata.get(position).getRapples().get(i).getId();
                        } else {
                            ids = ids + "," + listdata.get(position).getRapples().get(i).getId();
                        }

                    }
                    listdata.get(position).setRapples(listdata.get(position).getRapples());
                    // Rebinds every section, which rebuilds each child adapter so the new checked
                    // states show.
                    notifyDataSetChanged();
                    // Flips this section's flag and sends clickListener the new state: "1" when
                    // the section has just been fully checked and "0" when it has been cleared,
                    // along with the first reminder and the joined ids. For example, with
                    // flag_buyer false, a tap on Acquéreurs checks all its rows, sets flag_buyer
                    // true and sends "1".
                    if (section == 0) {
                        if (flag_seller) {
                            flag_seller = false;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "0");
                        } else {
                            flag_seller = true;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "1");
                        }
                    } else if (section == 1) {
                        if (flag_buyer) {
                            flag_buyer = false;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "0");
                        } else {
                            flag_buyer = true;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "1");
                        }
                    } else if (section == 2) {
                        if (flag_parner) {
                            flag_parner = false;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "0");
                        } else {
                            flag_parner = true;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "1");
                        }
                    } else {
                        if (flag_other) {
                            flag_other = false;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "0");
                        } else {
                            flag_other = true;
                            clickListener.onclikReminder(v, position, listdata.get(position).getRapples().get(0), ids, "1");
                        }
                    }


                }
            }
        });

        //on click
        holder.listBinding.emptydataText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current position, as the imageView5 handler does, and maps the plural
                // section title to a singular Contact_Type extra, with "Autre" for any other
                // title.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listdata.get(position).getTitle().equalsIgnoreCase("Vendeurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Vendeur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Acquéreurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Acquéreur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Partenaires")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Partenaire"));
                } else {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Autre"));
                }

            }
        });

        // Uses the same mapping as emptydataText1, so either placeholder opens the new-reminder
        // screen for this section's contact type.
        holder.listBinding.emptydataText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listdata.get(position).getTitle().equalsIgnoreCase("Vendeurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Vendeur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Acquéreurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Acquéreur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Partenaires")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Partenaire"));
                } else {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Autre"));
                }

            }
        });

        //on click
        holder.listBinding.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the edit text also opens NewReminderActivity rather than taking input in
                // place, with the same title-to-type mapping.
                final int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listdata.get(position).getTitle().equalsIgnoreCase("Vendeurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Vendeur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Acquéreurs")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Acquéreur"));
                } else if (listdata.get(position).getTitle().equalsIgnoreCase("Partenaires")) {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Partenaire"));
                } else {
                    activity.startActivity(new Intent(activity, NewReminderActivity.class).putExtra("Contact_Type", "Autre"));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * Maps a title to the index that chooses a section flag, ignoring case: Vendeurs 0, Acquéreurs
     * 1, Partenaires 2 and anything else 3.
     */
    private int sectionOf(DataModelRapplesMain item) {
        if (item.getTitle().equalsIgnoreCase("Vendeurs")) {
            return 0;
        } else if (item.getTitle().equalsIgnoreCase("Acquéreurs")) {
            return 1;
        } else if (item.getTitle().equalsIgnoreCase("Partenaires")) {
            return 2;
        }
        return 3;
    }

    /**
     * Moves the section at fromPosition to toPosition by swapping neighbours one step at a time,
     * which keeps the other sections in their order. For example, [A,B,C,D] moved from 1 to 3
     * swaps 1-2 and then 2-3, giving [A,C,D,B]; equal positions swap nothing.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(listdata, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(listdata, i, i - 1);
            }
        }
        // clickListener2 sees the list already reordered, and notifyItemMoved then animates the
        // row without rebinding it, which is why the click handlers read getAdapterPosition.
        clickListener2.onclikReminder(listdata);
        notifyItemMoved(fromPosition, toPosition);
        // Always reports the move as accepted.
        return true;
    }

    /**
     * Removes the section from the shared list and notifies only that row, so the other rows keep
     * their bind-time positions until rebound.
     */
    public void onItemDismiss(int position) {
        listdata.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Holds the row's binding so onBindViewHolder reaches every view through one field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRapplesMainListBinding listBinding;

        public ViewHolder(LayoutRapplesMainListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    /**
     * Section-level calls pass the section's first reminder as contacts, the comma-joined ids as
     * id, and "1" or "0" as swipe for checked or cleared; the same listener also goes to each
     * RapplesListAdapter.
     */
    public interface ClickListener {
        void onclikReminder(View v, int position, DataModelRapples contacts, String id, String swipe);
    }

    /**
     * Receives the full, already reordered section list after a move.
     */
    public interface ClickListener2 {
        void onclikReminder(List<DataModelRapplesMain> listdata);
    }

}
