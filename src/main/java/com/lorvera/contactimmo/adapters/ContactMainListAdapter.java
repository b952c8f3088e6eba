/*
 * Binds a list of contact records to rows. Each row shows the bold last name and first name, an
 * initial header, favourite and team icons, a type label with its colours, an optional status
 * strip and a checkbox, plus a random ad banner on every tenth row. Taps, long presses and
 * checkbox changes go to the ContactAdapterClickListener passed in, which decides what they mean.
 * getSections fills mSectionPositions, which getPositionForSection reads, so getSections has to
 * run first. filterList swaps the backing list and redraws every row.
 */
package com.lorvera.contactimmo.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutContactsMainListBinding;
import com.lorvera.contactimmo.extra.ImageLoadInView;
import com.lorvera.contactimmo.home.WebViewActivity;
import com.lorvera.contactimmo.models.ModelAd;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.storage.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ContactMainListAdapter extends RecyclerView.Adapter<ContactMainListAdapter.ViewHolder> implements SectionIndexer {

    /**
     * Every bind and click callback reads rows from this list by position, so changing it without
     * a notify call leaves rows and callbacks out of step.
     */
    private ArrayList<ResponceContactDefault.DataBean> listdata;
    private ContactAdapterClickListener onClickListener;
    private Context context;

    /**
     * Loaded once here but loaded again from SessionManager on every bind, so this first copy is
     * only used until a row is bound.
     */
    List<ModelAd> responseAdList;

    public ContactMainListAdapter(Context context, ArrayList<ResponceContactDefault.DataBean> listdata, ContactAdapterClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.listdata = listdata;
        this.context = context;

        responseAdList = SessionManager.getAdsList(context);
    }

    /**
     * Keeps the given list reference rather than copying it, so later changes the caller makes to
     * filterdNames appear here too. Section data is not rebuilt until getSections runs again.
     */
    public void filterList(ArrayList<ResponceContactDefault.DataBean> filterdNames) {
        this.listdata = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        // Sections are collected in list order, and each new initial is recorded at the index of
        // the first row that has it. Example: last names Adams, allen, Brown give sections A and B
        // with positions 0 and 2, because allen upper-cases to A.
        List<String> sections = new ArrayList<String>(26);
        mSectionPositions = new ArrayList<Integer>(26);
        for (int i = 0, size = listdata.size(); i < size; i++) {
            // A row with neither name keeps the empty-string section, which is added once at the
            // index of the first such row.
            String section = "";
            if (listdata.get(i).getLastName() != null && listdata.get(i).getLastName().length() > 0) {
                section = String.valueOf(listdata.get(i).getLastName().charAt(0)).toUpperCase();
            } else if (listdata.get(i).getFirstName() != null && listdata.get(i).getFirstName().length() > 0) {
                section = String.valueOf(listdata.get(i).getFirstName().charAt(0)).toUpperCase();
            }

            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        return sections.toArray(new String[0]);
    }

    private ArrayList<Integer> mSectionPositions;

    /**
     * Returns the row index that getSections recorded. sectionIndex must fall inside the array
     * that call returned, or the list lookup throws IndexOutOfBoundsException.
     */
    public int getPositionForSection(int sectionIndex) {
        return mSectionPositions.get(sectionIndex);
    }

    /**
     * Returns 0 for every position, so every row reports the first section.
     */
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutContactsMainListBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_contacts_main_list, parent, false));
        return new ViewHolder(binding);
    }

    int lastPosition = 0;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        ResponceContactDefault.DataBean model = listdata.get(position);

        // Only the last name is wrapped in bold. Both names pass through Html.fromHtml, so any
        // markup characters in them are parsed rather than shown literally.
        String htmlString = " <b>" + model.getLastName() + "</b> " + model.getFirstName();
        // The flags overload of fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.listBinding.textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            holder.listBinding.textView.setText(Html.fromHtml(htmlString));
        }

        // The row header is the first character of the last name, or of the first name when the
        // last name is empty, or empty when both are.
        String item = "";
        if (model.getLastName() != null && model.getLastName().length() > 0) {
            item = model.getLastName().substring(0, 1);
        } else if (model.getFirstName() != null && model.getFirstName().length() > 0) {
            item = model.getFirstName().substring(0, 1);
        }


        // Checkbox visibility follows isLongclikable, while its checked state follows
        // isLongclikableEnable.
        if (model.isLongclikable()) {
            holder.listBinding.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.checkBox.setVisibility(View.GONE);
        }

        // The box's checked state is restored before this listener is attached, so restoring a
        // recycled box's checked state during bind does not call onSingleclikcontact.
        holder.listBinding.checkBox.setOnCheckedChangeListener(null);
        holder.listBinding.checkBox.setChecked(listdata.get(position).isLongclikableEnable());
        holder.listBinding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the index captured at bind time, and the record is looked up again
                // in listdata when the box is toggled.
                onClickListener.onSingleclikcontact(position, listdata.get(position), isChecked);
            }
        });

        // Names starting with a digit are grouped under "#"
        try {
            // parseInt on a one-character item succeeds only for a single digit, so "7" gives "#".
            // A letter such as "B" is shown as is, and an empty item throws, which leaves the
            // header blank.
            Integer.parseInt(item);
            holder.listBinding.textView1.setText("#");
        } catch (NumberFormatException e) {
            holder.listBinding.textView1.setText("" + item);
        }

        // The favourite flag is stored as text and compared without regard to case, so "TRUE" also
        // shows the star.
        if (model.getIs_favorite().equalsIgnoreCase("true")) {
            holder.listBinding.imageViewStar2.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.imageViewStar2.setVisibility(View.GONE);
        }

        if (model.isTeamContact()) {
            holder.listBinding.imageViewTeam.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.imageViewTeam.setVisibility(View.GONE);
        }


        // Returning false reports the long press as not consumed.
        holder.listBinding.mainlayoutid.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickListener.onTouchcontact(v, listdata.get(position));
                return false;
            }
        });


        // Applies the stored state again after the listener is attached. CompoundButton notifies
        // its listener only when the checked state actually changes.
        if (listdata.get(position).isLongclikableEnable()) {
            holder.listBinding.checkBox.setChecked(true);
        } else {
            holder.listBinding.checkBox.setChecked(false);
        }

        // Show a random ad banner on every tenth row
        responseAdList = SessionManager.getAdsList(context);
        if (listdata != null && !listdata.isEmpty()) {
            // modelIndex is 1-based, so positions 9, 19 and 29 (the 10th, 20th and 30th rows) get
            // a banner.
            int modelIndex = position + 1;

            if (responseAdList != null && responseAdList.size() > 0) {
                if (modelIndex % 10 == 0) {
                    if (responseAdList != null) {
                        // A new random ad is picked each time the row is bound, so a row scrolled
                        // out and back can show a different ad.
                        Random r = new Random();
                        int randomIndex = r.nextInt(responseAdList.size());
                        // The chosen ad is stored as the card's tag, so the click listener below
                        // opens the ad that is on screen.
                        holder.listBinding.cvBanngerImage.setTag(responseAdList.get(randomIndex));
                        holder.listBinding.cvBanngerImage.setVisibility(View.VISIBLE);

                        ImageLoadInView.setBannerSrcUrl(holder.listBinding.bannerimage, responseAdList.get(randomIndex).getBanner());
                    } else {
                        holder.listBinding.cvBanngerImage.setVisibility(View.GONE);
                    }
                } else {
                    // The banner is hidden explicitly because holders are recycled and may still
                    // show a banner from an earlier row.
                    holder.listBinding.cvBanngerImage.setVisibility(View.GONE);
                }
            } else {
                holder.listBinding.cvBanngerImage.setVisibility(View.GONE);
            }
        }


        // The web view opens only when the tagged ad has a non-empty URL. Title and URL are passed
        // as the extras webview_title and webview_url.
        holder.listBinding.cvBanngerImage.setOnClickListener((View view) -> {

            ModelAd adsModel = (ModelAd) holder.listBinding.cvBanngerImage.getTag();

            if (adsModel.getUrl() != null && !adsModel.getUrl().isEmpty()) {
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("webview_title", "" + adsModel.getTitle())
                        .putExtra("webview_url", "" + adsModel.getUrl()));
            }

        });


        // Fills the status strip for every type, but the type branches below then set its
        // visibility again. For Partner, other and unrecognised types the strip ends up hidden
        // even when a status exists.
        if (model.getStatus() != null && model.getStatus().length() > 0) {
            holder.listBinding.textViewDetail2.setText(model.getStatus());
            holder.listBinding.linearLayout2.setVisibility(View.VISIBLE);
        } else {
            holder.listBinding.linearLayout2.setVisibility(View.GONE);
        }

        // Type is matched without regard to case to a French label and a colour pair. The first
        // colour is used for the bar and both texts, and the second colour resource is used for
        // the status strip background.
        if (model.getType().equalsIgnoreCase("Seller")) {
            holder.listBinding.textViewDetail1.setText("Vendeur");
            holder.listBinding.textViewDetail1.setVisibility(View.VISIBLE);

            holder.listBinding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette1));
            holder.listBinding.linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.colorPalette120));
            holder.listBinding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette1));
            holder.listBinding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette1));

            if (model.getStatus() != null && model.getStatus().length() > 0) {
                // For sellers and buyers, a status of "Aucun" in any case hides the strip, and any
                // other non-empty status is shown.
                if (model.getStatus().equalsIgnoreCase("Aucun")) {
                    holder.listBinding.linearLayout2.setVisibility(View.GONE);
                } else {
                    holder.listBinding.textViewDetail2.setText(model.getStatus());
                    holder.listBinding.linearLayout2.setVisibility(View.VISIBLE);
                }

            } else {
                holder.listBinding.linearLayout2.setVisibility(View.GONE);
            }

        } else if (model.getType().equalsIgnoreCase("Buyer")) {

            holder.listBinding.textViewDetail1.setText("Acquéreur");
            holder.listBinding.textViewDetail1.setVisibility(View.VISIBLE);

            holder.listBinding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette3));
            holder.listBinding.linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.colorPalette320));
            holder.listBinding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette3));
            holder.listBinding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette3));

            if (model.getStatus() != null && model.getStatus().length() > 0) {
                if (model.getStatus().equalsIgnoreCase("Aucun")) {
                    holder.listBinding.linearLayout2.setVisibility(View.GONE);
                } else {
                    holder.listBinding.textViewDetail2.setText(model.getStatus());
                    holder.listBinding.linearLayout2.setVisibility(View.VISIBLE);
                }

            } else {
                holder.listBinding.linearLayout2.setVisibility(View.GONE);
            }

        } else if (model.getType().equalsIgnoreCase("Partner")) {
            holder.listBinding.textViewDetail1.setText("Partenaire");
            holder.listBinding.textViewDetail1.setVisibility(View.VISIBLE);

            holder.listBinding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette4));
            holder.listBinding.linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.colorPalette420));
            holder.listBinding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            holder.listBinding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette4));
            holder.listBinding.linearLayout2.setVisibility(View.GONE);


        } else if (model.getType().equalsIgnoreCase("other")) {
            holder.listBinding.textViewDetail1.setText("Autre");
            holder.listBinding.textViewDetail1.setVisibility(View.VISIBLE);

            holder.listBinding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette2));
            holder.listBinding.linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.colorPalette220));
            holder.listBinding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette2));
            holder.listBinding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette2));

            holder.listBinding.linearLayout2.setVisibility(View.GONE);

        } else {
            // An unrecognised type gets no label and the fifth colour set.
            holder.listBinding.textViewDetail1.setVisibility(View.GONE);

            holder.listBinding.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPalette5));
            holder.listBinding.linearLayout2.setBackgroundColor(context.getResources().getColor(R.color.colorPalette520));
            holder.listBinding.textViewDetail1.setTextColor(context.getResources().getColor(R.color.colorPalette5));
            holder.listBinding.textViewDetail2.setTextColor(context.getResources().getColor(R.color.colorPalette5));
            holder.listBinding.linearLayout2.setVisibility(View.GONE);

        }


        // model is captured per bind. The edit callback is skipped while the record is
        // long-clickable, so tapping a row whose checkbox is shown does not call onEditcontact.
        holder.listBinding.mainlayoutid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!model.isLongclikable()) {
                    onClickListener.onEditcontact(v, model);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutContactsMainListBinding listBinding;

        public ViewHolder(LayoutContactsMainListBinding listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    /**
     * Implemented by the owner. onEditcontact handles a plain tap, onSingleclikcontact handles a
     * checkbox change with the new checked state, and onTouchcontact handles a long press.
     */
    public interface ContactAdapterClickListener {
        public void onEditcontact(View view, ResponceContactDefault.DataBean datamodel);

        public void onSingleclikcontact(int position, ResponceContactDefault.DataBean datamodel, boolean isChecked);

        public void onTouchcontact(View view, ResponceContactDefault.DataBean datamodel);
    }

}
