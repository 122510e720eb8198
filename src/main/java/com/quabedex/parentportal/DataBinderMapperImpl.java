/*
 * Turns a layout resource id plus the root view inflated from that layout into the matching typed
 * binding object, and also answers the reverse questions the data binding library asks.
 * getDataBinder first maps the layout id to a dense internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string and constructs the binding
 * class chosen by the switch. getLayoutId goes the other way, from a tag string to the layout id,
 * through InnerLayoutIdLookup. convertBrIdToString names the bindable variable ids through
 * InnerBrLookup. The layout constants, both lookup tables and the switch cases must stay in step:
 * a layout added to one but not the others either yields null or throws.
 */
package com.quabedex.parentportal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabedex.parentportal.databinding.ActivityLoginForBusFollowedBindingImpl;
import com.quabedex.parentportal.databinding.ActivityNotificationInformBindingImpl;
import com.quabedex.parentportal.databinding.ActivityRegistrationForBusFollowedBindingImpl;
import com.quabedex.parentportal.databinding.ActivityVehiclesBindingImpl;
import com.quabedex.parentportal.databinding.CreateVehicleAlertZoneLayoutBindingImpl;
import com.quabedex.parentportal.databinding.CustomBgBusBindingImpl;
import com.quabedex.parentportal.databinding.ExpandedGeofenceMapDetailsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentAccountDeletionBindingImpl;
import com.quabedex.parentportal.databinding.FragmentAddScheduleMapBindingImpl;
import com.quabedex.parentportal.databinding.FragmentAllInboxNotificationBindingImpl;
import com.quabedex.parentportal.databinding.FragmentBusNotificationSettingsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentCheckingUpdateSettingBindingImpl;
import com.quabedex.parentportal.databinding.FragmentDistrictListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentEditPersonalInfoForBusFollowedBindingImpl;
import com.quabedex.parentportal.databinding.FragmentForgotPasswordBindingImpl;
import com.quabedex.parentportal.databinding.FragmentGeofenceDetailsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentHomeForBusFollowedBindingImpl;
import com.quabedex.parentportal.databinding.FragmentInboxNotificationDetailsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentInboxNotificationListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNoBusCardBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNoDistrictBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNoTransportationBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNoTransportationDetailsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNotificationSettingForBusFollowedBindingImpl;
import com.quabedex.parentportal.databinding.FragmentNotificationVehicliesBindingImpl;
import com.quabedex.parentportal.databinding.FragmentScanHistoryListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentScanNotificationSettingsBindingImpl;
import com.quabedex.parentportal.databinding.FragmentSettingBindingImpl;
import com.quabedex.parentportal.databinding.FragmentSettingLanguageListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentSettingMeasurementListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentTransportationListBindingImpl;
import com.quabedex.parentportal.databinding.FragmentVehicleAlertZoneBindingImpl;
import com.quabedex.parentportal.databinding.FragmentVehicleInfoBindingImpl;
import com.quabedex.parentportal.databinding.FragmentVehicleSearchBindingImpl;
import com.quabedex.parentportal.databinding.FragmentVehiclesBindingImpl;
import com.quabedex.parentportal.databinding.FragmentWebViewBindingImpl;
import com.quabedex.parentportal.databinding.FragmentWhereMyBusBindingImpl;
import com.quabedex.parentportal.databinding.FragmentWhereMyChildBindingImpl;
import com.quabedex.parentportal.databinding.GeofenceMapBindingImpl;
import com.quabedex.parentportal.databinding.LoadingViewBindingImpl;
import com.quabedex.parentportal.databinding.VehicleInfoBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that serves this app's layouts. It holds
 * no instance state, and all of its tables are static and filled once when the class or its holder
 * classes are initialized. collectDependencies lets the library also reach the base adapters
 * mapper, so bindings outside this module can still be resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run densely from 1 to 41, one per layout handled here. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder can treat 0 as "not
   * one of these layouts". A new layout needs the next free number, a lookup entry and a switch
   * case.
   */
  private static final int LAYOUT_ACTIVITYLOGINFORBUSFOLLOWED = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONINFORM = 2;

  private static final int LAYOUT_ACTIVITYREGISTRATIONFORBUSFOLLOWED = 3;

  private static final int LAYOUT_ACTIVITYVEHICLES = 4;

  private static final int LAYOUT_CREATEVEHICLEALERTZONELAYOUT = 5;

  private static final int LAYOUT_CUSTOMBGBUS = 6;

  private static final int LAYOUT_EXPANDEDGEOFENCEMAPDETAILS = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETION = 8;

  private static final int LAYOUT_FRAGMENTADDSCHEDULEMAP = 9;

  private static final int LAYOUT_FRAGMENTALLINBOXNOTIFICATION = 10;

  private static final int LAYOUT_FRAGMENTBUSNOTIFICATIONSETTINGS = 11;

  private static final int LAYOUT_FRAGMENTCHECKINGUPDATESETTING = 12;

  private static final int LAYOUT_FRAGMENTDISTRICTLIST = 13;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFOFORBUSFOLLOWED = 14;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 15;

  private static final int LAYOUT_FRAGMENTGEOFENCEDETAILS = 16;

  private static final int LAYOUT_FRAGMENTHOMEFORBUSFOLLOWED = 17;

  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS = 18;

  private static final int LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST = 19;

  private static final int LAYOUT_FRAGMENTNOBUSCARD = 20;

  private static final int LAYOUT_FRAGMENTNODISTRICT = 21;

  private static final int LAYOUT_FRAGMENTNOTRANSPORTATION = 22;

  private static final int LAYOUT_FRAGMENTNOTRANSPORTATIONDETAILS = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGFORBUSFOLLOWED = 24;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES = 25;

  private static final int LAYOUT_FRAGMENTSCANHISTORYLIST = 26;

  private static final int LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTSETTINGLANGUAGELIST = 29;

  private static final int LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST = 30;

  private static final int LAYOUT_FRAGMENTTRANSPORTATIONLIST = 31;

  private static final int LAYOUT_FRAGMENTVEHICLEALERTZONE = 32;

  private static final int LAYOUT_FRAGMENTVEHICLEINFO = 33;

  private static final int LAYOUT_FRAGMENTVEHICLESEARCH = 34;

  private static final int LAYOUT_FRAGMENTVEHICLES = 35;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 36;

  private static final int LAYOUT_FRAGMENTWHEREMYBUS = 37;

  private static final int LAYOUT_FRAGMENTWHEREMYCHILD = 38;

  private static final int LAYOUT_GEOFENCEMAP = 39;

  private static final int LAYOUT_LOADINGVIEW = 40;

  /**
   * The highest number, 41, equals the count of layouts, which is also the initial capacity given
   * to both lookup tables below.
   */
  private static final int LAYOUT_VEHICLEINFOBOTTOMSHEET = 41;

  /**
   * The keys are R.layout resource ids, which are large, sparse ints, and the values are the dense
   * constants above. SparseIntArray keeps its keys sorted and finds them by binary search, so
   * lookups cost O(log n) without boxing, and the put order below does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each resource id must map to its own constant. If two layouts shared a constant, the switch
    // in getDataBinder would reject the second layout's tag with an IllegalArgumentException. A
    // layout left out of this block makes getDataBinder return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_for_bus_followed, LAYOUT_ACTIVITYLOGINFORBUSFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_inform, LAYOUT_ACTIVITYNOTIFICATIONINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_for_bus_followed, LAYOUT_ACTIVITYREGISTRATIONFORBUSFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicles, LAYOUT_ACTIVITYVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_vehicle_alert_zone_layout, LAYOUT_CREATEVEHICLEALERTZONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bg_bus, LAYOUT_CUSTOMBGBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expanded_geofence_map_details, LAYOUT_EXPANDEDGEOFENCEMAPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion, LAYOUT_FRAGMENTACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_schedule_map, LAYOUT_FRAGMENTADDSCHEDULEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_inbox_notification, LAYOUT_FRAGMENTALLINBOXNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_notification_settings, LAYOUT_FRAGMENTBUSNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checking_update_setting, LAYOUT_FRAGMENTCHECKINGUPDATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_district_list, LAYOUT_FRAGMENTDISTRICTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_info_for_bus_followed, LAYOUT_FRAGMENTEDITPERSONALINFOFORBUSFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence_details, LAYOUT_FRAGMENTGEOFENCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_for_bus_followed, LAYOUT_FRAGMENTHOMEFORBUSFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_notification_details, LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_notification_list, LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_bus_card, LAYOUT_FRAGMENTNOBUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_district, LAYOUT_FRAGMENTNODISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_transportation, LAYOUT_FRAGMENTNOTRANSPORTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_transportation_details, LAYOUT_FRAGMENTNOTRANSPORTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting_for_bus_followed, LAYOUT_FRAGMENTNOTIFICATIONSETTINGFORBUSFOLLOWED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_vehiclies, LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_history_list, LAYOUT_FRAGMENTSCANHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_notification_settings, LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_language_list, LAYOUT_FRAGMENTSETTINGLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_measurement_list, LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transportation_list, LAYOUT_FRAGMENTTRANSPORTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_alert_zone, LAYOUT_FRAGMENTVEHICLEALERTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_info, LAYOUT_FRAGMENTVEHICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_search, LAYOUT_FRAGMENTVEHICLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicles, LAYOUT_FRAGMENTVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_my_bus, LAYOUT_FRAGMENTWHEREMYBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_where_my_child, LAYOUT_FRAGMENTWHEREMYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geofence_map, LAYOUT_GEOFENCEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_view, LAYOUT_LOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_info_bottom_sheet, LAYOUT_VEHICLEINFOBOTTOMSHEET);
  }

  /**
   * Builds the binding for a single root view. The resource id is first narrowed to an internal
   * number, then the view's tag is checked against the one string expected for that layout, and
   * only then is the binding constructed. For example, R.layout.fragment_setting maps to 28, the
   * tag must equal "layout/fragment_setting_0", and the result is a new
   * FragmentSettingBindingImpl(component, view). An id unknown to this mapper gives null rather
   * than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 here, because 0 is SparseIntArray's default for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper knows, so views from unrelated layouts never
    // need a tag.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the layout it was inflated from. If application code
      // replaces that tag with setTag, the checks below fail even though the layout id is right.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails fast
      // with a RuntimeException instead of building a binding over the wrong view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the string literal's equals, so a tag that is not a String, or a
      // String with any other text, counts as a mismatch and leads to the case's
      // IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINFORBUSFOLLOWED: {
          if ("layout/activity_login_for_bus_followed_0".equals(tag)) {
            return new ActivityLoginForBusFollowedBindingImpl(component, view);
          }
          // The message carries the received tag, which shows which layout the view really came
          // from. For example, passing a view inflated from activity_vehicles together with the
          // login layout id reports "layout/activity_vehicles_0".
          throw new IllegalArgumentException("The tag for activity_login_for_bus_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONINFORM: {
          if ("layout/activity_notification_inform_0".equals(tag)) {
            return new ActivityNotificationInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONFORBUSFOLLOWED: {
          if ("layout/activity_registration_for_bus_followed_0".equals(tag)) {
            return new ActivityRegistrationForBusFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_for_bus_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLES: {
          if ("layout/activity_vehicles_0".equals(tag)) {
            return new ActivityVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEVEHICLEALERTZONELAYOUT: {
          if ("layout/create_vehicle_alert_zone_layout_0".equals(tag)) {
            return new CreateVehicleAlertZoneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_vehicle_alert_zone_layout is invalid. Received: " + tag);
        }
        // Each case follows the same shape: an exact tag match constructs the binding, and
        // anything else throws. A layout's case, its lookup entry and its tag entry in
        // InnerLayoutIdLookup must all use the same name.
        case  LAYOUT_CUSTOMBGBUS: {
          if ("layout/custom_bg_bus_0".equals(tag)) {
            return new CustomBgBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bg_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDEDGEOFENCEMAPDETAILS: {
          if ("layout/expanded_geofence_map_details_0".equals(tag)) {
            return new ExpandedGeofenceMapDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expanded_geofence_map_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETION: {
          if ("layout/fragment_account_deletion_0".equals(tag)) {
            return new FragmentAccountDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deletion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSCHEDULEMAP: {
          if ("layout/fragment_add_schedule_map_0".equals(tag)) {
            return new FragmentAddScheduleMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_schedule_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLINBOXNOTIFICATION: {
          if ("layout/fragment_all_inbox_notification_0".equals(tag)) {
            return new FragmentAllInboxNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_inbox_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSNOTIFICATIONSETTINGS: {
          if ("layout/fragment_bus_notification_settings_0".equals(tag)) {
            return new FragmentBusNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKINGUPDATESETTING: {
          if ("layout/fragment_checking_update_setting_0".equals(tag)) {
            return new FragmentCheckingUpdateSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checking_update_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICTLIST: {
          if ("layout/fragment_district_list_0".equals(tag)) {
            return new FragmentDistrictListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPERSONALINFOFORBUSFOLLOWED: {
          if ("layout/fragment_edit_personal_info_for_bus_followed_0".equals(tag)) {
            return new FragmentEditPersonalInfoForBusFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_personal_info_for_bus_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGEOFENCEDETAILS: {
          if ("layout/fragment_geofence_details_0".equals(tag)) {
            return new FragmentGeofenceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_geofence_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFORBUSFOLLOWED: {
          if ("layout/fragment_home_for_bus_followed_0".equals(tag)) {
            return new FragmentHomeForBusFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_for_bus_followed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXNOTIFICATIONDETAILS: {
          if ("layout/fragment_inbox_notification_details_0".equals(tag)) {
            return new FragmentInboxNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXNOTIFICATIONLIST: {
          if ("layout/fragment_inbox_notification_list_0".equals(tag)) {
            return new FragmentInboxNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOBUSCARD: {
          if ("layout/fragment_no_bus_card_0".equals(tag)) {
            return new FragmentNoBusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_bus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNODISTRICT: {
          if ("layout/fragment_no_district_0".equals(tag)) {
            return new FragmentNoDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTRANSPORTATION: {
          if ("layout/fragment_no_transportation_0".equals(tag)) {
            return new FragmentNoTransportationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_transportation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTRANSPORTATIONDETAILS: {
          if ("layout/fragment_no_transportation_details_0".equals(tag)) {
            return new FragmentNoTransportationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_transportation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGFORBUSFOLLOWED: {
          if ("layout/fragment_notification_setting_for_bus_followed_0".equals(tag)) {
            return new FragmentNotificationSettingForBusFollowedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting_for_bus_followed is invalid. Received: " + tag);
        }
        // The tag literal must match InnerLayoutIdLookup character for character, including its
        // spelling, or getLayoutId and this case would disagree about the same layout.
        case  LAYOUT_FRAGMENTNOTIFICATIONVEHICLIES: {
          if ("layout/fragment_notification_vehiclies_0".equals(tag)) {
            return new FragmentNotificationVehicliesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_vehiclies is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANHISTORYLIST: {
          if ("layout/fragment_scan_history_list_0".equals(tag)) {
            return new FragmentScanHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANNOTIFICATIONSETTINGS: {
          if ("layout/fragment_scan_notification_settings_0".equals(tag)) {
            return new FragmentScanNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLANGUAGELIST: {
          if ("layout/fragment_setting_language_list_0".equals(tag)) {
            return new FragmentSettingLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMEASUREMENTLIST: {
          if ("layout/fragment_setting_measurement_list_0".equals(tag)) {
            return new FragmentSettingMeasurementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_measurement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSPORTATIONLIST: {
          if ("layout/fragment_transportation_list_0".equals(tag)) {
            return new FragmentTransportationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transportation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEALERTZONE: {
          if ("layout/fragment_vehicle_alert_zone_0".equals(tag)) {
            return new FragmentVehicleAlertZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_alert_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEINFO: {
          if ("layout/fragment_vehicle_info_0".equals(tag)) {
            return new FragmentVehicleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESEARCH: {
          if ("layout/fragment_vehicle_search_0".equals(tag)) {
            return new FragmentVehicleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLES: {
          if ("layout/fragment_vehicles_0".equals(tag)) {
            return new FragmentVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREMYBUS: {
          if ("layout/fragment_where_my_bus_0".equals(tag)) {
            return new FragmentWhereMyBusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_my_bus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHEREMYCHILD: {
          if ("layout/fragment_where_my_child_0".equals(tag)) {
            return new FragmentWhereMyChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_where_my_child is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCEMAP: {
          if ("layout/geofence_map_0".equals(tag)) {
            return new GeofenceMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofence_map is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGVIEW: {
          if ("layout/loading_view_0".equals(tag)) {
            return new LoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
        }
        // This is the last of the 41 cases, so every constant from 1 to 41 has a case. The switch
        // therefore never falls through for a number taken from the lookup table.
        case  LAYOUT_VEHICLEINFOBOTTOMSHEET: {
          if ("layout/vehicle_info_bottom_sheet_0".equals(tag)) {
            return new VehicleInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_info_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this
    // mapper has no binding for the layout, and is not treated as an error here.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. None of this mapper's layouts
   * is handled here: for a known layout id it only requires a tag on the first view, throwing if
   * that tag is missing, and otherwise it returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array returns null instead of
    // throwing a NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its R.layout id. For example,
   * "layout/loading_view_0" yields R.layout.loading_view. A null tag or an unrecognized string
   * yields 0, which callers can treat like the 0 that INTERNAL_LAYOUT_ID_LOOKUP returns for an
   * unknown key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would simply miss. The explicit
    // return makes the null case clear and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns a null Integer for a missing key. It is tested before unboxing, because
    // unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable variable id to its name. Only 0 and 1 are known. SparseArray.get returns null
   * for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on, here exactly one: the base adapters mapper from the
   * data binding library. The list's initial capacity of 1 matches that single entry. A new
   * instance is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable id names. Under Java's class initialization rules, its static
   * block runs on the first access to sKeys, so the table is built only when convertBrIdToString
   * is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the library's id for a change to every bindable property. Id 1,
      // "viewModel", is the one named variable this table knows.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialized lazily on first use by getLayoutId. An initial
   * capacity of 41 rounds up to 64 buckets, with a resize threshold of 64 × 0.75 = 48. The 41
   * entries therefore fit without any rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key here is the exact tag that getDataBinder accepts for the same layout, and each
      // value is that layout's resource id. An entry missing here makes getLayoutId return 0 for a
      // tag that getDataBinder would still accept.
      sKeys.put("layout/activity_login_for_bus_followed_0", R.layout.activity_login_for_bus_followed);
      sKeys.put("layout/activity_notification_inform_0", R.layout.activity_notification_inform);
      sKeys.put("layout/activity_registration_for_bus_followed_0", R.layout.activity_registration_for_bus_followed);
      sKeys.put("layout/activity_vehicles_0", R.layout.activity_vehicles);
      sKeys.put("layout/create_vehicle_alert_zone_layout_0", R.layout.create_vehicle_alert_zone_layout);
      sKeys.put("layout/custom_bg_bus_0", R.layout.custom_bg_bus);
      sKeys.put("layout/expanded_geofence_map_details_0", R.layout.expanded_geofence_map_details);
      sKeys.put("layout/fragment_account_deletion_0", R.layout.fragment_account_deletion);
      sKeys.put("layout/fragment_add_schedule_map_0", R.layout.fragment_add_schedule_map);
      sKeys.put("layout/fragment_all_inbox_notification_0", R.layout.fragment_all_inbox_notification);
      sKeys.put("layout/fragment_bus_notification_settings_0", R.layout.fragment_bus_notification_settings);
      sKeys.put("layout/fragment_checking_update_setting_0", R.layout.fragment_checking_update_setting);
      sKeys.put("layout/fragment_district_list_0", R.layout.fragment_district_list);
      sKeys.put("layout/fragment_edit_personal_info_for_bus_followed_0", R.layout.fragment_edit_personal_info_for_bus_followed);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_geofence_details_0", R.layout.fragment_geofence_details);
      sKeys.put("layout/fragment_home_for_bus_followed_0", R.layout.fragment_home_for_bus_followed);
      sKeys.put("layout/fragment_inbox_notification_details_0", R.layout.fragment_inbox_notification_details);
      sKeys.put("layout/fragment_inbox_notification_list_0", R.layout.fragment_inbox_notification_list);
      sKeys.put("layout/fragment_no_bus_card_0", R.layout.fragment_no_bus_card);
      sKeys.put("layout/fragment_no_district_0", R.layout.fragment_no_district);
      sKeys.put("layout/fragment_no_transportation_0", R.layout.fragment_no_transportation);
      sKeys.put("layout/fragment_no_transportation_details_0", R.layout.fragment_no_transportation_details);
      sKeys.put("layout/fragment_notification_setting_for_bus_followed_0", R.layout.fragment_notification_setting_for_bus_followed);
      sKeys.put("layout/fragment_notification_vehiclies_0", R.layout.fragment_notification_vehiclies);
      sKeys.put("layout/fragment_scan_history_list_0", R.layout.fragment_scan_history_list);
      sKeys.put("layout/fragment_scan_notification_settings_0", R.layout.fragment_scan_notification_settings);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_language_list_0", R.layout.fragment_setting_language_list);
      sKeys.put("layout/fragment_setting_measurement_list_0", R.layout.fragment_setting_measurement_list);
      sKeys.put("layout/fragment_transportation_list_0", R.layout.fragment_transportation_list);
      sKeys.put("layout/fragment_vehicle_alert_zone_0", R.layout.fragment_vehicle_alert_zone);
      sKeys.put("layout/fragment_vehicle_info_0", R.layout.fragment_vehicle_info);
      sKeys.put("layout/fragment_vehicle_search_0", R.layout.fragment_vehicle_search);
      sKeys.put("layout/fragment_vehicles_0", R.layout.fragment_vehicles);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/fragment_where_my_bus_0", R.layout.fragment_where_my_bus);
      sKeys.put("layout/fragment_where_my_child_0", R.layout.fragment_where_my_child);
      sKeys.put("layout/geofence_map_0", R.layout.geofence_map);
      sKeys.put("layout/loading_view_0", R.layout.loading_view);
      // This is the 41st entry, matching the 41 layout constants and the 41 entries in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/vehicle_info_bottom_sheet_0", R.layout.vehicle_info_bottom_sheet);
    }
  }
}
