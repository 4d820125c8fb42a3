/*
 * Maps this module's layout resources to the binding classes that wrap them, for the androidx data
 * binding library. Three static tables do the work. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id
 * into a small local code, which the switch in getDataBinder uses to pick a binding class.
 * InnerLayoutIdLookup turns a root-view tag such as "layout/dialog_exit_0" back into an R.layout
 * id, and InnerBrLookup turns a binding-variable index into its name. getDataBinder checks the
 * root view's tag against the layout before building anything, and collectDependencies hands the
 * library two further mappers to combine with this one. Ids or tags not registered here yield null
 * or 0 rather than an exception.
 */
package com.obvivik.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvivik.account.databinding.ActivityAboutBindingImpl;
import com.obvivik.account.databinding.ActivityEditNickBindingImpl;
import com.obvivik.account.databinding.ActivityExchangeListBindingImpl;
import com.obvivik.account.databinding.ActivityLoginBindingImpl;
import com.obvivik.account.databinding.ActivityLuckviewBindingImpl;
import com.obvivik.account.databinding.ActivityMainBindingImpl;
import com.obvivik.account.databinding.ActivityPrizeTurntableBindingImpl;
import com.obvivik.account.databinding.ActivityRedPocketRainBindingImpl;
import com.obvivik.account.databinding.ActivityRunIntoBirdBindingImpl;
import com.obvivik.account.databinding.ActivitySettingBindingImpl;
import com.obvivik.account.databinding.ActivitySlotMachineBindingImpl;
import com.obvivik.account.databinding.ActivitySplashBindingImpl;
import com.obvivik.account.databinding.ActivityTreatyBindingImpl;
import com.obvivik.account.databinding.ActivityWithdrawDepositBindingImpl;
import com.obvivik.account.databinding.DialogDownloadBindingImpl;
import com.obvivik.account.databinding.DialogExitBindingImpl;
import com.obvivik.account.databinding.DialogFloatTipBindingImpl;
import com.obvivik.account.databinding.DialogGetGoldBindingImpl;
import com.obvivik.account.databinding.DialogGetPrizeBindingImpl;
import com.obvivik.account.databinding.DialogNewUserBindingImpl;
import com.obvivik.account.databinding.DialogNewUserRewardBindingImpl;
import com.obvivik.account.databinding.DialogNotEnoughBindingImpl;
import com.obvivik.account.databinding.DialogPrizeTurntableCountNotEnoughBindingImpl;
import com.obvivik.account.databinding.DialogPrizeTurntableGetPrizeBindingImpl;
import com.obvivik.account.databinding.DialogPrizeTurntableSignInBindingImpl;
import com.obvivik.account.databinding.DialogRedPocketBindingImpl;
import com.obvivik.account.databinding.DialogRuleBindingImpl;
import com.obvivik.account.databinding.DialogSignInBindingImpl;
import com.obvivik.account.databinding.DialogSignInNoadBindingImpl;
import com.obvivik.account.databinding.DialogTextBindingImpl;
import com.obvivik.account.databinding.DialogToastBindingImpl;
import com.obvivik.account.databinding.DialogUserTreatyBindingImpl;
import com.obvivik.account.databinding.DialogWithdrawTextBindingImpl;
import com.obvivik.account.databinding.FragmentTabEmptyBindingImpl;
import com.obvivik.account.databinding.FragmentTabFirstBindingImpl;
import com.obvivik.account.databinding.FragmentTabFourthBindingImpl;
import com.obvivik.account.databinding.FragmentTabSecondBindingImpl;
import com.obvivik.account.databinding.FragmentTabThirdBindingImpl;
import com.obvivik.account.databinding.ItemExchangeListBindingImpl;
import com.obvivik.account.databinding.ItemExtraRewardBindingImpl;
import com.obvivik.account.databinding.ItemFeedAdBindingImpl;
import com.obvivik.account.databinding.ItemLuckviewPrizeBindingImpl;
import com.obvivik.account.databinding.ItemMeExerciseBindingImpl;
import com.obvivik.account.databinding.ItemPrizeTurntableMyPrizeBindingImpl;
import com.obvivik.account.databinding.ItemSignRewardBindingImpl;
import com.obvivik.account.databinding.ItemSlotMachineMyPrizeBindingImpl;
import com.obvivik.account.databinding.ItemWithdrawMoneyBindingImpl;
import com.obvivik.account.databinding.LayoutPrizeTurntableExtraBindingImpl;
import com.obvivik.account.databinding.LayoutTitleBarBindingImpl;
import com.obvivik.account.databinding.LayoutTurntableExtraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any number of instances
 * behave identically and can be shared across threads after class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes only need to be positive and distinct. getDataBinder treats 0, which
   * SparseIntArray.get returns for a missing key, as "not one of this module's layouts", so no
   * constant may be 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYEDITNICK = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGELIST = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  /**
   * The value 49 sits apart from its alphabetical neighbours. Only uniqueness matters, because
   * cases are matched by constant and their numeric order has no effect on dispatch.
   */
  private static final int LAYOUT_ACTIVITYLUCKVIEW = 49;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPRIZETURNTABLE = 6;

  private static final int LAYOUT_ACTIVITYREDPOCKETRAIN = 7;

  private static final int LAYOUT_ACTIVITYRUNINTOBIRD = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSLOTMACHINE = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTREATY = 12;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 13;

  private static final int LAYOUT_DIALOGDOWNLOAD = 14;

  private static final int LAYOUT_DIALOGEXIT = 15;

  private static final int LAYOUT_DIALOGFLOATTIP = 16;

  private static final int LAYOUT_DIALOGGETGOLD = 17;

  private static final int LAYOUT_DIALOGGETPRIZE = 18;

  private static final int LAYOUT_DIALOGNEWUSER = 19;

  private static final int LAYOUT_DIALOGNEWUSERREWARD = 20;

  private static final int LAYOUT_DIALOGNOTENOUGH = 21;

  /**
   * Codes run from 1 to 50 with no gaps, one per layout. A new layout needs a fresh unused
   * positive value here, an entry in each lookup table and a case in getDataBinder.
   */
  private static final int LAYOUT_DIALOGPRIZETURNTABLECOUNTNOTENOUGH = 22;

  private static final int LAYOUT_DIALOGPRIZETURNTABLEGETPRIZE = 23;

  private static final int LAYOUT_DIALOGPRIZETURNTABLESIGNIN = 24;

  private static final int LAYOUT_DIALOGREDPOCKET = 25;

  private static final int LAYOUT_DIALOGRULE = 26;

  private static final int LAYOUT_DIALOGSIGNIN = 27;

  private static final int LAYOUT_DIALOGSIGNINNOAD = 28;

  private static final int LAYOUT_DIALOGTEXT = 29;

  private static final int LAYOUT_DIALOGTOAST = 30;

  private static final int LAYOUT_DIALOGUSERTREATY = 31;

  private static final int LAYOUT_DIALOGWITHDRAWTEXT = 32;

  private static final int LAYOUT_FRAGMENTTABEMPTY = 33;

  private static final int LAYOUT_FRAGMENTTABFIRST = 34;

  private static final int LAYOUT_FRAGMENTTABFOURTH = 35;

  private static final int LAYOUT_FRAGMENTTABSECOND = 36;

  private static final int LAYOUT_FRAGMENTTABTHIRD = 37;

  private static final int LAYOUT_ITEMEXCHANGELIST = 38;

  private static final int LAYOUT_ITEMEXTRAREWARD = 39;

  private static final int LAYOUT_ITEMFEEDAD = 40;

  /**
   * Like LAYOUT_ACTIVITYLUCKVIEW, this takes a value from the end of the range. Any unused
   * positive int would work equally well.
   */
  private static final int LAYOUT_ITEMLUCKVIEWPRIZE = 50;

  private static final int LAYOUT_ITEMMEEXERCISE = 41;

  private static final int LAYOUT_ITEMPRIZETURNTABLEMYPRIZE = 42;

  private static final int LAYOUT_ITEMSIGNREWARD = 43;

  private static final int LAYOUT_ITEMSLOTMACHINEMYPRIZE = 44;

  private static final int LAYOUT_ITEMWITHDRAWMONEY = 45;

  private static final int LAYOUT_LAYOUTPRIZETURNTABLEEXTRA = 46;

  private static final int LAYOUT_LAYOUTTITLEBAR = 47;

  private static final int LAYOUT_LAYOUTTURNTABLEEXTRA = 48;

  /**
   * The capacity of 50 equals the number of layouts registered below. Adding a layout without
   * raising it still works, because the array grows; the figure only avoids a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Registers the same fifty layouts that InnerLayoutIdLookup registers by tag. A tag resolved
    // by getLayoutId therefore leads to an id that this table turns into a case in getDataBinder.
    // Dropping a line here would make getDataBinder return null for that layout even though
    // getLayoutId still recognizes its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_edit_nick, LAYOUT_ACTIVITYEDITNICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_exchange_list, LAYOUT_ACTIVITYEXCHANGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_luckview, LAYOUT_ACTIVITYLUCKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_prize_turntable, LAYOUT_ACTIVITYPRIZETURNTABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_red_pocket_rain, LAYOUT_ACTIVITYREDPOCKETRAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_run_into_bird, LAYOUT_ACTIVITYRUNINTOBIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_slot_machine, LAYOUT_ACTIVITYSLOTMACHINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_treaty, LAYOUT_ACTIVITYTREATY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_float_tip, LAYOUT_DIALOGFLOATTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_get_gold, LAYOUT_DIALOGGETGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_get_prize, LAYOUT_DIALOGGETPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_new_user_reward, LAYOUT_DIALOGNEWUSERREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_not_enough, LAYOUT_DIALOGNOTENOUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_prize_turntable_count_not_enough, LAYOUT_DIALOGPRIZETURNTABLECOUNTNOTENOUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_prize_turntable_get_prize, LAYOUT_DIALOGPRIZETURNTABLEGETPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_prize_turntable_sign_in, LAYOUT_DIALOGPRIZETURNTABLESIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_red_pocket, LAYOUT_DIALOGREDPOCKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_rule, LAYOUT_DIALOGRULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_sign_in_noad, LAYOUT_DIALOGSIGNINNOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_toast, LAYOUT_DIALOGTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_user_treaty, LAYOUT_DIALOGUSERTREATY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.dialog_withdraw_text, LAYOUT_DIALOGWITHDRAWTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.fragment_tab_empty, LAYOUT_FRAGMENTTABEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.fragment_tab_first, LAYOUT_FRAGMENTTABFIRST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.fragment_tab_fourth, LAYOUT_FRAGMENTTABFOURTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.fragment_tab_second, LAYOUT_FRAGMENTTABSECOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.fragment_tab_third, LAYOUT_FRAGMENTTABTHIRD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_exchange_list, LAYOUT_ITEMEXCHANGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_extra_reward, LAYOUT_ITEMEXTRAREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_luckview_prize, LAYOUT_ITEMLUCKVIEWPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_me_exercise, LAYOUT_ITEMMEEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_prize_turntable_my_prize, LAYOUT_ITEMPRIZETURNTABLEMYPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_sign_reward, LAYOUT_ITEMSIGNREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_slot_machine_my_prize, LAYOUT_ITEMSLOTMACHINEMYPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.item_withdraw_money, LAYOUT_ITEMWITHDRAWMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.layout_prize_turntable_extra, LAYOUT_LAYOUTPRIZETURNTABLEEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvivik.account.R.layout.layout_turntable_extra, LAYOUT_LAYOUTTURNTABLEEXTRA);
  }
  /**
   * Builds the binding for a single-root layout. It looks up the local code for layoutId, requires
   * the root view to carry the matching "layout/<name>_0" tag, and constructs the concrete
   * BindingImpl with the supplied component. A layout id from another module returns null, so
   * another mapper can answer instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_about maps to 1, while an id registered nowhere here maps to
    // SparseIntArray's default of 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module. Views from other
      // modules are never inspected or rejected here.
      final Object tag = view.getTag();
      // A recognized layout whose root has no tag throws instead of returning null. A null here
      // would be taken to mean "another mapper's layout", which would hide the real cause.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case repeats the same pattern: compare the tag with one exact string, construct the
      // binding on a match, and otherwise throw with the received tag in the message.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_about gives code 1, this case is taken, and the tag
        // "layout/activity_about_0" equals the literal, so an ActivityAboutBindingImpl is
        // returned. The literal sits on the left of equals, so a non-String tag simply fails the
        // comparison and reaches the throw rather than causing a cast error.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the id says activity_about but the view carries some other tag. One cause
          // is passing a view inflated from a different layout together with this layout's id.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICK: {
          if ("layout/activity_edit_nick_0".equals(tag)) {
            return new ActivityEditNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGELIST: {
          if ("layout/activity_exchange_list_0".equals(tag)) {
            return new ActivityExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // This case has code 49. The switch finds it by value like any other, so its position in
        // the list has no bearing on which branch runs.
        case  LAYOUT_ACTIVITYLUCKVIEW: {
          if ("layout/activity_luckview_0".equals(tag)) {
            return new ActivityLuckviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_luckview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIZETURNTABLE: {
          if ("layout/activity_prize_turntable_0".equals(tag)) {
            return new ActivityPrizeTurntableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPOCKETRAIN: {
          if ("layout/activity_red_pocket_rain_0".equals(tag)) {
            return new ActivityRedPocketRainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_pocket_rain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUNINTOBIRD: {
          if ("layout/activity_run_into_bird_0".equals(tag)) {
            return new ActivityRunIntoBirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_run_into_bird is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLOTMACHINE: {
          if ("layout/activity_slot_machine_0".equals(tag)) {
            return new ActivitySlotMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slot_machine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTREATY: {
          if ("layout/activity_treaty_0".equals(tag)) {
            return new ActivityTreatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_treaty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
          if ("layout/activity_withdraw_deposit_0".equals(tag)) {
            return new ActivityWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOATTIP: {
          if ("layout/dialog_float_tip_0".equals(tag)) {
            return new DialogFloatTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_float_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETGOLD: {
          if ("layout/dialog_get_gold_0".equals(tag)) {
            return new DialogGetGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETPRIZE: {
          if ("layout/dialog_get_prize_0".equals(tag)) {
            return new DialogGetPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if ("layout/dialog_new_user_0".equals(tag)) {
            return new DialogNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERREWARD: {
          if ("layout/dialog_new_user_reward_0".equals(tag)) {
            return new DialogNewUserRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTENOUGH: {
          if ("layout/dialog_not_enough_0".equals(tag)) {
            return new DialogNotEnoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_enough is invalid. Received: " + tag);
        }
        // The tag strings must be mirrored exactly in InnerLayoutIdLookup. Renaming the layout
        // file changes both the R.layout field and the expected tag, so this literal and its
        // counterpart there must change together.
        case  LAYOUT_DIALOGPRIZETURNTABLECOUNTNOTENOUGH: {
          if ("layout/dialog_prize_turntable_count_not_enough_0".equals(tag)) {
            return new DialogPrizeTurntableCountNotEnoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prize_turntable_count_not_enough is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZETURNTABLEGETPRIZE: {
          if ("layout/dialog_prize_turntable_get_prize_0".equals(tag)) {
            return new DialogPrizeTurntableGetPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prize_turntable_get_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZETURNTABLESIGNIN: {
          if ("layout/dialog_prize_turntable_sign_in_0".equals(tag)) {
            return new DialogPrizeTurntableSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prize_turntable_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPOCKET: {
          if ("layout/dialog_red_pocket_0".equals(tag)) {
            return new DialogRedPocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pocket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULE: {
          if ("layout/dialog_rule_0".equals(tag)) {
            return new DialogRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rule is invalid. Received: " + tag);
        }
        // The match is exact, not a prefix test. "layout/dialog_sign_in_noad_0" does not satisfy
        // this case, and "layout/dialog_sign_in_0" does not satisfy the next one, even though one
        // name starts with the other.
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new DialogSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        // This case is distinct from LAYOUT_DIALOGSIGNIN above. Each has its own code and tag, so
        // the two sign-in layouts can never receive each other's binding class.
        case  LAYOUT_DIALOGSIGNINNOAD: {
          if ("layout/dialog_sign_in_noad_0".equals(tag)) {
            return new DialogSignInNoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_noad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEXT: {
          if ("layout/dialog_text_0".equals(tag)) {
            return new DialogTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOAST: {
          if ("layout/dialog_toast_0".equals(tag)) {
            return new DialogToastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERTREATY: {
          if ("layout/dialog_user_treaty_0".equals(tag)) {
            return new DialogUserTreatyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_treaty is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWTEXT: {
          if ("layout/dialog_withdraw_text_0".equals(tag)) {
            return new DialogWithdrawTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_text is invalid. Received: " + tag);
        }
        // As elsewhere, the component argument is passed straight to the binding constructor
        // unchanged. This mapper neither creates nor stores it.
        case  LAYOUT_FRAGMENTTABEMPTY: {
          if ("layout/fragment_tab_empty_0".equals(tag)) {
            return new FragmentTabEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFIRST: {
          if ("layout/fragment_tab_first_0".equals(tag)) {
            return new FragmentTabFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABFOURTH: {
          if ("layout/fragment_tab_fourth_0".equals(tag)) {
            return new FragmentTabFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSECOND: {
          if ("layout/fragment_tab_second_0".equals(tag)) {
            return new FragmentTabSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTHIRD: {
          if ("layout/fragment_tab_third_0".equals(tag)) {
            return new FragmentTabThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_third is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGELIST: {
          if ("layout/item_exchange_list_0".equals(tag)) {
            return new ItemExchangeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTRAREWARD: {
          if ("layout/item_extra_reward_0".equals(tag)) {
            return new ItemExtraRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extra_reward is invalid. Received: " + tag);
        }
        // The "_0" suffix is part of the expected tag string. A root tag without it fails this
        // comparison and ends in the IllegalArgumentException below.
        case  LAYOUT_ITEMFEEDAD: {
          if ("layout/item_feed_ad_0".equals(tag)) {
            return new ItemFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUCKVIEWPRIZE: {
          if ("layout/item_luckview_prize_0".equals(tag)) {
            return new ItemLuckviewPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_luckview_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEEXERCISE: {
          if ("layout/item_me_exercise_0".equals(tag)) {
            return new ItemMeExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIZETURNTABLEMYPRIZE: {
          if ("layout/item_prize_turntable_my_prize_0".equals(tag)) {
            return new ItemPrizeTurntableMyPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prize_turntable_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNREWARD: {
          if ("layout/item_sign_reward_0".equals(tag)) {
            return new ItemSignRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLOTMACHINEMYPRIZE: {
          if ("layout/item_slot_machine_my_prize_0".equals(tag)) {
            return new ItemSlotMachineMyPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slot_machine_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWMONEY: {
          if ("layout/item_withdraw_money_0".equals(tag)) {
            return new ItemWithdrawMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_money is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRIZETURNTABLEEXTRA: {
          if ("layout/layout_prize_turntable_extra_0".equals(tag)) {
            return new LayoutPrizeTurntableExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prize_turntable_extra is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // The switch has no default branch. Every code put into INTERNAL_LAYOUT_ID_LOOKUP has a
        // case here, so a registered id always either returns a binding or throws, and never falls
        // out of the switch.
        case  LAYOUT_LAYOUTTURNTABLEEXTRA: {
          if ("layout/layout_turntable_extra_0".equals(tag)) {
            return new LayoutTurntableExtraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable_extra is invalid. Received: " + tag);
        }
      }
    }
    // Only ids that map to 0, meaning unknown to this module, reach this line.
    return null;
  }

  /**
   * This overload is for layouts whose binding spans several root views. The library uses it for
   * layouts rooted in a merge tag, where the tag is carried by the first root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. The remaining views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a recognized id with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. After the null-tag check, every path therefore ends at the final
      // return null, whatever the tag holds.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a root-view tag into its R.layout id. A
   * null tag or one not registered here gives 0, which the library reads as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_exit_0" yields R.layout.dialog_exit. A tag from another module
    // finds no key, and the null is turned into 0 before unboxing so it cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable index taken from InnerBrLookup. For example,
   * 8 gives "nick" and 0 gives "_all". An index outside 0 to 15 gets null, since SparseArray.get
   * has no other default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers the library should combine with this one, so that layouts and variables
   * defined outside this module can still be resolved. Each call builds a new list and new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.obvivik.core package is included so that its bindings resolve through
    // the same chain.
    result.add(new com.obvivik.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the index-to-name table. Java initializes it only on first access to sKeys,
   * which happens in convertBrIdToString, so apps that never call that method never build the
   * table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 equals the number of entries, indices 0 through 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Index 0 is "_all", the name the data binding library uses for "every variable changed".
      // The remaining names follow in alphabetical order and take consecutive indices, so
      // inserting a name shifts every index after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "desc");
      sKeys.put(3, "exchangeMoney");
      sKeys.put(4, "face");
      sKeys.put(5, "gold");
      sKeys.put(6, "hasSelect");
      sKeys.put(7, "model");
      sKeys.put(8, "nick");
      sKeys.put(9, "other");
      sKeys.put(10, "showBack");
      sKeys.put(11, "title");
      sKeys.put(12, "totalGold");
      sKeys.put(13, "totalTicket");
      sKeys.put(14, "version");
      // The highest index is 15. Lookups above it, or below 0, return null from
      // convertBrIdToString.
      sKeys.put(15, "weichat");
    }
  }

  /**
   * Nested holder for the tag-to-layout table. It is initialized on the first getLayoutId call
   * with a non-null tag, because the null check returns before sKeys is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 50 matches the number of layouts. HashMap resizes once the entry
     * count passes capacity times its load factor, so the figure is a sizing hint only.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is exactly the tag literal that getDataBinder compares against, and each value is
      // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code. For a layout to
      // round-trip, all three places must agree. For example, "layout/activity_about_0" gives
      // R.layout.activity_about, which gives code 1, which selects ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", com.obvivik.account.R.layout.activity_about);
      sKeys.put("layout/activity_edit_nick_0", com.obvivik.account.R.layout.activity_edit_nick);
      sKeys.put("layout/activity_exchange_list_0", com.obvivik.account.R.layout.activity_exchange_list);
      sKeys.put("layout/activity_login_0", com.obvivik.account.R.layout.activity_login);
      sKeys.put("layout/activity_luckview_0", com.obvivik.account.R.layout.activity_luckview);
      sKeys.put("layout/activity_main_0", com.obvivik.account.R.layout.activity_main);
      sKeys.put("layout/activity_prize_turntable_0", com.obvivik.account.R.layout.activity_prize_turntable);
      sKeys.put("layout/activity_red_pocket_rain_0", com.obvivik.account.R.layout.activity_red_pocket_rain);
      sKeys.put("layout/activity_run_into_bird_0", com.obvivik.account.R.layout.activity_run_into_bird);
      sKeys.put("layout/activity_setting_0", com.obvivik.account.R.layout.activity_setting);
      sKeys.put("layout/activity_slot_machine_0", com.obvivik.account.R.layout.activity_slot_machine);
      sKeys.put("layout/activity_splash_0", com.obvivik.account.R.layout.activity_splash);
      sKeys.put("layout/activity_treaty_0", com.obvivik.account.R.layout.activity_treaty);
      sKeys.put("layout/activity_withdraw_deposit_0", com.obvivik.account.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/dialog_download_0", com.obvivik.account.R.layout.dialog_download);
      sKeys.put("layout/dialog_exit_0", com.obvivik.account.R.layout.dialog_exit);
      sKeys.put("layout/dialog_float_tip_0", com.obvivik.account.R.layout.dialog_float_tip);
      sKeys.put("layout/dialog_get_gold_0", com.obvivik.account.R.layout.dialog_get_gold);
      sKeys.put("layout/dialog_get_prize_0", com.obvivik.account.R.layout.dialog_get_prize);
      sKeys.put("layout/dialog_new_user_0", com.obvivik.account.R.layout.dialog_new_user);
      sKeys.put("layout/dialog_new_user_reward_0", com.obvivik.account.R.layout.dialog_new_user_reward);
      sKeys.put("layout/dialog_not_enough_0", com.obvivik.account.R.layout.dialog_not_enough);
      // Long tags are stored whole. HashMap matching uses String.equals, so a key differing in any
      // character, including the trailing "_0", does not match.
      sKeys.put("layout/dialog_prize_turntable_count_not_enough_0", com.obvivik.account.R.layout.dialog_prize_turntable_count_not_enough);
      sKeys.put("layout/dialog_prize_turntable_get_prize_0", com.obvivik.account.R.layout.dialog_prize_turntable_get_prize);
      sKeys.put("layout/dialog_prize_turntable_sign_in_0", com.obvivik.account.R.layout.dialog_prize_turntable_sign_in);
      sKeys.put("layout/dialog_red_pocket_0", com.obvivik.account.R.layout.dialog_red_pocket);
      sKeys.put("layout/dialog_rule_0", com.obvivik.account.R.layout.dialog_rule);
      sKeys.put("layout/dialog_sign_in_0", com.obvivik.account.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_noad_0", com.obvivik.account.R.layout.dialog_sign_in_noad);
      sKeys.put("layout/dialog_text_0", com.obvivik.account.R.layout.dialog_text);
      sKeys.put("layout/dialog_toast_0", com.obvivik.account.R.layout.dialog_toast);
      sKeys.put("layout/dialog_user_treaty_0", com.obvivik.account.R.layout.dialog_user_treaty);
      sKeys.put("layout/dialog_withdraw_text_0", com.obvivik.account.R.layout.dialog_withdraw_text);
      sKeys.put("layout/fragment_tab_empty_0", com.obvivik.account.R.layout.fragment_tab_empty);
      sKeys.put("layout/fragment_tab_first_0", com.obvivik.account.R.layout.fragment_tab_first);
      sKeys.put("layout/fragment_tab_fourth_0", com.obvivik.account.R.layout.fragment_tab_fourth);
      sKeys.put("layout/fragment_tab_second_0", com.obvivik.account.R.layout.fragment_tab_second);
      sKeys.put("layout/fragment_tab_third_0", com.obvivik.account.R.layout.fragment_tab_third);
      sKeys.put("layout/item_exchange_list_0", com.obvivik.account.R.layout.item_exchange_list);
      sKeys.put("layout/item_extra_reward_0", com.obvivik.account.R.layout.item_extra_reward);
      sKeys.put("layout/item_feed_ad_0", com.obvivik.account.R.layout.item_feed_ad);
      sKeys.put("layout/item_luckview_prize_0", com.obvivik.account.R.layout.item_luckview_prize);
      sKeys.put("layout/item_me_exercise_0", com.obvivik.account.R.layout.item_me_exercise);
      sKeys.put("layout/item_prize_turntable_my_prize_0", com.obvivik.account.R.layout.item_prize_turntable_my_prize);
      sKeys.put("layout/item_sign_reward_0", com.obvivik.account.R.layout.item_sign_reward);
      sKeys.put("layout/item_slot_machine_my_prize_0", com.obvivik.account.R.layout.item_slot_machine_my_prize);
      sKeys.put("layout/item_withdraw_money_0", com.obvivik.account.R.layout.item_withdraw_money);
      sKeys.put("layout/layout_prize_turntable_extra_0", com.obvivik.account.R.layout.layout_prize_turntable_extra);
      sKeys.put("layout/layout_title_bar_0", com.obvivik.account.R.layout.layout_title_bar);
      // This is the fiftieth entry, matching the presized capacity and the fifty registrations in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added in only one of the two tables can be resolved in
      // one direction but not the other.
      sKeys.put("layout/layout_turntable_extra_0", com.obvivik.account.R.layout.layout_turntable_extra);
    }
  }
}
