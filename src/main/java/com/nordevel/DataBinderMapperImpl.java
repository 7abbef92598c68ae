/*
 * Maps Android layout resource IDs and root-view tags to data-binding objects for 47 layouts, one
 * binding class per layout. A static SparseIntArray turns a resource ID into a local number from 1
 * to 47. getDataBinder switches on that number, checks the root view's tag against the exact
 * string expected for that layout, and constructs the matching binding. getLayoutId goes the other
 * way, from tag string back to resource ID, through a separate HashMap, while convertBrIdToString
 * answers from a one-entry table. The constants, the resource-ID table, the switch cases and the
 * tag map must list the same layouts with identical tag strings, or the lookups disagree.
 */
package com.nordevel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.databinding.ActivityAddProfileBindingImpl;
import com.nordevel.databinding.ActivityAddReadingBindingImpl;
import com.nordevel.databinding.ActivityAddReminderBindingImpl;
import com.nordevel.databinding.ActivityBaseBindingImpl;
import com.nordevel.databinding.ActivityBmiBindingImpl;
import com.nordevel.databinding.ActivityChartPagerBindingImpl;
import com.nordevel.databinding.ActivityFragmentViewPagerBindingImpl;
import com.nordevel.databinding.ActivityImageDialogueBindingImpl;
import com.nordevel.databinding.ActivityIntroBindingImpl;
import com.nordevel.databinding.ActivityLoginBindingImpl;
import com.nordevel.databinding.ActivityMainBindingImpl;
import com.nordevel.databinding.ActivityOtpBindingImpl;
import com.nordevel.databinding.ActivityOtpVerificationBindingImpl;
import com.nordevel.databinding.ActivityPrivacyPolicyBindingImpl;
import com.nordevel.databinding.ActivityProfileListBindingImpl;
import com.nordevel.databinding.ActivityReadingsBindingImpl;
import com.nordevel.databinding.ActivityRegistrationBindingImpl;
import com.nordevel.databinding.ActivityReminderListBindingImpl;
import com.nordevel.databinding.ActivitySendShareBindingImpl;
import com.nordevel.databinding.ActivitySettingsBindingImpl;
import com.nordevel.databinding.ActivityStatisticsBindingImpl;
import com.nordevel.databinding.AdapterFilterBindingImpl;
import com.nordevel.databinding.AdapterProfileListBindingImpl;
import com.nordevel.databinding.AdapterProfileSwitcherBindingImpl;
import com.nordevel.databinding.AdapterRangeBindingImpl;
import com.nordevel.databinding.AdapterReadingBloodPressureBindingImpl;
import com.nordevel.databinding.AdapterReadingBloodSugarBindingImpl;
import com.nordevel.databinding.AdapterReadingBmiBindingImpl;
import com.nordevel.databinding.AdapterReadingBodyTemperatureBindingImpl;
import com.nordevel.databinding.AdapterReadingOxygenSaturationBindingImpl;
import com.nordevel.databinding.AdapterReadingStatsBindingImpl;
import com.nordevel.databinding.AdapterReminderBindingImpl;
import com.nordevel.databinding.AppBarBaseBindingImpl;
import com.nordevel.databinding.FragSimpleLineBindingImpl;
import com.nordevel.databinding.FragSimplePieBindingImpl;
import com.nordevel.databinding.FragmentBloodPressureBindingImpl;
import com.nordevel.databinding.FragmentBloodSugarBindingImpl;
import com.nordevel.databinding.FragmentBmiBindingImpl;
import com.nordevel.databinding.FragmentBodyTemperatureBindingImpl;
import com.nordevel.databinding.FragmentExportBindingImpl;
import com.nordevel.databinding.FragmentHomeBindingImpl;
import com.nordevel.databinding.FragmentMPScatterChartBindingImpl;
import com.nordevel.databinding.FragmentOxygenSaturationBindingImpl;
import com.nordevel.databinding.FragmentReminderBindingImpl;
import com.nordevel.databinding.FragmentShareDialogListBindingImpl;
import com.nordevel.databinding.FragmentUsersBindingImpl;
import com.nordevel.databinding.NavHeaderBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled once when the class loads, so all
 * instances answer identically and the maps are only read after initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the switch in getDataBinder. They run 1 to 47 with no gaps or repeats and
   * none is 0. That matters because SparseIntArray.get returns 0 for a missing key, and 0 is how
   * getDataBinder recognises a layout it does not know. A new layout needs a fresh positive number
   * here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a tag-map entry.
   */
  private static final int LAYOUT_ACTIVITYADDPROFILE = 1;

  private static final int LAYOUT_ACTIVITYADDREADING = 2;

  private static final int LAYOUT_ACTIVITYADDREMINDER = 3;

  private static final int LAYOUT_ACTIVITYBASE = 4;

  private static final int LAYOUT_ACTIVITYBMI = 5;

  private static final int LAYOUT_ACTIVITYCHARTPAGER = 6;

  private static final int LAYOUT_ACTIVITYFRAGMENTVIEWPAGER = 7;

  private static final int LAYOUT_ACTIVITYIMAGEDIALOGUE = 8;

  private static final int LAYOUT_ACTIVITYINTRO = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYOTP = 12;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 14;

  private static final int LAYOUT_ACTIVITYPROFILELIST = 15;

  private static final int LAYOUT_ACTIVITYREADINGS = 16;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 17;

  private static final int LAYOUT_ACTIVITYREMINDERLIST = 18;

  private static final int LAYOUT_ACTIVITYSENDSHARE = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 21;

  private static final int LAYOUT_ADAPTERFILTER = 22;

  private static final int LAYOUT_ADAPTERPROFILELIST = 23;

  private static final int LAYOUT_ADAPTERPROFILESWITCHER = 24;

  private static final int LAYOUT_ADAPTERRANGE = 25;

  private static final int LAYOUT_ADAPTERREADINGBLOODPRESSURE = 26;

  private static final int LAYOUT_ADAPTERREADINGBLOODSUGAR = 27;

  private static final int LAYOUT_ADAPTERREADINGBMI = 28;

  private static final int LAYOUT_ADAPTERREADINGBODYTEMPERATURE = 29;

  private static final int LAYOUT_ADAPTERREADINGOXYGENSATURATION = 30;

  private static final int LAYOUT_ADAPTERREADINGSTATS = 31;

  private static final int LAYOUT_ADAPTERREMINDER = 32;

  private static final int LAYOUT_APPBARBASE = 33;

  private static final int LAYOUT_FRAGSIMPLELINE = 34;

  private static final int LAYOUT_FRAGSIMPLEPIE = 35;

  private static final int LAYOUT_FRAGMENTBLOODPRESSURE = 36;

  private static final int LAYOUT_FRAGMENTBLOODSUGAR = 37;

  private static final int LAYOUT_FRAGMENTBMI = 38;

  private static final int LAYOUT_FRAGMENTBODYTEMPERATURE = 39;

  private static final int LAYOUT_FRAGMENTEXPORT = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTMPSCATTERCHART = 42;

  private static final int LAYOUT_FRAGMENTOXYGENSATURATION = 43;

  private static final int LAYOUT_FRAGMENTREMINDER = 44;

  private static final int LAYOUT_FRAGMENTSHAREDIALOGLIST = 45;

  private static final int LAYOUT_FRAGMENTUSERS = 46;

  private static final int LAYOUT_NAVHEADERBASE = 47;

  /**
   * Keyed by the app's R.layout resource ID, valued by the local constants above. The capacity of
   * 47 matches the number of entries put below; adding more still works because SparseIntArray
   * grows. The field is public and mutable, so any code that writes to it changes what
   * getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs in the static initialiser, so the table is complete before any method of this class can
    // read it. Each resource ID is put once; putting the same key twice would keep only the last
    // value, and one layout would vanish from the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_profile, LAYOUT_ACTIVITYADDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reading, LAYOUT_ACTIVITYADDREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reminder, LAYOUT_ACTIVITYADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bmi, LAYOUT_ACTIVITYBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_pager, LAYOUT_ACTIVITYCHARTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_view_pager, LAYOUT_ACTIVITYFRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_dialogue, LAYOUT_ACTIVITYIMAGEDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_list, LAYOUT_ACTIVITYPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_readings, LAYOUT_ACTIVITYREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_list, LAYOUT_ACTIVITYREMINDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_share, LAYOUT_ACTIVITYSENDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_filter, LAYOUT_ADAPTERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profile_list, LAYOUT_ADAPTERPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_profile_switcher, LAYOUT_ADAPTERPROFILESWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_range, LAYOUT_ADAPTERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_blood_pressure, LAYOUT_ADAPTERREADINGBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_blood_sugar, LAYOUT_ADAPTERREADINGBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_bmi, LAYOUT_ADAPTERREADINGBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_body_temperature, LAYOUT_ADAPTERREADINGBODYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_oxygen_saturation, LAYOUT_ADAPTERREADINGOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reading_stats, LAYOUT_ADAPTERREADINGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminder, LAYOUT_ADAPTERREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_base, LAYOUT_APPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_simple_line, LAYOUT_FRAGSIMPLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_simple_pie, LAYOUT_FRAGSIMPLEPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_pressure, LAYOUT_FRAGMENTBLOODPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blood_sugar, LAYOUT_FRAGMENTBLOODSUGAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi, LAYOUT_FRAGMENTBMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_body_temperature, LAYOUT_FRAGMENTBODYTEMPERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export, LAYOUT_FRAGMENTEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_m_p_scatter_chart, LAYOUT_FRAGMENTMPSCATTERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oxygen_saturation, LAYOUT_FRAGMENTOXYGENSATURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_dialog_list, LAYOUT_FRAGMENTSHAREDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users, LAYOUT_FRAGMENTUSERS);
    // Last of 47 puts, one per LAYOUT_ constant, matching the capacity given when the array was
    // created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_base, LAYOUT_NAVHEADERBASE);
  }

  /**
   * Builds the binding for a single root view. A resource ID missing from
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without looking at the view. A known ID with an
   * untagged view throws RuntimeException, and a tagged view whose tag is not the expected string
   * throws IllegalArgumentException. For example, R.layout.activity_bmi maps to 5; with tag
   * "layout/activity_bmi_0" the result is a new ActivityBmiBindingImpl, but with tag
   * "layout/activity_main_0" the case for 5 throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that was never put yields the default 0 from SparseIntArray.get, which the
    // next test treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, so this test separates known layouts from unknown
    // ones; unknown ones fall through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts may have no
      // tag without causing an exception.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any case, so this
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can hold, 1 through 47, has a case. Each case returns or throws, so
      // no case falls through to the next one.
      switch(localizedLayoutId) {
        // Each case has the same shape: compare the tag to one literal string, build that layout's
        // binding on a match, otherwise throw. The literal must equal the key for the same layout
        // in InnerLayoutIdLookup, so getLayoutId and this method agree.
        case  LAYOUT_ACTIVITYADDPROFILE: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other text, simply fails the comparison and leads to the throw below.
          if ("layout/activity_add_profile_0".equals(tag)) {
            return new ActivityAddProfileBindingImpl(component, view);
          }
          // String concatenation uses the tag's toString, so the message shows whatever object was
          // found on the view.
          throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREADING: {
          if ("layout/activity_add_reading_0".equals(tag)) {
            return new ActivityAddReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREMINDER: {
          if ("layout/activity_add_reminder_0".equals(tag)) {
            return new ActivityAddReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        // Local number 5; reached for R.layout.activity_bmi, as in the worked example above.
        case  LAYOUT_ACTIVITYBMI: {
          if ("layout/activity_bmi_0".equals(tag)) {
            return new ActivityBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTPAGER: {
          if ("layout/activity_chart_pager_0".equals(tag)) {
            return new ActivityChartPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTVIEWPAGER: {
          if ("layout/activity_fragment_view_pager_0".equals(tag)) {
            return new ActivityFragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDIALOGUE: {
          if ("layout/activity_image_dialogue_0".equals(tag)) {
            return new ActivityImageDialogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_dialogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILELIST: {
          if ("layout/activity_profile_list_0".equals(tag)) {
            return new ActivityProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGS: {
          if ("layout/activity_readings_0".equals(tag)) {
            return new ActivityReadingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_readings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATION: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMINDERLIST: {
          if ("layout/activity_reminder_list_0".equals(tag)) {
            return new ActivityReminderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reminder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDSHARE: {
          if ("layout/activity_send_share_0".equals(tag)) {
            return new ActivitySendShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFILTER: {
          if ("layout/adapter_filter_0".equals(tag)) {
            return new AdapterFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROFILELIST: {
          if ("layout/adapter_profile_list_0".equals(tag)) {
            return new AdapterProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROFILESWITCHER: {
          if ("layout/adapter_profile_switcher_0".equals(tag)) {
            return new AdapterProfileSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profile_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRANGE: {
          if ("layout/adapter_range_0".equals(tag)) {
            return new AdapterRangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGBLOODPRESSURE: {
          if ("layout/adapter_reading_blood_pressure_0".equals(tag)) {
            return new AdapterReadingBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGBLOODSUGAR: {
          if ("layout/adapter_reading_blood_sugar_0".equals(tag)) {
            return new AdapterReadingBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGBMI: {
          if ("layout/adapter_reading_bmi_0".equals(tag)) {
            return new AdapterReadingBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGBODYTEMPERATURE: {
          if ("layout/adapter_reading_body_temperature_0".equals(tag)) {
            return new AdapterReadingBodyTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_body_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGOXYGENSATURATION: {
          if ("layout/adapter_reading_oxygen_saturation_0".equals(tag)) {
            return new AdapterReadingOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREADINGSTATS: {
          if ("layout/adapter_reading_stats_0".equals(tag)) {
            return new AdapterReadingStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reading_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREMINDER: {
          if ("layout/adapter_reminder_0".equals(tag)) {
            return new AdapterReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARBASE: {
          if ("layout/app_bar_base_0".equals(tag)) {
            return new AppBarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSIMPLELINE: {
          if ("layout/frag_simple_line_0".equals(tag)) {
            return new FragSimpleLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_simple_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSIMPLEPIE: {
          if ("layout/frag_simple_pie_0".equals(tag)) {
            return new FragSimplePieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_simple_pie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODPRESSURE: {
          if ("layout/fragment_blood_pressure_0".equals(tag)) {
            return new FragmentBloodPressureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_pressure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOODSUGAR: {
          if ("layout/fragment_blood_sugar_0".equals(tag)) {
            return new FragmentBloodSugarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blood_sugar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBMI: {
          if ("layout/fragment_bmi_0".equals(tag)) {
            return new FragmentBmiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBODYTEMPERATURE: {
          if ("layout/fragment_body_temperature_0".equals(tag)) {
            return new FragmentBodyTemperatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_body_temperature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORT: {
          if ("layout/fragment_export_0".equals(tag)) {
            return new FragmentExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The expected tag keeps the layout's file name with its single-letter segments, so it
        // must be copied exactly; "layout/fragment_mp_scatter_chart_0" would not match.
        case  LAYOUT_FRAGMENTMPSCATTERCHART: {
          if ("layout/fragment_m_p_scatter_chart_0".equals(tag)) {
            return new FragmentMPScatterChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_m_p_scatter_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOXYGENSATURATION: {
          if ("layout/fragment_oxygen_saturation_0".equals(tag)) {
            return new FragmentOxygenSaturationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oxygen_saturation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDER: {
          if ("layout/fragment_reminder_0".equals(tag)) {
            return new FragmentReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDIALOGLIST: {
          if ("layout/fragment_share_dialog_list_0".equals(tag)) {
            return new FragmentShareDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERS: {
          if ("layout/fragment_users_0".equals(tag)) {
            return new FragmentUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users is invalid. Received: " + tag);
        }
        // Highest local number, 47, matching the last put in the static initialiser and the
        // capacity of both tables.
        case  LAYOUT_NAVHEADERBASE: {
          if ("layout/nav_header_base_0".equals(tag)) {
            return new NavHeaderBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_base is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case in
    // the switch either returns or throws.
    return null;
  }

  /**
   * Variant for several root views. It checks the input and the first view's tag but has no switch
   * of its own, so any input that passes the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, which would otherwise
    // throw a NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 means the resource ID is not one of the 47
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a known layout an untagged first view throws, just
      // as in the single-view method; the tags of later views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and for known layouts whose first view is tagged alike.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout resource ID through InnerLayoutIdLookup. For example,
   * "layout/fragment_home_0" returns R.layout.fragment_home, and passing that ID with a view
   * carrying the same tag to getDataBinder builds a FragmentHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null, as a miss does below, so callers see one "not found" value for both.
    // HashMap would accept a null key, but the check keeps the result clear without relying on the
    // map's contents.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive; a tag missing only its suffix or with different
    // letter case finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer; returning it directly would unbox null and throw, so it
    // is replaced by 0. Found values are unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a local id, or null when the id is absent, since SparseArray.get
   * yields null for a missing key. Only id 0 is present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reads the one-entry table in InnerBrLookup; no other id has a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding a new mapper object, so callers may change the list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is named by its full package because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names used by convertBrIdToString, loaded once in its own static initialiser.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the one entry put below. The field is public and mutable, so anything put
     * into it later also becomes visible through convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to the string "_all"; every other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: each tag literal from that switch maps to its
   * R.layout resource ID. Adding a layout means adding its tag here too, or getLayoutId returns 0
   * for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 47 tags put below; a HashMap this size resizes once the load factor is passed,
     * so the size only affects performance, not which keys are stored.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // The key strings match the literals in getDataBinder character for character; a typo in
      // either place makes the two directions disagree for that layout.
      sKeys.put("layout/activity_add_profile_0", R.layout.activity_add_profile);
      sKeys.put("layout/activity_add_reading_0", R.layout.activity_add_reading);
      sKeys.put("layout/activity_add_reminder_0", R.layout.activity_add_reminder);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_bmi_0", R.layout.activity_bmi);
      sKeys.put("layout/activity_chart_pager_0", R.layout.activity_chart_pager);
      sKeys.put("layout/activity_fragment_view_pager_0", R.layout.activity_fragment_view_pager);
      sKeys.put("layout/activity_image_dialogue_0", R.layout.activity_image_dialogue);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_list_0", R.layout.activity_profile_list);
      sKeys.put("layout/activity_readings_0", R.layout.activity_readings);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_reminder_list_0", R.layout.activity_reminder_list);
      sKeys.put("layout/activity_send_share_0", R.layout.activity_send_share);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
      sKeys.put("layout/adapter_filter_0", R.layout.adapter_filter);
      sKeys.put("layout/adapter_profile_list_0", R.layout.adapter_profile_list);
      sKeys.put("layout/adapter_profile_switcher_0", R.layout.adapter_profile_switcher);
      sKeys.put("layout/adapter_range_0", R.layout.adapter_range);
      sKeys.put("layout/adapter_reading_blood_pressure_0", R.layout.adapter_reading_blood_pressure);
      sKeys.put("layout/adapter_reading_blood_sugar_0", R.layout.adapter_reading_blood_sugar);
      sKeys.put("layout/adapter_reading_bmi_0", R.layout.adapter_reading_bmi);
      sKeys.put("layout/adapter_reading_body_temperature_0", R.layout.adapter_reading_body_temperature);
      sKeys.put("layout/adapter_reading_oxygen_saturation_0", R.layout.adapter_reading_oxygen_saturation);
      sKeys.put("layout/adapter_reading_stats_0", R.layout.adapter_reading_stats);
      sKeys.put("layout/adapter_reminder_0", R.layout.adapter_reminder);
      sKeys.put("layout/app_bar_base_0", R.layout.app_bar_base);
      sKeys.put("layout/frag_simple_line_0", R.layout.frag_simple_line);
      sKeys.put("layout/frag_simple_pie_0", R.layout.frag_simple_pie);
      sKeys.put("layout/fragment_blood_pressure_0", R.layout.fragment_blood_pressure);
      sKeys.put("layout/fragment_blood_sugar_0", R.layout.fragment_blood_sugar);
      sKeys.put("layout/fragment_bmi_0", R.layout.fragment_bmi);
      sKeys.put("layout/fragment_body_temperature_0", R.layout.fragment_body_temperature);
      sKeys.put("layout/fragment_export_0", R.layout.fragment_export);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_m_p_scatter_chart_0", R.layout.fragment_m_p_scatter_chart);
      sKeys.put("layout/fragment_oxygen_saturation_0", R.layout.fragment_oxygen_saturation);
      sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
      sKeys.put("layout/fragment_share_dialog_list_0", R.layout.fragment_share_dialog_list);
      sKeys.put("layout/fragment_users_0", R.layout.fragment_users);
      // Last of the 47 tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
      // reachable through the switch can also be found by its tag.
      sKeys.put("layout/nav_header_base_0", R.layout.nav_header_base);
    }
  }
}
