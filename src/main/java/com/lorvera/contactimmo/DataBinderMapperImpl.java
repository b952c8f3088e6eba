/*
 * Turns the app's layout resource ids and root view tags into the binding objects for those
 * layouts. A layout id passed to getDataBinder is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 84. A switch on that number then checks
 * the root view's tag against the one string that layout expects and constructs the matching
 * BindingImpl. getLayoutId works the other way, turning such a tag back into a resource id, and
 * convertBrIdToString resolves property ids. The tables are only filled during class
 * initialization, and all of them must list the same layouts with the same tag strings.
 */
package com.lorvera.contactimmo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.databinding.ActivityAccountInfoBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAddBienBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAddContactBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAddInTeamBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAddModuleBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAddQuickMessageBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAllowContactBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAllowContactsBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityAppRemindersBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityChooseContacts1BindingImpl;
import com.lorvera.contactimmo.databinding.ActivityChooseContacts2BindingImpl;
import com.lorvera.contactimmo.databinding.ActivityChooseContactsBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityContactDetailsBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityContactsReminderBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityEditContactBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityFullAdBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityGalleryListBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityGoodsDetailsBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityGoodsMapBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityImportFromBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityMainBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityNewPhoneVerifyBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityNewReminderBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityNewTeamBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityQuickMessageBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityReminderSettingBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySearchBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySettingsAutomatiquesBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySettingsBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySignUpBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySplashBindingImpl;
import com.lorvera.contactimmo.databinding.ActivitySpouseContactListBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityTel1BindingImpl;
import com.lorvera.contactimmo.databinding.ActivityTel2BindingImpl;
import com.lorvera.contactimmo.databinding.ActivityUserProfileBindingImpl;
import com.lorvera.contactimmo.databinding.ActivityWebViewBindingImpl;
import com.lorvera.contactimmo.databinding.BottomSheetAddNewModule2BindingImpl;
import com.lorvera.contactimmo.databinding.BottomSheetAddNewModuleBindingImpl;
import com.lorvera.contactimmo.databinding.BottomSheetSearchLocationBindingImpl;
import com.lorvera.contactimmo.databinding.BottomSheetViewListBindingImpl;
import com.lorvera.contactimmo.databinding.ChoosePhotoDialogBindingImpl;
import com.lorvera.contactimmo.databinding.CountryCodeDropdownItemBindingImpl;
import com.lorvera.contactimmo.databinding.DialogRateAppBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentBiensBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentContactsBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentMapBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentRapplesBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentRapplesNewBindingImpl;
import com.lorvera.contactimmo.databinding.FragmentStatsBindingImpl;
import com.lorvera.contactimmo.databinding.ItemContactsListBindingImpl;
import com.lorvera.contactimmo.databinding.ItemGalleryViewBindingImpl;
import com.lorvera.contactimmo.databinding.ItemmodulBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutAddInTeamSearchItemBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutBiensMainListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutBottomSheetBiensFilterBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutBottomSheetFilterBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutBottomsheetSearchListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutBottomsheetSearchLocationListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutChooseContactsBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutContactsListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutContactsMainListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutEdittextBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutKindOfGoodListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutLocationListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutModuleMessageBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutPhotosBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutQuickMessageListIteamBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutRapplesListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutRapplesMainListBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutRapplesReminderlistBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutRecyclerviewItemNewTeamBindingImpl;
import com.lorvera.contactimmo.databinding.LayoutStatisticsListBindingImpl;
import com.lorvera.contactimmo.databinding.MapPropertyRowBindingImpl;
import com.lorvera.contactimmo.databinding.ProgresBarAllBindingImpl;
import com.lorvera.contactimmo.databinding.RowChipLocBindingImpl;
import com.lorvera.contactimmo.databinding.RowCityCustomBindingImpl;
import com.lorvera.contactimmo.databinding.RowContactBindingImpl;
import com.lorvera.contactimmo.databinding.RowContactListBindingImpl;
import com.lorvera.contactimmo.databinding.RowContactReminderBindingImpl;
import com.lorvera.contactimmo.databinding.RowContactSettingBindingImpl;
import com.lorvera.contactimmo.databinding.RowContactYoursBindingImpl;
import com.lorvera.contactimmo.databinding.RowGallImageBindingImpl;
import com.lorvera.contactimmo.databinding.RowImageBindingImpl;
import com.lorvera.contactimmo.databinding.RowSignupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance state, so every instance answers from the same static tables. Layout
 * ids and tags it does not know come back as null or 0, which marks them as not handled by this
 * mapper rather than as errors.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 84, one per layout, in the same order as the imports and table entries
   * below. Zero is never used because SparseIntArray.get returns 0 for a missing key, so a local
   * id of 0 must mean "not one of these layouts". A new constant has to be positive and distinct
   * from every other one, or two layouts would fall into the same switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYADDBIEN = 2;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 3;

  private static final int LAYOUT_ACTIVITYADDINTEAM = 4;

  private static final int LAYOUT_ACTIVITYADDMODULE = 5;

  private static final int LAYOUT_ACTIVITYADDQUICKMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYALLOWCONTACT = 7;

  private static final int LAYOUT_ACTIVITYALLOWCONTACTS = 8;

  private static final int LAYOUT_ACTIVITYAPPREMINDERS = 9;

  /**
   * ACTIVITYCHOOSECONTACTS, ACTIVITYCHOOSECONTACTS1 and ACTIVITYCHOOSECONTACTS2 are three separate
   * layouts. The trailing digit is part of the layout name, so each has its own local id, resource
   * id, tag string, case and binding class.
   */
  private static final int LAYOUT_ACTIVITYCHOOSECONTACTS = 10;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTS1 = 11;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTS2 = 12;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYCONTACTSREMINDER = 14;

  private static final int LAYOUT_ACTIVITYEDITCONTACT = 15;

  private static final int LAYOUT_ACTIVITYFULLAD = 16;

  private static final int LAYOUT_ACTIVITYGALLERYLIST = 17;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 18;

  private static final int LAYOUT_ACTIVITYGOODSMAP = 19;

  private static final int LAYOUT_ACTIVITYIMPORTFROM = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYNEWPHONEVERIFY = 22;

  private static final int LAYOUT_ACTIVITYNEWREMINDER = 23;

  private static final int LAYOUT_ACTIVITYNEWTEAM = 24;

  private static final int LAYOUT_ACTIVITYQUICKMESSAGE = 25;

  private static final int LAYOUT_ACTIVITYREMINDERSETTING = 26;

  private static final int LAYOUT_ACTIVITYSEARCH = 27;

  private static final int LAYOUT_ACTIVITYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYSETTINGSAUTOMATIQUES = 29;

  private static final int LAYOUT_ACTIVITYSIGNUP = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSPOUSECONTACTLIST = 32;

  private static final int LAYOUT_ACTIVITYTEL1 = 33;

  private static final int LAYOUT_ACTIVITYTEL2 = 34;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 35;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 36;

  /**
   * The module2 variant comes straight after the unnumbered one, keeping the numbering in list
   * order. Inserting a layout in the middle would shift every later number. That is harmless as
   * long as the put calls and the cases refer to these constants and never to literal numbers.
   */
  private static final int LAYOUT_BOTTOMSHEETADDNEWMODULE = 37;

  private static final int LAYOUT_BOTTOMSHEETADDNEWMODULE2 = 38;

  private static final int LAYOUT_BOTTOMSHEETSEARCHLOCATION = 39;

  private static final int LAYOUT_BOTTOMSHEETVIEWLIST = 40;

  private static final int LAYOUT_CHOOSEPHOTODIALOG = 41;

  private static final int LAYOUT_COUNTRYCODEDROPDOWNITEM = 42;

  private static final int LAYOUT_DIALOGRATEAPP = 43;

  private static final int LAYOUT_FRAGMENTBIENS = 44;

  private static final int LAYOUT_FRAGMENTCONTACTS = 45;

  private static final int LAYOUT_FRAGMENTMAP = 46;

  private static final int LAYOUT_FRAGMENTRAPPLES = 47;

  private static final int LAYOUT_FRAGMENTRAPPLESNEW = 48;

  private static final int LAYOUT_FRAGMENTSTATS = 49;

  /**
   * ITEMCONTACTSLIST, LAYOUTCONTACTSLIST and ROWCONTACTLIST stand for three distinct layouts
   * (item_contacts_list, layout_contacts_list and row_contact_list). Each has its own binding
   * class, so keep them apart when editing the puts or the cases.
   */
  private static final int LAYOUT_ITEMCONTACTSLIST = 50;

  private static final int LAYOUT_ITEMGALLERYVIEW = 51;

  private static final int LAYOUT_ITEMMODUL = 52;

  private static final int LAYOUT_LAYOUTADDINTEAMSEARCHITEM = 53;

  private static final int LAYOUT_LAYOUTBIENSMAINLIST = 54;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETBIENSFILTER = 55;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFILTER = 56;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSEARCHLIST = 57;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSEARCHLOCATIONLIST = 58;

  private static final int LAYOUT_LAYOUTCHOOSECONTACTS = 59;

  private static final int LAYOUT_LAYOUTCONTACTSLIST = 60;

  private static final int LAYOUT_LAYOUTCONTACTSMAINLIST = 61;

  private static final int LAYOUT_LAYOUTEDITTEXT = 62;

  private static final int LAYOUT_LAYOUTKINDOFGOODLIST = 63;

  private static final int LAYOUT_LAYOUTLOCATIONLIST = 64;

  private static final int LAYOUT_LAYOUTMODULEMESSAGE = 65;

  private static final int LAYOUT_LAYOUTPHOTOS = 66;

  private static final int LAYOUT_LAYOUTQUICKMESSAGELISTITEAM = 67;

  private static final int LAYOUT_LAYOUTRAPPLESLIST = 68;

  private static final int LAYOUT_LAYOUTRAPPLESMAINLIST = 69;

  private static final int LAYOUT_LAYOUTRAPPLESREMINDERLIST = 70;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWITEMNEWTEAM = 71;

  private static final int LAYOUT_LAYOUTSTATISTICSLIST = 72;

  private static final int LAYOUT_MAPPROPERTYROW = 73;

  private static final int LAYOUT_PROGRESBARALL = 74;

  private static final int LAYOUT_ROWCHIPLOC = 75;

  private static final int LAYOUT_ROWCITYCUSTOM = 76;

  private static final int LAYOUT_ROWCONTACT = 77;

  private static final int LAYOUT_ROWCONTACTLIST = 78;

  private static final int LAYOUT_ROWCONTACTREMINDER = 79;

  private static final int LAYOUT_ROWCONTACTSETTING = 80;

  private static final int LAYOUT_ROWCONTACTYOURS = 81;

  private static final int LAYOUT_ROWGALLIMAGE = 82;

  private static final int LAYOUT_ROWIMAGE = 83;

  /**
   * 84 is the highest local id and also the entry count passed to the SparseIntArray and HashMap
   * constructors. When adding a layout, raise both sizes to keep the tables pre-sized; either
   * collection still grows if it is given more entries than its initial size.
   */
  private static final int LAYOUT_ROWSIGNUP = 84;

  /**
   * Keyed by R.layout resource id, valued by local id. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so the resource ids need not be inserted in any order. With 84
   * entries a lookup takes at most 7 comparisons, and the initial size of 84 lets the static block
   * fill it without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // The static block runs once, during class initialization, before any getDataBinder call can
    // read the table. Each put pairs one R.layout id with its local constant. A layout left out
    // here is reported as unknown (local id 0), so getDataBinder returns null for it even though
    // the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_add_bien, LAYOUT_ACTIVITYADDBIEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_add_in_team, LAYOUT_ACTIVITYADDINTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_add_module, LAYOUT_ACTIVITYADDMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_add_quick_message, LAYOUT_ACTIVITYADDQUICKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_allow_contact, LAYOUT_ACTIVITYALLOWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_allow_contacts, LAYOUT_ACTIVITYALLOWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_app_reminders, LAYOUT_ACTIVITYAPPREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_choose_contacts, LAYOUT_ACTIVITYCHOOSECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_choose_contacts1, LAYOUT_ACTIVITYCHOOSECONTACTS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_choose_contacts2, LAYOUT_ACTIVITYCHOOSECONTACTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_contacts_reminder, LAYOUT_ACTIVITYCONTACTSREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_edit_contact, LAYOUT_ACTIVITYEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_full_ad, LAYOUT_ACTIVITYFULLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_gallery_list, LAYOUT_ACTIVITYGALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_goods_map, LAYOUT_ACTIVITYGOODSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_import_from, LAYOUT_ACTIVITYIMPORTFROM);
    // Worked example: R.layout.activity_main is stored under local id 21, so
    // getDataBinder(component, view, R.layout.activity_main) reaches case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_new_phone_verify, LAYOUT_ACTIVITYNEWPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_new_reminder, LAYOUT_ACTIVITYNEWREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_new_team, LAYOUT_ACTIVITYNEWTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_quick_message, LAYOUT_ACTIVITYQUICKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_reminder_setting, LAYOUT_ACTIVITYREMINDERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_settings_automatiques, LAYOUT_ACTIVITYSETTINGSAUTOMATIQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_spouse_contact_list, LAYOUT_ACTIVITYSPOUSECONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_tel1, LAYOUT_ACTIVITYTEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_tel2, LAYOUT_ACTIVITYTEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.bottom_sheet_add_new_module, LAYOUT_BOTTOMSHEETADDNEWMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.bottom_sheet_add_new_module2, LAYOUT_BOTTOMSHEETADDNEWMODULE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.bottom_sheet_search_location, LAYOUT_BOTTOMSHEETSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.bottom_sheet_view_list, LAYOUT_BOTTOMSHEETVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.country_code_dropdown_item, LAYOUT_COUNTRYCODEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_biens, LAYOUT_FRAGMENTBIENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_rapples, LAYOUT_FRAGMENTRAPPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_rapples_new, LAYOUT_FRAGMENTRAPPLESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.fragment_stats, LAYOUT_FRAGMENTSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.item_contacts_list, LAYOUT_ITEMCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.item_gallery_view, LAYOUT_ITEMGALLERYVIEW);
    // itemmodul is the only layout name here without a word separator. Its constant, put, case,
    // tag and binding class all follow the name exactly as it stands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.itemmodul, LAYOUT_ITEMMODUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_add_in_team_search_item, LAYOUT_LAYOUTADDINTEAMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_biens_main_list, LAYOUT_LAYOUTBIENSMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_bottom_sheet_biens_filter, LAYOUT_LAYOUTBOTTOMSHEETBIENSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_bottom_sheet_filter, LAYOUT_LAYOUTBOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_bottomsheet_search_list, LAYOUT_LAYOUTBOTTOMSHEETSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_bottomsheet_search_location_list, LAYOUT_LAYOUTBOTTOMSHEETSEARCHLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_choose_contacts, LAYOUT_LAYOUTCHOOSECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_contacts_list, LAYOUT_LAYOUTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_contacts_main_list, LAYOUT_LAYOUTCONTACTSMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_edittext, LAYOUT_LAYOUTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_kind_of_good_list, LAYOUT_LAYOUTKINDOFGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_location_list, LAYOUT_LAYOUTLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_module_message, LAYOUT_LAYOUTMODULEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_photos, LAYOUT_LAYOUTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_quick_message_list_iteam, LAYOUT_LAYOUTQUICKMESSAGELISTITEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_rapples_list, LAYOUT_LAYOUTRAPPLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_rapples_main_list, LAYOUT_LAYOUTRAPPLESMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_rapples_reminderlist, LAYOUT_LAYOUTRAPPLESREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_recyclerview_item_new_team, LAYOUT_LAYOUTRECYCLERVIEWITEMNEWTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.layout_statistics_list, LAYOUT_LAYOUTSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.map_property_row, LAYOUT_MAPPROPERTYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.progres_bar_all, LAYOUT_PROGRESBARALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_chip_loc, LAYOUT_ROWCHIPLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_city_custom, LAYOUT_ROWCITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_contact, LAYOUT_ROWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_contact_list, LAYOUT_ROWCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_contact_reminder, LAYOUT_ROWCONTACTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_contact_setting, LAYOUT_ROWCONTACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_contact_yours, LAYOUT_ROWCONTACTYOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_gall_image, LAYOUT_ROWGALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_image, LAYOUT_ROWIMAGE);
    // This is the last entry. If the same resource id were put twice, SparseIntArray would keep
    // only the later value, so each layout must appear here exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvera.contactimmo.R.layout.row_signup, LAYOUT_ROWSIGNUP);
  }

  /**
   * Builds the binding for a layout with a single root view. A local id of 0 means the layout is
   * not one of the 84 listed, and the method returns null without touching the view. For a listed
   * layout the root view must carry a tag equal to the exact string that layout expects, otherwise
   * an exception is thrown. On a match a new BindingImpl is built over the view and component on
   * each call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the test below depends on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. Views of layouts
      // outside the table are therefore never inspected, and a missing tag on them raises nothing.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag cannot be matched to any case. The method fails
      // at once with a RuntimeException instead of returning null, because null is reserved for
      // layouts outside the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 84 cases either returns a new binding or throws, so once a local id is found,
      // control never reaches the final return null. The literal tag sits on the left of equals,
      // so a tag that is not a String simply fails the comparison and ends in the
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Tag strings follow the pattern layout/<layout name>_0. Each must be identical to the
        // matching key in InnerLayoutIdLookup so that getLayoutId and this switch agree on which
        // tag belongs to which layout.
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          // The message includes the received tag. It shows, for instance, that the view was
          // inflated from a different layout than the resource id passed in.
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBIEN: {
          if ("layout/activity_add_bien_0".equals(tag)) {
            return new ActivityAddBienBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bien is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCONTACT: {
          if ("layout/activity_add_contact_0".equals(tag)) {
            return new ActivityAddContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDINTEAM: {
          if ("layout/activity_add_in_team_0".equals(tag)) {
            return new ActivityAddInTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_in_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMODULE: {
          if ("layout/activity_add_module_0".equals(tag)) {
            return new ActivityAddModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDQUICKMESSAGE: {
          if ("layout/activity_add_quick_message_0".equals(tag)) {
            return new ActivityAddQuickMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_quick_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOWCONTACT: {
          if ("layout/activity_allow_contact_0".equals(tag)) {
            return new ActivityAllowContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allow_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLOWCONTACTS: {
          if ("layout/activity_allow_contacts_0".equals(tag)) {
            return new ActivityAllowContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allow_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPREMINDERS: {
          if ("layout/activity_app_reminders_0".equals(tag)) {
            return new ActivityAppRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECONTACTS: {
          if ("layout/activity_choose_contacts_0".equals(tag)) {
            return new ActivityChooseContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contacts is invalid. Received: " + tag);
        }
        // activity_choose_contacts1_0 differs from activity_choose_contacts_0 only by the digit.
        // Because equals requires the whole string to match, a view tagged for one of these three
        // layouts is rejected by the cases of the other two.
        case  LAYOUT_ACTIVITYCHOOSECONTACTS1: {
          if ("layout/activity_choose_contacts1_0".equals(tag)) {
            return new ActivityChooseContacts1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contacts1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECONTACTS2: {
          if ("layout/activity_choose_contacts2_0".equals(tag)) {
            return new ActivityChooseContacts2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contacts2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTDETAILS: {
          if ("layout/activity_contact_details_0".equals(tag)) {
            return new ActivityContactDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSREMINDER: {
          if ("layout/activity_contacts_reminder_0".equals(tag)) {
            return new ActivityContactsReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCONTACT: {
          if ("layout/activity_edit_contact_0".equals(tag)) {
            return new ActivityEditContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLAD: {
          if ("layout/activity_full_ad_0".equals(tag)) {
            return new ActivityFullAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERYLIST: {
          if ("layout/activity_gallery_list_0".equals(tag)) {
            return new ActivityGalleryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSDETAILS: {
          if ("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMAP: {
          if ("layout/activity_goods_map_0".equals(tag)) {
            return new ActivityGoodsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTFROM: {
          if ("layout/activity_import_from_0".equals(tag)) {
            return new ActivityImportFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_from is invalid. Received: " + tag);
        }
        // Worked example: a root view tagged layout/activity_main_0 and passed with
        // R.layout.activity_main gives local id 21, lands here, matches and returns an
        // ActivityMainBindingImpl. The same view passed with R.layout.activity_splash lands in
        // case 31 instead and throws, since its tag is not layout/activity_splash_0.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPHONEVERIFY: {
          if ("layout/activity_new_phone_verify_0".equals(tag)) {
            return new ActivityNewPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREMINDER: {
          if ("layout/activity_new_reminder_0".equals(tag)) {
            return new ActivityNewReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWTEAM: {
          if ("layout/activity_new_team_0".equals(tag)) {
            return new ActivityNewTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKMESSAGE: {
          if ("layout/activity_quick_message_0".equals(tag)) {
            return new ActivityQuickMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERSETTING: {
          if ("layout/activity_reminder_setting_0".equals(tag)) {
            return new ActivityReminderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSAUTOMATIQUES: {
          if ("layout/activity_settings_automatiques_0".equals(tag)) {
            return new ActivitySettingsAutomatiquesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_automatiques is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPOUSECONTACTLIST: {
          if ("layout/activity_spouse_contact_list_0".equals(tag)) {
            return new ActivitySpouseContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spouse_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEL1: {
          if ("layout/activity_tel1_0".equals(tag)) {
            return new ActivityTel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tel1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEL2: {
          if ("layout/activity_tel2_0".equals(tag)) {
            return new ActivityTel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tel2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Bottom sheets, dialogs, fragments and list rows go through the same check as activity
        // layouts. The mapper makes no distinction by how a layout is used, only by its resource
        // id and root tag.
        case  LAYOUT_BOTTOMSHEETADDNEWMODULE: {
          if ("layout/bottom_sheet_add_new_module_0".equals(tag)) {
            return new BottomSheetAddNewModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_new_module is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDNEWMODULE2: {
          if ("layout/bottom_sheet_add_new_module2_0".equals(tag)) {
            return new BottomSheetAddNewModule2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_add_new_module2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSEARCHLOCATION: {
          if ("layout/bottom_sheet_search_location_0".equals(tag)) {
            return new BottomSheetSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIEWLIST: {
          if ("layout/bottom_sheet_view_list_0".equals(tag)) {
            return new BottomSheetViewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPHOTODIALOG: {
          if ("layout/choose_photo_dialog_0".equals(tag)) {
            return new ChoosePhotoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCODEDROPDOWNITEM: {
          if ("layout/country_code_dropdown_item_0".equals(tag)) {
            return new CountryCodeDropdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_code_dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEAPP: {
          if ("layout/dialog_rate_app_0".equals(tag)) {
            return new DialogRateAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIENS: {
          if ("layout/fragment_biens_0".equals(tag)) {
            return new FragmentBiensBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biens is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAPPLES: {
          if ("layout/fragment_rapples_0".equals(tag)) {
            return new FragmentRapplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rapples is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAPPLESNEW: {
          if ("layout/fragment_rapples_new_0".equals(tag)) {
            return new FragmentRapplesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rapples_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATS: {
          if ("layout/fragment_stats_0".equals(tag)) {
            return new FragmentStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSLIST: {
          if ("layout/item_contacts_list_0".equals(tag)) {
            return new ItemContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERYVIEW: {
          if ("layout/item_gallery_view_0".equals(tag)) {
            return new ItemGalleryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery_view is invalid. Received: " + tag);
        }
        // The tag here is layout/itemmodul_0, built from the layout name itself. A tag written as
        // layout/item_modul_0 would not match and would throw.
        case  LAYOUT_ITEMMODUL: {
          if ("layout/itemmodul_0".equals(tag)) {
            return new ItemmodulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemmodul is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADDINTEAMSEARCHITEM: {
          if ("layout/layout_add_in_team_search_item_0".equals(tag)) {
            return new LayoutAddInTeamSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_in_team_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBIENSMAINLIST: {
          if ("layout/layout_biens_main_list_0".equals(tag)) {
            return new LayoutBiensMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_biens_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETBIENSFILTER: {
          if ("layout/layout_bottom_sheet_biens_filter_0".equals(tag)) {
            return new LayoutBottomSheetBiensFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_biens_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETFILTER: {
          if ("layout/layout_bottom_sheet_filter_0".equals(tag)) {
            return new LayoutBottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSEARCHLIST: {
          if ("layout/layout_bottomsheet_search_list_0".equals(tag)) {
            return new LayoutBottomsheetSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMSHEETSEARCHLOCATIONLIST: {
          if ("layout/layout_bottomsheet_search_location_list_0".equals(tag)) {
            return new LayoutBottomsheetSearchLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottomsheet_search_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSECONTACTS: {
          if ("layout/layout_choose_contacts_0".equals(tag)) {
            return new LayoutChooseContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTSLIST: {
          if ("layout/layout_contacts_list_0".equals(tag)) {
            return new LayoutContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTSMAINLIST: {
          if ("layout/layout_contacts_main_list_0".equals(tag)) {
            return new LayoutContactsMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contacts_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXT: {
          if ("layout/layout_edittext_0".equals(tag)) {
            return new LayoutEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edittext is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKINDOFGOODLIST: {
          if ("layout/layout_kind_of_good_list_0".equals(tag)) {
            return new LayoutKindOfGoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_kind_of_good_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONLIST: {
          if ("layout/layout_location_list_0".equals(tag)) {
            return new LayoutLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMODULEMESSAGE: {
          if ("layout/layout_module_message_0".equals(tag)) {
            return new LayoutModuleMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_module_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOS: {
          if ("layout/layout_photos_0".equals(tag)) {
            return new LayoutPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUICKMESSAGELISTITEAM: {
          if ("layout/layout_quick_message_list_iteam_0".equals(tag)) {
            return new LayoutQuickMessageListIteamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quick_message_list_iteam is invalid. Received: " + tag);
        }
        // layout_rapples_list, layout_rapples_main_list and layout_rapples_reminderlist are
        // matched separately. No prefix matching is done, so a view tagged for one never slips
        // into the case of another.
        case  LAYOUT_LAYOUTRAPPLESLIST: {
          if ("layout/layout_rapples_list_0".equals(tag)) {
            return new LayoutRapplesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rapples_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAPPLESMAINLIST: {
          if ("layout/layout_rapples_main_list_0".equals(tag)) {
            return new LayoutRapplesMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rapples_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRAPPLESREMINDERLIST: {
          if ("layout/layout_rapples_reminderlist_0".equals(tag)) {
            return new LayoutRapplesReminderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rapples_reminderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEWITEMNEWTEAM: {
          if ("layout/layout_recyclerview_item_new_team_0".equals(tag)) {
            return new LayoutRecyclerviewItemNewTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recyclerview_item_new_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTATISTICSLIST: {
          if ("layout/layout_statistics_list_0".equals(tag)) {
            return new LayoutStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPROPERTYROW: {
          if ("layout/map_property_row_0".equals(tag)) {
            return new MapPropertyRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_property_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESBARALL: {
          if ("layout/progres_bar_all_0".equals(tag)) {
            return new ProgresBarAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progres_bar_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHIPLOC: {
          if ("layout/row_chip_loc_0".equals(tag)) {
            return new RowChipLocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chip_loc is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCITYCUSTOM: {
          if ("layout/row_city_custom_0".equals(tag)) {
            return new RowCityCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_city_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACT: {
          if ("layout/row_contact_0".equals(tag)) {
            return new RowContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTLIST: {
          if ("layout/row_contact_list_0".equals(tag)) {
            return new RowContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTREMINDER: {
          if ("layout/row_contact_reminder_0".equals(tag)) {
            return new RowContactReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTSETTING: {
          if ("layout/row_contact_setting_0".equals(tag)) {
            return new RowContactSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTACTYOURS: {
          if ("layout/row_contact_yours_0".equals(tag)) {
            return new RowContactYoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_contact_yours is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLIMAGE: {
          if ("layout/row_gall_image_0".equals(tag)) {
            return new RowGallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gall_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGE: {
          if ("layout/row_image_0".equals(tag)) {
            return new RowImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_image is invalid. Received: " + tag);
        }
        // This is the last case. A layout added to the lookup table without a case here would drop
        // out of the switch and return null despite its positive local id.
        case  LAYOUT_ROWSIGNUP: {
          if ("layout/row_signup_0".equals(tag)) {
            return new RowSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_signup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, the layout id is not among the 84 listed. Null
    // tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a binding that spans several root views, taking the tag from the first view. The
   * switch has no cases, so every input that passes the checks returns null. For a listed layout
   * it still throws if views[0] carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: any layout outside the table gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this table takes this path. The switch has no case, so control drops through
      // to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  /**
   * Reverse lookup from a root tag to its R.layout id; for example, layout/row_image_0 gives
   * R.layout.row_image. A null tag or any string not among the 84 keys gives 0. The comparison is
   * exact and case-sensitive, so layout/Row_Image_0 also gives 0. The first call triggers
   * initialization of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a key it does not hold. The Integer is unboxed only after the
    // null test below, which avoids a NullPointerException on unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a bindable-property id to its name. Only id 0 is registered, mapped to _all, so
   * convertBrIdToString(0) returns _all and every other id returns null, which SparseArray.get
   * gives for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns exactly one dependency: the base-adapters mapper from the androidx data binding
   * library. A new ArrayList and a new mapper instance are created on every call, so changes a
   * caller makes to the returned list do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs on first access to sKeys. Only convertBrIdToString
   * touches it, so the table is not built until a property id is converted.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so no other property id has a name in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialized on the first getLayoutId call with a
   * non-null tag, not together with the outer class, so getDataBinder alone never builds it. Its
   * keys must match the tag literals in the getDataBinder switch character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 84 rounds up to a 128-slot table with a resize threshold of 96 at the
     * default load factor of 0.75. All 84 puts therefore finish without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the tag the getDataBinder switch expects for that layout. Each value is the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, so passing
      // getLayoutId's result to getDataBinder reaches the right case.
      sKeys.put("layout/activity_account_info_0", com.lorvera.contactimmo.R.layout.activity_account_info);
      sKeys.put("layout/activity_add_bien_0", com.lorvera.contactimmo.R.layout.activity_add_bien);
      sKeys.put("layout/activity_add_contact_0", com.lorvera.contactimmo.R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_in_team_0", com.lorvera.contactimmo.R.layout.activity_add_in_team);
      sKeys.put("layout/activity_add_module_0", com.lorvera.contactimmo.R.layout.activity_add_module);
      sKeys.put("layout/activity_add_quick_message_0", com.lorvera.contactimmo.R.layout.activity_add_quick_message);
      sKeys.put("layout/activity_allow_contact_0", com.lorvera.contactimmo.R.layout.activity_allow_contact);
      sKeys.put("layout/activity_allow_contacts_0", com.lorvera.contactimmo.R.layout.activity_allow_contacts);
      sKeys.put("layout/activity_app_reminders_0", com.lorvera.contactimmo.R.layout.activity_app_reminders);
      sKeys.put("layout/activity_choose_contacts_0", com.lorvera.contactimmo.R.layout.activity_choose_contacts);
      sKeys.put("layout/activity_choose_contacts1_0", com.lorvera.contactimmo.R.layout.activity_choose_contacts1);
      sKeys.put("layout/activity_choose_contacts2_0", com.lorvera.contactimmo.R.layout.activity_choose_contacts2);
      sKeys.put("layout/activity_contact_details_0", com.lorvera.contactimmo.R.layout.activity_contact_details);
      sKeys.put("layout/activity_contacts_reminder_0", com.lorvera.contactimmo.R.layout.activity_contacts_reminder);
      sKeys.put("layout/activity_edit_contact_0", com.lorvera.contactimmo.R.layout.activity_edit_contact);
      sKeys.put("layout/activity_full_ad_0", com.lorvera.contactimmo.R.layout.activity_full_ad);
      sKeys.put("layout/activity_gallery_list_0", com.lorvera.contactimmo.R.layout.activity_gallery_list);
      sKeys.put("layout/activity_goods_details_0", com.lorvera.contactimmo.R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_map_0", com.lorvera.contactimmo.R.layout.activity_goods_map);
      sKeys.put("layout/activity_import_from_0", com.lorvera.contactimmo.R.layout.activity_import_from);
      // Worked example: layout/activity_main_0 maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into local id 21, the case that accepts exactly this tag.
      sKeys.put("layout/activity_main_0", com.lorvera.contactimmo.R.layout.activity_main);
      sKeys.put("layout/activity_new_phone_verify_0", com.lorvera.contactimmo.R.layout.activity_new_phone_verify);
      sKeys.put("layout/activity_new_reminder_0", com.lorvera.contactimmo.R.layout.activity_new_reminder);
      sKeys.put("layout/activity_new_team_0", com.lorvera.contactimmo.R.layout.activity_new_team);
      sKeys.put("layout/activity_quick_message_0", com.lorvera.contactimmo.R.layout.activity_quick_message);
      sKeys.put("layout/activity_reminder_setting_0", com.lorvera.contactimmo.R.layout.activity_reminder_setting);
      sKeys.put("layout/activity_search_0", com.lorvera.contactimmo.R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", com.lorvera.contactimmo.R.layout.activity_settings);
      sKeys.put("layout/activity_settings_automatiques_0", com.lorvera.contactimmo.R.layout.activity_settings_automatiques);
      sKeys.put("layout/activity_sign_up_0", com.lorvera.contactimmo.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.lorvera.contactimmo.R.layout.activity_splash);
      sKeys.put("layout/activity_spouse_contact_list_0", com.lorvera.contactimmo.R.layout.activity_spouse_contact_list);
      sKeys.put("layout/activity_tel1_0", com.lorvera.contactimmo.R.layout.activity_tel1);
      sKeys.put("layout/activity_tel2_0", com.lorvera.contactimmo.R.layout.activity_tel2);
      sKeys.put("layout/activity_user_profile_0", com.lorvera.contactimmo.R.layout.activity_user_profile);
      sKeys.put("layout/activity_web_view_0", com.lorvera.contactimmo.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_add_new_module_0", com.lorvera.contactimmo.R.layout.bottom_sheet_add_new_module);
      sKeys.put("layout/bottom_sheet_add_new_module2_0", com.lorvera.contactimmo.R.layout.bottom_sheet_add_new_module2);
      sKeys.put("layout/bottom_sheet_search_location_0", com.lorvera.contactimmo.R.layout.bottom_sheet_search_location);
      sKeys.put("layout/bottom_sheet_view_list_0", com.lorvera.contactimmo.R.layout.bottom_sheet_view_list);
      sKeys.put("layout/choose_photo_dialog_0", com.lorvera.contactimmo.R.layout.choose_photo_dialog);
      sKeys.put("layout/country_code_dropdown_item_0", com.lorvera.contactimmo.R.layout.country_code_dropdown_item);
      sKeys.put("layout/dialog_rate_app_0", com.lorvera.contactimmo.R.layout.dialog_rate_app);
      sKeys.put("layout/fragment_biens_0", com.lorvera.contactimmo.R.layout.fragment_biens);
      sKeys.put("layout/fragment_contacts_0", com.lorvera.contactimmo.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_map_0", com.lorvera.contactimmo.R.layout.fragment_map);
      sKeys.put("layout/fragment_rapples_0", com.lorvera.contactimmo.R.layout.fragment_rapples);
      sKeys.put("layout/fragment_rapples_new_0", com.lorvera.contactimmo.R.layout.fragment_rapples_new);
      sKeys.put("layout/fragment_stats_0", com.lorvera.contactimmo.R.layout.fragment_stats);
      sKeys.put("layout/item_contacts_list_0", com.lorvera.contactimmo.R.layout.item_contacts_list);
      sKeys.put("layout/item_gallery_view_0", com.lorvera.contactimmo.R.layout.item_gallery_view);
      sKeys.put("layout/itemmodul_0", com.lorvera.contactimmo.R.layout.itemmodul);
      sKeys.put("layout/layout_add_in_team_search_item_0", com.lorvera.contactimmo.R.layout.layout_add_in_team_search_item);
      sKeys.put("layout/layout_biens_main_list_0", com.lorvera.contactimmo.R.layout.layout_biens_main_list);
      sKeys.put("layout/layout_bottom_sheet_biens_filter_0", com.lorvera.contactimmo.R.layout.layout_bottom_sheet_biens_filter);
      sKeys.put("layout/layout_bottom_sheet_filter_0", com.lorvera.contactimmo.R.layout.layout_bottom_sheet_filter);
      sKeys.put("layout/layout_bottomsheet_search_list_0", com.lorvera.contactimmo.R.layout.layout_bottomsheet_search_list);
      sKeys.put("layout/layout_bottomsheet_search_location_list_0", com.lorvera.contactimmo.R.layout.layout_bottomsheet_search_location_list);
      sKeys.put("layout/layout_choose_contacts_0", com.lorvera.contactimmo.R.layout.layout_choose_contacts);
      sKeys.put("layout/layout_contacts_list_0", com.lorvera.contactimmo.R.layout.layout_contacts_list);
      sKeys.put("layout/layout_contacts_main_list_0", com.lorvera.contactimmo.R.layout.layout_contacts_main_list);
      sKeys.put("layout/layout_edittext_0", com.lorvera.contactimmo.R.layout.layout_edittext);
      sKeys.put("layout/layout_kind_of_good_list_0", com.lorvera.contactimmo.R.layout.layout_kind_of_good_list);
      sKeys.put("layout/layout_location_list_0", com.lorvera.contactimmo.R.layout.layout_location_list);
      sKeys.put("layout/layout_module_message_0", com.lorvera.contactimmo.R.layout.layout_module_message);
      sKeys.put("layout/layout_photos_0", com.lorvera.contactimmo.R.layout.layout_photos);
      sKeys.put("layout/layout_quick_message_list_iteam_0", com.lorvera.contactimmo.R.layout.layout_quick_message_list_iteam);
      sKeys.put("layout/layout_rapples_list_0", com.lorvera.contactimmo.R.layout.layout_rapples_list);
      sKeys.put("layout/layout_rapples_main_list_0", com.lorvera.contactimmo.R.layout.layout_rapples_main_list);
      sKeys.put("layout/layout_rapples_reminderlist_0", com.lorvera.contactimmo.R.layout.layout_rapples_reminderlist);
      sKeys.put("layout/layout_recyclerview_item_new_team_0", com.lorvera.contactimmo.R.layout.layout_recyclerview_item_new_team);
      sKeys.put("layout/layout_statistics_list_0", com.lorvera.contactimmo.R.layout.layout_statistics_list);
      sKeys.put("layout/map_property_row_0", com.lorvera.contactimmo.R.layout.map_property_row);
      sKeys.put("layout/progres_bar_all_0", com.lorvera.contactimmo.R.layout.progres_bar_all);
      sKeys.put("layout/row_chip_loc_0", com.lorvera.contactimmo.R.layout.row_chip_loc);
      sKeys.put("layout/row_city_custom_0", com.lorvera.contactimmo.R.layout.row_city_custom);
      sKeys.put("layout/row_contact_0", com.lorvera.contactimmo.R.layout.row_contact);
      sKeys.put("layout/row_contact_list_0", com.lorvera.contactimmo.R.layout.row_contact_list);
      sKeys.put("layout/row_contact_reminder_0", com.lorvera.contactimmo.R.layout.row_contact_reminder);
      sKeys.put("layout/row_contact_setting_0", com.lorvera.contactimmo.R.layout.row_contact_setting);
      sKeys.put("layout/row_contact_yours_0", com.lorvera.contactimmo.R.layout.row_contact_yours);
      sKeys.put("layout/row_gall_image_0", com.lorvera.contactimmo.R.layout.row_gall_image);
      sKeys.put("layout/row_image_0", com.lorvera.contactimmo.R.layout.row_image);
      // This is the last of 84 entries. A layout missing here would make getLayoutId return 0 for
      // its tag, while getDataBinder would still accept that layout when called with its resource
      // id directly.
      sKeys.put("layout/row_signup_0", com.lorvera.contactimmo.R.layout.row_signup);
    }
  }
}
