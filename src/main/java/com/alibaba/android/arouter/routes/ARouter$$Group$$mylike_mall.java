/*
 * Registers the 174 routes of the "mylike_mall" group with the ARouter library. Its single method,
 * loadInto, adds one entry per screen to a map the router passes in. Each key is a mixed-case
 * path, and each value is a RouteMeta holding the route kind, the class to open, the path again in
 * lower case, the group name, an optional map from parameter name to an integer code, the priority
 * and the extra value. Entries don't depend on each other, so the only ordering rule is Map.put's:
 * a repeated key keeps only the later value. The class holds no state, and every call builds new
 * RouteMeta and parameter map objects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.fennono.mall.activity.AboutUsActivity;
import com.fennono.mall.activity.AdActivity;
import com.fennono.mall.activity.AddTagActivity;
import com.fennono.mall.activity.AdviserActivity;
import com.fennono.mall.activity.AllGoodsActivity;
import com.fennono.mall.activity.AllMedicalGoodsActivity;
import com.fennono.mall.activity.AllServiceEvaluateActivity;
import com.fennono.mall.activity.AllVideoActivity;
import com.fennono.mall.activity.AnswerActivity;
import com.fennono.mall.activity.AppendEvaluateServiceActivity;
import com.fennono.mall.activity.AppointmentActivity;
import com.fennono.mall.activity.AskActivity;
import com.fennono.mall.activity.BalanceDetailActivity;
import com.fennono.mall.activity.BargainActivity;
import com.fennono.mall.activity.BargainGoodsActivity;
import com.fennono.mall.activity.BargainRecordActivity;
import com.fennono.mall.activity.BeautySecretDetailActivity;
import com.fennono.mall.activity.BeautySecretListActivity;
import com.fennono.mall.activity.BigBrandActivity;
import com.fennono.mall.activity.BigBrandMbActivity;
import com.fennono.mall.activity.BindPhoneActivity;
import com.fennono.mall.activity.BodyActivity;
import com.fennono.mall.activity.BodyMeasureActivity;
import com.fennono.mall.activity.BodyPersonalActivity;
import com.fennono.mall.activity.BodyRecordActivity;
import com.fennono.mall.activity.BodyRuleActivity;
import com.fennono.mall.activity.BodySignActivity;
import com.fennono.mall.activity.BodySignRecordActivity;
import com.fennono.mall.activity.BrowserActivity;
import com.fennono.mall.activity.CheckPhotoActivity;
import com.fennono.mall.activity.ChooseCustomerActivity;
import com.fennono.mall.activity.ChooseDoctorActivity;
import com.fennono.mall.activity.ChooseGoodsActivity;
import com.fennono.mall.activity.ChooseProjectActivity;
import com.fennono.mall.activity.ChooseProjectThreeActivity;
import com.fennono.mall.activity.CommentMessageActivity;
import com.fennono.mall.activity.ConfirmMbActivity;
import com.fennono.mall.activity.ConfirmOrderActivity;
import com.fennono.mall.activity.ControlCenterActivity;
import com.fennono.mall.activity.CustomerInforActivity;
import com.fennono.mall.activity.CustomerListActivity;
import com.fennono.mall.activity.DepartmentPhoneActivity;
import com.fennono.mall.activity.DesignerRankActivity;
import com.fennono.mall.activity.DiaryBookDetailActivity;
import com.fennono.mall.activity.DiaryDetailActivity;
import com.fennono.mall.activity.DiaryHomeActivity;
import com.fennono.mall.activity.DoctorEvaluateActivity;
import com.fennono.mall.activity.DoctorVideoActivity;
import com.fennono.mall.activity.EditAddressActivity;
import com.fennono.mall.activity.EvaluateGoodsActivity;
import com.fennono.mall.activity.EvaluateServiceCheckActivity;
import com.fennono.mall.activity.ExpertDetailActivity;
import com.fennono.mall.activity.ExpertDiaryActivity;
import com.fennono.mall.activity.ExpertListActivity;
import com.fennono.mall.activity.ExpertOrderActivity;
import com.fennono.mall.activity.ExpertProjectActivity;
import com.fennono.mall.activity.ExpertQualificationActivity;
import com.fennono.mall.activity.FaceToFaceActivity;
import com.fennono.mall.activity.FaceToFaceChooseActivity;
import com.fennono.mall.activity.FlashSaleActivity;
import com.fennono.mall.activity.FragmentContainerActivity;
import com.fennono.mall.activity.GoodsClassificationActivity;
import com.fennono.mall.activity.GoodsDetailActivity;
import com.fennono.mall.activity.GoodsDetailContainerActivity;
import com.fennono.mall.activity.GoodsEvaluateActivity;
import com.fennono.mall.activity.GoodsEvaluateDetailActivity;
import com.fennono.mall.activity.GoodsVideoActivity;
import com.fennono.mall.activity.GroupOrderActivity;
import com.fennono.mall.activity.GuideActivity;
import com.fennono.mall.activity.ICCodeActivity;
import com.fennono.mall.activity.LauncherActivity;
import com.fennono.mall.activity.LiveListActivity;
import com.fennono.mall.activity.LoadChatActivity;
import com.fennono.mall.activity.LogOffActivity;
import com.fennono.mall.activity.LoginActivity;
import com.fennono.mall.activity.LuckDrawActivity;
import com.fennono.mall.activity.LuckDrawPartakePeopleActivity;
import com.fennono.mall.activity.MainActivity;
import com.fennono.mall.activity.MakeMoneyActivity;
import com.fennono.mall.activity.MbDetailActivity;
import com.fennono.mall.activity.MbExchangeActivity;
import com.fennono.mall.activity.MbGetActivity;
import com.fennono.mall.activity.MbOrderDetailActivity;
import com.fennono.mall.activity.MbShopActivity;
import com.fennono.mall.activity.MedicalListActivity;
import com.fennono.mall.activity.MemberActivity;
import com.fennono.mall.activity.MemberGoodsActivity;
import com.fennono.mall.activity.MessageActivity;
import com.fennono.mall.activity.ModifyCustomerActivity;
import com.fennono.mall.activity.ModifyPersonalDataActivity;
import com.fennono.mall.activity.ModifyPhoneNumActivity;
import com.fennono.mall.activity.MyAddressActivity;
import com.fennono.mall.activity.MyAppointmentActivity;
import com.fennono.mall.activity.MyBalanceActivity;
import com.fennono.mall.activity.MyCouponActivity;
import com.fennono.mall.activity.MyDiaryBookListActivity;
import com.fennono.mall.activity.MyDiaryCenterActivity;
import com.fennono.mall.activity.MyInvitationCodeActivity;
import com.fennono.mall.activity.MyInviteActivity;
import com.fennono.mall.activity.MyLiveLuckdrawActivity;
import com.fennono.mall.activity.MyLuckDrawActivity;
import com.fennono.mall.activity.MyMemberActivity;
import com.fennono.mall.activity.MyOrderActivity;
import com.fennono.mall.activity.MyQuestionAnswerActivity;
import com.fennono.mall.activity.MyVideoActivity;
import com.fennono.mall.activity.NameVerifyActivity;
import com.fennono.mall.activity.NameVerifyResultActivity;
import com.fennono.mall.activity.NewDiaryActivity;
import com.fennono.mall.activity.NewDiaryBookActivity;
import com.fennono.mall.activity.NewTagActivity;
import com.fennono.mall.activity.OfflineCashierActivity;
import com.fennono.mall.activity.OfflineCashierDetailActivity;
import com.fennono.mall.activity.OfflinePayResultActivity;
import com.fennono.mall.activity.OnCreditActivity;
import com.fennono.mall.activity.OrderDetailActivity;
import com.fennono.mall.activity.PastOfflineCouponActivity;
import com.fennono.mall.activity.PastOnlineCouponActivity;
import com.fennono.mall.activity.PayOrderActivity;
import com.fennono.mall.activity.PayResultActivity;
import com.fennono.mall.activity.PeriodCalendarActivity;
import com.fennono.mall.activity.PeriodSettingActivity;
import com.fennono.mall.activity.PhoneLoginActivity;
import com.fennono.mall.activity.PhotoActivity;
import com.fennono.mall.activity.PhotoViewPagerActivity;
import com.fennono.mall.activity.ProjectRewardActivity;
import com.fennono.mall.activity.PublishTaskActivity;
import com.fennono.mall.activity.PublishVideoActivity;
import com.fennono.mall.activity.QuestionAnswerActivity;
import com.fennono.mall.activity.QuestionAnswerDetailActivity;
import com.fennono.mall.activity.RealCaseActivity;
import com.fennono.mall.activity.RealCaseDetailActivity;
import com.fennono.mall.activity.RebateActivity;
import com.fennono.mall.activity.RefundActivity;
import com.fennono.mall.activity.RefundExpressActivity;
import com.fennono.mall.activity.RefundListActivity;
import com.fennono.mall.activity.RefundProgressActivity;
import com.fennono.mall.activity.SearchGoodsActivity;
import com.fennono.mall.activity.SearchGoodsResultActivity;
import com.fennono.mall.activity.SelfRegisterActivity;
import com.fennono.mall.activity.SelfRegisterResultActivity;
import com.fennono.mall.activity.ServiceEvaluateActivity;
import com.fennono.mall.activity.SettingsActivity;
import com.fennono.mall.activity.SignActivity;
import com.fennono.mall.activity.SkinCareDetailActivity;
import com.fennono.mall.activity.SocketChatActivity;
import com.fennono.mall.activity.StaffCalendarActivity;
import com.fennono.mall.activity.StaffCenterActivity;
import com.fennono.mall.activity.StaffDepartmentActivity;
import com.fennono.mall.activity.StaffModifyActivity;
import com.fennono.mall.activity.StaffNoticeActivity;
import com.fennono.mall.activity.StaffNoticeDetailActivity;
import com.fennono.mall.activity.SystemMessageActivity;
import com.fennono.mall.activity.TagManagerActivity;
import com.fennono.mall.activity.TaskCenterActivity;
import com.fennono.mall.activity.TaskEvaluateActivity;
import com.fennono.mall.activity.UseCouponActivity;
import com.fennono.mall.activity.VideoActivity;
import com.fennono.mall.activity.WalkMakeMoneyActivity;
import com.fennono.mall.activity.WebViewActivity;
import com.fennono.mall.activity.WelfareCenterActivity;
import com.fennono.mall.activity.WithdrawApplyActivity;
import com.fennono.mall.activity.evaluate.AppendEvaluateActivity;
import com.fennono.mall.activity.evaluate.EvaluateDetailActivity;
import com.fennono.mall.activity.evaluate.EvaluateNoPicFragment;
import com.fennono.mall.activity.evaluate.EvaluateSearchActivity;
import com.fennono.mall.activity.evaluate.EvaluateServiceActivity;
import com.fennono.mall.activity.evaluate.EvaluateWithPicFragment;
import com.fennono.mall.activity.evaluate.MyEvaluateActivity;
import com.fennono.mall.activity.welfare.StoreListActivity;
import com.fennono.mall.activity.welfare.StoreLocationActivity;
import com.fennono.mall.activity.welfare.WelfareActivity;
import com.fennono.mall.activity.welfare.WelfareDetailActivity;
import com.fennono.mall.fragment.BlankFragment;
import com.fennono.mall.fragment.ConversationFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the router's group-loader interface with one method and no fields, so any instance
 * fills a map the same way. The group name in the class name, the first segment of every key and
 * the group argument of every entry are the same string. A route added here with a different first
 * segment would still be stored, but under a key that doesn't start with this group's prefix.
 */
public class ARouter$$Group$$mylike_mall implements IRouteGroup {
  /**
   * Fills the caller's map with one RouteMeta per route in this group. It only calls put, so
   * entries already in the map stay unless a key here matches one of them, and then the entry from
   * this method replaces it. A null map throws NullPointerException at the first put, before
   * anything is added. Calling it twice leaves the same keys, each pointing to a freshly built
   * RouteMeta with the same settings. Each call also creates new parameter maps, so the results of
   * two calls share no objects.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry has this layout: the map key keeps the class-name casing, while the third
    // argument stores the same path in lower case. Map.get on String keys is case-sensitive, so
    // looking up "/mylike_mall/aboutusactivity" in the atlas would miss this entry even though
    // that text is the stored path; use the key's exact casing. Priority -1 and extra
    // Integer.MIN_VALUE are repeated unchanged on every line, and null in the parameter slot means
    // the route declares no parameters.
    atlas.put("/mylike_mall/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mylike_mall/aboutusactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Takes no parameters, so the parameter slot is null rather than an empty map. Any code
    // reading a route's parameters has to allow for null here and on every other parameterless
    // route in the group.
    atlas.put("/mylike_mall/AdActivity", RouteMeta.build(RouteType.ACTIVITY, AdActivity.class, "/mylike_mall/adactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // The first route with parameters. The {{ }} form defines an anonymous HashMap subclass whose
    // instance initializer runs the puts, so the map is fully filled before RouteMeta.build
    // receives it. Here "id" gets code 8 and "list" gets code 9. Codes are recorded per route, not
    // per key name, so the same key can carry a different code on another line.
    atlas.put("/mylike_mall/AddTagActivity", RouteMeta.build(RouteType.ACTIVITY, AddTagActivity.class, "/mylike_mall/addtagactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 8); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/AdviserActivity", RouteMeta.build(RouteType.ACTIVITY, AdviserActivity.class, "/mylike_mall/adviseractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "id" is registered with code 8 here, the same code most "string" and "url" keys get. Most
    // detail routes further down register "id" with code 3, and a few use 4 or 9. Check the target
    // route's own entry before assuming how its "id" is recorded.
    atlas.put("/mylike_mall/AllGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AllGoodsActivity.class, "/mylike_mall/allgoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Four keys: "string" with 8, and "position2", "id" and "position" with 3. HashMap keeps no
    // insertion order, so the order written inside the braces does not affect how the parameter
    // map is iterated; only the key-to-code pairs matter.
    atlas.put("/mylike_mall/AllMedicalGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, AllMedicalGoodsActivity.class, "/mylike_mall/allmedicalgoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("position2", 3); put("id", 3); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/AllServiceEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, AllServiceEvaluateActivity.class, "/mylike_mall/allserviceevaluateactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "position" is registered with code 3 here and on VideoActivity, PhotoViewPagerActivity and
    // UseCouponActivity. CustomerInforActivity registers the same key with code 8, which is
    // another case where a shared key name does not mean a shared code.
    atlas.put("/mylike_mall/AllVideoActivity", RouteMeta.build(RouteType.ACTIVITY, AllVideoActivity.class, "/mylike_mall/allvideoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("position", 3); }}, -1, Integer.MIN_VALUE));
    // "bean" uses code 10 here, but AppendEvaluateActivity on the next line registers it with 9.
    // Code 10 also appears for "bean" on ConfirmOrderActivity, GoodsVideoActivity,
    // GroupOrderActivity and MainActivity, and the other routes with "bean" use 9.
    atlas.put("/mylike_mall/AnswerActivity", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/mylike_mall/answeractivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    // The class comes from the evaluate subpackage, yet its key sits directly under /mylike_mall/
    // like the others. Paths here follow simple class names, not packages, and the entries are in
    // alphabetical order of key whatever package each class is in. That order only helps reading,
    // since put order does not affect lookups.
    atlas.put("/mylike_mall/AppendEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, AppendEvaluateActivity.class, "/mylike_mall/appendevaluateactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // The key differs from the previous line's only by "Service" in the middle. Both are full,
    // distinct strings, so neither replaces the other. A new key that happened to equal an
    // existing one would silently overwrite it, because put does not report the earlier value to
    // anyone here.
    atlas.put("/mylike_mall/AppendEvaluateServiceActivity", RouteMeta.build(RouteType.ACTIVITY, AppendEvaluateServiceActivity.class, "/mylike_mall/appendevaluateserviceactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/AppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentActivity.class, "/mylike_mall/appointmentactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/AskActivity", RouteMeta.build(RouteType.ACTIVITY, AskActivity.class, "/mylike_mall/askactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BalanceDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceDetailActivity.class, "/mylike_mall/balancedetailactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "id" with code 3, the most common registration for that key in this group.
    // BargainGoodsActivity on the next line uses the same single-key map, but each line builds its
    // own HashMap instance, so changing one does not affect the other.
    atlas.put("/mylike_mall/BargainActivity", RouteMeta.build(RouteType.ACTIVITY, BargainActivity.class, "/mylike_mall/bargainactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BargainGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, BargainGoodsActivity.class, "/mylike_mall/bargaingoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BargainRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BargainRecordActivity.class, "/mylike_mall/bargainrecordactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BeautySecretDetailActivity", RouteMeta.build(RouteType.ACTIVITY, BeautySecretDetailActivity.class, "/mylike_mall/beautysecretdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BeautySecretListActivity", RouteMeta.build(RouteType.ACTIVITY, BeautySecretListActivity.class, "/mylike_mall/beautysecretlistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Registers "id" with code 3, while BigBrandMbActivity on the next line registers "id" with
    // code 4. Two screens with similar names can therefore record the same key differently, and
    // each entry has to be edited on its own.
    atlas.put("/mylike_mall/BigBrandActivity", RouteMeta.build(RouteType.ACTIVITY, BigBrandActivity.class, "/mylike_mall/bigbrandactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BigBrandMbActivity", RouteMeta.build(RouteType.ACTIVITY, BigBrandMbActivity.class, "/mylike_mall/bigbrandmbactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // Mixes two kinds of codes in one map: "string" with 8 and "bean" with 9. A route's parameter
    // map can hold any number of keys with different codes, and the router keeps the whole map on
    // this route's RouteMeta.
    atlas.put("/mylike_mall/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/mylike_mall/bindphoneactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // One of four FRAGMENT routes in the group, alongside ConversationFragment,
    // EvaluateNoPicFragment and EvaluateWithPicFragment; every other entry is ACTIVITY. The
    // RouteType and the class are set separately on each line, so if a destination class changes
    // kind, its RouteType here has to change with it.
    atlas.put("/mylike_mall/BlankFragment", RouteMeta.build(RouteType.FRAGMENT, BlankFragment.class, "/mylike_mall/blankfragment", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BodyActivity", RouteMeta.build(RouteType.ACTIVITY, BodyActivity.class, "/mylike_mall/bodyactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BodyMeasureActivity", RouteMeta.build(RouteType.ACTIVITY, BodyMeasureActivity.class, "/mylike_mall/bodymeasureactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "bean" with code 9, the same registration used by BodyRuleActivity two lines below. The Body
    // routes that take no parameters (BodyActivity, BodyMeasureActivity, BodyRecordActivity) pass
    // null instead.
    atlas.put("/mylike_mall/BodyPersonalActivity", RouteMeta.build(RouteType.ACTIVITY, BodyPersonalActivity.class, "/mylike_mall/bodypersonalactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BodyRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BodyRecordActivity.class, "/mylike_mall/bodyrecordactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BodyRuleActivity", RouteMeta.build(RouteType.ACTIVITY, BodyRuleActivity.class, "/mylike_mall/bodyruleactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // Registers "photo" with code 8 next to "bean" with 9. "photo" appears on no other route in
    // this group, so removing it here removes it from the group entirely.
    atlas.put("/mylike_mall/BodySignActivity", RouteMeta.build(RouteType.ACTIVITY, BodySignActivity.class, "/mylike_mall/bodysignactivity", "mylike_mall", new HashMap<String, Integer>() {{put("photo", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/BodySignRecordActivity", RouteMeta.build(RouteType.ACTIVITY, BodySignRecordActivity.class, "/mylike_mall/bodysignrecordactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "string" and "url" both use code 8, the same two-key map as WebViewActivity further down.
    // CheckPhotoActivity, FaceToFaceChooseActivity and PhotoActivity declare only "url" with 8.
    atlas.put("/mylike_mall/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/mylike_mall/browseractivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/CheckPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPhotoActivity.class, "/mylike_mall/checkphotoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // "list" is registered with code 11, a value no other entry uses. AddTagActivity,
    // GuideActivity and VideoActivity register "list" with 9, so this route records the key
    // differently from the others that share its name.
    atlas.put("/mylike_mall/ChooseCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCustomerActivity.class, "/mylike_mall/choosecustomeractivity", "mylike_mall", new HashMap<String, Integer>() {{put("list", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ChooseDoctorActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseDoctorActivity.class, "/mylike_mall/choosedoctoractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "id" with code 3. ChooseDoctorActivity, ChooseProjectActivity and ChooseProjectThreeActivity
    // around it take no parameters, so each gets null in the parameter slot.
    atlas.put("/mylike_mall/ChooseGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseGoodsActivity.class, "/mylike_mall/choosegoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ChooseProjectActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseProjectActivity.class, "/mylike_mall/chooseprojectactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ChooseProjectThreeActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseProjectThreeActivity.class, "/mylike_mall/chooseprojectthreeactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/CommentMessageActivity", RouteMeta.build(RouteType.ACTIVITY, CommentMessageActivity.class, "/mylike_mall/commentmessageactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    // This map and ConfirmOrderActivity's are the largest in the group, with 17 keys each. They
    // share 15 keys with identical codes (for example "num" 3, "price" 8, "coupon" 9). This one
    // adds "mb" (3) and "is_mb" (0), while ConfirmOrderActivity has "option_name" (8) and "bean"
    // (10) instead. A key added to one confirmation route is not registered on the other unless
    // both lines are edited.
    atlas.put("/mylike_mall/ConfirmMbActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmMbActivity.class, "/mylike_mall/confirmmbactivity", "mylike_mall", new HashMap<String, Integer>() {{put("all", 3); put("coupon", 9); put("goods_pic", 8); put("num", 3); put("goods_id", 3); put("unavailable_coupon", 9); put("is_group", 3); put("express_price", 8); put("post", 3); put("group_id", 3); put("goods_title", 8); put("mb", 3); put("price", 8); put("is_mb", 0); put("option_id", 3); put("free", 3); put("order_type", 8); }}, -1, Integer.MIN_VALUE));
    // "coupon" and "unavailable_coupon" are registered with 9, as on ConfirmMbActivity and
    // UseCouponActivity. "bean" here uses code 10 rather than the 9 most routes give it.
    atlas.put("/mylike_mall/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/mylike_mall/confirmorderactivity", "mylike_mall", new HashMap<String, Integer>() {{put("all", 3); put("coupon", 9); put("goods_pic", 8); put("num", 3); put("goods_id", 3); put("option_name", 8); put("unavailable_coupon", 9); put("is_group", 3); put("express_price", 8); put("post", 3); put("group_id", 3); put("goods_title", 8); put("price", 8); put("option_id", 3); put("free", 3); put("order_type", 8); put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ControlCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ControlCenterActivity.class, "/mylike_mall/controlcenteractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route with no parameters. Its key, like every key in the map, is unique, so
    // registering another destination under "/mylike_mall/ConversationFragment" would replace this
    // one without any error.
    atlas.put("/mylike_mall/ConversationFragment", RouteMeta.build(RouteType.FRAGMENT, ConversationFragment.class, "/mylike_mall/conversationfragment", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Both "id" and "position" are registered with code 8. AllVideoActivity gives "position" code
    // 3 and most detail routes give "id" code 3, so this route differs from both conventions.
    atlas.put("/mylike_mall/CustomerInforActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerInforActivity.class, "/mylike_mall/customerinforactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 8); put("position", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/CustomerListActivity", RouteMeta.build(RouteType.ACTIVITY, CustomerListActivity.class, "/mylike_mall/customerlistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/DepartmentPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, DepartmentPhoneActivity.class, "/mylike_mall/departmentphoneactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/DesignerRankActivity", RouteMeta.build(RouteType.ACTIVITY, DesignerRankActivity.class, "/mylike_mall/designerrankactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "from" uses code 8 here and on GoodsClassificationActivity and RefundActivity, while "id"
    // uses 3. The two keys keep their own codes inside one map.
    atlas.put("/mylike_mall/DiaryBookDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DiaryBookDetailActivity.class, "/mylike_mall/diarybookdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("from", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/DiaryDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DiaryDetailActivity.class, "/mylike_mall/diarydetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/DiaryHomeActivity", RouteMeta.build(RouteType.ACTIVITY, DiaryHomeActivity.class, "/mylike_mall/diaryhomeactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // A single "string" key with code 8. The same one-key map appears on CommentMessageActivity,
    // EvaluateSearchActivity, LoginActivity, MbShopActivity, WalkMakeMoneyActivity and
    // WelfareCenterActivity, each built as a separate instance.
    atlas.put("/mylike_mall/DoctorEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, DoctorEvaluateActivity.class, "/mylike_mall/doctorevaluateactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/DoctorVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DoctorVideoActivity.class, "/mylike_mall/doctorvideoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/EditAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/mylike_mall/editaddressactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // From the evaluate subpackage, registered with "id" code 3 under the group's flat path
    // scheme. Its position follows the alphabetical order of keys, not its package.
    atlas.put("/mylike_mall/EvaluateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateDetailActivity.class, "/mylike_mall/evaluatedetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/EvaluateGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateGoodsActivity.class, "/mylike_mall/evaluategoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // The second FRAGMENT route. It and EvaluateWithPicFragment four lines below both take no
    // parameters.
    atlas.put("/mylike_mall/EvaluateNoPicFragment", RouteMeta.build(RouteType.FRAGMENT, EvaluateNoPicFragment.class, "/mylike_mall/evaluatenopicfragment", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/EvaluateSearchActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateSearchActivity.class, "/mylike_mall/evaluatesearchactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    // Takes "bean" with code 9, while EvaluateServiceCheckActivity on the next line takes "id"
    // with 3. Service evaluation screens in this group accept different parameter sets, and each
    // route declares its own.
    atlas.put("/mylike_mall/EvaluateServiceActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateServiceActivity.class, "/mylike_mall/evaluateserviceactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/EvaluateServiceCheckActivity", RouteMeta.build(RouteType.ACTIVITY, EvaluateServiceCheckActivity.class, "/mylike_mall/evaluateservicecheckactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/EvaluateWithPicFragment", RouteMeta.build(RouteType.FRAGMENT, EvaluateWithPicFragment.class, "/mylike_mall/evaluatewithpicfragment", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ExpertDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertDetailActivity.class, "/mylike_mall/expertdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ExpertDiaryActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertDiaryActivity.class, "/mylike_mall/expertdiaryactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ExpertListActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertListActivity.class, "/mylike_mall/expertlistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Pairs "string" (8) with "id" (3), the same shape as MbDetailActivity. Routes can share a
    // parameter set only by repeating it line by line, since there is no shared constant.
    atlas.put("/mylike_mall/ExpertOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertOrderActivity.class, "/mylike_mall/expertorderactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ExpertProjectActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertProjectActivity.class, "/mylike_mall/expertprojectactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "bean2" is registered with code 8 here, while PayOrderActivity, PayResultActivity and
    // RefundActivity register "bean2" with 9. This is one of the few routes where a "bean"-named
    // key uses a code other than 9 or 10.
    atlas.put("/mylike_mall/ExpertQualificationActivity", RouteMeta.build(RouteType.ACTIVITY, ExpertQualificationActivity.class, "/mylike_mall/expertqualificationactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean2", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/FaceToFaceActivity", RouteMeta.build(RouteType.ACTIVITY, FaceToFaceActivity.class, "/mylike_mall/facetofaceactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/FaceToFaceChooseActivity", RouteMeta.build(RouteType.ACTIVITY, FaceToFaceChooseActivity.class, "/mylike_mall/facetofacechooseactivity", "mylike_mall", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/FlashSaleActivity", RouteMeta.build(RouteType.ACTIVITY, FlashSaleActivity.class, "/mylike_mall/flashsaleactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/FragmentContainerActivity", RouteMeta.build(RouteType.ACTIVITY, FragmentContainerActivity.class, "/mylike_mall/fragmentcontaineractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "from" with code 8 as the only parameter. The map is still allocated on every call, even
    // though it holds a single key.
    atlas.put("/mylike_mall/GoodsClassificationActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsClassificationActivity.class, "/mylike_mall/goodsclassificationactivity", "mylike_mall", new HashMap<String, Integer>() {{put("from", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/GoodsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/mylike_mall/goodsdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/GoodsDetailContainerActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailContainerActivity.class, "/mylike_mall/goodsdetailcontaineractivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/GoodsEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsEvaluateActivity.class, "/mylike_mall/goodsevaluateactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/GoodsEvaluateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsEvaluateDetailActivity.class, "/mylike_mall/goodsevaluatedetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/GoodsVideoActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsVideoActivity.class, "/mylike_mall/goodsvideoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, Integer.MIN_VALUE));
    // "id" (3) and "bean" (10) together. GroupOrderActivity is one of the routes that give "bean"
    // code 10 rather than 9.
    atlas.put("/mylike_mall/GroupOrderActivity", RouteMeta.build(RouteType.ACTIVITY, GroupOrderActivity.class, "/mylike_mall/grouporderactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); put("bean", 10); }}, -1, Integer.MIN_VALUE));
    // "list" with code 9. VideoActivity and AddTagActivity use the same code for this key, and
    // ChooseCustomerActivity uses 11.
    atlas.put("/mylike_mall/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/mylike_mall/guideactivity", "mylike_mall", new HashMap<String, Integer>() {{put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ICCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ICCodeActivity.class, "/mylike_mall/iccodeactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // No parameters. Like every route here it gets priority -1 and extra Integer.MIN_VALUE, so no
    // entry in this group stands out by those two values.
    atlas.put("/mylike_mall/LauncherActivity", RouteMeta.build(RouteType.ACTIVITY, LauncherActivity.class, "/mylike_mall/launcheractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LiveListActivity", RouteMeta.build(RouteType.ACTIVITY, LiveListActivity.class, "/mylike_mall/livelistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LoadChatActivity", RouteMeta.build(RouteType.ACTIVITY, LoadChatActivity.class, "/mylike_mall/loadchatactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LogOffActivity", RouteMeta.build(RouteType.ACTIVITY, LogOffActivity.class, "/mylike_mall/logoffactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mylike_mall/loginactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LuckDrawActivity", RouteMeta.build(RouteType.ACTIVITY, LuckDrawActivity.class, "/mylike_mall/luckdrawactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/LuckDrawPartakePeopleActivity", RouteMeta.build(RouteType.ACTIVITY, LuckDrawPartakePeopleActivity.class, "/mylike_mall/luckdrawpartakepeopleactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // Registers four keys: "path" and "url" with 8, "id" with 3 and "bean" with 10. In this group,
    // parameter names are plain strings chosen per route, so "path" here is a parameter key and
    // has nothing to do with the route's own path.
    atlas.put("/mylike_mall/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mylike_mall/mainactivity", "mylike_mall", new HashMap<String, Integer>() {{put("path", 8); put("id", 3); put("url", 8); put("bean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MakeMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, MakeMoneyActivity.class, "/mylike_mall/makemoneyactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "string" (8) and "id" (3), the same shape as ExpertOrderActivity.
    atlas.put("/mylike_mall/MbDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MbDetailActivity.class, "/mylike_mall/mbdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MbExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, MbExchangeActivity.class, "/mylike_mall/mbexchangeactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MbGetActivity", RouteMeta.build(RouteType.ACTIVITY, MbGetActivity.class, "/mylike_mall/mbgetactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // The same two-key map as OrderDetailActivity: "is_mb" with 0 and "id" with 3. "is_mb" uses
    // code 0 on every route that declares it, including ConfirmMbActivity.
    atlas.put("/mylike_mall/MbOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MbOrderDetailActivity.class, "/mylike_mall/mborderdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("is_mb", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MbShopActivity", RouteMeta.build(RouteType.ACTIVITY, MbShopActivity.class, "/mylike_mall/mbshopactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MedicalListActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalListActivity.class, "/mylike_mall/medicallistactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MemberActivity", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/mylike_mall/memberactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MemberGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, MemberGoodsActivity.class, "/mylike_mall/membergoodsactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/mylike_mall/messageactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ModifyCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyCustomerActivity.class, "/mylike_mall/modifycustomeractivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ModifyPersonalDataActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPersonalDataActivity.class, "/mylike_mall/modifypersonaldataactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ModifyPhoneNumActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneNumActivity.class, "/mylike_mall/modifyphonenumactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // The key "boolen" is matched as spelled, with code 0. PayResultActivity and
    // PhotoViewPagerActivity declare the same spelling with the same code, so changing its
    // spelling here would make this route differ from those two.
    atlas.put("/mylike_mall/MyAddressActivity", RouteMeta.build(RouteType.ACTIVITY, MyAddressActivity.class, "/mylike_mall/myaddressactivity", "mylike_mall", new HashMap<String, Integer>() {{put("boolen", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyAppointmentActivity", RouteMeta.build(RouteType.ACTIVITY, MyAppointmentActivity.class, "/mylike_mall/myappointmentactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/mylike_mall/mybalanceactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/mylike_mall/mycouponactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyDiaryBookListActivity", RouteMeta.build(RouteType.ACTIVITY, MyDiaryBookListActivity.class, "/mylike_mall/mydiarybooklistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyDiaryCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MyDiaryCenterActivity.class, "/mylike_mall/mydiarycenteractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, MyEvaluateActivity.class, "/mylike_mall/myevaluateactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyInvitationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyInvitationCodeActivity.class, "/mylike_mall/myinvitationcodeactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyInviteActivity", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/mylike_mall/myinviteactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyLiveLuckdrawActivity", RouteMeta.build(RouteType.ACTIVITY, MyLiveLuckdrawActivity.class, "/mylike_mall/myliveluckdrawactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyLuckDrawActivity", RouteMeta.build(RouteType.ACTIVITY, MyLuckDrawActivity.class, "/mylike_mall/myluckdrawactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyMemberActivity", RouteMeta.build(RouteType.ACTIVITY, MyMemberActivity.class, "/mylike_mall/mymemberactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // "index" with code 3 appears only on this route in the group.
    atlas.put("/mylike_mall/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mylike_mall/myorderactivity", "mylike_mall", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyQuestionAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, MyQuestionAnswerActivity.class, "/mylike_mall/myquestionansweractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/MyVideoActivity", RouteMeta.build(RouteType.ACTIVITY, MyVideoActivity.class, "/mylike_mall/myvideoactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/NameVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, NameVerifyActivity.class, "/mylike_mall/nameverifyactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Five keys: "string", "one" and "two" with 8, "state" with 3 and "bean" with 9. "state" also
    // appears with 3 on RefundActivity and RefundProgressActivity.
    atlas.put("/mylike_mall/NameVerifyResultActivity", RouteMeta.build(RouteType.ACTIVITY, NameVerifyResultActivity.class, "/mylike_mall/nameverifyresultactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("one", 8); put("state", 3); put("two", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/NewDiaryActivity", RouteMeta.build(RouteType.ACTIVITY, NewDiaryActivity.class, "/mylike_mall/newdiaryactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/NewDiaryBookActivity", RouteMeta.build(RouteType.ACTIVITY, NewDiaryBookActivity.class, "/mylike_mall/newdiarybookactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/NewTagActivity", RouteMeta.build(RouteType.ACTIVITY, NewTagActivity.class, "/mylike_mall/newtagactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/OfflineCashierActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineCashierActivity.class, "/mylike_mall/offlinecashieractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "num" is registered with code 8 here but with 3 on ConfirmMbActivity and
    // ConfirmOrderActivity. "id" also uses 8, as on OfflinePayResultActivity on the next line.
    atlas.put("/mylike_mall/OfflineCashierDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineCashierDetailActivity.class, "/mylike_mall/offlinecashierdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("num", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/OfflinePayResultActivity", RouteMeta.build(RouteType.ACTIVITY, OfflinePayResultActivity.class, "/mylike_mall/offlinepayresultactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/OnCreditActivity", RouteMeta.build(RouteType.ACTIVITY, OnCreditActivity.class, "/mylike_mall/oncreditactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // Identical in shape to MbOrderDetailActivity's map ("is_mb" 0, "id" 3), but built as a
    // separate HashMap instance.
    atlas.put("/mylike_mall/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mylike_mall/orderdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("is_mb", 0); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PastOfflineCouponActivity", RouteMeta.build(RouteType.ACTIVITY, PastOfflineCouponActivity.class, "/mylike_mall/pastofflinecouponactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PastOnlineCouponActivity", RouteMeta.build(RouteType.ACTIVITY, PastOnlineCouponActivity.class, "/mylike_mall/pastonlinecouponactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "ordersn", "price" and "time" with 8, and "bean2" and "bean" with 9. "ordersn" and "time"
    // appear on no other route.
    atlas.put("/mylike_mall/PayOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PayOrderActivity.class, "/mylike_mall/payorderactivity", "mylike_mall", new HashMap<String, Integer>() {{put("ordersn", 8); put("bean2", 9); put("price", 8); put("time", 8); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // Four keys with three different codes: "string" 8, "bean2" 9, "boolen" 0 and "bean" 9.
    atlas.put("/mylike_mall/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/mylike_mall/payresultactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("bean2", 9); put("boolen", 0); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PeriodCalendarActivity", RouteMeta.build(RouteType.ACTIVITY, PeriodCalendarActivity.class, "/mylike_mall/periodcalendaractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PeriodSettingActivity", RouteMeta.build(RouteType.ACTIVITY, PeriodSettingActivity.class, "/mylike_mall/periodsettingactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PhoneLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/mylike_mall/phoneloginactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoActivity.class, "/mylike_mall/photoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // "string" is registered with code 9 here, while every other route that declares "string" uses
    // 8. "uri" (9) is separate from the "url" key other routes use, because keys are matched
    // letter for letter.
    atlas.put("/mylike_mall/PhotoViewPagerActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoViewPagerActivity.class, "/mylike_mall/photoviewpageractivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 9); put("boolen", 0); put("position", 3); put("uri", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ProjectRewardActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectRewardActivity.class, "/mylike_mall/projectrewardactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PublishTaskActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTaskActivity.class, "/mylike_mall/publishtaskactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/PublishVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PublishVideoActivity.class, "/mylike_mall/publishvideoactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "id" with 3, shared by QuestionAnswerDetailActivity on the next line.
    // MyQuestionAnswerActivity takes no parameters.
    atlas.put("/mylike_mall/QuestionAnswerActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionAnswerActivity.class, "/mylike_mall/questionansweractivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/QuestionAnswerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionAnswerDetailActivity.class, "/mylike_mall/questionanswerdetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/RealCaseActivity", RouteMeta.build(RouteType.ACTIVITY, RealCaseActivity.class, "/mylike_mall/realcaseactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/RealCaseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RealCaseDetailActivity.class, "/mylike_mall/realcasedetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/RebateActivity", RouteMeta.build(RouteType.ACTIVITY, RebateActivity.class, "/mylike_mall/rebateactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "price" uses code 6 here, while ConfirmMbActivity, ConfirmOrderActivity and PayOrderActivity
    // register "price" with 8. The map also carries "bean2" and "bean" with 9, "from" with 8, and
    // "id" and "state" with 3, six keys in all.
    atlas.put("/mylike_mall/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/mylike_mall/refundactivity", "mylike_mall", new HashMap<String, Integer>() {{put("price", 6); put("bean2", 9); put("from", 8); put("id", 3); put("state", 3); put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/RefundExpressActivity", RouteMeta.build(RouteType.ACTIVITY, RefundExpressActivity.class, "/mylike_mall/refundexpressactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/RefundListActivity", RouteMeta.build(RouteType.ACTIVITY, RefundListActivity.class, "/mylike_mall/refundlistactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "id" and "state", both with 3. These match RefundActivity's codes for the same two keys, and
    // RefundListActivity takes none.
    atlas.put("/mylike_mall/RefundProgressActivity", RouteMeta.build(RouteType.ACTIVITY, RefundProgressActivity.class, "/mylike_mall/refundprogressactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); put("state", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SearchGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsActivity.class, "/mylike_mall/searchgoodsactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    // "string" and "id" both with 8, the same shape as SelfRegisterResultActivity two lines below.
    atlas.put("/mylike_mall/SearchGoodsResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsResultActivity.class, "/mylike_mall/searchgoodsresultactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SelfRegisterActivity", RouteMeta.build(RouteType.ACTIVITY, SelfRegisterActivity.class, "/mylike_mall/selfregisteractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SelfRegisterResultActivity", RouteMeta.build(RouteType.ACTIVITY, SelfRegisterResultActivity.class, "/mylike_mall/selfregisterresultactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/ServiceEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, ServiceEvaluateActivity.class, "/mylike_mall/serviceevaluateactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/mylike_mall/settingsactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SignActivity", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/mylike_mall/signactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SkinCareDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SkinCareDetailActivity.class, "/mylike_mall/skincaredetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // All four keys ("nickname", "phone_num", "id", "chat_id") use code 8, so this route records
    // even its "id" key with 8 rather than the common 3.
    atlas.put("/mylike_mall/SocketChatActivity", RouteMeta.build(RouteType.ACTIVITY, SocketChatActivity.class, "/mylike_mall/socketchatactivity", "mylike_mall", new HashMap<String, Integer>() {{put("nickname", 8); put("phone_num", 8); put("id", 8); put("chat_id", 8); }}, -1, Integer.MIN_VALUE));
    // "son_id" and "id" with 3 next to "string" with 8. "son_id" appears on no other route.
    atlas.put("/mylike_mall/StaffCalendarActivity", RouteMeta.build(RouteType.ACTIVITY, StaffCalendarActivity.class, "/mylike_mall/staffcalendaractivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("son_id", 3); put("id", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/StaffCenterActivity", RouteMeta.build(RouteType.ACTIVITY, StaffCenterActivity.class, "/mylike_mall/staffcenteractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/StaffDepartmentActivity", RouteMeta.build(RouteType.ACTIVITY, StaffDepartmentActivity.class, "/mylike_mall/staffdepartmentactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/StaffModifyActivity", RouteMeta.build(RouteType.ACTIVITY, StaffModifyActivity.class, "/mylike_mall/staffmodifyactivity", "mylike_mall", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, Integer.MIN_VALUE));
    // "type" with code 3. StaffNoticeDetailActivity on the next line adds "id" with 3, and
    // VideoActivity also uses "type" with 3.
    atlas.put("/mylike_mall/StaffNoticeActivity", RouteMeta.build(RouteType.ACTIVITY, StaffNoticeActivity.class, "/mylike_mall/staffnoticeactivity", "mylike_mall", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/StaffNoticeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StaffNoticeDetailActivity.class, "/mylike_mall/staffnoticedetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // From the welfare subpackage. "id" uses code 4 here and on WelfareDetailActivity, while
    // StoreLocationActivity on the next line gives "id" code 9.
    atlas.put("/mylike_mall/StoreListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/mylike_mall/storelistactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // "id" is registered with code 9, unlike the 3, 4 or 8 it gets elsewhere. Each route keeps its
    // own code for the key.
    atlas.put("/mylike_mall/StoreLocationActivity", RouteMeta.build(RouteType.ACTIVITY, StoreLocationActivity.class, "/mylike_mall/storelocationactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/SystemMessageActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/mylike_mall/systemmessageactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/TagManagerActivity", RouteMeta.build(RouteType.ACTIVITY, TagManagerActivity.class, "/mylike_mall/tagmanageractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/TaskCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/mylike_mall/taskcenteractivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/TaskEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, TaskEvaluateActivity.class, "/mylike_mall/taskevaluateactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 3); }}, -1, Integer.MIN_VALUE));
    // "coupon" and "unavailable_coupon" (9) match the codes on both confirmation routes, and
    // "position" uses 3.
    atlas.put("/mylike_mall/UseCouponActivity", RouteMeta.build(RouteType.ACTIVITY, UseCouponActivity.class, "/mylike_mall/usecouponactivity", "mylike_mall", new HashMap<String, Integer>() {{put("coupon", 9); put("position", 3); put("unavailable_coupon", 9); }}, -1, Integer.MIN_VALUE));
    // Five keys: "last_page", "position", "page" and "type" with 3, and "list" with 9. "last_page"
    // and "page" appear only on this route.
    atlas.put("/mylike_mall/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/mylike_mall/videoactivity", "mylike_mall", new HashMap<String, Integer>() {{put("last_page", 3); put("position", 3); put("page", 3); put("type", 3); put("list", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/WalkMakeMoneyActivity", RouteMeta.build(RouteType.ACTIVITY, WalkMakeMoneyActivity.class, "/mylike_mall/walkmakemoneyactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    // Same two-key map as BrowserActivity: "string" and "url" with 8.
    atlas.put("/mylike_mall/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/mylike_mall/webviewactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // A welfare-package route with no parameters, placed alphabetically between WebViewActivity
    // and WelfareCenterActivity even though WelfareCenterActivity's class is in a different
    // package.
    atlas.put("/mylike_mall/WelfareActivity", RouteMeta.build(RouteType.ACTIVITY, WelfareActivity.class, "/mylike_mall/welfareactivity", "mylike_mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mylike_mall/WelfareCenterActivity", RouteMeta.build(RouteType.ACTIVITY, WelfareCenterActivity.class, "/mylike_mall/welfarecenteractivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); }}, -1, Integer.MIN_VALUE));
    // "id" with code 4, matching StoreListActivity in the same subpackage.
    atlas.put("/mylike_mall/WelfareDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WelfareDetailActivity.class, "/mylike_mall/welfaredetailactivity", "mylike_mall", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    // The last put. The method ends right after it, with no step that checks the entries, so any
    // inconsistency between a key, its lower-case path, its RouteType or its parameter codes goes
    // into the map as written.
    atlas.put("/mylike_mall/WithdrawApplyActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawApplyActivity.class, "/mylike_mall/withdrawapplyactivity", "mylike_mall", new HashMap<String, Integer>() {{put("string", 8); put("rule", 8); }}, -1, Integer.MIN_VALUE));
  }
}
