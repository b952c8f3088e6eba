/*
 * Persists session data in one private SharedPreferences file through static set, get and clear
 * methods, most of them keyed by a constant. Plain flags, numbers and strings are stored directly,
 * while models and lists are turned into JSON with Gson and read back through a TypeToken. The
 * file handle is cached in a static field on first use, so later calls reuse it whatever Context
 * they pass. Most writes use apply. The Facebook ID methods use a separate file and commit, and
 * clearArrayList edits the default preferences file instead.
 */
package com.lorvera.contactimmo.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorvera.contactimmo.models.AllurlPojo;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.ModelAd;
import com.lorvera.contactimmo.models.ModelOfLocation;
import com.lorvera.contactimmo.models.ModelUserInfo;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    /**
     * Each set, get and clear trio must share one constant. Changing a constant's string value
     * leaves data saved under the old value unreachable.
     */
    private static final String USER_INFO_KEY = "user_info_contactimmo";
    private static final String USER_AGES_KEY = "user_ades_Conntactimmo";
    private static final String USER_HOME_LIST_KEY = "user_homelist_Conntactimmo";
    private static final String USER_CONTACT_LIST_KEY = "user_contact_list_contactimmo";
    private static final String USER_SETTING_DATA_KEY = "user_SettingDATA_contactimmo";
    private static final String USER_LOCATION_LIST_KEY = "user_location_list1_contactimmo";
    private static final String USER_MODULE_LIST_KEY = "user_module_list_contactimmo";
    private static final String PROGRESS_KEY = "PROGRESS";
    private static final String IS_TUTORIAL_POPUP_SHOWN_KEY = "isTutorialPopupShown";
    private static final String IS_LOGIN_CONTACT_KEY = "isLoginContact";
    private static final String DEVICE_TOKEN_KEY = "device_token_contactimmo";
    private static final String HOME_TUTORIAL_SHOWN_KEY = "home_tutorial_shown_contactimmo";
    private static final String HOME_FIRST_TIME_SHOWN_KEY = "home_first_time_contactimmo";
    private static final String POST_TUTORIAL_SHOWN_KEY = "post_tutorial_shown_contactimmo";
    private static final String USER_PREMIUM_STATUS_KEY = "user_premium_status_contactimmo";
    private static final String OAUTH_TOKEN_KEY = "oauth_detail_contactimmo";
    private static final String SHOW_ADVERTISEMENT_KEY = "ShowAdvertisement";
    private static final String TIME_KEY = "dt";
    private static final String SELECTED_DATE_KEY = "selected_date";
    private static final String SELECTED_MONTH_KEY = "selected_month";
    private static final String FB_IMAGE_KEY = "FBImage";
    /**
     * This value names a separate preferences file rather than a key in the main one.
     */
    private static final String FACEBOOK_ID_KEY = "MagicEnglish";
    private static final String CHANNEL_LIST_KEY = "ChannelList";
    private static final String ADVERTISEMENT_KEY = "AdsList";
    /**
     * Only clearArrayList uses this key, and it removes it from the default preferences file, not
     * from the main file.
     */
    private static final String ARRAY_LIST_KEY = "profileList";
    private static final String FIRST_TIME_ANIMATION_KEY = "firsttimeanimation_Conntactimmo";

    private static final String SUBSCRIPTION_END_TIME = "google_subscription_endtime";

    /**
     * Set by the first getSharedPref call and kept for the rest of the process. After that, later
     * calls ignore their Context argument.
     */
    private static SharedPreferences mSharedPreferences = null;
    private Context mContext;

    public SessionManager(final Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Method for shared preference.
     *
     * @param activity The Context object.
     * @return SharedPreferences object.
     */
    public static SharedPreferences getSharedPref(final Context activity) {
        // There is no synchronisation here, so two threads may both run the lookup. Both look up
        // the same file name, so the cached value points at the same file either way.
        if (mSharedPreferences == null) {
            mSharedPreferences = activity.getSharedPreferences("contactimmo_contactimmo", Context.MODE_PRIVATE);
        }
        return mSharedPreferences;
    }

    /**
     * getShared preference string value.
     *
     * @param mContext Context of the activity
     * @param key      Key string
     * @return Preference value
     */
    public static String getString(final Context mContext, final String key) {
        // Returns an empty string when the key is absent, so callers cannot tell a missing value
        // from a stored empty one.
        return getSharedPref(mContext).getString(key, "");
    }

    /**
     * Set Device Token to shared preference.
     *
     * @param mContext    Context of the activity
     * @param deviceToken Device Token
     */
    public static void setDeviceToken(final Context mContext, String deviceToken) {
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after this already sees the new token.
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putString(DEVICE_TOKEN_KEY, deviceToken);
        mSharedPreferences.apply();
    }

    /**
     * get Device token from shared preference.
     *
     * @param mContext Context of activity.
     * @return return device token
     */
    public static String getDeviceToken(final Context mContext) {
        return getSharedPref(mContext).getString(DEVICE_TOKEN_KEY, "");
    }

    /**
     * Progress is stored as a String, and getProgress returns an empty string when none was saved.
     */
    public static void setProgress(final Context mContext, String isProgress) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putString(PROGRESS_KEY, isProgress);
        mSharedPreferences.apply();
    }

    public static String getProgress(final Context mContext) {
        return getSharedPref(mContext).getString(PROGRESS_KEY, "");
    }

    public static void setTutorialPopupShown(final Context mContext, boolean isTutorialPopupShown) {

        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(IS_TUTORIAL_POPUP_SHOWN_KEY, isTutorialPopupShown);
        mSharedPreferences.apply();
    }

    /**
     * Returns a boxed Boolean that is never null here, because getBoolean falls back to false.
     */
    public static Boolean getTutorialPopupShown(final Context mContext) {
        return getSharedPref(mContext).getBoolean(IS_TUTORIAL_POPUP_SHOWN_KEY, false);
    }

    public static void setLoginContact(final Context mContext, boolean isLoginContact) {

        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(IS_LOGIN_CONTACT_KEY, isLoginContact);
        mSharedPreferences.apply();
    }

    public static Boolean getLoginContact(final Context mContext) {
        return getSharedPref(mContext).getBoolean(IS_LOGIN_CONTACT_KEY, false);
    }

    /**
     * Stores the whole model as one JSON string. Reading it back relies on the model's field names
     * being the same at save time and load time.
     */
    public static void saveUserInfo(final Context context, ModelUserInfo _userinfo) {
        Gson gson = new Gson();
        String user_data = gson.toJson(_userinfo);
        getSharedPref(context).edit().putString(USER_INFO_KEY, user_data).apply();
    }

    public static ModelUserInfo getUserInfo(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        Gson gson = new Gson();

        // Because the default is null, Gson's fromJson returns null when nothing was saved, so
        // callers get a null ModelUserInfo before the first save or after clearUserInfo.
        String data = pref.getString(USER_INFO_KEY, null);
        Type type = new TypeToken<ModelUserInfo>() {
        }.getType();

        return gson.fromJson(data, type);
    }

    public static void setAdvertisement(final Context context, List<ModelAd> mListModelAd) {
        Gson gson = new Gson();
        String data = gson.toJson(mListModelAd);
        getSharedPref(context).edit().putString(USER_AGES_KEY, data).apply();
    }

    /**
     * Returns null, not an empty list, when no ads were saved. The anonymous TypeToken keeps
     * ModelAd as the element type; a raw ArrayList type would make Gson fill the list with generic
     * maps.
     */
    public static ArrayList<ModelAd> getAdsList(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        String data_temp = pref.getString(USER_AGES_KEY, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ModelAd>>() {
        }.getType();
        return gson.fromJson(data_temp, type);

    }

    public static void setContactHomeList(final Context context, ResponceContactDefault responceContactDefault) {
        Gson gson = new Gson();
        String data = gson.toJson(responceContactDefault);
        getSharedPref(context).edit().putString(USER_HOME_LIST_KEY, data).apply();
    }

    /**
     * Returns null when nothing was saved or after clearHomeContactList removed the key.
     */
    public static ResponceContactDefault getCOntactHomeList(final Context context) {
        ResponceContactDefault value = null;
        SharedPreferences pref = getSharedPref(context);
        String data_temp = pref.getString(USER_HOME_LIST_KEY, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ResponceContactDefault>() {
        }.getType();
        value = gson.fromJson(data_temp, type);
        return value;
    }

    public static void clearHomeContactList(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_HOME_LIST_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Removes only the device token. The OAuth token detail under its own key stays until
     * clearAll.
     */
    public static void clearToken(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(DEVICE_TOKEN_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Empties every key in the main file, including tutorial, first-time and premium flags. The
     * Facebook ID file and the default preferences file are not touched.
     */
    public static void clearAll(final Context mContext) {
        SharedPreferences.Editor sharedPreferences = getSharedPref(mContext).edit();
        sharedPreferences.clear().apply();
    }

    public static void setHomeTutorialShown(final Context mContext, boolean homeTutorialShown) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(HOME_TUTORIAL_SHOWN_KEY, homeTutorialShown);
        mSharedPreferences.apply();
    }

    public static Boolean getHomeTutorialShown(final Context mContext) {
        return getSharedPref(mContext).getBoolean(HOME_TUTORIAL_SHOWN_KEY, false);
    }

    public static void clearHomeTutorialShown(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(HOME_TUTORIAL_SHOWN_KEY);
        mSharedPreferences.apply();
    }

    /**
     * The flag written here is read back by getHomeTimeShown, which uses the same key.
     */
    public static void setHomeFirstShown(final Context mContext, boolean homeTutorialShown) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(HOME_FIRST_TIME_SHOWN_KEY, homeTutorialShown);
        mSharedPreferences.apply();
    }

    public static Boolean getHomeTimeShown(final Context mContext) {
        return getSharedPref(mContext).getBoolean(HOME_FIRST_TIME_SHOWN_KEY, false);
    }

    public static void setPostTutorialShown(final Context mContext, boolean postTutorialShown) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(POST_TUTORIAL_SHOWN_KEY, postTutorialShown);
        mSharedPreferences.apply();
    }

    public static Boolean getPostTutorialShown(final Context mContext) {
        return getSharedPref(mContext).getBoolean(POST_TUTORIAL_SHOWN_KEY, false);
    }

    public static void clearPostTutorialShown(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(POST_TUTORIAL_SHOWN_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Stores a premium flag that reads as false after clearUserPremiumStatus or clearAll.
     */
    public static void setUserPremiumStatus(final Context mContext, boolean userPremiumStatus) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(USER_PREMIUM_STATUS_KEY, userPremiumStatus);
        mSharedPreferences.apply();
    }

    public static Boolean getUserPremiumStatus(final Context mContext) {
        return getSharedPref(mContext).getBoolean(USER_PREMIUM_STATUS_KEY, false);
    }

    public static void clearUserPremiumStatus(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_PREMIUM_STATUS_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Saves the login response as JSON under its own key, separate from the device token.
     */
    public static void saveTokenDetail(final Context context, ResponseOauthLogin _userinfo) {
        Gson gson = new Gson();
        String user_data = gson.toJson(_userinfo);
        getSharedPref(context).edit().putString(OAUTH_TOKEN_KEY, user_data).apply();
    }

    /**
     * Returns null when no token detail was saved.
     */
    public static ResponseOauthLogin getTokenDetail(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        Gson gson = new Gson();

        String data = pref.getString(OAUTH_TOKEN_KEY, null);
        Type type = new TypeToken<ResponseOauthLogin>() {
        }.getType();

        return gson.fromJson(data, type);
    }

    /**
     * Set Show Advertisement.
     *
     * @param mContext Context of the activity
     * @param isShow   value
     */
    public static void setShowAdvertisement(final Context mContext, boolean isShow) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(SHOW_ADVERTISEMENT_KEY, isShow);
        mSharedPreferences.apply();
    }

    /**
     * Get Advertisement
     *
     * @param mContext Context of theactivity.
     * @return Advertisement value
     */
    public static boolean getShowAdvertisement(final Context mContext) {
        // Defaults to true, unlike the other flags, so it reads true until false is explicitly
        // stored, and again after clearShowAdvertisement.
        return getSharedPref(mContext).getBoolean(SHOW_ADVERTISEMENT_KEY, true);
    }

    /**
     * Stores an int under the key "dt", and getAdd returns 0 when it was never set.
     */
    public static void setAdd(final Context mContext, int isPROGRESS) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putInt(TIME_KEY, isPROGRESS);
        mSharedPreferences.apply();
    }

    public static int getAdd(final Context mContext) {
        return getSharedPref(mContext).getInt(TIME_KEY, 0);
    }

    public static void setSelected_date(final Context mContext, int isPROGRESS) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putInt(SELECTED_DATE_KEY, isPROGRESS);
        mSharedPreferences.apply();
    }

    /**
     * Returns 1 rather than 0 when nothing has been stored. getSelected_mnth follows the same
     * rule.
     */
    public static int getSelected_date(final Context mContext) {
        return getSharedPref(mContext).getInt(SELECTED_DATE_KEY, 1);
    }

    public static void setSelected_mnth(final Context mContext, int isPROGRESS) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putInt(SELECTED_MONTH_KEY, isPROGRESS);
        mSharedPreferences.apply();
    }

    public static int getSelected_mnth(final Context mContext) {
        return getSharedPref(mContext).getInt(SELECTED_MONTH_KEY, 1);
    }

    /**
     * Clear Show Advertisement.
     *
     * @param mContext Context of the activity
     */
    public static void clearShowAdvertisement(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(SHOW_ADVERTISEMENT_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Set FB Image
     *
     * @param mContext Context of the activity
     * @param prof     value
     */
    public static void setFBImage(final Context mContext, String prof) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.putString(FB_IMAGE_KEY, prof);
        mSharedPreferences.apply();
    }

    /**
     * Get FB Image Value
     *
     * @param mContext Context of the activity
     * @return Show FB Image
     */
    public static String getFBImage(final Context mContext) {
        // Returns an empty string when no image value was saved.
        return getSharedPref(mContext).getString(FB_IMAGE_KEY, "");
    }

    /**
     * Clear FB Image
     *
     * @param mContext Context of the activity
     */
    public static void clearFBImage(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(FB_IMAGE_KEY);
        mSharedPreferences.apply();
    }

    public static void clearChannelList(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(CHANNEL_LIST_KEY);
        mSharedPreferences.apply();
    }


    /**
     * Writes under a key chosen by the caller in a separate preferences file. commit writes to
     * disk synchronously and blocks the calling thread, unlike the apply calls elsewhere, and
     * clearAll leaves this file untouched.
     */
    public static void setfacebookId(final String PREF, final String VALUE, final Context mContext) {
        SharedPreferences.Editor mPreferences = mContext.getSharedPreferences(FACEBOOK_ID_KEY, Context.MODE_PRIVATE).edit();
        mPreferences.putString(PREF, VALUE);
        mPreferences.commit();
    }

    public static String getfacebookId(final String PREF, final String PREF_DEFAULT_VALUE, final Context mContext) {
        // The default is joined to an empty string, so a null default comes back as the
        // four-letter text "null" rather than null.
        return mContext.getSharedPreferences(FACEBOOK_ID_KEY, Context.MODE_PRIVATE).getString(PREF, "" + PREF_DEFAULT_VALUE);
    }

    public static void savecontactlist(final Context context, DefaultContactList _userinfo) {
        Gson gson = new Gson();
        String user_data = gson.toJson(_userinfo);
        getSharedPref(context).edit().putString(USER_CONTACT_LIST_KEY, user_data).apply();
    }

    /**
     * Returns null when no contact list was saved.
     */
    public static DefaultContactList getContactlist(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        Gson gson = new Gson();

        String data = pref.getString(USER_CONTACT_LIST_KEY, null);
        Type type = new TypeToken<DefaultContactList>() {
        }.getType();

        return gson.fromJson(data, type);
    }

    public static void saveModuletlist(final Context context, ModuleGetmodel _userinfo) {
        Gson gson = new Gson();
        String user_data = gson.toJson(_userinfo);
        getSharedPref(context).edit().putString(USER_MODULE_LIST_KEY, user_data).apply();
    }

    /**
     * Returns null when no module list was saved or after clearModuleContactList.
     */
    public static ModuleGetmodel GetModuleContactList(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        Gson gson = new Gson();

        String data = pref.getString(USER_MODULE_LIST_KEY, null);
        Type type = new TypeToken<ModuleGetmodel>() {
        }.getType();

        return gson.fromJson(data, type);
    }

    public static void saveSettingData(final Context context, AllurlPojo allurlPojo) {
        Gson gson = new Gson();
        String user_data = gson.toJson(allurlPojo);
        getSharedPref(context).edit().putString(USER_SETTING_DATA_KEY, user_data).apply();
    }

    /**
     * Returns null when no setting data was saved or after clearSettingData.
     */
    public static AllurlPojo getSettingData(final Context context) {
        SharedPreferences pref = getSharedPref(context);
        Gson gson = new Gson();
        String data = pref.getString(USER_SETTING_DATA_KEY, null);
        Type type = new TypeToken<AllurlPojo>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public static void savelocationlist(final Context context, ArrayList<ModelOfLocation> arrayList) {
        Gson gson = new Gson();
        String user_data = gson.toJson(arrayList);
        getSharedPref(context).edit().putString(USER_LOCATION_LIST_KEY, user_data).apply();
    }

    /**
     * Returns null, not an empty list, when nothing was saved. The TypeToken keeps ModelOfLocation
     * as the element type.
     */
    public static ArrayList<ModelOfLocation> getArraylistData(final Context context) {
        ArrayList<ModelOfLocation> value = null;
        SharedPreferences pref = getSharedPref(context);
        String data_temp = pref.getString(USER_LOCATION_LIST_KEY, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<ModelOfLocation>>() {
        }.getType();
        value = gson.fromJson(data_temp, type);
        return value;
    }

    public static void clearArrayList(final Context mContext) {
        // Edits the default preferences file, not the file from getSharedPref, so it removes the
        // key only from that default file.
        SharedPreferences.Editor mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        mSharedPreferences.remove(ARRAY_LIST_KEY);
        mSharedPreferences.apply();
    }

    public static void clearAdsList(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_AGES_KEY);
        mSharedPreferences.apply();
    }

    public static void clearUserInfo(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_INFO_KEY);
        mSharedPreferences.apply();
    }

    public static void clearContactList(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_CONTACT_LIST_KEY);
        mSharedPreferences.apply();
    }

    public static void clearLocationlist(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_LOCATION_LIST_KEY);
        mSharedPreferences.apply();
    }

    public static void clearSettingData(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_SETTING_DATA_KEY);
        mSharedPreferences.apply();
    }

    public static void clearModuleContactList(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_MODULE_LIST_KEY);
        mSharedPreferences.apply();
    }

    /**
     * Removes the same key as clearContactList.
     */
    public static void clearContactList2(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(USER_CONTACT_LIST_KEY);
        mSharedPreferences.apply();
    }

    public static void setFirstTimeAnimation(final Context mContext, boolean firsttimeanimation) {

        // Reads and writes the same cached main file as the unqualified getSharedPref calls.
        SharedPreferences.Editor mSharedPreferences = SessionManager.getSharedPref(mContext).edit();
        mSharedPreferences.putBoolean(FIRST_TIME_ANIMATION_KEY, firsttimeanimation);
        mSharedPreferences.apply();
    }

    public static Boolean getFirstTimeAnimation(final Context mContext) {
        return SessionManager.getSharedPref(mContext).getBoolean(FIRST_TIME_ANIMATION_KEY, false);
    }

    public static void clearFirstTimeAnimation(final Context mContext) {
        SharedPreferences.Editor mSharedPreferences = getSharedPref(mContext).edit();
        mSharedPreferences.remove(FIRST_TIME_ANIMATION_KEY);
        mSharedPreferences.apply();

    }

    /**
     * The long is stored exactly as given, with no unit conversion here.
     */
    public static void setSubscriptionEndTime(final Context mContext, long subscriptionEndTime) {

        SharedPreferences.Editor mSharedPreferences = SessionManager.getSharedPref(mContext).edit();
        mSharedPreferences.putLong(SUBSCRIPTION_END_TIME, subscriptionEndTime);
        mSharedPreferences.apply();
    }

    public static long getSubscriptionEndTime(final Context mContext) {
        // Returns 0 when no end time was ever stored or after clearAll.
        return SessionManager.getSharedPref(mContext).getLong(SUBSCRIPTION_END_TIME, 0);
    }

}
