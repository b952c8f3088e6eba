/*
 * Shows the user's reminders in four contact-category sections (sellers, buyers, partners,
 * others), loads them through a ReminderPresenter, and keeps the reminder badge in MainActivity in
 * step with them. onCreateView must run first, because it stores the host activity and a new
 * presenter in static fields that the static getReminderList relies on. The presenter answers
 * through the IReminderView callbacks, and onReminderList rebuilds the section list in the
 * server's saved order. Adapter clicks come back through the two onclikReminder overloads, which
 * add a reminder, change its read state or save a new section order. A global layout listener
 * works out when the soft keyboard closes and then clears focus and redraws the list.
 */
package com.lorvera.contactimmo.fragments;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.contactimmo.R;
import com.lorvera.contactimmo.adapters.RapplesListMainAdapter;
import com.lorvera.contactimmo.adapters.SectionHeader;
import com.lorvera.contactimmo.apiPresenter.ReminderPresenter;
import com.lorvera.contactimmo.databinding.FragmentRapplesBinding;
import com.lorvera.contactimmo.extra.NetworkAlertUtility;
import com.lorvera.contactimmo.home.MainActivity;
import com.lorvera.contactimmo.interfaces.IReminderView;
import com.lorvera.contactimmo.models.DataModelRapples;
import com.lorvera.contactimmo.models.DataModelRapplesMain;
import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.storage.SessionManager;
import com.lorvera.contactimmo.utils.SimpleItemTouchHelperCallback;
import com.lorvera.contactimmo.utils.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RapplesFragment extends Fragment implements IReminderView, RapplesListMainAdapter.ClickListener,RapplesListMainAdapter.ClickListener2 {
    FragmentRapplesBinding binding;
    /**
     * Static, so the static getReminderList can reach it; it is set in onCreateView and cast to
     * MainActivity in enableLoadingBar and setKeyboardListener, so the host must be a
     * MainActivity.
     */
    private static Activity context;
    /**
     * Replaced on each onCreateView and pointed at the newest fragment, so presenter callbacks
     * reach only the latest instance.
     */
    public static ReminderPresenter reminderPresenter;
    List<DataModelRapplesMain> rapples = new ArrayList<>();
    public static RapplesListMainAdapter adapterRecycler;
    List<SectionHeader> sectionHeaders = new ArrayList<>();
    /**
     * Total reminders across all four categories, recomputed from scratch in each onReminderList;
     * count_notification starts from it and is then moved up or down by read-state clicks.
     */
    int remindercount=0;
    /**
     * Set by setApicall and cleared by onResume; it is read only when a list response arrives, to
     * decide whether to play the one-time reorder animation.
     */
    public static boolean flag_animation=false;
    int count_notification=0;
    boolean get_reminder_task=false;
    /**
     * Section titles in display order; server data can replace it with an array of any length, so
     * code that walks it must not assume four entries.
     */
    String[] order_number=new String[4];
    /**
     * reloadReminders reloads with flag true, which is passed through to the presenter.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reloadReminders = new Runnable() {
        @Override
        public void run() {
            getReminderList(true);
        }
    };

    /**
     * The adapter gets the fragment-owned rapples list, which onReminderList clears and refills in
     * place before notifying. The ItemTouchHelper sends row gestures to the adapter through
     * SimpleItemTouchHelperCallback.
     */
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The fragment is passed twice, once as each click-listener interface the adapter calls
        // back on.
        adapterRecycler = new RapplesListMainAdapter(getActivity(), rapples, this,this);
        binding.recyclerView.setAdapter(adapterRecycler);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapterRecycler);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_rapples, container, false));
        // The view is attached before any request is sent, so the first response already has a
        // target.
        reminderPresenter = new ReminderPresenter();
        reminderPresenter.setView(this);

        // Must be assigned before setKeyboardListener, which casts it to MainActivity to find the
        // content view.
        context=getActivity();
        setAdapter();
        setKeyboardListener();
        // The default section order, used until a response supplies schedule_order.
        order_number=new String[4];
        order_number[0]="Vendeurs";
        order_number[1]="Acquéreurs";
        order_number[2]="Partenaires";
        order_number[3]="Autres";

        // The refresh spinner is stopped at once rather than when the response arrives. Offline,
        // only the alert is shown and no request is sent.
        binding.Home.setOnRefreshListener(() -> {
            binding.Home.setVisibility(View.VISIBLE);
            binding.Home.setRefreshing(false);
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                getReminderList(false);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        });
        return binding.getRoot();
    }
    /**
     * A static entry point that arms the animation before reloading; the animation itself starts
     * only when onReminderList later sees flag_animation set.
     */
    public static void setApicall() {
        flag_animation=true;
        getReminderList(false);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means a reload started by resuming never plays the animation,
        // even if setApicall armed it earlier.
        flag_animation=false;
        getReminderList(false);
    }
    /**
     * With no stored token or no connection it returns silently, unlike the other request methods,
     * which show a network alert. The body is empty. The header is the token type and the access
     * token joined by one space, for example "Bearer abc123".
     */
    public static void getReminderList(boolean flag) {
        ResponseOauthLogin login = SessionManager.getTokenDetail(context);
        if (login != null) {
            if (NetworkAlertUtility.isInternetConnection2(context)) {
                HashMap<String, RequestBody> body = new HashMap<>();

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", login.getToken_type()+" "+ login.getAccess_token());
                reminderPresenter.getReminderListHome(context, body, headers,flag);

            }
        }
    }

    /**
     * Sends one multipart request with two text parts; any reply comes back through
     * onReadReminderReadTask, which shows the server message as a toast.
     */
    private void getReadReminderTask(String remindr_ids, String status) {
        ResponseOauthLogin login = SessionManager.getTokenDetail(getActivity());
        if (login != null) {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                HashMap<String, RequestBody> body = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                body.put("reminder_ids", RequestBody.create(MediaType.parse("multipart/form-data"),remindr_ids));
                body.put("read_status", RequestBody.create(MediaType.parse("multipart/form-data"), status));
                headers.put("Authorization", login.getToken_type()+" "+ login.getAccess_token());
                reminderPresenter.getReminderReadTask(getActivity(), body, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }
    /**
     * The comma-joined section order built in the list-reorder click is sent as one reminder_order
     * part; the matching callback leaves the screen untouched, since order_number already holds
     * the new order.
     */
    private void getReminderOrderList(String text) {
        ResponseOauthLogin login = SessionManager.getTokenDetail(getActivity());
        if (login != null) {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                HashMap<String, RequestBody> body = new HashMap<>();
                HashMap<String, String> headers = new HashMap<>();
                body.put("reminder_order", RequestBody.create(MediaType.parse("multipart/form-data"),text));
                headers.put("Authorization", login.getToken_type()+" "+ login.getAccess_token());
                reminderPresenter.getupdateorderList(getActivity(), body, headers);
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }
    /**
     * contact_type is the English category mapped from the section title in onclikReminder, and
     * title is the text the user typed. The keyboard is hidden only when a request was actually
     * sent.
     */
    private void getAddReminderTask(String contact_type, String title) {
        ResponseOauthLogin login = SessionManager.getTokenDetail(getActivity());
        if (login != null) {
            if (NetworkAlertUtility.isInternetConnection2(getActivity())) {
                HashMap<String, RequestBody> body = new HashMap<>();

                body.put("contact_type", RequestBody.create(MediaType.parse("multipart/form-data"), contact_type));
                body.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), title));

                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", login.getToken_type()+" "+ login.getAccess_token());
                reminderPresenter.getReminderAddTask(getActivity(), body, headers);
                Utility.hideSoftKeyboard(getActivity());
            } else {
                NetworkAlertUtility.showNetworkFailureAlert(getActivity());
            }
        }
    }


    @Override
    public void onErrorToast(String string) {

    }


    @Override
    public void onError(String error) {

    }


    @Override
    public void ondeletereminder(ResponseDefault response) {
    }

    @Override
    public void onaddreminder(ResponseDefault response) {
    }

    @Override
    public void onUpdateReminderOrderTask(ResponseDefault response) {
    }

    @Override
    public void dialogAccountDeactivate(String error) {

    }

    @Override
    public void getReminderList(RemiderListModel response) {

    }

    @Override
    public void updateReminderList(ResponseDefault remiderListModel) {

    }

    @Override
    public void updateReminderSetting(ResponseDefault remiderListModel) {

    }

    /**
     * A null model leaves the current list as it is. Otherwise every category becomes a section,
     * even when its server list is missing or empty, so an empty category still appears with no
     * items.
     */
    @Override
    public void onReminderList(ReminderListHomeModel model) {
        if (model != null) {
            rapples.clear();
            //Vendeurs,Acquéreurs,Partenaires,Autres
            if(model.getSchedule_order()!=null) {
                // Entries are not trimmed, so " Acquéreurs" with a leading space matches none of
                // the named titles and becomes an Autres section.
                order_number = model.getSchedule_order().split(",");
            }
            List<DataModelRapples> sellerReminders = new ArrayList<>();
            // Missing data, a missing list or an empty list all leave sellerReminders empty rather
            // than throwing.
            if(model.getData() !=null && model.getData().getSeller()!=null && model.getData().getSeller().size()>0) {
                for (int i = 0; i < model.getData().getSeller().size(); i++) {
                    // Each server item is mapped field by field into a DataModelRapples whose
                    // fifth argument is always false here.
                    sellerReminders.add(new DataModelRapples(model.getData().getSeller().get(i).getId(),
                            model.getData().getSeller().get(i).getTitle(), model.getData().getSeller().get(i).getContact_last_name(),
                            model.getData().getSeller().get(i).getContactType(), false,model.getData().getSeller().get(i).getContactName(),model.getData().getSeller().get(i).getContactStatus(),model.getData().getSeller().get(i).getWifeFirstName(),model.getData().getSeller().get(i).getWifeLastName(),model.getData().getSeller().get(i).getModel(),model.getData().getSeller().get(i).getContact_id()));
                }
            }
            // The count builds up category by category: 3 sellers, 2 buyers, 0 partners and 1
            // other give 6.
            remindercount=sellerReminders.size();
            List<DataModelRapples> buyerReminders = new ArrayList<>();
            if(model.getData() !=null && model.getData().getBuyer()!=null && model.getData().getBuyer().size()>0) {
                for (int i = 0; i < model.getData().getBuyer().size(); i++) {
                    buyerReminders.add(new DataModelRapples(model.getData().getBuyer().get(i).getId(),
                            model.getData().getBuyer().get(i).getTitle(), model.getData().getBuyer().get(i).getContact_last_name(),
                            model.getData().getBuyer().get(i).getContactType(), false,model.getData().getBuyer().get(i).getContactName(),model.getData().getBuyer().get(i).getContactStatus(),model.getData().getBuyer().get(i).getWifeFirstName(),model.getData().getBuyer().get(i).getWifeLastName(),model.getData().getBuyer().get(i).getModel(),model.getData().getBuyer().get(i).getContact_id()));
                }
            }
            remindercount=remindercount+buyerReminders.size();
            List<DataModelRapples> partnerReminders = new ArrayList<>();
            if(model.getData() !=null && model.getData().getPartner()!=null && model.getData().getPartner().size()>0) {
                for (int i = 0; i < model.getData().getPartner().size(); i++) {
                    partnerReminders.add(new DataModelRapples(model.getData().getPartner().get(i).getId(),
                            model.getData().getPartner().get(i).getTitle(), model.getData().getPartner().get(i).getContact_last_name(),
                            model.getData().getPartner().get(i).getContactType(), false,model.getData().getPartner().get(i).getContactName(),model.getData().getPartner().get(i).getContactStatus(),model.getData().getPartner().get(i).getWifeFirstName(),model.getData().getPartner().get(i).getWifeLastName(),model.getData().getPartner().get(i).getModel(),model.getData().getPartner().get(i).getContact_id()));
                }
            }
            remindercount=remindercount+partnerReminders.size();
            List<DataModelRapples> otherReminders = new ArrayList<>();
            if(model.getData() !=null && model.getData().getOther()!=null && model.getData().getOther().size()>0) {
                for (int i = 0; i < model.getData().getOther().size(); i++) {
                    otherReminders.add(new DataModelRapples(model.getData().getOther().get(i).getId(),
                            model.getData().getOther().get(i).getTitle(), model.getData().getOther().get(i).getContact_last_name(),
                            model.getData().getOther().get(i).getContactType(), false, model.getData().getOther().get(i).getContactName(),model.getData().getOther().get(i).getContactStatus(),model.getData().getOther().get(i).getWifeFirstName(),model.getData().getOther().get(i).getWifeLastName(),model.getData().getOther().get(i).getModel(),model.getData().getOther().get(i).getContact_id()));
                }
            }
            remindercount=remindercount+otherReminders.size();

            // One section is added per order entry. Any title other than the first three named
            // ones adds an Autres section, so "Acquéreurs,Vendeurs,Autres,Partenaires" gives
            // buyers, sellers, others, partners.
            for(int i=0;i<order_number.length;i++){
                if(order_number[i].equalsIgnoreCase("Vendeurs")){
                    rapples.add(new DataModelRapplesMain("Vendeurs", sellerReminders));
                }else if(order_number[i].equalsIgnoreCase("Acquéreurs")){
                    rapples.add(new DataModelRapplesMain("Acquéreurs", buyerReminders));
                }else if(order_number[i].equalsIgnoreCase("Partenaires")){
                    rapples.add(new DataModelRapplesMain("Partenaires", partnerReminders));
                }else{
                    rapples.add(new DataModelRapplesMain("Autres", otherReminders));
                }
            }

            // The adapter is set again and fully notified, since the number and order of sections
            // may both have changed.
            binding.recyclerView.setAdapter(adapterRecycler);
            binding.recyclerView.getAdapter().notifyDataSetChanged();

            // The badge caps its text: 150 shows "99+", while 42 shows "42".
            if(remindercount>0) {
                //set text count
                try {
                    int countVal = remindercount;
                    count_notification = countVal;
                    if (countVal > 99) {
                        MainActivity.tv_count1.setText("99+");
                    } else {
                        MainActivity.tv_count1.setText(count_notification + "");
                    }

                    MainActivity.tv_count1.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                MainActivity.tv_count1.setText("0");
                MainActivity.tv_count1.setVisibility(View.GONE);
            }

            // Plays only when setApicall armed it and the session has not recorded the animation
            // yet. After 200 ms the first two sections swap; 1000 ms later the flag is saved, the
            // list scrolls to the top and the swap is undone.
            if(flag_animation){
                if(!SessionManager.getFirstTimeAnimation(context)) {
                    new Handler().postDelayed(() -> {
                        adapterRecycler.onItemMove(1, 0);
                        new Handler().postDelayed(() -> {
                            SessionManager.setFirstTimeAnimation(context, true);
                            binding.recyclerView.scrollToPosition(0);
                            adapterRecycler.onItemMove(0, 1);
                        }, 1000);
                    }, 200);
                }
            }
            // Moving focus to the root takes it away from any reminder input. The scroll to the
            // top is posted 100 ms later so it runs after the new data has been laid out.
            binding.getRoot().requestFocus();
            new Handler().postDelayed(() -> binding.recyclerView.scrollToPosition(0), 100);
        }
    }

    @Override
    public void onReadReminderReadTask(ResponseDefault remiderListModel) {
        if (remiderListModel != null) {
            // Appending "" turns a null message into the text "null" instead of failing.
            Toast toast = Toast.makeText(context, remiderListModel.getMessage()+"", Toast.LENGTH_SHORT);
            // Shows the toast centred horizontally near the bottom, 100 px above the edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 100);
            toast.show();
        }
    }

    @Override
    public void onReadReminderAddTask(ResponseDefault remiderListModel) {
        // Reloads the whole list after an add so the new reminder appears in its section.
        getReminderList(false);
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
        // Both branches cast the static context, so this works only while the host is a
        // MainActivity.
        if (isEnable) {
            ((MainActivity) context).loadProgressBar(context,message);
        } else {
            ((MainActivity) context).dismissProgressBar();
        }
    }

    /**
     * A null model means "add to the section named title", with status holding the new reminder
     * text. Otherwise status selects the action and title is sent as read_status.
     */
    @Override
    public void onclikReminder(View v, int pos, DataModelRapples model, String status,String title) {
        if(model==null){
            // Section titles map to API contact types: Vendeurs becomes Seller, Acquéreurs Buyer,
            // Partenaires Partner, and anything else Other.
            if(title.equalsIgnoreCase("Vendeurs")){
                getAddReminderTask("Seller", status);
            }else if(title.equalsIgnoreCase("Acquéreurs")){
                getAddReminderTask("Buyer", status);
            }else if(title.equalsIgnoreCase("Partenaires")){
                getAddReminderTask("Partner", status);
            }else{
                getAddReminderTask("Other", status);
            }
        }else {
            // For "1002" the reminder's id is sent and the badge goes down by one: a badge of 5
            // becomes "4", and a badge of 1 hides it instead of showing "0".
            if (status.equalsIgnoreCase("1002")) {
                getReadReminderTask("" + model.getId(), title);

                try {
                    int countVal = count_notification - 1;
                    count_notification = countVal;
                    if (countVal != 0) {
                        if (countVal > 99) {
                            MainActivity.tv_count1.setText("99+");
                        } else {
                            MainActivity.tv_count1.setText(count_notification + "");
                        }

                        MainActivity.tv_count1.setVisibility(View.VISIBLE);
                    } else {
                        MainActivity.tv_count1.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (status.equalsIgnoreCase("1003")) {
                getReadReminderTask("" + model.getId(), title);

                try {
                    int countVal = count_notification + 1;
                    count_notification = countVal;
                    if (countVal > 99) {
                        MainActivity.tv_count1.setText("99+");
                    } else {
                        MainActivity.tv_count1.setText(count_notification + "");
                    }

                    MainActivity.tv_count1.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Any other status is itself sent as the reminder_ids value, with title still sent
                // as read_status.
                get_reminder_task = true;
                getReadReminderTask("" + status, title);
            }
        }
    }

    @Override
    public void onclikReminder(List<DataModelRapplesMain> model) {
        // The titles of up to the first four sections, in their dragged order, become the new
        // order. They are sent comma-joined, e.g. "A,B,C,D", the format read back from getSchedule_order().
        int count = Math.min(4, Math.min(model.size(), order_number.length));
        for (int i = 0; i < count; i++) {
            order_number[i] = model.get(i).getTitle();
        }
        // Arrays.copyOf trims the array to the titles just written, so stale trailing entries are
        // not sent.
        getReminderOrderList(TextUtils.join(",", Arrays.copyOf(order_number, count)));
    }


    /**
     * Together with the button-bar allowance this makes 148 dp on Lollipop and later; at a density
     * of 2.0 that is 296 px, and a height loss at least that large counts as an open keyboard.
     */
    private final int DefaultKeyboardDP = 100;

    // Lollipop includes button bar in the root. Add height of button bar (48dp) to maxDiff
    private final int EstimatedKeyboardDP = DefaultKeyboardDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);

    /**
     * Holds the last keyboard state seen, so the listener reacts only when it changes; heightDiff
     * keeps the last measured height loss.
     */
    private boolean wasOpened;
    private int heightDiff;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    private View keyboardRootView;

    /**
     * The listener sits on the activity's root view, which outlives this fragment's view, so it is
     * removed here to stop it from touching a destroyed binding.
     */
    @Override
    public void onDestroyView() {
        if (keyboardRootView != null && keyboardListener != null) {
            keyboardRootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
        keyboardRootView = null;
        super.onDestroyView();
    }

    /**
     * Watches the first child of the activity's content frame, not the fragment's own view, so it
     * sees the whole window shrink when the keyboard opens.
     */
    public final void setKeyboardListener() {
        ViewGroup contentView = ((ViewGroup) ((MainActivity) context).findViewById(android.R.id.content));
        final View activityRootView = contentView.getChildAt(0);
        keyboardRootView = activityRootView;
        keyboardListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // One Rect is reused across layout passes instead of allocating a new one on
                    // every callback.
                    private final Rect r = new Rect();
                    @Override
                    public void onGlobalLayout() {
                        // Converted on each call from the current display metrics, so a change in
                        // density is picked up.
                        final int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, activityRootView.getResources().getDisplayMetrics());
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        // Full root height minus the visible frame: a 2000 px root with 1300 px
                        // visible gives 700, which passes the 296 px threshold and counts as open.
                        heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
                        boolean isOpen = heightDiff >= estimatedKeyboardHeight;


                        if (isOpen == wasOpened) {
                            // Logically, this callback should only be fired when the keyboard is opened/closed
                            // However, being a global listener there is no guarantee,
                            // so we check if the open/close state has changed before
                            return;
                        }

                        wasOpened = isOpen;

                        // On close, focus leaves contentmain and every row is rebound, so rows
                        // redraw without the editing state.
                        if(!isOpen){
                            binding.contentmain.clearFocus();
                            adapterRecycler.notifyDataSetChanged();
                        }
                    }
                };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }
}
