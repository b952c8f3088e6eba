/*
 * Lets the user write a reminder, tag one contact in it and send both to the server. Typing '@'
 * opens a search: afterTextChanged sends the text after the '@', up to the next space, to the
 * presenter, and onGetContact fills the contact list. Picking a contact in onMoreClick replaces
 * the '@' text with the styled name and records the contact's id, type and status. Launch extras
 * can set the tagged contact and title instead. The TextWatcher, onMoreClick and the span helpers
 * share the cursor and '@' position fields, and the OK button sends the reminder and closes the
 * screen one second after a success reply.
 */
package com.lorvera.contactimmo.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.activity.BaseActivity;
import com.lorvera.contactimmo.adapters.ReminderContactListAdapter;
import com.lorvera.contactimmo.apiPresenter.GetReminderContactPresenter;
import com.lorvera.contactimmo.apiPresenter.ModuleContactPresenter;
import com.lorvera.contactimmo.apiPresenter.OauthLoginPresenter;
import com.lorvera.contactimmo.databinding.ActivityNewReminderBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.extra.RoundedBackgroundSpan;
import com.lorvera.contactimmo.interfaces.IReminderContact;
import com.lorvera.contactimmo.models.ModelReminderContact;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.google.android.play.core.review.ReviewManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as click listener for the back and OK buttons, as the view for the presenter's
 * IReminderContact callbacks, and as the adapter's listener for a picked contact.
 */
public class NewReminderActivity extends BaseActivity implements View.OnClickListener, IReminderContact, ReminderContactListAdapter.WebContactAdapterClickListener {
    private final String API_AFTER_REFRESH_TOKEN = "";
    private final String message = "";
    ReviewManager manager;
    private AlertDialog reportAlertDialog;
    private AlertDialog alertDialogdeletemodule;
    ModuleContactPresenter moduleContactPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private GetReminderContactPresenter getReminderContactPresenter;
    private ModelUserInfo userInfo;
    private AlertDialog alertDialogLogout;
    boolean flag_setting = false;
    boolean isSearching = false;
    /**
     * Set only from the "Contact_id" extra and sent with every search request; picking another
     * contact changes contact_id, not this field.
     */
    private String CONTACT_ID = "";
    String time_notification = "";

    private ActivityNewReminderBinding binding;

    private ReminderContactListAdapter reminderContactListAdapter;
    private ArrayList<ModelReminderContact.DataBean> listdata = new ArrayList<>();

    private Context context;

    String webContctId = "";
    String webContctFName = "";
    String webContctLname = "";
    String webContctEmail = "";
    private ArrayList<Integer> userIds;
    private ArrayList<String> userNamesList;
    /**
     * True while no contact is tagged. Search results are shown only while it is true. It goes
     * false when a name comes from the launch extras or a contact is picked, and true again when
     * the tagged name is deleted from the text.
     */
    boolean namePicked = true;

    //***********************************************create comment section vars start************************************************************
    private final Handler handler = new Handler();

    //to store mentions related data start
    private int postId;
    private final int commentPosition = -1;
    private final int imagePosition = -1;
    /**
     * Offsets of mention starts; while no search is open, the watcher moves entries past the
     * cursor right by the inserted length.
     */
    private ArrayList<Integer> startPositions;
    private ArrayList<Integer> userNameLengths;
    //to store mentions related data end

    //to help create mentions start
    private int currentCursorPosition = -1;
    private int previousCursorPosition = -1;
    /**
     * Index of the '@' that opened the current search, or -1 when no search is open;
     * originalStartPosition keeps the same index for afterTextChanged and onMoreClick.
     */
    private int startUserNameSearchKeyword = -1;
    private int originalStartPosition = -1;
    //to help create mentions end

    private final int maxHeight = 0;

    private final int editDeleteCommentId = -1;
    /**
     * Copy of the '@' index, taken in onMoreClick so getUserTagSpan can place spans after the
     * search fields are reset.
     */
    private int namestartpos = 0;
    private int heightDifference;

    //set the delay for the search functionality start
    private final long last_text_edit = 0;
    private final long delay = 400; // 400 ms
    private final long endTime = 0;
    //set the delay for the search functionality end


    private String userStats = "";
    private String beforeTextChanged = "";
    private String onTextChanged = "";
    private String userNameSearchKeyword = "";
    private String userName = "";
    /**
     * Holds the server value (Buyer, Seller, Partner or other), not the French label shown in the
     * title.
     */
    private String contact_type = "other";
    private String UserMessage = "";
    private String contact_id = "";
    private String SearchKey = "";
    String tempName = "";


    String FromActivity = "";
    String displayText = "";
    private Float rating1;
    private AlertDialog ratingDialog;

    //***********************************************create comment section vars end************************************************************

    /**************************
     * SYNCING EVENTS =========
     *************************/
    @Override
    public void enableLoadingBar(boolean isAdd, String target) {
    }

    @Override
    public void onErrorToast(String msg) {
        // Shows the presenter's error text in an Alerter banner with the app's text style.
        Alerter.create(NewReminderActivity.this)
                .setText(msg)
                .setTextAppearance(R.style.TextAppearence)
                .show();
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**************************
     * BROADCAST RECEIVER =====
     *************************/

    // Team update notifications are received here but currently not acted upon
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String notificationType = intent.getStringExtra("notify_type");
            if ("notification_to_delete_team_and_member".equals(notificationType)) {

            } else if ("notification_to_add_team_and_member".equals(notificationType)) {

            }
        }
    };

    /**************************
     * LIFECYCLE EVENTS =======
     *************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_reminder);

        //---initialize start---------------------------------
        startPositions = new ArrayList<>();
        userNameLengths = new ArrayList<>();
        userIds = new ArrayList<>();
        userNamesList = new ArrayList<>();
        listdata = new ArrayList<>();

        getReminderContactPresenter = new GetReminderContactPresenter();
        getReminderContactPresenter.setView(this);

        context = this;
        userInfo = SessionManager.getUserInfo(this);
        //---initialize end---------------------------------

        //open keyboard start--------------------
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open and focuses the text field so the user can type at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.editText.requestFocus();
        //open keyboard end--------------------

        if (getIntent().hasExtra("FromActivity")) {
            FromActivity = getIntent().getStringExtra("FromActivity");
        }
        if (getIntent().hasExtra("Contact_id")) {
            this.CONTACT_ID = getIntent().getStringExtra("Contact_id");
            contact_id = CONTACT_ID;
            binding.tvOk.setEnabled(true);
            binding.tvOk.setClickable(true);
            binding.tvOk.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // The extra holds the French label. The title shows it as given, then it is mapped to the
        // server value, e.g. "Vendeur" gives the title "Nouveau rappel dans Vendeur" and
        // contact_type "Seller". An empty extra becomes "other", and an unknown label is sent
        // unchanged.
        if (getIntent().hasExtra("Contact_Type")) {
            contact_type = getIntent().getStringExtra("Contact_Type");
            if (contact_type.equalsIgnoreCase("")) {
                contact_type = "other";
                binding.titleName.setText("Nouveau rappel dans Autre");
            } else {
                binding.titleName.setText("Nouveau rappel dans " + contact_type);
                if (contact_type.equalsIgnoreCase("Acquéreur")) {
                    contact_type = "Buyer";
                } else if (contact_type.equalsIgnoreCase("Vendeur")) {
                    contact_type = "Seller";
                } else if (contact_type.equalsIgnoreCase("Partenaire")) {
                    contact_type = "Partner";
                } else if (contact_type.equalsIgnoreCase("Autre")) {
                    contact_type = "other";
                }
            }
        } else {
            contact_type = "other";
            binding.titleName.setText("Nouveau rappel dans Autre");
        }
        if (getIntent().hasExtra("Contact_Sts")) {
            userStats = getIntent().getStringExtra("Contact_Sts");
        }
        // Pre-tags the contact. The text is two spaces, the name, two spaces, and two more spaces
        // appended, e.g. "Jo Bo" gives an 11-character text with spans over 2..7, a cursor value
        // of 8 and a selection at 9.
        if (getIntent().hasExtra("Contact_Name")) {
            userName = getIntent().getStringExtra("Contact_Name");
            namePicked = false;
            currentCursorPosition = userName.length() + 3;

            // Create the styled SpannableStringBuilder
            SpannableStringBuilder styledTextBuilder = getUserTagSpanName(new SpannableStringBuilder("  " + this.userName + "  ")).append("  ");
            binding.editText.setText(styledTextBuilder);
            binding.editText.setSelection(currentCursorPosition + 1);
        }
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeTextChanged = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onTextChanged = s.toString();
                // Insertion: the cursor moves to just after the inserted text. Typing '@' at index
                // 5 gives start 5 and count 1, so the cursor becomes 6 and a search opens at 5.
                if (onTextChanged.length() > beforeTextChanged.length()) {
                    // Some addition text operations
                    currentCursorPosition = start + count; // Get the current cursor position
                    previousCursorPosition = start;

                    // Check if the inserted text starts with '@'
                    if (s.toString().startsWith("@", previousCursorPosition)) {
                        startUserNameSearchKeyword = previousCursorPosition;
                        originalStartPosition = startUserNameSearchKeyword;
                    }

                    // Mention offsets are moved only while no search is open.
                    if (startUserNameSearchKeyword == -1) {
                        // Shift start positions to the right of the current cursor position
                        for (int i = 0; i < startPositions.size(); i++) {
                            if (startPositions.get(i) > currentCursorPosition) {
                                startPositions.set(i, startPositions.get(i) + count);
                            }
                        }
                    }
                } else if (beforeTextChanged.length() > onTextChanged.length()) {
                    // Some removal text operations
                    if (beforeTextChanged.length() - onTextChanged.length() == 1) {

                        previousCursorPosition = start + before;
                        currentCursorPosition = start + count;

                        if (startUserNameSearchKeyword == -1) {
                            // The tag counts as removed once the trimmed text no longer contains
                            // the name. The text is then replaced by plain trimmed text, which
                            // drops the spans, and the cursor, title and contact_id are reset.
                            // While userName is empty, contains is always true, so this never runs
                            // before a name is set.
                            if (!binding.editText.getText().toString().trim().contains(userName.trim())) {

                                binding.editText.setText(binding.editText.getText().toString().trim());
                                currentCursorPosition = binding.editText.getText().toString().trim().length();
                                binding.editText.setSelection(currentCursorPosition);

                                binding.titleName.setText("Nouveau rappel dans Autre");
                                namePicked = true;
                                contact_id = "";
                            }
                        } else if (startUserNameSearchKeyword != -1) {
                            // The prefix up to previousCursorPosition ends with the removed
                            // character, so this checks whether the '@' itself was deleted, and if
                            // so closes the search.
                            if (beforeTextChanged.substring(0, previousCursorPosition).endsWith("@")) {

                                startUserNameSearchKeyword = -1;
                                originalStartPosition = -1;
                                userNameSearchKeyword = "";
                            }
                        }
                    } else if (startUserNameSearchKeyword != -1 && originalStartPosition >= start) {
                        // A removal of several characters at or before the '@' closes the open
                        // search.
                        startUserNameSearchKeyword = -1;
                        originalStartPosition = -1;
                        userNameSearchKeyword = "";
                    } else {
                        // A removal of several characters after the '@' keeps the search open; the
                        // cursor moves to where the removal started.
                        currentCursorPosition = start + count;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (startUserNameSearchKeyword != -1) {
                    // The keyword runs from just after the '@' to the first space, e.g. "Call @mar
                    // today" with '@' at 5 gives "mar".
                    userNameSearchKeyword = s.toString().substring(originalStartPosition + 1);
                    if (userNameSearchKeyword.indexOf(" " )!= -1) {
                        userNameSearchKeyword = userNameSearchKeyword.substring(0, userNameSearchKeyword.indexOf(" "));
                    }
                }
                // Every change that leaves a non-empty keyword sends a new search; an empty
                // keyword hides the list and its container.
                if (userNameSearchKeyword.length() > 0) {
                    SearchKey = userNameSearchKeyword;
                    getContctForReminder();
                } else {
                    binding.rclyrRemindrContact.setVisibility(View.GONE);
                    binding.rltvContact.setVisibility(View.GONE);
                }
            }
        });

        //-----------recycler view code start here to manage contact list start-----------------
        setAdapter();
        //-----------recycler view code start here to manage contact list end-----------------

        binding.imageViewBack.setOnClickListener(this);
        binding.tvOk.setOnClickListener(this);
    }

    /**
     * The adapter gets the same listdata instance that onGetContact clears and refills, so
     * listdata must not be reassigned after this call.
     */
    private void setAdapter() {
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_right_to_left);
        reminderContactListAdapter = new ReminderContactListAdapter(this, listdata, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        binding.rclyrRemindrContact.setLayoutManager(mLayoutManager);
        binding.rclyrRemindrContact.setLayoutAnimation(animation);
        binding.rclyrRemindrContact.setAdapter(reminderContactListAdapter);
        binding.rclyrRemindrContact.scheduleLayoutAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listen for team update broadcasts
        getApplicationContext().registerReceiver(mBroadcastReceiver, new IntentFilter("NEWTEAMDATA"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        getApplicationContext().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Sends nothing without a stored token, and shows the network alert when offline. The header
     * is the token type, a space and the access token. The search sends the launch contact id and
     * the current keyword as multipart form parts.
     */
    private void getContctForReminder() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> postDataParams = new HashMap<>();
                postDataParams.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), CONTACT_ID));
                postDataParams.put("keyboardSearch", RequestBody.create(MediaType.parse("multipart/form-data"), SearchKey));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                getReminderContactPresenter.GetReminderContactList(this, postDataParams, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    /**
     * Same token and network checks as the search. Sends the trimmed text as title, with
     * contact_id, contact_type and userStats; contact_id is empty when no contact is tagged.
     */
    private void AddTagReminder() {
        ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
        if (responseOauthLogin != null) {
            if (NetworkAlertUtility.isInternetConnection2(this)) {
                HashMap<String, RequestBody> postDataParams = new HashMap<>();
                postDataParams.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), UserMessage));
                postDataParams.put("contact_id", RequestBody.create(MediaType.parse("multipart/form-data"), contact_id));
                postDataParams.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), contact_type));
                postDataParams.put("contact_status", RequestBody.create(MediaType.parse("multipart/form-data"), userStats));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                getReminderContactPresenter.AddTagReminder(this, postDataParams, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //back press click
            case R.id.imageViewBack:
                InputMethodManager inputMethodManager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before leaving the screen.
                inputMethodManager1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                onBackPressed();
                break;
            //end back press click

            case R.id.tvOk:
                InputMethodManager inputMethodManager2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager2.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // The title is the whole trimmed text at tap time, including the tagged name.
                UserMessage = binding.editText.getText().toString().trim();
                AddTagReminder();
                break;
        }
    }

    @Override
    public void onGetContact(ModelReminderContact data) {
        // A null or empty reply hides the list. Otherwise the shared list is cleared, and it is
        // refilled and shown only while no contact is tagged.
        if (data == null || data.getData() == null || data.getData().isEmpty() || data.getData().size() <= 0) {
            binding.rclyrRemindrContact.setVisibility(View.GONE);
            binding.rltvContact.setVisibility(View.GONE);
        } else {
            listdata.clear();
            if (namePicked) {
                binding.rclyrRemindrContact.setVisibility(View.VISIBLE);
                binding.rltvContact.setVisibility(View.VISIBLE);
                listdata.addAll(data.getData());
                reminderContactListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAddreminderSuccess(ResponceAddContactDefault data) {
        // A null reply does nothing. Otherwise a green banner shows the server message, and the
        // activity finishes 1000 ms later on the main looper so the banner can be seen.
        if (data != null) {
            Alerter.create(NewReminderActivity.this)
                    .setBackgroundDrawable(getDrawable(R.drawable.drawable_alerter_green))
                    .setText(data.getMessage())
                    .setTextAppearance(R.style.TextAppearence)
                    .show();
            final Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NewReminderActivity.this.finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onMoreClick(View view, ModelReminderContact.DataBean contacts) {
        // Picking a contact turns on the OK button in the same way as the "Contact_id" extra does.
        binding.tvOk.setEnabled(true);
        binding.tvOk.setClickable(true);
        binding.tvOk.setTextColor(getResources().getColor(R.color.colorPrimary));

        namePicked = false;
        userStats = contacts.getStatus();
        contact_type = contacts.getType();
        contact_id = contacts.getId() + "";

        // The title maps the server type back to its French label; an empty type shows "Autre",
        // and an unknown type leaves the title as it was.
        if (!contact_type.equalsIgnoreCase("") && !contact_type.isEmpty()) {
            if (contact_type.equalsIgnoreCase("Buyer")) {
                binding.titleName.setText("Nouveau rappel dans Acquéreur");
            } else if (contact_type.equalsIgnoreCase("Seller")) {
                binding.titleName.setText("Nouveau rappel dans Vendeur");
            } else if (contact_type.equalsIgnoreCase("Partner")) {
                binding.titleName.setText("Nouveau rappel dans Partenaire");
            } else if (contact_type.equalsIgnoreCase("other")) {
                binding.titleName.setText("Nouveau rappel dans Autre");
            }
        } else {
            binding.titleName.setText("Nouveau rappel dans Autre");
        }
        binding.rclyrRemindrContact.setVisibility(View.GONE);
        binding.rltvContact.setVisibility(View.GONE);
        // originalStartPosition is the start position of the user tag
        namestartpos = originalStartPosition;

// Get the current text from editText
        Editable editorText = binding.editText.getText();
        String text = Objects.requireNonNull(editorText).toString();
        // Keeps the text before the '@' plus one space, so the '@' and the typed keyword are
        // dropped and the name starts at originalStartPosition + 1. For example, "Call @ma" with
        // '@' at 5 gives "Call  ".
        String firstSubstring = text.substring(0, originalStartPosition).concat(" ");
        userName = contacts.getFirstName() + " " + contacts.getLastName();

// Text after the current cursor position
        String remainingText = text.substring(currentCursorPosition);
        String newText;
        if (remainingText.isEmpty()) {
            // If there is no remaining text, just append the styled text to the first substring
            newText = firstSubstring + userName + " ";
        } else {
            // If there is remaining text, create a new string with the styled text and the remaining text
            newText = firstSubstring + userName + "  " + remainingText;
        }

// Calculate the new cursor position
        currentCursorPosition = firstSubstring.length() + userName.length() + 3;


// Create a SpannableStringBuilder to apply styling to the new text
        SpannableStringBuilder styledTextBuilder = getUserTagSpan(new SpannableStringBuilder(newText)).append(" ");

// Set the styled text in editText
        binding.editText.setText(styledTextBuilder);
        binding.editText.setSelection(currentCursorPosition);
        // The search is closed only after setText, since the watcher calls made during setText
        // still saw it open.
        startUserNameSearchKeyword = -1;
        originalStartPosition = -1;
        userNameSearchKeyword = "";
    }

    /**
     * Adds a bold span and a rounded background span over namestartpos + 1 up to the end of the
     * name, which is where onMoreClick placed the name. userName must already hold the picked
     * name.
     */
    private SpannableStringBuilder getUserTagSpan(SpannableStringBuilder styledTextBuilder) {
        for (int i = 0; i < userName.length() + namestartpos; i++) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            styledTextBuilder.setSpan(boldSpan, namestartpos + 1, namestartpos + userName.length() + 1, Spanned.SPAN_INTERMEDIATE);
            RoundedBackgroundSpan currentMentionSpan = new RoundedBackgroundSpan(this);  // Create a new instance of RoundedBackgroundSpan
            styledTextBuilder.setSpan(currentMentionSpan, namestartpos + 1, namestartpos + userName.length() + 1, Spanned.SPAN_INTERMEDIATE);
        }
        return styledTextBuilder;
    }

    /**
     * The range starts at 2 because onCreate puts two spaces before the name, e.g. "Jo Bo" is
     * styled over 2..7.
     */
    private SpannableStringBuilder getUserTagSpanName(SpannableStringBuilder styledTextBuilder) {
        for (int i = 0; i < userName.length() + 1; i++) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            styledTextBuilder.setSpan(boldSpan, 2, userName.length() + 2, Spanned.SPAN_INTERMEDIATE);
            RoundedBackgroundSpan currentMentionSpan = new RoundedBackgroundSpan(this);  // Create a new instance of RoundedBackgroundSpan
            styledTextBuilder.setSpan(currentMentionSpan, 2, userName.length() + 2, Spanned.SPAN_INTERMEDIATE);
        }
        return styledTextBuilder;
    }

    @Override
    public void dialogAccountDeactivate(String email) {

    }
}
