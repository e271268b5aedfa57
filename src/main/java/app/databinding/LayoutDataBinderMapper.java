/*
 * Turns a root view into the ViewDataBinding subclass paired with its layout, and answers the
 * reverse lookups a data binding mapper must provide. getDataBinder first converts an R.layout id
 * through layoutIds into a dense local number from 1 to 151, with 0 meaning the layout is not one
 * of these. It then reads the root view's tag, requires it to be non-null and equal to "layout/"
 * plus the layout name plus "_0", and constructs the paired binding; numbers 101 to 150 are handed
 * to getDataBinderAbove100. getLayoutId goes the other way, from such a tag to the resource id,
 * through LayoutIdLookup, while convertBrIdToString reads variable names from InnerBrLookup. All
 * tables are static and filled once, so the constants, layoutIds, the switch cases and
 * LayoutIdLookup must change together when a layout is added, removed or renamed.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.mapper.BinderMapper;
import app.ui.binding.AboutBinding;
import app.ui.binding.ActivityBookBinding;
import app.ui.binding.FrameBackBinding;
import app.ui.binding.ActivityComicCommentDetailsBinding;
import app.ui.binding.BookDetailBinding;
import app.ui.binding.ActivityComicDetailsBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.ComicReaderBinding;
import app.ui.binding.ConstraintFrameBinding;
import app.ui.binding.FeedbackBinding;
import app.ui.binding.BackOffLayoutBinding;
import app.ui.binding.DialogLayoutBindingImpl;
import app.ui.binding.WelcomeBindingImpl;
import app.ui.binding.LoginBinding2;
import app.ui.binding.ActivityLoginBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.ReaderBottomBinding;
import app.ui.binding.TabsBinding;
import app.ui.binding.RoundAvatarItemBinding;
import app.ui.binding.LoginOptionsBinding;
import app.ui.binding.PhoneLoginBinding;
import app.ui.binding.SubmitFormBinding;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.ResetPasswordBinding;
import app.ui.binding.ActivitySafeSetPasswordBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.ContactDialogBinding;
import app.ui.binding.ActivitySettingsBinding;
import app.ui.binding.ActivityEditProfileBinding;
import app.ui.binding.ActivityShortcutGiftBinding;
import app.ui.binding.FrameConstraintBinding;
import app.ui.binding.VipPowerBinding;
import app.ui.binding.FlLlBinding;
import app.ui.binding.SkipTimerBinding;
import app.ui.binding.BackOffBinding;
import app.ui.binding.VerifyCodeBinding;
import app.ui.binding.VerifyCodeItemBinding;
import app.ui.binding.VerifyInputBinding;
import app.ui.binding.BannerTagViewBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.FragmentUserHomeBinding;
import app.ui.binding.UserProfileBinding2;
import app.ui.binding.VipBinding;
import app.ui.binding.VipCenterBinding;
import app.ui.binding.WebPageBindingImpl;
import app.ui.binding.ActivityWelfareBinding;
import app.ui.binding.NavigationBinding;
import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.RecyclerBindingImpl;
import app.ui.binding.BuyDialogBinding;
import app.ui.binding.BalancePayBinding;
import app.ui.binding.VipBuyBinding;
import app.ui.binding.VipDialogBinding;
import app.ui.binding.GenderDialogBinding;
import app.ui.binding.SignInDialogBinding;
import app.ui.binding.ConfirmDialogBinding5;
import app.ui.binding.ContentConfirmBinding;
import app.ui.binding.LoginPromptBinding;
import app.ui.binding.ImageDialogBinding;
import app.ui.binding.TextTripleBinding;
import app.ui.binding.TitleDialogBinding;
import app.ui.binding.PriceDialogBinding;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.binding.HeaderBannerBindingImpl;
import app.ui.binding.DeleteDialogBindingImpl;
import app.ui.binding.CoinConfirmBinding;
import app.ui.binding.ConfirmDialogBinding4;
import app.ui.binding.EnterDialogBinding;
import app.ui.binding.ConfirmDialogBinding2;
import app.ui.binding.ConfirmDialogBinding3;
import app.ui.binding.VipDialogBinding2;
import app.ui.binding.PercentContentBinding;
import app.ui.binding.VipAdBinding;
import app.ui.binding.BackgroundTitleBinding;
import app.ui.binding.SupportBannerBinding;
import app.ui.binding.OpenButtonBinding;
import app.ui.binding.TitleDialogBinding2;
import app.ui.binding.DialogConfirmBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.HomeTabBindingImpl;
import app.ui.binding.ComicListBinding;
import app.ui.binding.BookStoreBindingImpl;
import app.ui.binding.HomeBinding4;
import app.ui.binding.HomeLayoutBinding2;
import app.ui.binding.CommentBinding;
import app.ui.binding.CommentListBindingImpl;
import app.ui.binding.FragmentMyBinding;
import app.ui.binding.MineFragmentBinding;
import app.ui.binding.TabsViewPagerBinding;
import app.ui.binding.ListPageBinding;
import app.ui.binding.CheckableListBinding;
import app.ui.binding.SignInBinding4;
import app.ui.binding.SignInBinding3;
import app.ui.binding.SignInBinding;
import app.ui.binding.SignInBinding2;
import app.ui.binding.RecyclerSpringBinding;
import app.ui.binding.IncludeHomeBinding;
import app.ui.binding.PayWxItemBindingImpl;
import app.ui.binding.CommentItemBindingImpl;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.CatalogItemBinding;
import app.ui.binding.CardContainerBinding;
import app.ui.binding.ItemCommentBinding;
import app.ui.binding.AdLayoutBinding;
import app.ui.binding.BookCardBinding;
import app.ui.binding.ItemComicList1V2Binding;
import app.ui.binding.CoverItemBinding;
import app.ui.binding.ItemSimpleBinding;
import app.ui.binding.ItemSearchBinding;
import app.ui.binding.RemoveAdBinding;
import app.ui.binding.ItemHomeRecommendBannerBinding;
import app.ui.binding.SingleTextBinding4;
import app.ui.binding.BookItemBinding2;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.UpdateItemBindingImpl;
import app.ui.binding.ItemUpdateBinding;
import app.ui.binding.RecyclerMoreBinding;
import app.ui.binding.BannerItemBindingImpl;
import app.ui.binding.ViewPagerBinding;
import app.ui.binding.RankingCardBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.NoticeItemBinding;
import app.ui.binding.UnreadItemBinding;
import app.ui.binding.DotBannerBinding;
import app.ui.binding.ItemSearchComicBinding;
import app.ui.binding.ItemSearchHotBinding;
import app.ui.binding.ItemShelfCollectionBinding;
import app.ui.binding.ContinueReadBinding;
import app.ui.binding.RewardCardBinding;
import app.ui.binding.SingleTextBinding2;
import app.ui.binding.CardActionBinding;
import app.ui.binding.ItemTestBinding;
import app.ui.binding.ItemVideoBinding;
import app.ui.binding.CatalogItemBinding2;
import app.ui.binding.ItemVipBinding;
import app.ui.binding.UserProfileItemBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.ItemVipV3Binding;
import app.ui.binding.CountPriceBinding;
import app.ui.binding.OtherTextBindingImpl;
import app.ui.binding.LayoutShanyanThirdPartyBinding;
import app.ui.binding.ItemImageTextBindingImpl;
import app.ui.binding.PlayerControlBinding2;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.ImageTextFrameBinding;
import app.ui.binding.ViewCatalogBinding;
import app.ui.binding.ViewVipBtBinding;

import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table below is static and shared, so any instance gives the
 * same answers.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put, and getDataBinder reads 0 as an unknown layout and returns null. The numbers run in the
   * alphabetical order of the layout names and serve as switch labels, so each must be unique or
   * two layouts would land on the same case.
   */
  final static int LAYOUT_ACTIVITYABOUT = 1;

  final static int LAYOUT_ACTIVITYBOOK = 2;

  final static int LAYOUT_ACTIVITYCATEGORY = 3;

  final static int LAYOUT_ACTIVITYCOMICCOMMENTDETAILS = 4;

  final static int LAYOUT_ACTIVITYCOMICCOMMENTLIST = 5;

  final static int LAYOUT_ACTIVITYCOMICDETAILS = 6;

  final static int LAYOUT_ACTIVITYCOMICLIST = 7;

  final static int LAYOUT_ACTIVITYCOMICREAD = 8;

  final static int LAYOUT_ACTIVITYDNSPLASH = 9;

  final static int LAYOUT_ACTIVITYFEEDBACK = 10;

  final static int LAYOUT_ACTIVITYFREE = 11;

  final static int LAYOUT_ACTIVITYGDTSPLASH = 12;

  final static int LAYOUT_ACTIVITYINITSEXSET = 13;

  final static int LAYOUT_ACTIVITYLOGINFORGETPASSWORD = 14;

  final static int LAYOUT_ACTIVITYLOGINPASSWORD = 15;

  final static int LAYOUT_ACTIVITYLOGINSMS = 16;

  final static int LAYOUT_ACTIVITYLOGINSMSVERIFY = 17;

  final static int LAYOUT_ACTIVITYMAIN = 18;

  final static int LAYOUT_ACTIVITYMESSAGE = 19;

  final static int LAYOUT_ACTIVITYMESSAGEDETAILS = 20;

  final static int LAYOUT_ACTIVITYSAFE = 21;

  final static int LAYOUT_ACTIVITYSAFEBINDMOBILE = 22;

  final static int LAYOUT_ACTIVITYSAFECANCEL = 23;

  final static int LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE = 24;

  final static int LAYOUT_ACTIVITYSAFECHANGEPASSWORD = 25;

  final static int LAYOUT_ACTIVITYSAFESETPASSWORD = 26;

  final static int LAYOUT_ACTIVITYSEARCH = 27;

  final static int LAYOUT_ACTIVITYSERVICE = 28;

  final static int LAYOUT_ACTIVITYSETUP = 29;

  final static int LAYOUT_ACTIVITYSETUPEDIT = 30;

  final static int LAYOUT_ACTIVITYSHORTCUTGIFT = 31;

  final static int LAYOUT_ACTIVITYSHORTCUTSPLASH = 32;

  final static int LAYOUT_ACTIVITYSPECIALEVENT = 33;

  final static int LAYOUT_ACTIVITYSPLASH = 34;

  final static int LAYOUT_ACTIVITYSPLASHTWOFORONE = 35;

  final static int LAYOUT_ACTIVITYTEENAGER = 36;

  final static int LAYOUT_ACTIVITYTEENAGERCLOSE = 37;

  final static int LAYOUT_ACTIVITYTEENAGERPASSWORD = 38;

  final static int LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM = 39;

  final static int LAYOUT_ACTIVITYTEST = 40;

  final static int LAYOUT_ACTIVITYVIP = 41;

  final static int LAYOUT_ACTIVITYVIPV2 = 42;

  final static int LAYOUT_ACTIVITYVIPV3 = 43;

  final static int LAYOUT_ACTIVITYWALLET = 44;

  final static int LAYOUT_ACTIVITYWALLETV2 = 45;

  final static int LAYOUT_ACTIVITYWEBVIEW = 46;

  final static int LAYOUT_ACTIVITYWELFARE = 47;

  final static int LAYOUT_BOTTOMNAVIGATION = 48;

  final static int LAYOUT_DIALOGADGOLD = 49;

  /**
   * 50 is the highest number the first switch in getDataBinder handles; any larger number passes
   * through that switch without a match and is picked up by the "> 50" test that follows it.
   */
  final static int LAYOUT_DIALOGAPPSTORE = 50;

  /**
   * Opens the second range, 51 to 100, whose cases live only in the second switch of
   * getDataBinder; moving a constant across the 50/51 boundary means moving its case to the other
   * switch too.
   */
  final static int LAYOUT_DIALOGBUYCHAPTER = 51;

  final static int LAYOUT_DIALOGBUYCHAPTERV2 = 52;

  final static int LAYOUT_DIALOGBUYCHAPTERV3 = 53;

  final static int LAYOUT_DIALOGBUYCHAPTERV4 = 54;

  final static int LAYOUT_DIALOGEDITSEX = 55;

  final static int LAYOUT_DIALOGGOLDCOINDOUBLED = 56;

  final static int LAYOUT_DIALOGLAUNCHERCLAUSE = 57;

  final static int LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN = 58;

  final static int LAYOUT_DIALOGLOGIN = 59;

  final static int LAYOUT_DIALOGMAINAD = 60;

  final static int LAYOUT_DIALOGMARK = 61;

  final static int LAYOUT_DIALOGNEWUSER = 62;

  final static int LAYOUT_DIALOGPAY = 63;

  final static int LAYOUT_DIALOGSAFECANCEL = 64;

  final static int LAYOUT_DIALOGSHARE = 65;

  final static int LAYOUT_DIALOGSHORTCUT = 66;

  final static int LAYOUT_DIALOGSIGNIN = 67;

  final static int LAYOUT_DIALOGTASKCOMPLETED = 68;

  /**
   * The layout name itself ends in "_0", so the expected root tag is
   * "layout/dialog_task_completed_0_0"; that keeps it distinct from number 68,
   * dialog_task_completed, whose tag is "layout/dialog_task_completed_0".
   */
  final static int LAYOUT_DIALOGTASKCOMPLETED0 = 69;

  final static int LAYOUT_DIALOGTEENAGER = 70;

  final static int LAYOUT_DIALOGTIPS = 71;

  final static int LAYOUT_DIALOGTIPSNEWEDITION = 72;

  final static int LAYOUT_DIALOGUNLOCKCHAPTER = 73;

  final static int LAYOUT_DIALOGVERSION = 74;

  final static int LAYOUT_DIALOGVIDEOAD = 75;

  final static int LAYOUT_DIALOGVIDEOAD2 = 76;

  final static int LAYOUT_DIALOGVIDEOAD3 = 77;

  final static int LAYOUT_DIALOGVIPSUCCESS = 78;

  final static int LAYOUT_DIALOGWALLETTIPS = 79;

  final static int LAYOUT_DIALOGWATCHADUNLOCKCHAPTER = 80;

  final static int LAYOUT_FRAGMENTBOOKSTORE = 81;

  final static int LAYOUT_FRAGMENTHOME = 82;

  final static int LAYOUT_FRAGMENTHOMECATEGORY = 83;

  final static int LAYOUT_FRAGMENTHOMEFREE = 84;

  final static int LAYOUT_FRAGMENTHOMEHOT = 85;

  final static int LAYOUT_FRAGMENTHOMERECOMMEND = 86;

  final static int LAYOUT_FRAGMENTMESSAGEINTERACT = 87;

  final static int LAYOUT_FRAGMENTMESSAGESYSTEM = 88;

  final static int LAYOUT_FRAGMENTMY = 89;

  final static int LAYOUT_FRAGMENTMYV2 = 90;

  final static int LAYOUT_FRAGMENTSHELF = 91;

  final static int LAYOUT_FRAGMENTSHELFCOLLECTION = 92;

  final static int LAYOUT_FRAGMENTSHELFHISTORY = 93;

  final static int LAYOUT_FRAGMENTWELFARE = 94;

  final static int LAYOUT_FRAGMENTWELFAREDN = 95;

  final static int LAYOUT_FRAGMENTWELFAREV2 = 96;

  final static int LAYOUT_FRAGMENTWELFAREV3 = 97;

  final static int LAYOUT_FRAGMENTYOULIAO = 98;

  final static int LAYOUT_INCLUDEHOME = 99;

  /**
   * 100 is the last number matched in the second switch, which is why item_cashier_desk is built
   * there and not by getDataBinderAbove100.
   */
  final static int LAYOUT_ITEMCASHIERDESK = 100;

  /**
   * From here up to 150 the bindings are built by getDataBinderAbove100, which receives the tag
   * already read and null-checked by getDataBinder.
   */
  final static int LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT = 101;

  final static int LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY = 102;

  final static int LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL = 103;

  final static int LAYOUT_ITEMCOMICCOMMENTREPLY = 104;

  final static int LAYOUT_ITEMCOMICDETAILSCATALOG = 105;

  final static int LAYOUT_ITEMCOMICDETAILSCATALOGTAIL = 106;

  final static int LAYOUT_ITEMCOMICDETAILSCOMMENT = 107;

  final static int LAYOUT_ITEMCOMICIMAGE = 108;

  final static int LAYOUT_ITEMCOMICLIST1 = 109;

  final static int LAYOUT_ITEMCOMICLIST1V2 = 110;

  final static int LAYOUT_ITEMCOMICLIST3 = 111;

  final static int LAYOUT_ITEMDIALOGSHARE = 112;

  final static int LAYOUT_ITEMHOMECATEGORYTAG = 113;

  final static int LAYOUT_ITEMHOMERECOMMENDAD = 114;

  final static int LAYOUT_ITEMHOMERECOMMENDBANNER = 115;

  final static int LAYOUT_ITEMHOMERECOMMENDBOTTOM = 116;

  final static int LAYOUT_ITEMHOMERECOMMENDCHILD1A = 117;

  final static int LAYOUT_ITEMHOMERECOMMENDCHILD1B = 118;

  final static int LAYOUT_ITEMHOMERECOMMENDCHILD2 = 119;

  final static int LAYOUT_ITEMHOMERECOMMENDCHILD3 = 120;

  final static int LAYOUT_ITEMHOMERECOMMENDLIST = 121;

  final static int LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK = 122;

  final static int LAYOUT_ITEMHOMERECOMMENDLISTRANKING = 123;

  final static int LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD = 124;

  final static int LAYOUT_ITEMMESSAGEINTERACT = 125;

  final static int LAYOUT_ITEMMESSAGESYSTEM = 126;

  final static int LAYOUT_ITEMMESSAGETAG = 127;

  final static int LAYOUT_ITEMNAVIGATION = 128;

  final static int LAYOUT_ITEMSEARCHCOMIC = 129;

  final static int LAYOUT_ITEMSEARCHHOT = 130;

  final static int LAYOUT_ITEMSHELFCOLLECTION = 131;

  final static int LAYOUT_ITEMSHELFHISTORY = 132;

  final static int LAYOUT_ITEMSIGNIN = 133;

  final static int LAYOUT_ITEMSPEED = 134;

  final static int LAYOUT_ITEMTASK = 135;

  final static int LAYOUT_ITEMTEST = 136;

  final static int LAYOUT_ITEMVIDEO = 137;

  final static int LAYOUT_ITEMVIEWCATALOG = 138;

  final static int LAYOUT_ITEMVIP = 139;

  final static int LAYOUT_ITEMVIPCOMMENT = 140;

  final static int LAYOUT_ITEMVIPV2 = 141;

  final static int LAYOUT_ITEMVIPV3 = 142;

  final static int LAYOUT_ITEMWALLET = 143;

  final static int LAYOUT_LAYOUTSHANYAN = 144;

  final static int LAYOUT_LAYOUTSHANYANTHIRDPARTY = 145;

  final static int LAYOUT_LAYOUTTOAST = 146;

  final static int LAYOUT_MPCONTROLLER = 147;

  final static int LAYOUT_TOASTLOADDING = 148;

  final static int LAYOUT_TOASTNOTIFICATION = 149;

  /**
   * Upper end of the range that getDataBinder delegates; the "<= 150" test there is written
   * against this value and has to follow it if the numbering shifts.
   */
  final static int LAYOUT_VIEWCATALOG = 150;

  /**
   * The only number above 150; once the delegation test fails it is matched by the small switch at
   * the end of getDataBinder's third block, so any number added after it needs a case there as
   * well.
   */
  final static int LAYOUT_VIEWVIPBT = 151;

  /**
   * Lookup from R.layout resource id to local number, one entry per constant. 151 is only the
   * initial capacity; the array grows if more keys are put. Resource ids are large, scattered
   * integers, so they are mapped down to the dense range 1 to 151 that the switches use.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(151);

  static {
    // Every put pairs a resource id with the constant named after the same layout. A layout left
    // out here is never resolved by getDataBinder even if its case exists, because its lookup
    // yields 0 and the method returns null.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_book, LAYOUT_ACTIVITYBOOK);
    layoutIds.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    layoutIds.put(R.layout.activity_comic_comment_details, LAYOUT_ACTIVITYCOMICCOMMENTDETAILS);
    layoutIds.put(R.layout.activity_comic_comment_list, LAYOUT_ACTIVITYCOMICCOMMENTLIST);
    layoutIds.put(R.layout.activity_comic_details, LAYOUT_ACTIVITYCOMICDETAILS);
    layoutIds.put(R.layout.activity_comic_list, LAYOUT_ACTIVITYCOMICLIST);
    layoutIds.put(R.layout.activity_comic_read, LAYOUT_ACTIVITYCOMICREAD);
    layoutIds.put(R.layout.activity_dn_splash, LAYOUT_ACTIVITYDNSPLASH);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_free, LAYOUT_ACTIVITYFREE);
    layoutIds.put(R.layout.activity_gdt_splash, LAYOUT_ACTIVITYGDTSPLASH);
    layoutIds.put(R.layout.activity_init_sex_set, LAYOUT_ACTIVITYINITSEXSET);
    layoutIds.put(R.layout.activity_login_forget_password, LAYOUT_ACTIVITYLOGINFORGETPASSWORD);
    layoutIds.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    layoutIds.put(R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    layoutIds.put(R.layout.activity_login_sms_verify, LAYOUT_ACTIVITYLOGINSMSVERIFY);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIds.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    layoutIds.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
    layoutIds.put(R.layout.activity_safe_bind_mobile, LAYOUT_ACTIVITYSAFEBINDMOBILE);
    layoutIds.put(R.layout.activity_safe_cancel, LAYOUT_ACTIVITYSAFECANCEL);
    layoutIds.put(R.layout.activity_safe_change_bind_mobile, LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE);
    layoutIds.put(R.layout.activity_safe_change_password, LAYOUT_ACTIVITYSAFECHANGEPASSWORD);
    layoutIds.put(R.layout.activity_safe_set_password, LAYOUT_ACTIVITYSAFESETPASSWORD);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    layoutIds.put(R.layout.activity_set_up, LAYOUT_ACTIVITYSETUP);
    layoutIds.put(R.layout.activity_set_up_edit, LAYOUT_ACTIVITYSETUPEDIT);
    layoutIds.put(R.layout.activity_shortcut_gift, LAYOUT_ACTIVITYSHORTCUTGIFT);
    layoutIds.put(R.layout.activity_shortcut_splash, LAYOUT_ACTIVITYSHORTCUTSPLASH);
    layoutIds.put(R.layout.activity_special_event, LAYOUT_ACTIVITYSPECIALEVENT);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_splash_two_for_one, LAYOUT_ACTIVITYSPLASHTWOFORONE);
    layoutIds.put(R.layout.activity_teenager, LAYOUT_ACTIVITYTEENAGER);
    layoutIds.put(R.layout.activity_teenager_close, LAYOUT_ACTIVITYTEENAGERCLOSE);
    layoutIds.put(R.layout.activity_teenager_password, LAYOUT_ACTIVITYTEENAGERPASSWORD);
    layoutIds.put(R.layout.activity_teenager_password_reconfirm, LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM);
    layoutIds.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutIds.put(R.layout.activity_vip_v2, LAYOUT_ACTIVITYVIPV2);
    layoutIds.put(R.layout.activity_vip_v3, LAYOUT_ACTIVITYVIPV3);
    layoutIds.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIds.put(R.layout.activity_wallet_v2, LAYOUT_ACTIVITYWALLETV2);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.activity_welfare, LAYOUT_ACTIVITYWELFARE);
    layoutIds.put(R.layout.bottom_navigation, LAYOUT_BOTTOMNAVIGATION);
    layoutIds.put(R.layout.dialog_ad_gold, LAYOUT_DIALOGADGOLD);
    layoutIds.put(R.layout.dialog_app_store, LAYOUT_DIALOGAPPSTORE);
    layoutIds.put(R.layout.dialog_buy_chapter, LAYOUT_DIALOGBUYCHAPTER);
    layoutIds.put(R.layout.dialog_buy_chapter_v2, LAYOUT_DIALOGBUYCHAPTERV2);
    layoutIds.put(R.layout.dialog_buy_chapter_v3, LAYOUT_DIALOGBUYCHAPTERV3);
    layoutIds.put(R.layout.dialog_buy_chapter_v4, LAYOUT_DIALOGBUYCHAPTERV4);
    layoutIds.put(R.layout.dialog_edit_sex, LAYOUT_DIALOGEDITSEX);
    layoutIds.put(R.layout.dialog_gold_coin_doubled, LAYOUT_DIALOGGOLDCOINDOUBLED);
    layoutIds.put(R.layout.dialog_launcher_clause, LAYOUT_DIALOGLAUNCHERCLAUSE);
    layoutIds.put(R.layout.dialog_launcher_clause_again, LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN);
    layoutIds.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    layoutIds.put(R.layout.dialog_main_ad, LAYOUT_DIALOGMAINAD);
    layoutIds.put(R.layout.dialog_mark, LAYOUT_DIALOGMARK);
    layoutIds.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    layoutIds.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    layoutIds.put(R.layout.dialog_safe_cancel, LAYOUT_DIALOGSAFECANCEL);
    layoutIds.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    layoutIds.put(R.layout.dialog_shortcut, LAYOUT_DIALOGSHORTCUT);
    layoutIds.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    layoutIds.put(R.layout.dialog_task_completed, LAYOUT_DIALOGTASKCOMPLETED);
    // Keyed by R.layout.dialog_task_completed_0 and valued 69, one above the entry for
    // dialog_task_completed; swapping the two values would send each layout into the other's case,
    // where its tag would not match and an IllegalArgumentException would follow.
    layoutIds.put(R.layout.dialog_task_completed_0, LAYOUT_DIALOGTASKCOMPLETED0);
    layoutIds.put(R.layout.dialog_teenager, LAYOUT_DIALOGTEENAGER);
    layoutIds.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    layoutIds.put(R.layout.dialog_tips_new_edition, LAYOUT_DIALOGTIPSNEWEDITION);
    layoutIds.put(R.layout.dialog_unlock_chapter, LAYOUT_DIALOGUNLOCKCHAPTER);
    layoutIds.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    layoutIds.put(R.layout.dialog_video_ad, LAYOUT_DIALOGVIDEOAD);
    layoutIds.put(R.layout.dialog_video_ad_2, LAYOUT_DIALOGVIDEOAD2);
    layoutIds.put(R.layout.dialog_video_ad_3, LAYOUT_DIALOGVIDEOAD3);
    layoutIds.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    layoutIds.put(R.layout.dialog_wallet_tips, LAYOUT_DIALOGWALLETTIPS);
    layoutIds.put(R.layout.dialog_watch_ad_unlock_chapter, LAYOUT_DIALOGWATCHADUNLOCKCHAPTER);
    layoutIds.put(R.layout.fragment_book_store, LAYOUT_FRAGMENTBOOKSTORE);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    layoutIds.put(R.layout.fragment_home_free, LAYOUT_FRAGMENTHOMEFREE);
    layoutIds.put(R.layout.fragment_home_hot, LAYOUT_FRAGMENTHOMEHOT);
    layoutIds.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    layoutIds.put(R.layout.fragment_message_interact, LAYOUT_FRAGMENTMESSAGEINTERACT);
    layoutIds.put(R.layout.fragment_message_system, LAYOUT_FRAGMENTMESSAGESYSTEM);
    layoutIds.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    layoutIds.put(R.layout.fragment_my_v2, LAYOUT_FRAGMENTMYV2);
    layoutIds.put(R.layout.fragment_shelf, LAYOUT_FRAGMENTSHELF);
    layoutIds.put(R.layout.fragment_shelf_collection, LAYOUT_FRAGMENTSHELFCOLLECTION);
    layoutIds.put(R.layout.fragment_shelf_history, LAYOUT_FRAGMENTSHELFHISTORY);
    layoutIds.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    layoutIds.put(R.layout.fragment_welfare_dn, LAYOUT_FRAGMENTWELFAREDN);
    layoutIds.put(R.layout.fragment_welfare_v2, LAYOUT_FRAGMENTWELFAREV2);
    layoutIds.put(R.layout.fragment_welfare_v3, LAYOUT_FRAGMENTWELFAREV3);
    layoutIds.put(R.layout.fragment_youliao, LAYOUT_FRAGMENTYOULIAO);
    layoutIds.put(R.layout.include_home, LAYOUT_INCLUDEHOME);
    layoutIds.put(R.layout.item_cashier_desk, LAYOUT_ITEMCASHIERDESK);
    layoutIds.put(R.layout.item_comic_comment_details_content, LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT);
    layoutIds.put(R.layout.item_comic_comment_details_reply, LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY);
    layoutIds.put(R.layout.item_comic_comment_details_reply_null, LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL);
    layoutIds.put(R.layout.item_comic_comment_reply, LAYOUT_ITEMCOMICCOMMENTREPLY);
    layoutIds.put(R.layout.item_comic_details_catalog, LAYOUT_ITEMCOMICDETAILSCATALOG);
    layoutIds.put(R.layout.item_comic_details_catalog_tail, LAYOUT_ITEMCOMICDETAILSCATALOGTAIL);
    layoutIds.put(R.layout.item_comic_details_comment, LAYOUT_ITEMCOMICDETAILSCOMMENT);
    layoutIds.put(R.layout.item_comic_image, LAYOUT_ITEMCOMICIMAGE);
    layoutIds.put(R.layout.item_comic_list_1, LAYOUT_ITEMCOMICLIST1);
    layoutIds.put(R.layout.item_comic_list_1_v2, LAYOUT_ITEMCOMICLIST1V2);
    layoutIds.put(R.layout.item_comic_list_3, LAYOUT_ITEMCOMICLIST3);
    layoutIds.put(R.layout.item_dialog_share, LAYOUT_ITEMDIALOGSHARE);
    layoutIds.put(R.layout.item_home_category_tag, LAYOUT_ITEMHOMECATEGORYTAG);
    layoutIds.put(R.layout.item_home_recommend_ad, LAYOUT_ITEMHOMERECOMMENDAD);
    layoutIds.put(R.layout.item_home_recommend_banner, LAYOUT_ITEMHOMERECOMMENDBANNER);
    layoutIds.put(R.layout.item_home_recommend_bottom, LAYOUT_ITEMHOMERECOMMENDBOTTOM);
    layoutIds.put(R.layout.item_home_recommend_child_1a, LAYOUT_ITEMHOMERECOMMENDCHILD1A);
    layoutIds.put(R.layout.item_home_recommend_child_1b, LAYOUT_ITEMHOMERECOMMENDCHILD1B);
    layoutIds.put(R.layout.item_home_recommend_child_2, LAYOUT_ITEMHOMERECOMMENDCHILD2);
    layoutIds.put(R.layout.item_home_recommend_child_3, LAYOUT_ITEMHOMERECOMMENDCHILD3);
    layoutIds.put(R.layout.item_home_recommend_list, LAYOUT_ITEMHOMERECOMMENDLIST);
    layoutIds.put(R.layout.item_home_recommend_list_card_stack, LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK);
    layoutIds.put(R.layout.item_home_recommend_list_ranking, LAYOUT_ITEMHOMERECOMMENDLISTRANKING);
    layoutIds.put(R.layout.item_home_recommend_list_ranking_child, LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD);
    layoutIds.put(R.layout.item_message_interact, LAYOUT_ITEMMESSAGEINTERACT);
    layoutIds.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    layoutIds.put(R.layout.item_message_tag, LAYOUT_ITEMMESSAGETAG);
    layoutIds.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    layoutIds.put(R.layout.item_search_comic, LAYOUT_ITEMSEARCHCOMIC);
    layoutIds.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    layoutIds.put(R.layout.item_shelf_collection, LAYOUT_ITEMSHELFCOLLECTION);
    layoutIds.put(R.layout.item_shelf_history, LAYOUT_ITEMSHELFHISTORY);
    layoutIds.put(R.layout.item_signin, LAYOUT_ITEMSIGNIN);
    layoutIds.put(R.layout.item_speed, LAYOUT_ITEMSPEED);
    layoutIds.put(R.layout.item_task, LAYOUT_ITEMTASK);
    layoutIds.put(R.layout.item_test, LAYOUT_ITEMTEST);
    layoutIds.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    layoutIds.put(R.layout.item_view_catalog, LAYOUT_ITEMVIEWCATALOG);
    layoutIds.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutIds.put(R.layout.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
    layoutIds.put(R.layout.item_vip_v2, LAYOUT_ITEMVIPV2);
    layoutIds.put(R.layout.item_vip_v3, LAYOUT_ITEMVIPV3);
    layoutIds.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    layoutIds.put(R.layout.layout_shanyan, LAYOUT_LAYOUTSHANYAN);
    layoutIds.put(R.layout.layout_shanyan_third_party, LAYOUT_LAYOUTSHANYANTHIRDPARTY);
    layoutIds.put(R.layout.layout_toast, LAYOUT_LAYOUTTOAST);
    layoutIds.put(R.layout.mp_controller, LAYOUT_MPCONTROLLER);
    layoutIds.put(R.layout.toast_loadding, LAYOUT_TOASTLOADDING);
    layoutIds.put(R.layout.toast_notification, LAYOUT_TOASTNOTIFICATION);
    layoutIds.put(R.layout.view_catalog, LAYOUT_VIEWCATALOG);
    // Last of 151 entries, the same count as the constants and as the tag keys in LayoutIdLookup.
    layoutIds.put(R.layout.view_vip_bt, LAYOUT_VIEWVIPBT);
  }

  /**
   * Builds the binding for one root view in four steps: resource id to local number, number to
   * range block, root tag check, constructor. An unknown layoutId returns null, a known one with a
   * null tag throws RuntimeException, and any tag other than the exact expected string throws
   * IllegalArgumentException naming the layout and echoing the tag. Example:
   * R.layout.activity_about maps to 1, the tag must equal "layout/activity_about_0", and an
   * AboutBinding over the view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any resource id not put into layoutIds gives 0 here, which fails all three range tests
    // below, so the method falls through to return null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // True for every known number, not only 1 to 50; for 51 and above the switch below finds no
    // case and control leaves this block for the next range test.
    if(localizedLayoutId > 0) {
      // The tag is read again in each later block a number reaches, so a number above 100 reads
      // and null-checks it three times before a binding is built.
      final Object tag = view.getTag();
      // A known layout must carry a tag on its root view; a missing tag is reported here, before
      // any case is examined, so a null tag never reaches the string comparisons.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns or throws, so a number from 1 to 50 never reaches the
      // later blocks.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other content, simply compares unequal and leads to the exception below rather
          // than to a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBinding(bindingComponent, view);
          }
          // Reached when the root carries some other tag, for example "layout/activity_book_0"
          // arriving with the id of activity_about; concatenation renders the tag through its
          // toString, so the mismatch shows in the message.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOK: {
          if ("layout/activity_book_0".equals(tag)) {
            return new ActivityBookBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
        }
        // Number 3. The binding class for activity_category is FrameBackBinding, whose name does
        // not follow the layout name, so searching by class name will not lead to this layout; the
        // pairing is read from these cases.
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new FrameBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICCOMMENTDETAILS: {
          if ("layout/activity_comic_comment_details_0".equals(tag)) {
            return new ActivityComicCommentDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_comment_details is invalid. Received: " + tag);
        }
        // Number 5, paired with BookDetailBinding; this case is reachable only while layoutIds
        // maps R.layout.activity_comic_comment_list to this constant.
        case  LAYOUT_ACTIVITYCOMICCOMMENTLIST: {
          if ("layout/activity_comic_comment_list_0".equals(tag)) {
            return new BookDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICDETAILS: {
          if ("layout/activity_comic_details_0".equals(tag)) {
            return new ActivityComicDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICLIST: {
          if ("layout/activity_comic_list_0".equals(tag)) {
            return new ToolbarRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICREAD: {
          if ("layout/activity_comic_read_0".equals(tag)) {
            return new ComicReaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_read is invalid. Received: " + tag);
        }
        // The layouts whose names end in "splash" (numbers 9, 12, 32 and 34) each have their own
        // case and class: ConstraintFrameBinding here, then DialogLayoutBindingImpl,
        // FrameConstraintBinding and FlLlBinding further down.
        case  LAYOUT_ACTIVITYDNSPLASH: {
          if ("layout/activity_dn_splash_0".equals(tag)) {
            return new ConstraintFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dn_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Number 11 uses BackOffLayoutBinding, while number 36, activity_teenager, uses the
        // similarly named BackOffBinding; the two are distinct classes.
        case  LAYOUT_ACTIVITYFREE: {
          if ("layout/activity_free_0".equals(tag)) {
            return new BackOffLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGDTSPLASH: {
          if ("layout/activity_gdt_splash_0".equals(tag)) {
            return new DialogLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gdt_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITSEXSET: {
          if ("layout/activity_init_sex_set_0".equals(tag)) {
            return new WelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_init_sex_set is invalid. Received: " + tag);
        }
        // The four login layouts, numbers 14 to 17, map to four different classes: LoginBinding2,
        // ActivityLoginBinding, LoginBinding and LoginBindingImpl in that order. The
        // near-identical names make these cases easy to swap by mistake, and a swap would still
        // compile because every case returns a ViewDataBinding.
        case  LAYOUT_ACTIVITYLOGINFORGETPASSWORD: {
          if ("layout/activity_login_forget_password_0".equals(tag)) {
            return new LoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSMS: {
          if ("layout/activity_login_sms_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSMSVERIFY: {
          if ("layout/activity_login_sms_verify_0".equals(tag)) {
            return new LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms_verify is invalid. Received: " + tag);
        }
        // Number 18, activity_main, gets ReaderBottomBinding; the binding a layout receives is
        // decided only by the class constructed in its case, so tracing a screen's binding starts
        // from the layout name.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ReaderBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new TabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
          if ("layout/activity_message_details_0".equals(tag)) {
            return new RoundAvatarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
        }
        // The six layouts named activity_safe..., numbers 21 to 26, resolve in number order to
        // LoginOptionsBinding, PhoneLoginBinding, SubmitFormBinding, LoginFormBinding2,
        // ResetPasswordBinding and ActivitySafeSetPasswordBinding.
        case  LAYOUT_ACTIVITYSAFE: {
          if ("layout/activity_safe_0".equals(tag)) {
            return new LoginOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFEBINDMOBILE: {
          if ("layout/activity_safe_bind_mobile_0".equals(tag)) {
            return new PhoneLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECANCEL: {
          if ("layout/activity_safe_cancel_0".equals(tag)) {
            return new SubmitFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECHANGEBINDMOBILE: {
          if ("layout/activity_safe_change_bind_mobile_0".equals(tag)) {
            return new LoginFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_change_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFECHANGEPASSWORD: {
          if ("layout/activity_safe_change_password_0".equals(tag)) {
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFESETPASSWORD: {
          if ("layout/activity_safe_set_password_0".equals(tag)) {
            return new ActivitySafeSetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_safe_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout/activity_service_0".equals(tag)) {
            return new ContactDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        // Numbers 29 and 30: the tag strings keep the underscores of the layout names,
        // "layout/activity_set_up_0" and "layout/activity_set_up_edit_0", while the constant names
        // drop them; only the strings are compared at run time.
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_set_up_0".equals(tag)) {
            return new ActivitySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPEDIT: {
          if ("layout/activity_set_up_edit_0".equals(tag)) {
            return new ActivityEditProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHORTCUTGIFT: {
          if ("layout/activity_shortcut_gift_0".equals(tag)) {
            return new ActivityShortcutGiftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortcut_gift is invalid. Received: " + tag);
        }
        // Number 32 builds FrameConstraintBinding, not the ConstraintFrameBinding of number 9; the
        // two class names differ only in word order.
        case  LAYOUT_ACTIVITYSHORTCUTSPLASH: {
          if ("layout/activity_shortcut_splash_0".equals(tag)) {
            return new FrameConstraintBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_shortcut_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIALEVENT: {
          if ("layout/activity_special_event_0".equals(tag)) {
            return new VipPowerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_special_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new FlLlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Number 35's tag shares the "layout/activity_splash" start with number 34's, but equals
        // compares whole strings, so neither tag can satisfy the other case.
        case  LAYOUT_ACTIVITYSPLASHTWOFORONE: {
          if ("layout/activity_splash_two_for_one_0".equals(tag)) {
            return new SkipTimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_two_for_one is invalid. Received: " + tag);
        }
        // The four activity_teenager layouts, numbers 36 to 39, resolve in number order to
        // BackOffBinding, VerifyCodeBinding, VerifyCodeItemBinding and VerifyInputBinding.
        case  LAYOUT_ACTIVITYTEENAGER: {
          if ("layout/activity_teenager_0".equals(tag)) {
            return new BackOffBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERCLOSE: {
          if ("layout/activity_teenager_close_0".equals(tag)) {
            return new VerifyCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_close is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERPASSWORD: {
          if ("layout/activity_teenager_password_0".equals(tag)) {
            return new VerifyCodeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERPASSWORDRECONFIRM: {
          if ("layout/activity_teenager_password_reconfirm_0".equals(tag)) {
            return new VerifyInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_password_reconfirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new BannerTagViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Numbers 41 to 43, activity_vip and its v2 and v3 variants, each have a tag with the
        // variant inside the name, such as "layout/activity_vip_v2_0", and a class of their own.
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new UserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPV2: {
          if ("layout/activity_vip_v2_0".equals(tag)) {
            return new FragmentUserHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPV3: {
          if ("layout/activity_vip_v3_0".equals(tag)) {
            return new UserProfileBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_v3 is invalid. Received: " + tag);
        }
        // activity_wallet (44) and activity_wallet_v2 (45) are paired with VipBinding and
        // VipCenterBinding; these class names share a prefix with the vip layouts above but serve
        // the wallet layouts.
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new VipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETV2: {
          if ("layout/activity_wallet_v2_0".equals(tag)) {
            return new VipCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELFARE: {
          if ("layout/activity_welfare_0".equals(tag)) {
            return new ActivityWelfareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
        }
        // bottom_navigation is number 48 and builds NavigationBinding; the separate
        // item_navigation layout, number 128, is handled in getDataBinderAbove100 with
        // DotBannerBinding.
        case  LAYOUT_BOTTOMNAVIGATION: {
          if ("layout/bottom_navigation_0".equals(tag)) {
            return new NavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADGOLD: {
          if ("layout/dialog_ad_gold_0".equals(tag)) {
            return new TitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_gold is invalid. Received: " + tag);
        }
        // Number 50, the last case of this switch; a number one higher misses every case here and
        // is served by the next block.
        case  LAYOUT_DIALOGAPPSTORE: {
          if ("layout/dialog_app_store_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_store is invalid. Received: " + tag);
        }
      }
    }
    // Entered for every number above 50, including those above 100, which pass through this
    // block's switch unmatched before reaching the third test; the blocks are sequential ifs, not
    // an else-if chain.
    if(localizedLayoutId > 50) {
      // The first block's tag variable is scoped to that block, so the tag is fetched and checked
      // again here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases cover 51 to 100; each returns or throws, so numbers in this range never reach the
      // third block.
      switch(localizedLayoutId) {
        // dialog_buy_chapter and its v2, v3 and v4 variants, numbers 51 to 54, build
        // BuyDialogBinding, BalancePayBinding, VipBuyBinding and VipDialogBinding respectively.
        case  LAYOUT_DIALOGBUYCHAPTER: {
          if ("layout/dialog_buy_chapter_0".equals(tag)) {
            return new BuyDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCHAPTERV2: {
          if ("layout/dialog_buy_chapter_v2_0".equals(tag)) {
            return new BalancePayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_chapter_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCHAPTERV3: {
          if ("layout/dialog_buy_chapter_v3_0".equals(tag)) {
            return new VipBuyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_chapter_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCHAPTERV4: {
          if ("layout/dialog_buy_chapter_v4_0".equals(tag)) {
            return new VipDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_chapter_v4 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITSEX: {
          if ("layout/dialog_edit_sex_0".equals(tag)) {
            return new GenderDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOLDCOINDOUBLED: {
          if ("layout/dialog_gold_coin_doubled_0".equals(tag)) {
            return new SignInDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gold_coin_doubled is invalid. Received: " + tag);
        }
        // Numbers 57 and 58: the "again" layout has its own tag,
        // "layout/dialog_launcher_clause_again_0", and its own class, ContentConfirmBinding,
        // beside ConfirmDialogBinding5 for the plain one.
        case  LAYOUT_DIALOGLAUNCHERCLAUSE: {
          if ("layout/dialog_launcher_clause_0".equals(tag)) {
            return new ConfirmDialogBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launcher_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAUNCHERCLAUSEAGAIN: {
          if ("layout/dialog_launcher_clause_again_0".equals(tag)) {
            return new ContentConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launcher_clause_again is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new LoginPromptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINAD: {
          if ("layout/dialog_main_ad_0".equals(tag)) {
            return new ImageDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARK: {
          if ("layout/dialog_mark_0".equals(tag)) {
            return new TextTripleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if ("layout/dialog_new_user_0".equals(tag)) {
            return new TitleDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if ("layout/dialog_pay_0".equals(tag)) {
            return new PriceDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        // Number 64 builds ConfirmDialogBinding; ConfirmDialogBinding2 to 5 are spread over
        // numbers 71, 72, 69 and 57, so the digit suffix does not follow layout order.
        case  LAYOUT_DIALOGSAFECANCEL: {
          if ("layout/dialog_safe_cancel_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safe_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new RecyclerContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTCUT: {
          if ("layout/dialog_shortcut_0".equals(tag)) {
            return new HeaderBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new DeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        // Number 68: its tag "layout/dialog_task_completed_0" is also the start of number 69's
        // tag, yet equals demands the full string, so a root tagged
        // "layout/dialog_task_completed_0_0" arriving with this number still throws.
        case  LAYOUT_DIALOGTASKCOMPLETED: {
          if ("layout/dialog_task_completed_0".equals(tag)) {
            return new CoinConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_completed is invalid. Received: " + tag);
        }
        // Only number 69 with the tag ending "_0_0" builds ConfirmDialogBinding4; the doubled
        // suffix is the layout name's own "_0" followed by the "_0" every tag here ends with.
        case  LAYOUT_DIALOGTASKCOMPLETED0: {
          if ("layout/dialog_task_completed_0_0".equals(tag)) {
            return new ConfirmDialogBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_completed_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEENAGER: {
          if ("layout/dialog_teenager_0".equals(tag)) {
            return new EnterDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_teenager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new ConfirmDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPSNEWEDITION: {
          if ("layout/dialog_tips_new_edition_0".equals(tag)) {
            return new ConfirmDialogBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips_new_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKCHAPTER: {
          if ("layout/dialog_unlock_chapter_0".equals(tag)) {
            return new VipDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSION: {
          if ("layout/dialog_version_0".equals(tag)) {
            return new PercentContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
        }
        // The three video-ad dialogs, numbers 75 to 77, build VipAdBinding, BackgroundTitleBinding
        // and SupportBannerBinding; the tags "layout/dialog_video_ad_2_0" and
        // "layout/dialog_video_ad_3_0" keep the underscore before the digit that the constant
        // names fold in.
        case  LAYOUT_DIALOGVIDEOAD: {
          if ("layout/dialog_video_ad_0".equals(tag)) {
            return new VipAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOAD2: {
          if ("layout/dialog_video_ad_2_0".equals(tag)) {
            return new BackgroundTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOAD3: {
          if ("layout/dialog_video_ad_3_0".equals(tag)) {
            return new SupportBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_ad_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPSUCCESS: {
          if ("layout/dialog_vip_success_0".equals(tag)) {
            return new OpenButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_success is invalid. Received: " + tag);
        }
        // Number 79 builds TitleDialogBinding2, while number 62, dialog_new_user, builds
        // TitleDialogBinding; the classes differ only by the trailing digit and are paired with
        // unrelated layout names.
        case  LAYOUT_DIALOGWALLETTIPS: {
          if ("layout/dialog_wallet_tips_0".equals(tag)) {
            return new TitleDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet_tips is invalid. Received: " + tag);
        }
        // Number 80 builds DialogConfirmBinding, while number 73, dialog_unlock_chapter, builds
        // VipDialogBinding2; the two unlock layouts do not share a class.
        case  LAYOUT_DIALOGWATCHADUNLOCKCHAPTER: {
          if ("layout/dialog_watch_ad_unlock_chapter_0".equals(tag)) {
            return new DialogConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_ad_unlock_chapter is invalid. Received: " + tag);
        }
        // Number 81, the first layout named fragment_..., builds WebViewBinding; the fragment
        // layouts run up to 98, all still inside this 51-to-100 switch.
        case  LAYOUT_FRAGMENTBOOKSTORE: {
          if ("layout/fragment_book_store_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_store is invalid. Received: " + tag);
        }
        // Numbers 82 to 86, the fragment_home layouts, build HomeTabBindingImpl, ComicListBinding,
        // BookStoreBindingImpl, HomeBinding4 and HomeLayoutBinding2 in number order; number 81,
        // fragment_book_store, does not get the BookStoreBindingImpl class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment_home_category_0".equals(tag)) {
            return new ComicListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFREE: {
          if ("layout/fragment_home_free_0".equals(tag)) {
            return new BookStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHOT: {
          if ("layout/fragment_home_hot_0".equals(tag)) {
            return new HomeBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new HomeLayoutBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEINTERACT: {
          if ("layout/fragment_message_interact_0".equals(tag)) {
            return new CommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_interact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
          if ("layout/fragment_message_system_0".equals(tag)) {
            return new CommentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
        }
        // fragment_my (89) and fragment_my_v2 (90) build FragmentMyBinding and
        // MineFragmentBinding, two distinct classes.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYV2: {
          if ("layout/fragment_my_v2_0".equals(tag)) {
            return new MineFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_v2 is invalid. Received: " + tag);
        }
        // Numbers 91 to 93, fragment_shelf and its collection and history layouts, build
        // TabsViewPagerBinding, ListPageBinding and CheckableListBinding; the item_shelf layouts,
        // 131 and 132, are handled in getDataBinderAbove100.
        case  LAYOUT_FRAGMENTSHELF: {
          if ("layout/fragment_shelf_0".equals(tag)) {
            return new TabsViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELFCOLLECTION: {
          if ("layout/fragment_shelf_collection_0".equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELFHISTORY: {
          if ("layout/fragment_shelf_history_0".equals(tag)) {
            return new CheckableListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf_history is invalid. Received: " + tag);
        }
        // The four welfare fragments, numbers 94 to 97, build SignInBinding4, SignInBinding3,
        // SignInBinding and SignInBinding2 in that order, so the digit on a class name does not
        // match the layout variant.
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new SignInBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREDN: {
          if ("layout/fragment_welfare_dn_0".equals(tag)) {
            return new SignInBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_dn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREV2: {
          if ("layout/fragment_welfare_v2_0".equals(tag)) {
            return new SignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREV3: {
          if ("layout/fragment_welfare_v3_0".equals(tag)) {
            return new SignInBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOULIAO: {
          if ("layout/fragment_youliao_0".equals(tag)) {
            return new RecyclerSpringBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youliao is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOME: {
          if ("layout/include_home_0".equals(tag)) {
            return new IncludeHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_home is invalid. Received: " + tag);
        }
        // Number 100 is the last handled here; item_cashier_desk stays in this switch because the
        // delegation in the next block starts at 101.
        case  LAYOUT_ITEMCASHIERDESK: {
          if ("layout/item_cashier_desk_0".equals(tag)) {
            return new PayWxItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cashier_desk is invalid. Received: " + tag);
        }
      }
    }
    // Only numbers 101 to 151 act on this block, having passed both earlier switches unmatched.
    if(localizedLayoutId > 100) {
      // Third read of the same tag for these numbers; the value is then handed to
      // getDataBinderAbove100 so that method need not read it again.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: item_video maps to 137, which is at most 150, so the helper builds an
      // ItemVideoBinding or throws; every number from 101 to 150 has a case there, so this call
      // never returns null.
      if(localizedLayoutId <= 150) {
        return getDataBinderAbove100(bindingComponent, view, localizedLayoutId, tag);
      }
      // Only 151 reaches this switch; no entry in layoutIds holds a larger value, so the switch
      // needs a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWVIPBT: {
          if ("layout/view_vip_bt_0".equals(tag)) {
            return new ViewVipBtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_bt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds yields 0, since every number from 1 to 151 returns or throws in
    // one of the blocks above; null signals that this mapper does not know the layout.
    return null;
  }

  // Creates the bindings for the layouts numbered 101 to 150
  public final ViewDataBinding getDataBinderAbove100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The tag arrives as given and is not null-checked here; a null passed by any other caller
    // fails every equals test and throws IllegalArgumentException ending in "Received: null". A
    // number outside 101 to 150 matches no case and returns null.
    switch(localizedLayoutId) {
      // Number 101 is the first case; the cases run in the same order as the constants, one per
      // number up to 150.
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSCONTENT: {
        if ("layout/item_comic_comment_details_content_0".equals(tag)) {
          return new CommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_comment_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSREPLY: {
        if ("layout/item_comic_comment_details_reply_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_comment_details_reply is invalid. Received: " + tag);
      }
      // Numbers 102 and 103 differ by "_null" in the layout name and build different classes,
      // CommentItemBinding and ContainerBindingImpl; each tag must match its own case exactly.
      case  LAYOUT_ITEMCOMICCOMMENTDETAILSREPLYNULL: {
        if ("layout/item_comic_comment_details_reply_null_0".equals(tag)) {
          return new ContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_comment_details_reply_null is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICCOMMENTREPLY: {
        if ("layout/item_comic_comment_reply_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICDETAILSCATALOG: {
        if ("layout/item_comic_details_catalog_0".equals(tag)) {
          return new CatalogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_details_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICDETAILSCATALOGTAIL: {
        if ("layout/item_comic_details_catalog_tail_0".equals(tag)) {
          return new CardContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_details_catalog_tail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICDETAILSCOMMENT: {
        if ("layout/item_comic_details_comment_0".equals(tag)) {
          return new ItemCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_details_comment is invalid. Received: " + tag);
      }
      // Number 108, item_comic_image, builds AdLayoutBinding; as elsewhere, the class name does
      // not follow the layout name.
      case  LAYOUT_ITEMCOMICIMAGE: {
        if ("layout/item_comic_image_0".equals(tag)) {
          return new AdLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_image is invalid. Received: " + tag);
      }
      // Numbers 109 and 110 share the "layout/item_comic_list_1" start;
      // "layout/item_comic_list_1_0" and "layout/item_comic_list_1_v2_0" are compared whole and
      // build BookCardBinding and ItemComicList1V2Binding.
      case  LAYOUT_ITEMCOMICLIST1: {
        if ("layout/item_comic_list_1_0".equals(tag)) {
          return new BookCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_list_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICLIST1V2: {
        if ("layout/item_comic_list_1_v2_0".equals(tag)) {
          return new ItemComicList1V2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_list_1_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMICLIST3: {
        if ("layout/item_comic_list_3_0".equals(tag)) {
          return new CoverItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_list_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSHARE: {
        if ("layout/item_dialog_share_0".equals(tag)) {
          return new ItemSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_share is invalid. Received: " + tag);
      }
      // Number 113, item_home_category_tag, builds ItemSearchBinding, a class separate from the
      // ItemSearchComicBinding and ItemSearchHotBinding of numbers 129 and 130.
      case  LAYOUT_ITEMHOMECATEGORYTAG: {
        if ("layout/item_home_category_tag_0".equals(tag)) {
          return new ItemSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDAD: {
        if ("layout/item_home_recommend_ad_0".equals(tag)) {
          return new RemoveAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDBANNER: {
        if ("layout/item_home_recommend_banner_0".equals(tag)) {
          return new ItemHomeRecommendBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDBOTTOM: {
        if ("layout/item_home_recommend_bottom_0".equals(tag)) {
          return new SingleTextBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_bottom is invalid. Received: " + tag);
      }
      // Numbers 117 to 120, the four recommend child layouts, build BookItemBinding2,
      // ItemCardBinding2, UpdateItemBindingImpl and ItemUpdateBinding; the "1a" and "1b" letters
      // survive in the tags, as in "layout/item_home_recommend_child_1a_0".
      case  LAYOUT_ITEMHOMERECOMMENDCHILD1A: {
        if ("layout/item_home_recommend_child_1a_0".equals(tag)) {
          return new BookItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_child_1a is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD1B: {
        if ("layout/item_home_recommend_child_1b_0".equals(tag)) {
          return new ItemCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_child_1b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD2: {
        if ("layout/item_home_recommend_child_2_0".equals(tag)) {
          return new UpdateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_child_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDCHILD3: {
        if ("layout/item_home_recommend_child_3_0".equals(tag)) {
          return new ItemUpdateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_child_3 is invalid. Received: " + tag);
      }
      // Numbers 121 to 124, the recommend list layouts, build RecyclerMoreBinding,
      // BannerItemBindingImpl, ViewPagerBinding and RankingCardBinding in number order.
      case  LAYOUT_ITEMHOMERECOMMENDLIST: {
        if ("layout/item_home_recommend_list_0".equals(tag)) {
          return new RecyclerMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTCARDSTACK: {
        if ("layout/item_home_recommend_list_card_stack_0".equals(tag)) {
          return new BannerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list_card_stack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTRANKING: {
        if ("layout/item_home_recommend_list_ranking_0".equals(tag)) {
          return new ViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMENDLISTRANKINGCHILD: {
        if ("layout/item_home_recommend_list_ranking_child_0".equals(tag)) {
          return new RankingCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend_list_ranking_child is invalid. Received: " + tag);
      }
      // Numbers 125 to 127, the message item layouts, build MessageItemBinding, NoticeItemBinding
      // and UnreadItemBinding.
      case  LAYOUT_ITEMMESSAGEINTERACT: {
        if ("layout/item_message_interact_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGESYSTEM: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new NoticeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGETAG: {
        if ("layout/item_message_tag_0".equals(tag)) {
          return new UnreadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_message_tag is invalid. Received: " + tag);
      }
      // Number 128 builds DotBannerBinding; it is unrelated to bottom_navigation, number 48, which
      // builds NavigationBinding in the first switch.
      case  LAYOUT_ITEMNAVIGATION: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new DotBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHCOMIC: {
        if ("layout/item_search_comic_0".equals(tag)) {
          return new ItemSearchComicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHELFCOLLECTION: {
        if ("layout/item_shelf_collection_0".equals(tag)) {
          return new ItemShelfCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shelf_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHELFHISTORY: {
        if ("layout/item_shelf_history_0".equals(tag)) {
          return new ContinueReadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shelf_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_signin_0".equals(tag)) {
          return new RewardCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_signin is invalid. Received: " + tag);
      }
      // Number 134 builds SingleTextBinding2; SingleTextBinding3 and SingleTextBinding4 belong to
      // numbers 104 and 116, so the digits do not track layout order.
      case  LAYOUT_ITEMSPEED: {
        if ("layout/item_speed_0".equals(tag)) {
          return new SingleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new CardActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      // Three catalog layouts use three classes: item_comic_details_catalog (105)
      // CatalogItemBinding, this one (138) CatalogItemBinding2, and view_catalog (150)
      // ViewCatalogBinding.
      case  LAYOUT_ITEMVIEWCATALOG: {
        if ("layout/item_view_catalog_0".equals(tag)) {
          return new CatalogItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_view_catalog is invalid. Received: " + tag);
      }
      // Numbers 139 to 142 cover the vip item layouts: ItemVipBinding, UserProfileItemBinding for
      // item_vip_comment, PriceItemBinding for item_vip_v2 and ItemVipV3Binding.
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMMENT: {
        if ("layout/item_vip_comment_0".equals(tag)) {
          return new UserProfileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPV2: {
        if ("layout/item_vip_v2_0".equals(tag)) {
          return new PriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPV3: {
        if ("layout/item_vip_v3_0".equals(tag)) {
          return new ItemVipV3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_v3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new CountPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      }
      // Numbers 144 and 145 share the "layout/layout_shanyan" start; the longer
      // "layout/layout_shanyan_third_party_0" matches only the case for 145.
      case  LAYOUT_LAYOUTSHANYAN: {
        if ("layout/layout_shanyan_0".equals(tag)) {
          return new OtherTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shanyan is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHANYANTHIRDPARTY: {
        if ("layout/layout_shanyan_third_party_0".equals(tag)) {
          return new LayoutShanyanThirdPartyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_shanyan_third_party is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOAST: {
        if ("layout/layout_toast_0".equals(tag)) {
          return new ItemImageTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_MPCONTROLLER: {
        if ("layout/mp_controller_0".equals(tag)) {
          return new PlayerControlBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mp_controller is invalid. Received: " + tag);
      }
      // The tag uses the layout name exactly as it stands, toast_loadding, because it is compared
      // character by character with the tag found on the root view.
      case  LAYOUT_TOASTLOADDING: {
        if ("layout/toast_loadding_0".equals(tag)) {
          return new FrameTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_loadding is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTNOTIFICATION: {
        if ("layout/toast_notification_0".equals(tag)) {
          return new ImageTextFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toast_notification is invalid. Received: " + tag);
      }
      // Number 150, the last case here; number 151, view_vip_bt, is matched in getDataBinder
      // itself.
      case  LAYOUT_VIEWCATALOG: {
        if ("layout/view_catalog_0".equals(tag)) {
          return new ViewCatalogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_catalog is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150, which getDataBinder never passes.
    return null;
  }

  /**
   * Variant for bindings given several root views. A null or empty array returns null at once. For
   * a known layout only the first view's tag is checked and a null tag still throws
   * RuntimeException; otherwise the method returns null, since no layout here is built from an
   * array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is inspected; tags on later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for an unknown layout, whose lookup gives 0 and skips the tag check.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag back into its R.layout id.
   * Example: "layout/item_video_0" gives R.layout.item_video, while null, an unknown string or a
   * tag missing the "_0" suffix, such as "layout/item_video", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // null is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for a missing key would throw
    // NullPointerException when the Integer is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, giving "_all"; every other id yields null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two further mappers, the base-adapters
   * DataBinderMapperImpl and BinderMapper. The library's merged mapper asks each registered mapper
   * in turn and keeps the first non-null binding, which is why getDataBinder returns null rather
   * than throwing for a layout missing from layoutIds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new BinderMapper());
    return result;
  }

  /**
   * Backs convertBrIdToString with a table from variable id to name; created with capacity 2 but
   * holding one entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the only name this table holds.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId with a table from root tag to resource id; each key must be identical to the
   * literal in the matching getDataBinder case, or the two directions disagree about the same
   * layout.
   */
  public static class LayoutIdLookup {
    /**
     * 151 entries go into a map created with initial capacity 151; HashMap resizes as needed, so
     * the capacity does not limit the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(151);

    static {
      // Keys are "layout/" plus the layout name plus "_0", the same form the switch cases compare
      // against; values are the R.layout ids also used as keys in layoutIds.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_book_0", R.layout.activity_book);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_comic_comment_details_0", R.layout.activity_comic_comment_details);
      sKeys.put("layout/activity_comic_comment_list_0", R.layout.activity_comic_comment_list);
      sKeys.put("layout/activity_comic_details_0", R.layout.activity_comic_details);
      sKeys.put("layout/activity_comic_list_0", R.layout.activity_comic_list);
      sKeys.put("layout/activity_comic_read_0", R.layout.activity_comic_read);
      sKeys.put("layout/activity_dn_splash_0", R.layout.activity_dn_splash);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_free_0", R.layout.activity_free);
      sKeys.put("layout/activity_gdt_splash_0", R.layout.activity_gdt_splash);
      sKeys.put("layout/activity_init_sex_set_0", R.layout.activity_init_sex_set);
      sKeys.put("layout/activity_login_forget_password_0", R.layout.activity_login_forget_password);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_login_sms_0", R.layout.activity_login_sms);
      sKeys.put("layout/activity_login_sms_verify_0", R.layout.activity_login_sms_verify);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_details_0", R.layout.activity_message_details);
      sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
      sKeys.put("layout/activity_safe_bind_mobile_0", R.layout.activity_safe_bind_mobile);
      sKeys.put("layout/activity_safe_cancel_0", R.layout.activity_safe_cancel);
      sKeys.put("layout/activity_safe_change_bind_mobile_0", R.layout.activity_safe_change_bind_mobile);
      sKeys.put("layout/activity_safe_change_password_0", R.layout.activity_safe_change_password);
      sKeys.put("layout/activity_safe_set_password_0", R.layout.activity_safe_set_password);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_set_up_0", R.layout.activity_set_up);
      sKeys.put("layout/activity_set_up_edit_0", R.layout.activity_set_up_edit);
      sKeys.put("layout/activity_shortcut_gift_0", R.layout.activity_shortcut_gift);
      sKeys.put("layout/activity_shortcut_splash_0", R.layout.activity_shortcut_splash);
      sKeys.put("layout/activity_special_event_0", R.layout.activity_special_event);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_two_for_one_0", R.layout.activity_splash_two_for_one);
      sKeys.put("layout/activity_teenager_0", R.layout.activity_teenager);
      sKeys.put("layout/activity_teenager_close_0", R.layout.activity_teenager_close);
      sKeys.put("layout/activity_teenager_password_0", R.layout.activity_teenager_password);
      sKeys.put("layout/activity_teenager_password_reconfirm_0", R.layout.activity_teenager_password_reconfirm);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_v2_0", R.layout.activity_vip_v2);
      sKeys.put("layout/activity_vip_v3_0", R.layout.activity_vip_v3);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_v2_0", R.layout.activity_wallet_v2);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/bottom_navigation_0", R.layout.bottom_navigation);
      sKeys.put("layout/dialog_ad_gold_0", R.layout.dialog_ad_gold);
      sKeys.put("layout/dialog_app_store_0", R.layout.dialog_app_store);
      sKeys.put("layout/dialog_buy_chapter_0", R.layout.dialog_buy_chapter);
      sKeys.put("layout/dialog_buy_chapter_v2_0", R.layout.dialog_buy_chapter_v2);
      sKeys.put("layout/dialog_buy_chapter_v3_0", R.layout.dialog_buy_chapter_v3);
      sKeys.put("layout/dialog_buy_chapter_v4_0", R.layout.dialog_buy_chapter_v4);
      sKeys.put("layout/dialog_edit_sex_0", R.layout.dialog_edit_sex);
      sKeys.put("layout/dialog_gold_coin_doubled_0", R.layout.dialog_gold_coin_doubled);
      sKeys.put("layout/dialog_launcher_clause_0", R.layout.dialog_launcher_clause);
      sKeys.put("layout/dialog_launcher_clause_again_0", R.layout.dialog_launcher_clause_again);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_main_ad_0", R.layout.dialog_main_ad);
      sKeys.put("layout/dialog_mark_0", R.layout.dialog_mark);
      sKeys.put("layout/dialog_new_user_0", R.layout.dialog_new_user);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_safe_cancel_0", R.layout.dialog_safe_cancel);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_shortcut_0", R.layout.dialog_shortcut);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_task_completed_0", R.layout.dialog_task_completed);
      // Its key carries "_0_0" because the layout name ends in "_0", and it sits beside
      // "layout/dialog_task_completed_0", which maps to the other layout; the map keeps both as
      // distinct keys.
      sKeys.put("layout/dialog_task_completed_0_0", R.layout.dialog_task_completed_0);
      sKeys.put("layout/dialog_teenager_0", R.layout.dialog_teenager);
      sKeys.put("layout/dialog_tips_0", R.layout.dialog_tips);
      sKeys.put("layout/dialog_tips_new_edition_0", R.layout.dialog_tips_new_edition);
      sKeys.put("layout/dialog_unlock_chapter_0", R.layout.dialog_unlock_chapter);
      sKeys.put("layout/dialog_version_0", R.layout.dialog_version);
      sKeys.put("layout/dialog_video_ad_0", R.layout.dialog_video_ad);
      sKeys.put("layout/dialog_video_ad_2_0", R.layout.dialog_video_ad_2);
      sKeys.put("layout/dialog_video_ad_3_0", R.layout.dialog_video_ad_3);
      sKeys.put("layout/dialog_vip_success_0", R.layout.dialog_vip_success);
      sKeys.put("layout/dialog_wallet_tips_0", R.layout.dialog_wallet_tips);
      sKeys.put("layout/dialog_watch_ad_unlock_chapter_0", R.layout.dialog_watch_ad_unlock_chapter);
      sKeys.put("layout/fragment_book_store_0", R.layout.fragment_book_store);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_category_0", R.layout.fragment_home_category);
      sKeys.put("layout/fragment_home_free_0", R.layout.fragment_home_free);
      sKeys.put("layout/fragment_home_hot_0", R.layout.fragment_home_hot);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_message_interact_0", R.layout.fragment_message_interact);
      sKeys.put("layout/fragment_message_system_0", R.layout.fragment_message_system);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_v2_0", R.layout.fragment_my_v2);
      sKeys.put("layout/fragment_shelf_0", R.layout.fragment_shelf);
      sKeys.put("layout/fragment_shelf_collection_0", R.layout.fragment_shelf_collection);
      sKeys.put("layout/fragment_shelf_history_0", R.layout.fragment_shelf_history);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/fragment_welfare_dn_0", R.layout.fragment_welfare_dn);
      sKeys.put("layout/fragment_welfare_v2_0", R.layout.fragment_welfare_v2);
      sKeys.put("layout/fragment_welfare_v3_0", R.layout.fragment_welfare_v3);
      sKeys.put("layout/fragment_youliao_0", R.layout.fragment_youliao);
      sKeys.put("layout/include_home_0", R.layout.include_home);
      sKeys.put("layout/item_cashier_desk_0", R.layout.item_cashier_desk);
      sKeys.put("layout/item_comic_comment_details_content_0", R.layout.item_comic_comment_details_content);
      sKeys.put("layout/item_comic_comment_details_reply_0", R.layout.item_comic_comment_details_reply);
      sKeys.put("layout/item_comic_comment_details_reply_null_0", R.layout.item_comic_comment_details_reply_null);
      sKeys.put("layout/item_comic_comment_reply_0", R.layout.item_comic_comment_reply);
      sKeys.put("layout/item_comic_details_catalog_0", R.layout.item_comic_details_catalog);
      sKeys.put("layout/item_comic_details_catalog_tail_0", R.layout.item_comic_details_catalog_tail);
      sKeys.put("layout/item_comic_details_comment_0", R.layout.item_comic_details_comment);
      sKeys.put("layout/item_comic_image_0", R.layout.item_comic_image);
      sKeys.put("layout/item_comic_list_1_0", R.layout.item_comic_list_1);
      sKeys.put("layout/item_comic_list_1_v2_0", R.layout.item_comic_list_1_v2);
      sKeys.put("layout/item_comic_list_3_0", R.layout.item_comic_list_3);
      sKeys.put("layout/item_dialog_share_0", R.layout.item_dialog_share);
      sKeys.put("layout/item_home_category_tag_0", R.layout.item_home_category_tag);
      sKeys.put("layout/item_home_recommend_ad_0", R.layout.item_home_recommend_ad);
      sKeys.put("layout/item_home_recommend_banner_0", R.layout.item_home_recommend_banner);
      sKeys.put("layout/item_home_recommend_bottom_0", R.layout.item_home_recommend_bottom);
      sKeys.put("layout/item_home_recommend_child_1a_0", R.layout.item_home_recommend_child_1a);
      sKeys.put("layout/item_home_recommend_child_1b_0", R.layout.item_home_recommend_child_1b);
      sKeys.put("layout/item_home_recommend_child_2_0", R.layout.item_home_recommend_child_2);
      sKeys.put("layout/item_home_recommend_child_3_0", R.layout.item_home_recommend_child_3);
      sKeys.put("layout/item_home_recommend_list_0", R.layout.item_home_recommend_list);
      sKeys.put("layout/item_home_recommend_list_card_stack_0", R.layout.item_home_recommend_list_card_stack);
      sKeys.put("layout/item_home_recommend_list_ranking_0", R.layout.item_home_recommend_list_ranking);
      sKeys.put("layout/item_home_recommend_list_ranking_child_0", R.layout.item_home_recommend_list_ranking_child);
      sKeys.put("layout/item_message_interact_0", R.layout.item_message_interact);
      sKeys.put("layout/item_message_system_0", R.layout.item_message_system);
      sKeys.put("layout/item_message_tag_0", R.layout.item_message_tag);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_search_comic_0", R.layout.item_search_comic);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_shelf_collection_0", R.layout.item_shelf_collection);
      sKeys.put("layout/item_shelf_history_0", R.layout.item_shelf_history);
      sKeys.put("layout/item_signin_0", R.layout.item_signin);
      sKeys.put("layout/item_speed_0", R.layout.item_speed);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_test_0", R.layout.item_test);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_view_catalog_0", R.layout.item_view_catalog);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_comment_0", R.layout.item_vip_comment);
      sKeys.put("layout/item_vip_v2_0", R.layout.item_vip_v2);
      sKeys.put("layout/item_vip_v3_0", R.layout.item_vip_v3);
      sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
      sKeys.put("layout/layout_shanyan_0", R.layout.layout_shanyan);
      sKeys.put("layout/layout_shanyan_third_party_0", R.layout.layout_shanyan_third_party);
      sKeys.put("layout/layout_toast_0", R.layout.layout_toast);
      sKeys.put("layout/mp_controller_0", R.layout.mp_controller);
      sKeys.put("layout/toast_loadding_0", R.layout.toast_loadding);
      sKeys.put("layout/toast_notification_0", R.layout.toast_notification);
      sKeys.put("layout/view_catalog_0", R.layout.view_catalog);
      // The 151st entry, matching the count of constants and of layoutIds entries.
      sKeys.put("layout/view_vip_bt_0", R.layout.view_vip_bt);
    }
  }
}
