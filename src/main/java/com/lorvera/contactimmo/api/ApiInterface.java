/*
 * Declares the Retrofit HTTP contract the app uses to talk to its web service. Each method maps to
 * one endpoint path and returns a Call whose response body is converted into one of the imported
 * model classes. Nearly every call is a multipart POST: form fields come from a map of RequestBody
 * values keyed by part name, per-request headers come from a second map, and a few calls also send
 * one file part. Most methods add a fixed X-Requested-With header on top of the caller's headers;
 * the register, mail-check and two setting_data methods do not. Nothing is sent until the returned
 * Call is executed or enqueued, and each Call can run only once, so a retry needs a clone.
 */
package com.lorvera.contactimmo.api;

import com.lorvera.contactimmo.models.AllurlPojo;
import com.lorvera.contactimmo.models.DefaultContactList;
import com.lorvera.contactimmo.models.MemberDetailsPage;
import com.lorvera.contactimmo.models.MessageResponseListModule;
import com.lorvera.contactimmo.models.ModelAddGoodsImage;
import com.lorvera.contactimmo.models.ModelContactFromWeb;
import com.lorvera.contactimmo.models.ModelReminderContact;
import com.lorvera.contactimmo.models.ModelResetWebLink;
import com.lorvera.contactimmo.models.ModelTeamMemeber;
import com.lorvera.contactimmo.models.ModuleGetmodel;
import com.lorvera.contactimmo.models.RemiderListModel;
import com.lorvera.contactimmo.models.ReminderListHomeModel;
import com.lorvera.contactimmo.models.ResponceAddContactDefault;
import com.lorvera.contactimmo.models.ResponceAddSubscriptionDefult;
import com.lorvera.contactimmo.models.ResponceBiensDefault;
import com.lorvera.contactimmo.models.ResponceBiensDetailsDefault;
import com.lorvera.contactimmo.models.ResponceContactDefault;
import com.lorvera.contactimmo.models.ResponceModelData;
import com.lorvera.contactimmo.models.ResponseAdList;
import com.lorvera.contactimmo.models.ResponseContactInformationModel;
import com.lorvera.contactimmo.models.ResponseDefault;
import com.lorvera.contactimmo.models.ResponseOauthLogin;
import com.lorvera.contactimmo.models.ResponseUserInfo;
import com.lorvera.contactimmo.models.RetriveContactListModel;
import com.lorvera.contactimmo.models.Save_Spouse_Model;
import com.lorvera.contactimmo.models.SpouseContact_Model;
import com.lorvera.contactimmo.models.StatisticsModel;
import com.lorvera.contactimmo.models.TeamMemeberList;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit implements this interface at runtime through create. Every method must keep exactly one
 * HTTP annotation and a Call return type, because Retrofit validates a method when it is first
 * invoked and throws for a malformed one. Endpoint paths have no leading slash, so each resolves
 * against the path of the Retrofit base URL; a leading slash would resolve against the host root
 * instead.
 */
public interface ApiInterface {


    /**
     * Interface fields are implicitly public static final, and these are compile-time constants,
     * so callers inline them; changing one means recompiling the code that reads it. The trailing
     * slash matters because each link below appends a bare segment, so BASE_URL + "privacypolicy"
     * yields a path directly under the base.
     */
    String BASE_URL                             = "https://app.example/";
    String PRIVACY_POLICY_URL                   = BASE_URL + "privacypolicy";
    String TERMS_OF_SERVICE_URL                 = BASE_URL + "termsofservice";
    String CONFIDENTIAL_URL                     = BASE_URL + "confidential";


   //user
    @Multipart
    @POST("webservices/register")
    Call<ResponseDefault> register(@PartMap Map<String, RequestBody> map);

    /**
     * Like register, this method sends neither the fixed X-Requested-With header nor a caller
     * header map; only the parts in the map reach the server. An empty map leaves the multipart
     * body with no parts, and OkHttp refuses to build such a body, so the call fails before
     * anything is sent.
     */
    @Multipart
        @POST("webservices/checkmail")
    Call<ResponseDefault> chkMail(@PartMap Map<String, RequestBody> map);

    /**
     * From here on, most methods pair the fixed header with a caller map. Retrofit adds both sets
     * of headers, so a map that also holds X-Requested-With sends a second value rather than
     * replacing the fixed one.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/sendmail")
    Call<ResponseDefault> sendMail(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Posts to addCustomReminder, a different path from addReminder further down. Both methods
     * return only ResponseDefault, so callers learn the outcome solely from that model.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addCustomReminder")
    Call<ResponseDefault> reminderaddReadTaskAPi(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/readUnreadReminder")
    Call<ResponseDefault> reminderReadTaskAPi(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * oauth/token is the only path outside webservices/, so it resolves beside those paths under
     * the base URL. Its ResponseOauthLogin model is also returned by logout, deleteaccount,
     * social_login and userstatuschk.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("oauth/token")
    Call<ResponseOauthLogin> oauthLogin(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/verifyMobileNumber")
    Call<ResponseDefault> updateUserMobileAndDUDID(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getContactInformation")
    Call<ResponseContactInformationModel> getContactInformation(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Two overloads share save_contact_information, and Java picks between them by argument count.
     * This form sends only the map, so it fails on an empty map; the three-argument form below
     * also sends a file part.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/save_contact_information")
    Call<ResponseDefault> SaveContactInformation(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/save_contact_information")
    Call<ResponseDefault> SaveContactInformation(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header , @Part MultipartBody.Part filePart);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/resetLink")
    Call<ModelResetWebLink> ResetWebLink(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteGalleryImage")
    Call<ResponseDefault> deletegalleryimage(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Unlike deletegalleryimage above, this answers with ResponceAddContactDefault, so callers
     * must read that model's fields, not ResponseDefault's.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteGoodImage")
    Call<ResponceAddContactDefault> DeleteGoodsImage(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * The delete and save spouse endpoints both convert into Save_Spouse_Model, while the retrieve
     * endpoint below uses SpouseContact_Model. A change to the save response shape therefore
     * touches the delete path too.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteSpouseContactId")
    Call<Save_Spouse_Model> Delete_Spouse_ContactData(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/saveSpouseContactId")
    Call<Save_Spouse_Model> Save_Spouse_ContactData(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/retrieveSpouseContactList")
    Call<SpouseContact_Model> Get_Spouse_ContactData(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Posts to retrieveContactListOnReminder and parses into RetriveContactListModel, a model
     * separate from the one get_contact and search_contact use.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/retrieveContactListOnReminder")
    Call<RetriveContactListModel> getRetriveAllcontact(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Here, as with addNewRapidResponse below, the file part is the last argument. addNewcontact,
     * editAccount, editContact and addGoodsImage instead put it before the header map. Retrofit
     * binds arguments by annotation, so both orders work, but each caller must follow its own
     * method's order.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateNewRapidResponse")
    Call<ResponseDefault> updateNewRapidResponseData(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header , @Part MultipartBody.Part filePart);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addNewRapidResponse")
    Call<ResponseDefault> addnewMessageData(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header , @Part MultipartBody.Part filePart);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/removeResponseImg")
    Call<ResponseDefault> removeresponseImage(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * The underscore path delete_rapid_response differs in style from the camel-case paths around
     * it, and Retrofit sends the string exactly as written.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/delete_rapid_response")
    Call<ResponseDefault> deleterapidresponse(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * The reminder list is fetched here into RemiderListModel; the home screen list comes from
     * homeReminderList into ReminderListHomeModel, a different model.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getReminderList")
    Call<RemiderListModel> getReminderList(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateReminder")
    Call<ResponseDefault> updateReminderList(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    /**
     * Reordering has its own path, separate from updateReminder, so whatever position data the
     * server needs must travel in this call's map.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateReminderReorder")
    Call<ResponseDefault> updateReminderOrderList(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addReminder")
    Call<ResponseDefault> addreminderlist(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteReminder")
    Call<ResponseDefault> deleteReminder(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * logout and deleteaccount both parse into ResponseOauthLogin rather than ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/logout")
    Call<ResponseOauthLogin> logout(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteaccount")
    Call<ResponseOauthLogin> deleteAccount(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * POSTs parts to setting_data with no headers at all. settingData below reaches the same path
     * by GET with neither body nor headers. Both convert into AllurlPojo, so either can fill the
     * same model.
     */
    @Multipart
    @POST("webservices/setting_data")
    Call<AllurlPojo> allurlList(@PartMap Map<String, RequestBody> map);



    /**
     * Goods calls begin here. goodsHomeList and search_contact through getSearchBiens both parse
     * into ResponceBiensDefault, so one list model serves both browsing and searching goods.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/goodsHomeList")
    Call<ResponceBiensDefault> getBiens(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/goodsDetails")
    Call<ResponceBiensDetailsDefault> getGoodsDetails(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * Adding goods answers with ResponceAddContactDefault, the same model as add_contact and
     * edit_contact, not a goods-specific one.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addGoods")
    Call<ResponceAddContactDefault> addGoods(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteGoods")
    Call<ResponseDefault> Delete_Goods(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateGoodsStatus")
    Call<ResponseDefault> Update_GoodsStatus(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * getModuleData is posted by two methods: this one parses into ResponceModelData and
     * getModulename below into ModuleGetmodel. The request is the same, and only the method chosen
     * decides which model the converter fills.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getModuleData")
    Call<ResponceModelData> getModuleData(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getRapidResponse")
    Call<MessageResponseListModule> getMessagelist(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * Same path as getModuleData above, read through the ModuleGetmodel shape.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getModuleData")
    Call<ModuleGetmodel> getModulename(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * Posts to searchFeastDateByName but returns only ResponseDefault, so callers get no dedicated
     * result model from this call.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/searchFeastDateByName")
    Call<ResponseDefault> searchfeatDate(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* Get Data of Goods */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/search_contact")
    Call<ResponceBiensDefault> getSearchBiens(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);


    @GET("webservices/setting_data")
    Call<AllurlPojo> settingData();

    /**
     * get_contact and search_contact both parse into ResponceContactDefault. search_contact is
     * also posted by getSearchBiens, which reads the reply as ResponceBiensDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/get_contact")
    Call<ResponceContactDefault> getContact(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/search_contact")
    Call<ResponceContactDefault> getSearch(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Posts to favoriteGoods. Contacts use a separate addFavoriteContact path further down, and
     * both return ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/favoriteGoods")
    Call<ResponseDefault> favoriteGoods(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /* Add New Contact to Server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/add_contact")
    Call<ResponceAddContactDefault> addNewcontact(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part filePart, @HeaderMap Map<String, String> headers);

    /* Create New Team on Server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/createTeam")
    Call<ModelTeamMemeber> createteamMember(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);


    /**
     * Team creation above returns ModelTeamMemeber, while adding a member here returns only
     * ResponseDefault, so the two results do not share a model.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addMemberInTeam")
    Call<ResponseDefault> addteamMember(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* get Team member List from Server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/usersMemberList")
    Call<TeamMemeberList> usersMemberList(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * teamDetails parses into MemberDetailsPage, while the member list above uses TeamMemeberList.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/teamDetails")
    Call<MemberDetailsPage> teamDetailsMember(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /**
     * A single path, deleteTeamAndMember, serves deletion; which item is deleted depends only on
     * the parts in the map.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteTeamAndMember")
    Call<ResponseDefault> deleteTeamMeber(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* add User Ratting to Server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/add_rating")
    Call<ResponseDefault> addRating(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header );

    /* Update Profile data */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/edit_account")
    Call<ResponseUserInfo> editAccount(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part filePart, @HeaderMap Map<String, String> headers);
    /* Update Contact data */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/edit_contact")
    Call<ResponceAddContactDefault> editContact(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part filePart, @HeaderMap Map<String, String> headers);

    /**
     * Saving and fetching the user contact list both convert into DefaultContactList, so the save
     * reply can be read with the same model as the fetch.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/save_user_contact_list")
    Call<DefaultContactList> saveContactList(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getUserContactList")
    Call<DefaultContactList> getUserContactList(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Posts to addModuleInContact. Module removal goes through deleteModule further down, and both
     * return ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addModuleInContact")
    Call<ResponseDefault> addModuleInContactname(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * Social login returns ResponseOauthLogin, the same model as oauth/token, so callers can
     * handle both login routes alike.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/social_login")
    Call<ResponseOauthLogin> SocialLoginCheck(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);


    /**
     * Both ForAndroid unique-id calls parse into ResponceAddContactDefault, while
     * update_user_unique_id and saveContactUniqueIds below return ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateMultiContactUniqueIdForAndroid")
    Call<ResponceAddContactDefault> updateMultiContactUniqueIdForAndroid(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);


    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateUserUniqueIdForAndroid")
    Call<ResponceAddContactDefault> updateUserUniqueIdForAndroid(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    /**
     * importContactList and selectAllContact are separate paths with the same signature, and each
     * returns ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/importContactList")
    Call<ResponseDefault> getSelectContact(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/selectAllContact")
    Call<ResponseDefault> getSelectAllContact(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    /**
     * Updates type and status for several contacts in one request; every contact and value travels
     * as a part in the map.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateMultipleContactTypeAndStatus")
    Call<ResponseDefault> updateMultipleContactType(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteContact")
    Call<ResponseDefault> deleteContactname(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    /**
     * Posts to update_user_unique_id, distinct from updateUserUniqueIdForAndroid above, and
     * returns a different model.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/update_user_unique_id")
    Call<ResponseDefault> updateuseruniqid(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/saveContactUniqueIds")
    Call<ResponseDefault> updatesaveContactUniqueIds(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);
    /**
     * Posts to deleteModule, and the module to remove is identified only through the map.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/deleteModule")
    Call<ResponseDefault> deleteModulename(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);


    /* API to set reminder for Contact like (call-notification-Message) */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/reminderSetting")
    Call<ResponceAddContactDefault> ReminderSetting(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* API to retrive Lead Contact internet  */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/retriveConatctFromWeb")
    Call<ModelContactFromWeb> ContactFromWeb(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* API to show contact Details in details page  */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/getContactForReminder")
    Call<ModelReminderContact> GetContactForReminder(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* API to add Goods Image  */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/uploadGoodsImage")
    Call<ModelAddGoodsImage> addGoodsImage(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part filePart, @HeaderMap Map<String, String> headers);


    /**
     * The path userstatuschk is reached through updateUserLocation and parsed into
     * ResponseOauthLogin, the same model the login calls use.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/userstatuschk")
    Call<ResponseOauthLogin> updateUserLocation(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    /**
     * Statistics come back as StatisticsModel; which figures are returned depends only on the
     * parts sent.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/statistics")
    Call<StatisticsModel> getStatistics(@PartMap Map<String, RequestBody> map ,@HeaderMap Map<String, String> header);

    /**
     * viewProfile returns ResponseUserInfo, the same model edit_account returns, so one model
     * covers both reading and updating the profile.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/viewProfile")
    Call<ResponseUserInfo> viewUserProfile(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);

    /**
     * Posts to updateSetting and returns only ResponseDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/updateSetting")
    Call<ResponseDefault> UpdateSettingProfile(@PartMap Map<String, RequestBody> map , @HeaderMap Map<String, String> header);


    /* add User Subscription to Server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addUserSubscription")
    Call<ResponceAddSubscriptionDefult> addUserSubscription(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header );

    /**
     * These three calls, activateImportButton, pushWebContactToHome and addTagReminder, each
     * return ResponceAddContactDefault.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/activateImportButton")
    Call<ResponceAddContactDefault> ActiveImportButton(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header );

    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/pushWebContactToHome")
    Call<ResponceAddContactDefault> PushWebContactToHome(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header );

    /**
     * Posts to addTagReminder, separate from both addReminder and addCustomReminder, and answers
     * with a different model from either.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addTagReminder")
    Call<ResponceAddContactDefault> AddTagReminder(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header );

    /* get ads list from server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/adslist")
    Call<ResponseAdList> adslist(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> header);

    /* add favorite contact to server */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/addFavoriteContact")
    Call<ResponseDefault> addFavoriteContact(@PartMap Map<String, RequestBody> map,@HeaderMap Map<String, String> headers);

    /* get home reminder list */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/homeReminderList")
    Call<ReminderListHomeModel> reminderListHome(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

    /**
     * reminderSetting is also posted by ReminderSetting above, which parses into
     * ResponceAddContactDefault. This method reads the same endpoint as ResponseDefault, so the
     * method the caller picks decides which fields are available.
     */
    @Headers("X-Requested-With: XMLHttpRequest")
    @Multipart
    @POST("webservices/reminderSetting")
    Call<ResponseDefault> remindersettingApi(@PartMap Map<String, RequestBody> map, @HeaderMap Map<String, String> header);

}
