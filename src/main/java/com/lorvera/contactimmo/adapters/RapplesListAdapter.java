/*
 * Builds the reminder list, turning each DataModelRapples into a line of formatted text plus a
 * checkbox. The model string picks the text. Four fixed birthday and feast-day models fill a
 * string resource template with the contact's and the spouse's names. "Custom" uses the reminder's
 * own title and may make the contact name a tappable link. Every other model fills an automatic
 * reminder template with the contact type, status and title. The fields flag and item_type are
 * scratch values written and read within each bind. Checkbox taps update the model and report to
 * the shared ClickListener.
 */
package com.lorvera.contactimmo.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.LayoutRapplesListBinding;
import com.lorvera.contactimmo.home.ContactDetailsActivity;
import com.lorvera.contactimmo.models.DataModelRapples;

import java.util.List;

public class RapplesListAdapter extends RecyclerView.Adapter<RapplesListAdapter.ViewHolder> {
    /**
     * True only when the Custom branch has already set the text with its clickable span, which
     * stops the end of onBindViewHolder from overwriting it with plain parsed HTML. Every branch
     * assigns it, so no value carries over from the previous row.
     */
    boolean flag= false;
    /**
     * French label for the contact type. It is set at the start of each bind and used only by the
     * automatic reminder templates.
     */
    String item_type = "";
    private List<DataModelRapples> listdata;
    Activity mactivity;
    /**
     * Receives checkbox changes through onclikReminder.
     */
    private RapplesListMainAdapter.ClickListener clickListener;

    public RapplesListAdapter(Activity activity, List<DataModelRapples> listdata, RapplesListMainAdapter.ClickListener clickListener) {
        this.listdata = listdata;
        this.mactivity = activity;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutRapplesListBinding listItemBinding = DataBindingUtil.bind(layoutInflater.inflate(R.layout.layout_rapples_list, parent, false));
        return new ViewHolder(listItemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final DataModelRapples modelRapples = listdata.get(position);

        // Maps the English contact type to a French label; for example "Buyer" gives "Acquéreur",
        // and any value not listed gives "Non défini".
        String type = modelRapples.getContactType().toString();
        switch (type) {
            case "Seller":
                item_type = "Vendeur";
                break;
            case "Buyer":
                item_type = "Acquéreur";
                break;
            case "Other":
                item_type = "Autre";
                break;
            case "Partner":
                item_type = "Partenaire";
                break;
            default:
                item_type = "Non défini";
                break;
        }


        String stringset = "";
        // Each fixed model fills in two placeholders: "[WIFE NAME]" becomes the spouse's first and
        // last name, and "[CONTACT NAME]" becomes the contact name, a space, then the first name.
        if (modelRapples.getModel().equalsIgnoreCase("CONJOINT-BIRTHDAY")) {
            flag=false;
            stringset = mactivity.getString(R.string.wifebirthday).replace("[WIFE NAME]", modelRapples.getWifeFirstName() + " " + modelRapples.getWifeLastName())
                    .replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName());


            // For the fixed models a tap anywhere on the text opens ContactDetailsActivity,
            // passing the contact id as a string and "RipplasFragment" as the origin. Only the
            // checkbox toggles these reminders.
            holder.listBinding.textView.setOnClickListener(view -> {
                Intent intent = new Intent(mactivity, ContactDetailsActivity.class);
                intent.putExtra("id", "" + modelRapples.getContactId());
                intent.putExtra("From", "RipplasFragment");
                mactivity.startActivity(intent);
            });
        } else if (modelRapples.getModel().equalsIgnoreCase("CONJOINT-FETES")) {
            flag=false;
            stringset = mactivity.getString(R.string.wifefeastday).replace("[WIFE NAME]", modelRapples.getWifeFirstName() + " " + modelRapples.getWifeLastName())
                    .replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName());

            holder.listBinding.textView.setOnClickListener(view -> {
                Intent intent = new Intent(mactivity, ContactDetailsActivity.class);
                intent.putExtra("id", "" + modelRapples.getContactId());
                intent.putExtra("From", "RipplasFragment");
                mactivity.startActivity(intent);
            });
        } else if (modelRapples.getModel().equalsIgnoreCase("INFORMATIONS-BIRTHDAY")) {
            flag=false;
            stringset = mactivity.getString(R.string.mebirthday).replace("[WIFE NAME]", modelRapples.getWifeFirstName() + " " + modelRapples.getWifeLastName())
                    .replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName());

            holder.listBinding.textView.setOnClickListener(view -> {
                Intent intent = new Intent(mactivity, ContactDetailsActivity.class);
                intent.putExtra("id", "" + modelRapples.getContactId());
                intent.putExtra("From", "RipplasFragment");
                mactivity.startActivity(intent);
            });
        } else if (modelRapples.getModel().equalsIgnoreCase("INFORMATIONS-FETES")) {
            flag=false;
            stringset = mactivity.getString(R.string.mefeastday).replace("[WIFE NAME]", modelRapples.getWifeFirstName() + " " + modelRapples.getWifeLastName())
                    .replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName());

            holder.listBinding.textView.setOnClickListener(view -> {
                Intent intent = new Intent(mactivity, ContactDetailsActivity.class);
                intent.putExtra("id", "" + modelRapples.getContactId());
                intent.putExtra("From", "RipplasFragment");
                mactivity.startActivity(intent);
            });
        } else if (modelRapples.getModel().equalsIgnoreCase("Custom")) {

            // The link is built only when the title contains the full name in the same order used
            // everywhere else, contact name then a space then first name. Otherwise the title is
            // shown as plain parsed text.
            if (modelRapples.getTitle().contains(modelRapples.getContactName() + " " + modelRapples.getFirstName())){
                flag=true;
                // Wrapping the name in <b> tags before parsing makes Html.fromHtml render it bold.
                stringset = modelRapples.getTitle().replace("[WIFE NAME]", modelRapples.getWifeFirstName() + " " + modelRapples.getWifeLastName())
                        .replace(modelRapples.getContactName() + " " + modelRapples.getFirstName(), "<b>" + modelRapples.getContactName() + " " + modelRapples.getFirstName() + "</b>");
                // Copying the parsed text into a SpannableString lets the click span sit on top of
                // the bold styling that came from the HTML.
                Spannable spannableString = new SpannableString(Html.fromHtml(stringset));
                ClickableSpan span1 = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mactivity, ContactDetailsActivity.class);
                        intent.putExtra("id", "" + modelRapples.getContactId());
                        intent.putExtra("From", "RipplasFragment");
                        mactivity.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        // Drawing the span without an underline and in the normal text colour
                        // keeps the name looking like bold text rather than a link.
                        ds.setColor(mactivity.getResources().getColor(R.color.color4C4C4C));

                    }
                };
                // The search runs on the parsed text, where fromHtml has dropped the tags and
                // collapsed runs of spaces (the editor writes two before a tagged name). replace
                // bolds every occurrence of the name, but only the first one gets the span.
                int nameStart = spannableString.toString().indexOf(modelRapples.getContactName() + " " + modelRapples.getFirstName());

                // Make the contact name clickable
                if (nameStart >= 0) {
                    spannableString.setSpan(span1, nameStart, nameStart + (modelRapples.getContactName() + " " + modelRapples.getFirstName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                holder.listBinding.textView.setText(spannableString);

                // Needed for the ClickableSpan to receive clicks
                holder.listBinding.textView.setMovementMethod(LinkMovementMethod.getInstance());

                // This colour shows behind the name while the span is pressed or selected.
                holder.listBinding.textView.setHighlightColor(mactivity.getResources().getColor(R.color.colorMonza));


            } else {
                flag=false;
                // When the title lacks the name, no span is made and flag stays false, so the
                // title is parsed as HTML at the end like the other models.
                stringset = modelRapples.getTitle();
            }

            // In both Custom cases, tapping the text clicks the checkbox, so the same reminder
            // callback fires as for a direct tap. A tap on the name's span leaves the span
            // selected (LinkMovementMethod) and only opens the contact.
            holder.listBinding.textView.setOnClickListener(view -> {
                if (holder.listBinding.textView.getSelectionStart() == -1) {
                    holder.listBinding.checkBox.performClick();
                }

            });

        } else {
            flag=false;

            // A non-empty status picks the template that includes [CONTACT_STATUT]; a null or
            // empty status uses the second template, which has no status placeholder.
            if (modelRapples.getContactStatus() != null && modelRapples.getContactStatus().length() > 0) {
                // Newlines become <br> before the status and title are inserted. Html.fromHtml
                // treats raw newlines as spaces, so only breaks in the template, the name and the
                // type survive.
                stringset = mactivity.getString(R.string.autoremidertext).replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName())
                        .replace("[CONTACT_TYPE]", item_type).replace("\n", "<br>")
                        .replace("[CONTACT_STATUT]", modelRapples.getContactStatus()).replace("[REMINDER_NAME]", modelRapples.getTitle());
            } else {
                stringset = mactivity.getString(R.string.autoremidertext2).replace("[CONTACT NAME]", modelRapples.getContactName() + " " + modelRapples.getFirstName())
                        .replace("[CONTACT_TYPE]", item_type).replace("\n", "<br>").replace("[REMINDER_NAME]", modelRapples.getTitle());
            }


            holder.listBinding.textView.setOnClickListener(view -> {
                holder.listBinding.checkBox.performClick();

            });
        }

        // On Android N and later the flag puts a single line break between paragraphs; older
        // versions use the one-argument form.
        if (!flag){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.listBinding.textView.setText(Html.fromHtml(stringset,Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                holder.listBinding.textView.setText(Html.fromHtml(stringset));
            }
        }




        // setChecked runs before the listener is attached and does not fire click listeners, so
        // binding restores the saved state without calling onclikReminder.
        holder.listBinding.checkBox.setChecked(modelRapples.isChecked());
        holder.listBinding.checkBox.setOnClickListener(view -> {
            // The box has already toggled when onClick runs, so isChecked is the new state. The
            // state is stored on the model so a rebind shows it. Checking then sends "1002" and
            // "1", and unchecking sends "1003" and "0".
            if (holder.listBinding.checkBox.isChecked()) {
                modelRapples.setChecked(holder.listBinding.checkBox.isChecked());
                clickListener.onclikReminder(view, position, modelRapples, "1002", "1");
            } else {
                modelRapples.setChecked(holder.listBinding.checkBox.isChecked());
                clickListener.onclikReminder(view, position, modelRapples, "1003", "0");

            }
        });

    }


    @Override
    public int getItemCount() {
        return listdata.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        LayoutRapplesListBinding listBinding;

        public ViewHolder(LayoutRapplesListBinding itemView) {

            super(itemView.getRoot());
            listBinding = itemView;

        }
    }


}
