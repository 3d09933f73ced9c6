/*
 * Connects this module's data-bound layouts to their binding classes for the androidx data binding
 * library. getDataBinder first turns a layout resource id into a local index from 1 to 51 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the string expected for
 * that layout, and only then builds the matching binding. getLayoutId runs the other way, from a
 * tag string back to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable ids into names through InnerBrLookup. All three tables are static and are
 * filled in static initializers when the class loads, before any method can read them.
 */
package com.calvitia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.databinding.ActivityAboutBindingImpl;
import com.calvitia.app.databinding.ActivityAccountBindingImpl;
import com.calvitia.app.databinding.ActivityAddMapPathBindingImpl;
import com.calvitia.app.databinding.ActivityAppUpdateDialogBindingImpl;
import com.calvitia.app.databinding.ActivityFeedbackNewBindingImpl;
import com.calvitia.app.databinding.ActivityInvitationCodeBindingImpl;
import com.calvitia.app.databinding.ActivityLoginBindingImpl;
import com.calvitia.app.databinding.ActivityMapBindingImpl;
import com.calvitia.app.databinding.ActivityMapCollectListBindingImpl;
import com.calvitia.app.databinding.ActivityMapPathBindingImpl;
import com.calvitia.app.databinding.ActivityModifyDpInfoBindingImpl;
import com.calvitia.app.databinding.ActivityNewAddAppBindingImpl;
import com.calvitia.app.databinding.ActivityPayBindingImpl;
import com.calvitia.app.databinding.ActivityPluginAppLauncherBindingImpl;
import com.calvitia.app.databinding.ActivitySearchMapBindingImpl;
import com.calvitia.app.databinding.ActivitySelectMapBindingImpl;
import com.calvitia.app.databinding.ActivitySelectPhoneBindingImpl;
import com.calvitia.app.databinding.ActivitySplashBindingImpl;
import com.calvitia.app.databinding.ActivityUserLoginBindingImpl;
import com.calvitia.app.databinding.ActivityWebBindingImpl;
import com.calvitia.app.databinding.BottomDialogAppInfoBindingImpl;
import com.calvitia.app.databinding.DialogDpInstallBindingImpl;
import com.calvitia.app.databinding.DialogFirstLayoutBindingImpl;
import com.calvitia.app.databinding.DialogListMeuBindingImpl;
import com.calvitia.app.databinding.DialogLoadingBindingImpl;
import com.calvitia.app.databinding.DialogModalBindingImpl;
import com.calvitia.app.databinding.DialogSelectTimeBindingImpl;
import com.calvitia.app.databinding.FragmentHomeBindingImpl;
import com.calvitia.app.databinding.FragmentLocationBindingImpl;
import com.calvitia.app.databinding.FragmentMineBindingImpl;
import com.calvitia.app.databinding.FragmentPrivacyBindingImpl;
import com.calvitia.app.databinding.FragmentTestBindingImpl;
import com.calvitia.app.databinding.InputLatLongDialogBindingImpl;
import com.calvitia.app.databinding.ItemContentBoxBindingImpl;
import com.calvitia.app.databinding.ItemDialogMenuBindingImpl;
import com.calvitia.app.databinding.ItemImportAppGridBindingImpl;
import com.calvitia.app.databinding.ItemInstalAppBindingImpl;
import com.calvitia.app.databinding.ItemLocationInfoBindingImpl;
import com.calvitia.app.databinding.ItemMapCollectBindingImpl;
import com.calvitia.app.databinding.ItemMapPathBindingImpl;
import com.calvitia.app.databinding.ItemMapPathNodeBindingImpl;
import com.calvitia.app.databinding.ItemMenuTextBindingImpl;
import com.calvitia.app.databinding.ItemMockLocationBindingImpl;
import com.calvitia.app.databinding.ItemMockRouteBindingImpl;
import com.calvitia.app.databinding.ItemPayBindingImpl;
import com.calvitia.app.databinding.ItemTitleBindingImpl;
import com.calvitia.app.databinding.ItemTools2BindingImpl;
import com.calvitia.app.databinding.ItemToolsBindingImpl;
import com.calvitia.app.databinding.ItemVipDetail2BindingImpl;
import com.calvitia.app.databinding.RecyclerItemFeedbackBindingImpl;
import com.calvitia.app.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for the 51 layouts listed below and points the library to four further
 * mappers through collectDependencies. For a layout id it does not know, each getDataBinder
 * overload returns null instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder relies on 0 meaning a layout this class does not own. Each constant also needs a
   * put in the static block and a case in the switch of getDataBinder. Without the put the layout
   * gets 0 and falls to null; without the case it passes through the switch and also reaches null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYADDMAPPATH = 3;

  private static final int LAYOUT_ACTIVITYAPPUPDATEDIALOG = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKNEW = 5;

  private static final int LAYOUT_ACTIVITYINVITATIONCODE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAP = 8;

  private static final int LAYOUT_ACTIVITYMAPCOLLECTLIST = 9;

  private static final int LAYOUT_ACTIVITYMAPPATH = 10;

  private static final int LAYOUT_ACTIVITYMODIFYDPINFO = 11;

  private static final int LAYOUT_ACTIVITYNEWADDAPP = 12;

  private static final int LAYOUT_ACTIVITYPAY = 13;

  private static final int LAYOUT_ACTIVITYPLUGINAPPLAUNCHER = 14;

  private static final int LAYOUT_ACTIVITYSEARCHMAP = 15;

  private static final int LAYOUT_ACTIVITYSELECTMAP = 16;

  private static final int LAYOUT_ACTIVITYSELECTPHONE = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 19;

  private static final int LAYOUT_ACTIVITYWEB = 20;

  private static final int LAYOUT_BOTTOMDIALOGAPPINFO = 21;

  private static final int LAYOUT_DIALOGDPINSTALL = 22;

  private static final int LAYOUT_DIALOGFIRSTLAYOUT = 23;

  private static final int LAYOUT_DIALOGLISTMEU = 24;

  private static final int LAYOUT_DIALOGLOADING = 25;

  private static final int LAYOUT_DIALOGMODAL = 26;

  private static final int LAYOUT_DIALOGSELECTTIME = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTLOCATION = 29;

  private static final int LAYOUT_FRAGMENTMINE = 30;

  private static final int LAYOUT_FRAGMENTPRIVACY = 31;

  private static final int LAYOUT_FRAGMENTTEST = 32;

  private static final int LAYOUT_INPUTLATLONGDIALOG = 33;

  private static final int LAYOUT_ITEMCONTENTBOX = 34;

  private static final int LAYOUT_ITEMDIALOGMENU = 35;

  private static final int LAYOUT_ITEMIMPORTAPPGRID = 36;

  private static final int LAYOUT_ITEMINSTALAPP = 37;

  private static final int LAYOUT_ITEMLOCATIONINFO = 38;

  private static final int LAYOUT_ITEMMAPCOLLECT = 39;

  private static final int LAYOUT_ITEMMAPPATH = 40;

  private static final int LAYOUT_ITEMMAPPATHNODE = 41;

  private static final int LAYOUT_ITEMMENUTEXT = 42;

  private static final int LAYOUT_ITEMMOCKLOCATION = 43;

  private static final int LAYOUT_ITEMMOCKROUTE = 44;

  private static final int LAYOUT_ITEMPAY = 45;

  private static final int LAYOUT_ITEMTITLE = 46;

  private static final int LAYOUT_ITEMTOOLS = 47;

  private static final int LAYOUT_ITEMTOOLS2 = 48;

  private static final int LAYOUT_ITEMVIPDETAIL2 = 49;

  private static final int LAYOUT_RECYCLERITEMFEEDBACK = 50;

  private static final int LAYOUT_TOASTLAYOUT = 51;

  /**
   * Keys are R.layout resource ids and values are the local indexes above. The capacity of 51
   * equals the number of puts, so the whole table fits in the initial storage.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Translates each layout resource id into its small fixed index. For example,
    // R.layout.activity_about is stored with value 1, which later selects the LAYOUT_ACTIVITYABOUT
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_map_path, LAYOUT_ACTIVITYADDMAPPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update_dialog, LAYOUT_ACTIVITYAPPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_new, LAYOUT_ACTIVITYFEEDBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code, LAYOUT_ACTIVITYINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_collect_list, LAYOUT_ACTIVITYMAPCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_path, LAYOUT_ACTIVITYMAPPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_dp_info, LAYOUT_ACTIVITYMODIFYDPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_add_app, LAYOUT_ACTIVITYNEWADDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plugin_app_launcher, LAYOUT_ACTIVITYPLUGINAPPLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_map, LAYOUT_ACTIVITYSEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_map, LAYOUT_ACTIVITYSELECTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_phone, LAYOUT_ACTIVITYSELECTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_app_info, LAYOUT_BOTTOMDIALOGAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dp_install, LAYOUT_DIALOGDPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_layout, LAYOUT_DIALOGFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_meu, LAYOUT_DIALOGLISTMEU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modal, LAYOUT_DIALOGMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time, LAYOUT_DIALOGSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_lat_long_dialog, LAYOUT_INPUTLATLONGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_box, LAYOUT_ITEMCONTENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_menu, LAYOUT_ITEMDIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_import_app_grid, LAYOUT_ITEMIMPORTAPPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instal_app, LAYOUT_ITEMINSTALAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_info, LAYOUT_ITEMLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_collect, LAYOUT_ITEMMAPCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path, LAYOUT_ITEMMAPPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_path_node, LAYOUT_ITEMMAPPATHNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_text, LAYOUT_ITEMMENUTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_location, LAYOUT_ITEMMOCKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mock_route, LAYOUT_ITEMMOCKROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools, LAYOUT_ITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_2, LAYOUT_ITEMTOOLS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_detail_2, LAYOUT_ITEMVIPDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_feedback, LAYOUT_RECYCLERITEMFEEDBACK);
    // Last of the 51 entries. A layout added to this class needs a put here as well as a constant,
    // a switch case and a tag entry in InnerLayoutIdLookup; otherwise getLayoutId could resolve
    // its tag while getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layoutId is a resource id.
   * The result is null when this class has no local index for it and a new binding when the root's
   * tag matches. When the layout is known but the tag is missing or wrong, the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id outside the 51 puts yields 0 here, for example the id of a layout handled by one of
    // the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this class. Skipping the tag check for all others means
    // untagged views of foreign layouts never reach the exceptions below.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what this method uses to confirm that the view was inflated
      // from the expected layout, for example "layout/activity_about_0".
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag cannot be matched to a binding class. It fails with
      // a RuntimeException, because null is reserved for layouts this class has no index for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string: "layout/", then the layout name, then "_0". On a
      // match it passes the component and view, unchanged, to the constructor of the matching
      // binding class.
      switch(localizedLayoutId) {
        // Every case body is in its own braces and ends in either a return or a throw, so no case
        // can fall through into the next one.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // just fails the match and reaches the IllegalArgumentException instead of causing a
          // ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // The component argument is forwarded as received; this method never reads it.
            return new ActivityAboutBindingImpl(component, view);
          }
          // A tag naming another layout ends here, for example "layout/activity_account_0"
          // arriving with the activity_about id. The message includes the received tag, which
          // points to the mismatched view.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAPPATH: {
          if ("layout/activity_add_map_path_0".equals(tag)) {
            return new ActivityAddMapPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_map_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPUPDATEDIALOG: {
          if ("layout/activity_app_update_dialog_0".equals(tag)) {
            return new ActivityAppUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKNEW: {
          if ("layout/activity_feedback_new_0".equals(tag)) {
            return new ActivityFeedbackNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODE: {
          if ("layout/activity_invitation_code_0".equals(tag)) {
            return new ActivityInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPCOLLECTLIST: {
          if ("layout/activity_map_collect_list_0".equals(tag)) {
            return new ActivityMapCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPATH: {
          if ("layout/activity_map_path_0".equals(tag)) {
            return new ActivityMapPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYDPINFO: {
          if ("layout/activity_modify_dp_info_0".equals(tag)) {
            return new ActivityModifyDpInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_dp_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDAPP: {
          if ("layout/activity_new_add_app_0".equals(tag)) {
            return new ActivityNewAddAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_add_app is invalid. Received: " + tag);
        }
        // Worked example: R.layout.activity_pay maps to 13 in the lookup and lands here. With the
        // tag "layout/activity_pay_0" it returns a new ActivityPayBindingImpl; with any other
        // non-null tag, the exception below reports the value it received.
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLUGINAPPLAUNCHER: {
          if ("layout/activity_plugin_app_launcher_0".equals(tag)) {
            return new ActivityPluginAppLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plugin_app_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMAP: {
          if ("layout/activity_search_map_0".equals(tag)) {
            return new ActivitySearchMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMAP: {
          if ("layout/activity_select_map_0".equals(tag)) {
            return new ActivitySelectMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHONE: {
          if ("layout/activity_select_phone_0".equals(tag)) {
            return new ActivitySelectPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGAPPINFO: {
          if ("layout/bottom_dialog_app_info_0".equals(tag)) {
            return new BottomDialogAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDPINSTALL: {
          if ("layout/dialog_dp_install_0".equals(tag)) {
            return new DialogDpInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dp_install is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTLAYOUT: {
          if ("layout/dialog_first_layout_0".equals(tag)) {
            return new DialogFirstLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTMEU: {
          if ("layout/dialog_list_meu_0".equals(tag)) {
            return new DialogListMeuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_meu is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODAL: {
          if ("layout/dialog_modal_0".equals(tag)) {
            return new DialogModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIME: {
          if ("layout/dialog_select_time_0".equals(tag)) {
            return new DialogSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTLATLONGDIALOG: {
          if ("layout/input_lat_long_dialog_0".equals(tag)) {
            return new InputLatLongDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_lat_long_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTBOX: {
          if ("layout/item_content_box_0".equals(tag)) {
            return new ItemContentBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGMENU: {
          if ("layout/item_dialog_menu_0".equals(tag)) {
            return new ItemDialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMPORTAPPGRID: {
          if ("layout/item_import_app_grid_0".equals(tag)) {
            return new ItemImportAppGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_import_app_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTALAPP: {
          if ("layout/item_instal_app_0".equals(tag)) {
            return new ItemInstalAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instal_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONINFO: {
          if ("layout/item_location_info_0".equals(tag)) {
            return new ItemLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPCOLLECT: {
          if ("layout/item_map_collect_0".equals(tag)) {
            return new ItemMapCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPPATH: {
          if ("layout/item_map_path_0".equals(tag)) {
            return new ItemMapPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPPATHNODE: {
          if ("layout/item_map_path_node_0".equals(tag)) {
            return new ItemMapPathNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_path_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUTEXT: {
          if ("layout/item_menu_text_0".equals(tag)) {
            return new ItemMenuTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOCKLOCATION: {
          if ("layout/item_mock_location_0".equals(tag)) {
            return new ItemMockLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mock_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOCKROUTE: {
          if ("layout/item_mock_route_0".equals(tag)) {
            return new ItemMockRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mock_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAY: {
          if ("layout/item_pay_0".equals(tag)) {
            return new ItemPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLS: {
          if ("layout/item_tools_0".equals(tag)) {
            return new ItemToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools is invalid. Received: " + tag);
        }
        // The tag is the layout name item_tools_2 followed by the "_0" suffix, so the 2 belongs to
        // the name. Index 48 keeps this layout apart from item_tools at 47.
        case  LAYOUT_ITEMTOOLS2: {
          if ("layout/item_tools_2_0".equals(tag)) {
            return new ItemTools2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tools_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPDETAIL2: {
          if ("layout/item_vip_detail_2_0".equals(tag)) {
            return new ItemVipDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_detail_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMFEEDBACK: {
          if ("layout/recycler_item_feedback_0".equals(tag)) {
            return new RecyclerItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_feedback is invalid. Received: " + tag);
        }
        // Last case. All 51 indexes have a case, so a value from the lookup always ends in a
        // return or a throw inside this switch.
        case  LAYOUT_TOASTLAYOUT: {
          if ("layout/toast_layout_0".equals(tag)) {
            return new ToastLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with no local index, because every index from 1 to 51 returns or throws
    // above. The null tells the caller that this class has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views; the tag is taken from the
   * first of them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below always exists when it
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: ids outside the 51 puts give 0 and go
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other entries of the array are not read here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view leaves it untouched
      // and reaches the null return. None of the 51 layouts produces a binding through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for unknown ids and for every known id that passes the empty switch.
    return null;
  }

  /**
   * Turns a root tag back into a layout resource id, the reverse of the tag check in
   * getDataBinder. For example, "layout/activity_pay_0" gives R.layout.activity_pay. A null or
   * unlisted tag gives 0, the same value that INTERNAL_LAYOUT_ID_LOOKUP uses for no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a missing key gives null. That null is turned into 0 on
    // the next line, so unboxing cannot throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id: 27 gives "latitude" and 0 gives
   * "_all". An id outside 0 to 60 gives null, because SparseArray.get returns null for a missing
   * key, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages so that their layouts can be resolved too. Each call
   * builds new mapper instances, and the list capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the mapper of the androidx base adapters. The remaining three come from
    // the other packages named below, in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lansarix.baselibrary.DataBinderMapperImpl());
    result.add(new com.lansarix.uilibrary.DataBinderMapperImpl());
    result.add(new com.lansarix.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder for the id-to-name table behind convertBrIdToString. Because it is public, other
   * code can also read sKeys directly.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 61 matches the entries for ids 0 through 60, which are contiguous.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(61);

    static {
      // Id 0 is the name "_all". From id 1 on, the names follow case-sensitive alphabetical order
      // from account to waiteRedLight, with ids counting up by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "address");
      sKeys.put(3, "appChannelUtil");
      sKeys.put(4, "appInfo");
      sKeys.put(5, "appItemEx");
      sKeys.put(6, "appLatLongBean");
      sKeys.put(7, "bindIntegral");
      sKeys.put(8, "buyVipDataBean");
      sKeys.put(9, "channel");
      sKeys.put(10, "code");
      sKeys.put(11, "codeStr");
      sKeys.put(12, "collect");
      sKeys.put(13, "collectMapLocationBean");
      sKeys.put(14, "completeMode");
      sKeys.put(15, "completeModeStr");
      sKeys.put(16, "createTime");
      sKeys.put(17, "dialogMenuBean");
      sKeys.put(18, "discount");
      sKeys.put(19, "endNodeTip");
      sKeys.put(20, "iconUri");
      sKeys.put(21, "id");
      sKeys.put(22, "inub");
      sKeys.put(23, "isLogin");
      sKeys.put(24, "isNew");
      sKeys.put(25, "isRechargeState");
      sKeys.put(26, "isShow");
      sKeys.put(27, "latitude");
      sKeys.put(28, "locationInfoBean");
      sKeys.put(29, "longitude");
      sKeys.put(30, "mapPathBean");
      sKeys.put(31, "mapPathNodeBean");
      sKeys.put(32, "nickName");
      sKeys.put(33, "nodeTip");
      sKeys.put(34, "num");
      sKeys.put(35, "openId");
      sKeys.put(36, "packageName");
      sKeys.put(37, "payType");
      sKeys.put(38, "phoneDveBean");
      sKeys.put(39, "phonesBean");
      sKeys.put(40, "playMode");
      sKeys.put(41, "poiItemV2");
      sKeys.put(42, "price");
      sKeys.put(43, "search");
      sKeys.put(44, "searchStr");
      sKeys.put(45, "selectCollectMapLocationBean");
      sKeys.put(46, "showMsg");
      sKeys.put(47, "speed");
      sKeys.put(48, "state");
      sKeys.put(49, "streetSweepingMode");
      sKeys.put(50, "token");
      sKeys.put(51, "toolsBean");
      sKeys.put(52, "type");
      sKeys.put(53, "userId");
      sKeys.put(54, "userInfoBean");
      sKeys.put(55, "userType");
      sKeys.put(56, "vipDateStr");
      sKeys.put(57, "vipDetailBean");
      sKeys.put(58, "vipTime");
      sKeys.put(59, "vipType");
      sKeys.put(60, "waiteRedLight");
    }

    /**
     * The private constructor stops instances from being created outside the class; only the
     * static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static holder for the tag-to-resource-id table behind getLayoutId, the inverse of the tag
   * strings checked in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Has 51 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The constructor argument is
     * only an initial capacity, so the map can still grow.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key is the exact literal that the matching switch case compares, and each value is
      // the same R.layout id put in INTERNAL_LAYOUT_ID_LOOKUP. So a tag accepted by getDataBinder
      // resolves here to the id that selected its case.
      sKeys.put("layout/activity_about_0", cn.mochi.box.R.layout.activity_about);
      sKeys.put("layout/activity_account_0", cn.mochi.box.R.layout.activity_account);
      sKeys.put("layout/activity_add_map_path_0", cn.mochi.box.R.layout.activity_add_map_path);
      sKeys.put("layout/activity_app_update_dialog_0", cn.mochi.box.R.layout.activity_app_update_dialog);
      sKeys.put("layout/activity_feedback_new_0", cn.mochi.box.R.layout.activity_feedback_new);
      sKeys.put("layout/activity_invitation_code_0", cn.mochi.box.R.layout.activity_invitation_code);
      sKeys.put("layout/activity_login_0", cn.mochi.box.R.layout.activity_login);
      sKeys.put("layout/activity_map_0", cn.mochi.box.R.layout.activity_map);
      sKeys.put("layout/activity_map_collect_list_0", cn.mochi.box.R.layout.activity_map_collect_list);
      sKeys.put("layout/activity_map_path_0", cn.mochi.box.R.layout.activity_map_path);
      sKeys.put("layout/activity_modify_dp_info_0", cn.mochi.box.R.layout.activity_modify_dp_info);
      sKeys.put("layout/activity_new_add_app_0", cn.mochi.box.R.layout.activity_new_add_app);
      sKeys.put("layout/activity_pay_0", cn.mochi.box.R.layout.activity_pay);
      sKeys.put("layout/activity_plugin_app_launcher_0", cn.mochi.box.R.layout.activity_plugin_app_launcher);
      sKeys.put("layout/activity_search_map_0", cn.mochi.box.R.layout.activity_search_map);
      sKeys.put("layout/activity_select_map_0", cn.mochi.box.R.layout.activity_select_map);
      sKeys.put("layout/activity_select_phone_0", cn.mochi.box.R.layout.activity_select_phone);
      sKeys.put("layout/activity_splash_0", cn.mochi.box.R.layout.activity_splash);
      sKeys.put("layout/activity_user_login_0", cn.mochi.box.R.layout.activity_user_login);
      sKeys.put("layout/activity_web_0", cn.mochi.box.R.layout.activity_web);
      sKeys.put("layout/bottom_dialog_app_info_0", cn.mochi.box.R.layout.bottom_dialog_app_info);
      sKeys.put("layout/dialog_dp_install_0", cn.mochi.box.R.layout.dialog_dp_install);
      sKeys.put("layout/dialog_first_layout_0", cn.mochi.box.R.layout.dialog_first_layout);
      sKeys.put("layout/dialog_list_meu_0", cn.mochi.box.R.layout.dialog_list_meu);
      sKeys.put("layout/dialog_loading_0", cn.mochi.box.R.layout.dialog_loading);
      sKeys.put("layout/dialog_modal_0", cn.mochi.box.R.layout.dialog_modal);
      sKeys.put("layout/dialog_select_time_0", cn.mochi.box.R.layout.dialog_select_time);
      sKeys.put("layout/fragment_home_0", cn.mochi.box.R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", cn.mochi.box.R.layout.fragment_location);
      sKeys.put("layout/fragment_mine_0", cn.mochi.box.R.layout.fragment_mine);
      sKeys.put("layout/fragment_privacy_0", cn.mochi.box.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_test_0", cn.mochi.box.R.layout.fragment_test);
      sKeys.put("layout/input_lat_long_dialog_0", cn.mochi.box.R.layout.input_lat_long_dialog);
      sKeys.put("layout/item_content_box_0", cn.mochi.box.R.layout.item_content_box);
      sKeys.put("layout/item_dialog_menu_0", cn.mochi.box.R.layout.item_dialog_menu);
      sKeys.put("layout/item_import_app_grid_0", cn.mochi.box.R.layout.item_import_app_grid);
      sKeys.put("layout/item_instal_app_0", cn.mochi.box.R.layout.item_instal_app);
      sKeys.put("layout/item_location_info_0", cn.mochi.box.R.layout.item_location_info);
      sKeys.put("layout/item_map_collect_0", cn.mochi.box.R.layout.item_map_collect);
      sKeys.put("layout/item_map_path_0", cn.mochi.box.R.layout.item_map_path);
      sKeys.put("layout/item_map_path_node_0", cn.mochi.box.R.layout.item_map_path_node);
      sKeys.put("layout/item_menu_text_0", cn.mochi.box.R.layout.item_menu_text);
      sKeys.put("layout/item_mock_location_0", cn.mochi.box.R.layout.item_mock_location);
      sKeys.put("layout/item_mock_route_0", cn.mochi.box.R.layout.item_mock_route);
      sKeys.put("layout/item_pay_0", cn.mochi.box.R.layout.item_pay);
      sKeys.put("layout/item_title_0", cn.mochi.box.R.layout.item_title);
      sKeys.put("layout/item_tools_0", cn.mochi.box.R.layout.item_tools);
      sKeys.put("layout/item_tools_2_0", cn.mochi.box.R.layout.item_tools_2);
      sKeys.put("layout/item_vip_detail_2_0", cn.mochi.box.R.layout.item_vip_detail_2);
      sKeys.put("layout/recycler_item_feedback_0", cn.mochi.box.R.layout.recycler_item_feedback);
      // Last entry. Keeping each tag string here identical to the one in its switch case is what
      // keeps getLayoutId and getDataBinder inverse to each other.
      sKeys.put("layout/toast_layout_0", cn.mochi.box.R.layout.toast_layout);
    }

    /**
     * The private constructor stops instances from being created outside the class; callers read
     * sKeys through the class itself.
     */
    private InnerLayoutIdLookup() {}
  }
}
