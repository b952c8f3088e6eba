/*
 * Lets the user choose which contact categories and which individual contacts a reminder applies
 * to, then hands that choice back to the screen that opened it. onCreate restores earlier choices
 * from the launching intent. A comma-separated list of category codes ticks the matching
 * checkboxes, and a comma-separated list of contact ids sets the selected-count label.
 * Per-category counts from the same intent appear in the row labels. Tapping the contact row opens
 * SelectContactsActivity, and onActivityResult replaces the stored id list with what that picker
 * returns. The edit menu action rebuilds the code list from the checkbox states and returns it,
 * with the ids and the counts, as an OK result before finishing.
 */
package com.lorvera.contactimmo.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.databinding.ActivityContactsReminderBinding;
import com.lorvera.contactimmo.intro.SelectContactsActivity;

public class ContactsReminderActivity extends AppCompatActivity {
    private ActivityContactsReminderBinding binding;
    private Context context;
    /**
     * Holds the codes split from UPDATEREMINDER in onCreate; the two other splits in this class
     * use local arrays of the same name that shadow this field.
     */
    String[] stringArrryalist;
    /**
     * Built only in onOptionsItemSelected by appending one code per ticked box; it starts empty so
     * the first ticked box writes its code without a leading comma.
     */
    String contact_type_flag = "";
    /**
     * Raw comma-separated codes received from the caller, used only to pre-tick the checkboxes.
     */
    String contact_type_flag2 = "";
    /**
     * Comma-separated ids of the selected contacts: read from the launching intent, passed to
     * SelectContactsActivity, replaced by its result and returned on save.
     */
    String Contactids = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view wiring below, since every widget is
        // reached through it.
        binding = DataBindingUtil.setContentView(ContactsReminderActivity.this, R.layout.activity_contacts_reminder);
        context = ContactsReminderActivity.this;


        // The up arrow is handled by the android.R.id.home case in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contacts concernés");

        // For example "5,9,15" ticks checkBox1, checkBox01 and checkBox29; a code that matches no
        // branch is ignored.
        if (getIntent().hasExtra("UPDATEREMINDER")) {


            contact_type_flag2 = getIntent().getStringExtra("UPDATEREMINDER");
            // An empty extra skips the split, so no box is ticked.
            if (contact_type_flag2.length() > 0) {
                stringArrryalist = contact_type_flag2.split(",");
                for (int i = 0; i < stringArrryalist.length; i++) {

                    // Each code maps to one checkbox. The mapping must mirror the one in
                    // onOptionsItemSelected so that a saved list ticks the same boxes when passed
                    // back in; "13" goes to checkBox5 and "14" to checkBox05, out of sequence with
                    // the other rows.
                    if (stringArrryalist[i].equalsIgnoreCase("5")) {
                        binding.checkBox1.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("6")) {
                        binding.checkBox2.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("7")) {
                        binding.checkBox3.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("8")) {
                        binding.checkBox4.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("9")) {
                        binding.checkBox01.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("10")) {
                        binding.checkBox02.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("11")) {
                        binding.checkBox03.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("12")) {
                        binding.checkBox04.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("3")) {
                        binding.checkBox11.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("4")) {
                        binding.checkBox21.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("15")) {
                        binding.checkBox29.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("13")) {
                        binding.checkBox5.setChecked(true);
                    } else if (stringArrryalist[i].equalsIgnoreCase("14")) {
                        binding.checkBox05.setChecked(true);
                    }
                }
            }

        }

        // An empty id string is counted as 0 instead of being split, because "".split(",") returns
        // one empty element and would show "1 contacts sélect.".
        if (getIntent().hasExtra("UPDATECONTACTIDS")) {


            Contactids = getIntent().getStringExtra("UPDATECONTACTIDS");
            String[] stringArrryalist = Contactids.length() > 0 ? Contactids.split(",") : new String[0];
            binding.contactselectCount.setText((stringArrryalist.length) + " contacts sélect.");
        }

        // Counts are shown as received; a missing extra prints "null" inside the parentheses,
        // because concatenating a null String yields "null".
        binding.textView1.setText("Prospects" + " (" + getIntent().getStringExtra("Buyer-Prospect") + ")");
        binding.textView2.setText("Clients" + " (" + getIntent().getStringExtra("Buyer-Client") + ")");
        binding.textView3.setText("En signature" + " (" + getIntent().getStringExtra("Buyer-En-signature") + ")");
        binding.textView4.setText("Ambassadeurs" + " (" + getIntent().getStringExtra("Buyer-Ambassadeur") + ")");
        binding.textView5.setText("Aucun" + " (" + getIntent().getStringExtra("Buyer-Aucun") + ")");

        binding.textView01.setText("Prospects" + " (" + getIntent().getStringExtra("Seller-Prospect") + ")");
        binding.textView02.setText("Clients" + " (" + getIntent().getStringExtra("Seller-Client") + ")");
        binding.textView03.setText("En signature" + " (" + getIntent().getStringExtra("Seller-En-signature") + ")");
        binding.textView04.setText("Ambassadeurs" + " (" + getIntent().getStringExtra("Seller-Ambassadeur") + ")");
        binding.textView05.setText("Aucun" + " (" + getIntent().getStringExtra("Seller-Aucun") + ")");

        binding.textView11.setText("Partenaires" + " (" + getIntent().getStringExtra("Partner") + ")");
        binding.textView21.setText("Autres" + " (" + getIntent().getStringExtra("Other") + ")");
        binding.textView29.setText("Favoris" + " (" + getIntent().getStringExtra("Favorites") + ")");

        // performClick toggles the checkbox and fires any click listener it has, so tapping the
        // label behaves like tapping the box itself.
        binding.textView1.setOnClickListener(view -> {
            binding.checkBox1.performClick();
        });
        binding.textView2.setOnClickListener(view -> {
            binding.checkBox2.performClick();
        });

        binding.textView3.setOnClickListener(view -> {
            binding.checkBox3.performClick();
        });

        binding.textView4.setOnClickListener(view -> {
            binding.checkBox4.performClick();
        });
        binding.textView5.setOnClickListener(view -> {
            binding.checkBox5.performClick();
        });

        binding.textView01.setOnClickListener(view -> {
            binding.checkBox01.performClick();
        });
        binding.textView02.setOnClickListener(view -> {
            binding.checkBox02.performClick();
        });

        binding.textView03.setOnClickListener(view -> {
            binding.checkBox03.performClick();
        });

        binding.textView04.setOnClickListener(view -> {
            binding.checkBox04.performClick();
        });
        binding.textView05.setOnClickListener(view -> {
            binding.checkBox05.performClick();
        });
        binding.textView11.setOnClickListener(view -> {
            binding.checkBox11.performClick();
        });
        binding.textView21.setOnClickListener(view -> {
            binding.checkBox21.performClick();
        });
        binding.textView29.setOnClickListener(view -> {
            binding.checkBox29.performClick();
        });
        // Passes the current ids so the picker can start from them; request code 1235 is the one
        // onActivityResult checks for.
        binding.shadowView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SelectContactsActivity.class);
                intent.putExtra("UPDATECONTACTIDS", "" + Contactids);
                startActivityForResult(intent, 1235);
            }
        });
    }

    /**
     * Inflates profile_menu; its action_edit item is the save action on this screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.profile_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // action_edit returns the selection, while the up button leaves through onBackPressed
        // without calling setResult, so the caller receives RESULT_CANCELED.
        switch (item.getItemId()) {
            case R.id.action_edit:

                // The order of these checks fixes the order of the codes. Ticking checkBox2,
                // checkBox01 and checkBox29 gives "6,9,15", and ticking every box gives
                // "5,6,7,8,13,9,10,11,12,14,3,4,15".
                if (binding.checkBox1.isChecked()) {
                    contact_type_flag = "5";
                }

                if (binding.checkBox2.isChecked()) {
                    // Later boxes add a comma only when a code already precedes them, so the list
                    // never starts with or doubles a comma.
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",6";
                    } else {
                        contact_type_flag = "6";
                    }
                }
                if (binding.checkBox3.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",7";
                    } else {
                        contact_type_flag = "7";
                    }
                }
                if (binding.checkBox4.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",8";
                    } else {
                        contact_type_flag = "8";
                    }
                }
                if (binding.checkBox5.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",13";
                    } else {
                        contact_type_flag = "13";
                    }
                }

                if (binding.checkBox01.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",9";
                    } else {
                        contact_type_flag = "9";
                    }
                }

                if (binding.checkBox02.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",10";
                    } else {
                        contact_type_flag = "10";
                    }
                }
                if (binding.checkBox03.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",11";
                    } else {
                        contact_type_flag = "11";
                    }
                }
                if (binding.checkBox04.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",12";
                    } else {
                        contact_type_flag = "12";
                    }
                }
                if (binding.checkBox05.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",14";
                    } else {
                        contact_type_flag = "14";
                    }
                }
                if (binding.checkBox11.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",3";
                    } else {
                        contact_type_flag = "3";
                    }
                }
                if (binding.checkBox21.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",4";
                    } else {
                        contact_type_flag = "4";
                    }
                }
                if (binding.checkBox29.isChecked()) {
                    if (contact_type_flag.length() > 0) {
                        contact_type_flag = contact_type_flag + ",15";
                    } else {
                        contact_type_flag = "15";
                    }
                }


                // Echoes the counts received at launch so the caller can redisplay them; "" +
                // turns a missing extra into the text "null".
                Intent intent = new Intent();
                intent.putExtra("contact_type_flag", "" + contact_type_flag);
                intent.putExtra("contact_ids_data", "" + Contactids);
                intent.putExtra("Buyer-Prospect", "" + getIntent().getStringExtra("Buyer-Prospect"));
                intent.putExtra("Buyer-Client", "" + getIntent().getStringExtra("Buyer-Client"));
                intent.putExtra("Buyer-En-signature", "" + getIntent().getStringExtra("Buyer-En-signature"));
                intent.putExtra("Buyer-Ambassadeur", "" + getIntent().getStringExtra("Buyer-Ambassadeur"));
                intent.putExtra("Seller-Prospect", "" + getIntent().getStringExtra("Seller-Prospect"));
                intent.putExtra("Seller-Client", "" + getIntent().getStringExtra("Seller-Client"));
                intent.putExtra("Seller-En-signature", "" + getIntent().getStringExtra("Seller-En-signature"));
                intent.putExtra("Seller-Ambassadeur", "" + getIntent().getStringExtra("Seller-Ambassadeur"));
                intent.putExtra("Partner", "" + getIntent().getStringExtra("Partner"));
                intent.putExtra("Other", "" + getIntent().getStringExtra("Other"));
                intent.putExtra("Favorites", "" + getIntent().getStringExtra("Favorites"));

                // setResult must run before finish so the result reaches the caller.
                setResult(Activity.RESULT_OK, intent);
                finish();
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contact picker's code is handled. resultCode is not checked, so any returned
        // intent that carries contact_ids_data replaces the ids.
        if (requestCode == 1235) {
            if (data != null) {
                if (data.hasExtra("contact_ids_data")) {
                    Contactids = data.getStringExtra("contact_ids_data");
                    // The label is singular or plural, for example "12,40" shows "2 contacts
                    // sélect." and "12" shows "1 contact sélect."; an empty list shows "-".
                    if (Contactids.length() > 0) {
                        String[] stringArrryalist = Contactids.split(",");
                        if (stringArrryalist.length > 1) {
                            binding.contactselectCount.setText((stringArrryalist.length) + " contacts sélect.");
                        } else {
                            binding.contactselectCount.setText((stringArrryalist.length) + " contact sélect.");
                        }
                    } else {
                        binding.contactselectCount.setText("-");
                    }
                }
            }

        }
    }
}
