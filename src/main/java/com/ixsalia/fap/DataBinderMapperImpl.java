/*
 * Maps Android layout resource ids to the data binding classes that wrap their inflated views, for
 * the androidx data binding framework. A static table turns each R.layout id into a small local
 * index from 1 to 36. getDataBinder switches on that index, checks that the root view's tag equals
 * the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the
 * other way, from a tag string back to the R.layout id, and convertBrIdToString names
 * binding-variable ids from a two-entry table. collectDependencies hands the framework one further
 * mapper from the library's base adapters package.
 */
package com.ixsalia.fap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.fap.databinding.ActivityAccountDetailBindingImpl;
import com.ixsalia.fap.databinding.ActivityBaodanBindingImpl;
import com.ixsalia.fap.databinding.ActivityDaodianZyBindingImpl;
import com.ixsalia.fap.databinding.ActivityFeedbackBindingImpl;
import com.ixsalia.fap.databinding.ActivityGroupBindingImpl;
import com.ixsalia.fap.databinding.ActivityGroupLederBindingImpl;
import com.ixsalia.fap.databinding.ActivityGroupMemberBindingImpl;
import com.ixsalia.fap.databinding.ActivityGroupOrderBindingImpl;
import com.ixsalia.fap.databinding.ActivityGroupSortBindingImpl;
import com.ixsalia.fap.databinding.ActivityHealthBindingImpl;
import com.ixsalia.fap.databinding.ActivityHealthUpdateBindingImpl;
import com.ixsalia.fap.databinding.ActivityLeaderSettingBindingImpl;
import com.ixsalia.fap.databinding.ActivityMemberSettingBindingImpl;
import com.ixsalia.fap.databinding.ActivityMemeberApplyBindingImpl;
import com.ixsalia.fap.databinding.ActivityOneTransferOrderBindingImpl;
import com.ixsalia.fap.databinding.ActivityOrderDetailBindingImpl;
import com.ixsalia.fap.databinding.ActivityOrderSettingBindingImpl;
import com.ixsalia.fap.databinding.ActivityPlaceOrderBindingImpl;
import com.ixsalia.fap.databinding.ActivityPromoteRiderBindingImpl;
import com.ixsalia.fap.databinding.ActivityPromoteUserBindingImpl;
import com.ixsalia.fap.databinding.ActivityRankingBindingImpl;
import com.ixsalia.fap.databinding.ActivityRegisterBindingImpl;
import com.ixsalia.fap.databinding.ActivityReviewBindingImpl;
import com.ixsalia.fap.databinding.ActivityReviewInfoBindingImpl;
import com.ixsalia.fap.databinding.ActivitySamplingInstructionsBindingImpl;
import com.ixsalia.fap.databinding.ActivitySamplingStatusBindingImpl;
import com.ixsalia.fap.databinding.ActivityShareBindingImpl;
import com.ixsalia.fap.databinding.ActivitySortBindingImpl;
import com.ixsalia.fap.databinding.ActivitySystemSamplingBindingImpl;
import com.ixsalia.fap.databinding.ActivityTeamDataBindingImpl;
import com.ixsalia.fap.databinding.ActivityVoiceSetBindingImpl;
import com.ixsalia.fap.databinding.ActivityWithdrawDetailBindingImpl;
import com.ixsalia.fap.databinding.ActivityYaoqingBindingImpl;
import com.ixsalia.fap.databinding.ActivityYaoqingNoteBindingImpl;
import com.ixsalia.fap.databinding.LayoutDetailBanBindingImpl;
import com.ixsalia.fap.databinding.LayoutDetailNormalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls these overrides with layout ids and views, and gets back a binding, an id, a
 * name or null; the class holds no instance state, only static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Zero
   * therefore means "layout not handled here", and getDataBinder tests for a value greater than 0.
   * Any new constant must stay positive and unique, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBAODAN = 2;

  private static final int LAYOUT_ACTIVITYDAODIANZY = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYGROUP = 5;

  private static final int LAYOUT_ACTIVITYGROUPLEDER = 6;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 7;

  private static final int LAYOUT_ACTIVITYGROUPORDER = 8;

  private static final int LAYOUT_ACTIVITYGROUPSORT = 9;

  private static final int LAYOUT_ACTIVITYHEALTH = 10;

  private static final int LAYOUT_ACTIVITYHEALTHUPDATE = 11;

  private static final int LAYOUT_ACTIVITYLEADERSETTING = 12;

  private static final int LAYOUT_ACTIVITYMEMBERSETTING = 13;

  private static final int LAYOUT_ACTIVITYMEMEBERAPPLY = 14;

  private static final int LAYOUT_ACTIVITYONETRANSFERORDER = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYORDERSETTING = 17;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 18;

  private static final int LAYOUT_ACTIVITYPROMOTERIDER = 19;

  private static final int LAYOUT_ACTIVITYPROMOTEUSER = 20;

  private static final int LAYOUT_ACTIVITYRANKING = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYREVIEW = 23;

  private static final int LAYOUT_ACTIVITYREVIEWINFO = 24;

  private static final int LAYOUT_ACTIVITYSAMPLINGINSTRUCTIONS = 25;

  private static final int LAYOUT_ACTIVITYSAMPLINGSTATUS = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSORT = 28;

  private static final int LAYOUT_ACTIVITYSYSTEMSAMPLING = 29;

  private static final int LAYOUT_ACTIVITYTEAMDATA = 30;

  private static final int LAYOUT_ACTIVITYVOICESET = 31;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 32;

  private static final int LAYOUT_ACTIVITYYAOQING = 33;

  private static final int LAYOUT_ACTIVITYYAOQINGNOTE = 34;

  /**
   * The last two indices name layout_ resources rather than activity_ ones; they are handled by
   * exactly the same lookup and tag check.
   */
  private static final int LAYOUT_LAYOUTDETAILBAN = 35;

  private static final int LAYOUT_LAYOUTDETAILNORMAL = 36;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 36 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once, when the class is loaded, so the table is full before any getDataBinder call. A
    // layout that has a switch case but no entry here can never reach that case, because the
    // lookup would return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baodan, LAYOUT_ACTIVITYBAODAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daodian_zy, LAYOUT_ACTIVITYDAODIANZY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_leder, LAYOUT_ACTIVITYGROUPLEDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_order, LAYOUT_ACTIVITYGROUPORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_sort, LAYOUT_ACTIVITYGROUPSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health, LAYOUT_ACTIVITYHEALTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_update, LAYOUT_ACTIVITYHEALTHUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_setting, LAYOUT_ACTIVITYLEADERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_setting, LAYOUT_ACTIVITYMEMBERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memeber_apply, LAYOUT_ACTIVITYMEMEBERAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_transfer_order, LAYOUT_ACTIVITYONETRANSFERORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_setting, LAYOUT_ACTIVITYORDERSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_rider, LAYOUT_ACTIVITYPROMOTERIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_user, LAYOUT_ACTIVITYPROMOTEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_info, LAYOUT_ACTIVITYREVIEWINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_instructions, LAYOUT_ACTIVITYSAMPLINGINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sampling_status, LAYOUT_ACTIVITYSAMPLINGSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_sampling, LAYOUT_ACTIVITYSYSTEMSAMPLING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_data, LAYOUT_ACTIVITYTEAMDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_set, LAYOUT_ACTIVITYVOICESET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaoqing, LAYOUT_ACTIVITYYAOQING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yaoqing_note, LAYOUT_ACTIVITYYAOQINGNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_ban, LAYOUT_LAYOUTDETAILBAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_normal, LAYOUT_LAYOUTDETAILNORMAL);
  }

  /**
   * Single-root lookup. For example, a view inflated from activity_share with tag
   * "layout/activity_share_0" maps to index 27 and yields a new ActivityShareBindingImpl. An id
   * missing from the table falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense local index; an unknown id, including 0, comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the table are inspected. Every other id skips the tag check entirely
    // and returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout variant was inflated; it is the only
      // check that the view really matches layoutId.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException, before the
      // switch, so the caller never gets null for it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares against one fixed tag string, builds one binding class, and either
      // returns it or throws. No case falls through, so the switch ends only by return or throw.
      // An index outside 1 to 36 cannot occur, since the lookup yields only those values or 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          // The literal is on the left, so a tag that is not a String, or a different string,
          // simply fails equals without a cast. The "_0" suffix must match exactly:
          // "layout/activity_account_detail_1" would be rejected.
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          // Reached when the view is tagged but belongs to another layout. The message includes
          // the received tag so the mismatch can be traced to the inflated file.
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAODAN: {
          if ("layout/activity_baodan_0".equals(tag)) {
            return new ActivityBaodanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baodan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAODIANZY: {
          if ("layout/activity_daodian_zy_0".equals(tag)) {
            return new ActivityDaodianZyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daodian_zy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUP: {
          if ("layout/activity_group_0".equals(tag)) {
            return new ActivityGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPLEDER: {
          if ("layout/activity_group_leder_0".equals(tag)) {
            return new ActivityGroupLederBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_leder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBER: {
          if ("layout/activity_group_member_0".equals(tag)) {
            return new ActivityGroupMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPORDER: {
          if ("layout/activity_group_order_0".equals(tag)) {
            return new ActivityGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSORT: {
          if ("layout/activity_group_sort_0".equals(tag)) {
            return new ActivityGroupSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTH: {
          if ("layout/activity_health_0".equals(tag)) {
            return new ActivityHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHUPDATE: {
          if ("layout/activity_health_update_0".equals(tag)) {
            return new ActivityHealthUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_health_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEADERSETTING: {
          if ("layout/activity_leader_setting_0".equals(tag)) {
            return new ActivityLeaderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leader_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSETTING: {
          if ("layout/activity_member_setting_0".equals(tag)) {
            return new ActivityMemberSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMEBERAPPLY: {
          if ("layout/activity_memeber_apply_0".equals(tag)) {
            return new ActivityMemeberApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memeber_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONETRANSFERORDER: {
          if ("layout/activity_one_transfer_order_0".equals(tag)) {
            return new ActivityOneTransferOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_transfer_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSETTING: {
          if ("layout/activity_order_setting_0".equals(tag)) {
            return new ActivityOrderSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_setting is invalid. Received: " + tag);
        }
        // As in every case, the tag string is the resource name with a "layout/" prefix and a "_0"
        // suffix. It must also equal the key used for this layout in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTERIDER: {
          if ("layout/activity_promote_rider_0".equals(tag)) {
            return new ActivityPromoteRiderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_rider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEUSER: {
          if ("layout/activity_promote_user_0".equals(tag)) {
            return new ActivityPromoteUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWINFO: {
          if ("layout/activity_review_info_0".equals(tag)) {
            return new ActivityReviewInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLINGINSTRUCTIONS: {
          if ("layout/activity_sampling_instructions_0".equals(tag)) {
            return new ActivitySamplingInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sampling_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAMPLINGSTATUS: {
          if ("layout/activity_sampling_status_0".equals(tag)) {
            return new ActivitySamplingStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sampling_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORT: {
          if ("layout/activity_sort_0".equals(tag)) {
            return new ActivitySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSAMPLING: {
          if ("layout/activity_system_sampling_0".equals(tag)) {
            return new ActivitySystemSamplingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_sampling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMDATA: {
          if ("layout/activity_team_data_0".equals(tag)) {
            return new ActivityTeamDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICESET: {
          if ("layout/activity_voice_set_0".equals(tag)) {
            return new ActivityVoiceSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOQING: {
          if ("layout/activity_yaoqing_0".equals(tag)) {
            return new ActivityYaoqingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaoqing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYAOQINGNOTE: {
          if ("layout/activity_yaoqing_note_0".equals(tag)) {
            return new ActivityYaoqingNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yaoqing_note is invalid. Received: " + tag);
        }
        // The layout_detail_ban and layout_detail_normal resources follow the same rule. Their
        // tags start with "layout/layout_" because the resource names themselves begin with
        // "layout_".
        case  LAYOUT_LAYOUTDETAILBAN: {
          if ("layout/layout_detail_ban_0".equals(tag)) {
            return new LayoutDetailBanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_ban is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETAILNORMAL: {
          if ("layout/layout_detail_normal_0".equals(tag)) {
            return new LayoutDetailNormalBindingImpl(component, view);
          }
          // Last case. A resource added later needs a constant, a table entry, a case here and a
          // key in InnerLayoutIdLookup, all using the same name.
          throw new IllegalArgumentException("The tag for layout_detail_normal is invalid. Received: " + tag);
        }
      }
    }
    // Returned only when the resource id is not in the table, meaning this mapper does not handle
    // that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It has no switch, so every call that
   * does not throw returns null. A known layout whose first view has no tag throws the same
   * RuntimeException as the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null array or an empty one returns null instead of
    // throwing an exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as the single-view method; 0 again means the layout is not
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. It returns 0 when the tag is null or
   * not listed, the same sentinel the forward table uses for "not handled".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null tag gives 0 without touching the HashMap, and without triggering the
    // holder class's loading.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the 36-entry
    // map is built only when a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a found value; a missing key gives null and maps to 0. For example,
    // "layout/activity_sort_0" returns R.layout.activity_sort, while "layout/activity_sort_1"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name behind a binding-variable id, using the two-entry table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So 0 gives "_all", 1 gives "view", and any
    // other id, such as 2, gives null, which is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper for the framework to consult alongside this one. A fresh list and a
   * fresh mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Being a separate nested class, it is loaded only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer ids and values the names returned by convertBrIdToString; the capacity
     * of 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "view"; these are the only ids with names.
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Each key must be the same string the
   * matching getDataBinder case compares against; otherwise the forward and reverse lookups would
   * disagree for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 36 makes HashMap size its table to 64 slots with a resize threshold
     * of 48 at the default load factor, so the 36 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the resource name plus "_0", and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Keys are unique, so no put
      // overwrites an earlier one.
      sKeys.put("layout/activity_account_detail_0", com.ixsalia.fap.R.layout.activity_account_detail);
      sKeys.put("layout/activity_baodan_0", com.ixsalia.fap.R.layout.activity_baodan);
      sKeys.put("layout/activity_daodian_zy_0", com.ixsalia.fap.R.layout.activity_daodian_zy);
      sKeys.put("layout/activity_feedback_0", com.ixsalia.fap.R.layout.activity_feedback);
      sKeys.put("layout/activity_group_0", com.ixsalia.fap.R.layout.activity_group);
      sKeys.put("layout/activity_group_leder_0", com.ixsalia.fap.R.layout.activity_group_leder);
      sKeys.put("layout/activity_group_member_0", com.ixsalia.fap.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_order_0", com.ixsalia.fap.R.layout.activity_group_order);
      sKeys.put("layout/activity_group_sort_0", com.ixsalia.fap.R.layout.activity_group_sort);
      sKeys.put("layout/activity_health_0", com.ixsalia.fap.R.layout.activity_health);
      sKeys.put("layout/activity_health_update_0", com.ixsalia.fap.R.layout.activity_health_update);
      sKeys.put("layout/activity_leader_setting_0", com.ixsalia.fap.R.layout.activity_leader_setting);
      sKeys.put("layout/activity_member_setting_0", com.ixsalia.fap.R.layout.activity_member_setting);
      sKeys.put("layout/activity_memeber_apply_0", com.ixsalia.fap.R.layout.activity_memeber_apply);
      sKeys.put("layout/activity_one_transfer_order_0", com.ixsalia.fap.R.layout.activity_one_transfer_order);
      sKeys.put("layout/activity_order_detail_0", com.ixsalia.fap.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_setting_0", com.ixsalia.fap.R.layout.activity_order_setting);
      sKeys.put("layout/activity_place_order_0", com.ixsalia.fap.R.layout.activity_place_order);
      sKeys.put("layout/activity_promote_rider_0", com.ixsalia.fap.R.layout.activity_promote_rider);
      sKeys.put("layout/activity_promote_user_0", com.ixsalia.fap.R.layout.activity_promote_user);
      sKeys.put("layout/activity_ranking_0", com.ixsalia.fap.R.layout.activity_ranking);
      sKeys.put("layout/activity_register_0", com.ixsalia.fap.R.layout.activity_register);
      sKeys.put("layout/activity_review_0", com.ixsalia.fap.R.layout.activity_review);
      sKeys.put("layout/activity_review_info_0", com.ixsalia.fap.R.layout.activity_review_info);
      sKeys.put("layout/activity_sampling_instructions_0", com.ixsalia.fap.R.layout.activity_sampling_instructions);
      sKeys.put("layout/activity_sampling_status_0", com.ixsalia.fap.R.layout.activity_sampling_status);
      sKeys.put("layout/activity_share_0", com.ixsalia.fap.R.layout.activity_share);
      sKeys.put("layout/activity_sort_0", com.ixsalia.fap.R.layout.activity_sort);
      sKeys.put("layout/activity_system_sampling_0", com.ixsalia.fap.R.layout.activity_system_sampling);
      sKeys.put("layout/activity_team_data_0", com.ixsalia.fap.R.layout.activity_team_data);
      sKeys.put("layout/activity_voice_set_0", com.ixsalia.fap.R.layout.activity_voice_set);
      sKeys.put("layout/activity_withdraw_detail_0", com.ixsalia.fap.R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_yaoqing_0", com.ixsalia.fap.R.layout.activity_yaoqing);
      sKeys.put("layout/activity_yaoqing_note_0", com.ixsalia.fap.R.layout.activity_yaoqing_note);
      sKeys.put("layout/layout_detail_ban_0", com.ixsalia.fap.R.layout.layout_detail_ban);
      sKeys.put("layout/layout_detail_normal_0", com.ixsalia.fap.R.layout.layout_detail_normal);
    }
  }
}
