/*
 * Holds the routing path strings for pages and fragments as constants in one interface, so each
 * field is implicitly public, static and final. Each value is one of three root prefixes followed
 * by a class-style name. The roots also exist as their own constants, but every full path is
 * written as a separate literal rather than built from them. Because these are compile-time String
 * constants, code that reads them gets the literal copied in at compile time, and any module using
 * a changed value must be recompiled.
 */
package app.common;

/**
 * 类 名: RoutePaths
 * 描 述: 页面路由总表
 */
public interface RoutePaths {
    /**
     * Entries are neither sorted nor grouped by root, so search the whole list by value before
     * adding a path to avoid a second field holding the same string.
     */
    String tagManagerActivity = "/mylike_mall/TagManagerActivity";
    String myVideoActivity = "/mylike_mall/MyVideoActivity";
    String skinCareDetailActivity = "/mylike_mall/SkinCareDetailActivity";
    /**
     * Paths for the live-room pages start with the same prefix as liveRoomRoot, but that constant
     * is not used to build them.
     */
    String liveHistoryActivity = "/live_room/LiveHistoryActivity";
    String taskEvaluateActivity = "/mylike_mall/TaskEvaluateActivity";
    String myInviteActivity = "/mylike_mall/MyInviteActivity";
    String socketChatActivity = "/mylike_mall/SocketChatActivity";
    /**
     * Along with liveHistoryActivity, liveHorizontalActivity, liveStaffActivity and
     * livePortraitActivity, this is one of the entries under the live-room root.
     */
    String liveActivity = "/live_room/LiveActivity";
    String groupOrderActivity = "/mylike_mall/GroupOrderActivity";
    String myCouponActivity = "/mylike_mall/MyCouponActivity";
    String serviceEvaluateActivity = "/mylike_mall/ServiceEvaluateActivity";
    String publishTaskActivity = "/mylike_mall/PublishTaskActivity";
    String myDiaryBookListActivity = "/mylike_mall/MyDiaryBookListActivity";
    String staffCenterActivity = "/mylike_mall/StaffCenterActivity";
    String publishVideoActivity = "/mylike_mall/PublishVideoActivity";
    String newDiaryBookActivity = "/mylike_mall/NewDiaryBookActivity";
    String staffModifyActivity = "/mylike_mall/StaffModifyActivity";
    String adviserActivity = "/mylike_mall/AdviserActivity";
    String offlineCashierActivity = "/mylike_mall/OfflineCashierActivity";
    String staffCalendarActivity = "/mylike_mall/StaffCalendarActivity";
    String adActivity = "/mylike_mall/AdActivity";
    String offlineCashierDetailActivity = "/mylike_mall/OfflineCashierDetailActivity";
    String staffDepartmentActivity = "/mylike_mall/StaffDepartmentActivity";
    String addTagActivity = "/mylike_mall/AddTagActivity";
    String memberGoodsActivity = "/mylike_mall/MemberGoodsActivity";
    String departmentPhoneActivity = "/mylike_mall/DepartmentPhoneActivity";
    String photoActivity = "/mylike_mall/PhotoActivity";
    String memberActivity = "/mylike_mall/MemberActivity";
    String selfRegisterActivity = "/mylike_mall/SelfRegisterActivity";
    String aboutUsActivity = "/mylike_mall/AboutUsActivity";
    String myMemberActivity = "/mylike_mall/MyMemberActivity";
    String searchGoodsActivity = "/mylike_mall/SearchGoodsActivity";
    String evaluateSearchActivity = "/mylike_mall/EvaluateSearchActivity";
    String messageActivity = "/mylike_mall/MessageActivity";
    String flashSaleActivity = "/mylike_mall/FlashSaleActivity";
    /**
     * The table mixes fragments and activities under the same root; only the final name segment,
     * ending in Fragment or Activity, tells them apart.
     */
    String evaluateNoPicFragment = "/mylike_mall/EvaluateNoPicFragment";
    String newDiaryActivity = "/mylike_mall/NewDiaryActivity";
    String searchGoodsResultActivity = "/mylike_mall/SearchGoodsResultActivity";
    String evaluateDetailActivity = "/mylike_mall/EvaluateDetailActivity";
    String newTagActivity = "/mylike_mall/NewTagActivity";
    String selfRegisterResultActivity = "/mylike_mall/SelfRegisterResultActivity";
    String appendEvaluateActivity = "/mylike_mall/AppendEvaluateActivity";
    String nameVerifyActivity = "/mylike_mall/NameVerifyActivity";
    String diaryBookDetailActivity = "/mylike_mall/DiaryBookDetailActivity";
    /**
     * A second Fragment entry under the mall root, paired by name with evaluateNoPicFragment.
     */
    String evaluateWithPicFragment = "/mylike_mall/EvaluateWithPicFragment";
    String nameVerifyResultActivity = "/mylike_mall/NameVerifyResultActivity";
    String designerRankActivity = "/mylike_mall/DesignerRankActivity";
    String evaluateServiceActivity = "/mylike_mall/EvaluateServiceActivity";
    String staffNoticeActivity = "/mylike_mall/StaffNoticeActivity";
    String diaryDetailActivity = "/mylike_mall/DiaryDetailActivity";
    String myEvaluateActivity = "/mylike_mall/MyEvaluateActivity";
    String staffNoticeDetailActivity = "/mylike_mall/StaffNoticeDetailActivity";
    String diaryHomeActivity = "/mylike_mall/DiaryHomeActivity";
    String allMedicalGoodsActivity = "/mylike_mall/AllMedicalGoodsActivity";
    String myDiaryCenterActivity = "/mylike_mall/MyDiaryCenterActivity";
    String doctorEvaluateActivity = "/mylike_mall/DoctorEvaluateActivity";
    String goodsDetailActivity = "/mylike_mall/GoodsDetailActivity";
    String myInvitationCodeActivity = "/mylike_mall/MyInvitationCodeActivity";
    String expertQualificationActivity = "/mylike_mall/ExpertQualificationActivity";
    String goodsDetailContainerActivity = "/mylike_mall/GoodsDetailContainerActivity";
    String myLuckDrawActivity = "/mylike_mall/MyLuckDrawActivity";
    String expertListActivity = "/mylike_mall/ExpertListActivity";
    String goodsClassificationActivity = "/mylike_mall/GoodsClassificationActivity";
    /**
     * The value keeps the lower-case d of "Luckdraw", unlike myLuckDrawActivity; string comparison
     * is case-sensitive, so copy the spelling exactly.
     */
    String myLiveLuckdrawActivity = "/mylike_mall/MyLiveLuckdrawActivity";
    String expertOrderActivity = "/mylike_mall/ExpertOrderActivity";
    String goodsEvaluateActivity = "/mylike_mall/GoodsEvaluateActivity";
    String useCouponActivity = "/mylike_mall/UseCouponActivity";
    String expertProjectActivity = "/mylike_mall/ExpertProjectActivity";
    String goodsVideoActivity = "/mylike_mall/GoodsVideoActivity";
    String orderDetailActivity = "/mylike_mall/OrderDetailActivity";
    String expertDetailActivity = "/mylike_mall/ExpertDetailActivity";
    String doctorVideoActivity = "/mylike_mall/DoctorVideoActivity";
    String mbOrderDetailActivity = "/mylike_mall/MbOrderDetailActivity";
    String expertDiaryActivity = "/mylike_mall/ExpertDiaryActivity";
    String goodsEvaluateDetailActivity = "/mylike_mall/GoodsEvaluateDetailActivity";
    String refundActivity = "/mylike_mall/RefundActivity";
    /**
     * The value follows the same root-plus-class-name form as the other mall entries.
     */
    String fragmentContainerActivity = "/mylike_mall/FragmentContainerActivity";
    String evaluateGoodsActivity = "/mylike_mall/EvaluateGoodsActivity";
    String refundExpressActivity = "/mylike_mall/RefundExpressActivity";
    String faceToFaceActivity = "/mylike_mall/FaceToFaceActivity";
    /**
     * Root prefix only: it ends in a slash and has no page name. Because the full paths repeat
     * this text as literals, editing this constant alone changes no page path.
     */
    String mylikeMallRoot = "/mylike_mall/";
    String appendEvaluateServiceActivity = "/mylike_mall/AppendEvaluateServiceActivity";
    String rebateActivity = "/mylike_mall/RebateActivity";
    String faceToFaceChooseActivity = "/mylike_mall/FaceToFaceChooseActivity";
    /**
     * Root prefix for the entries in conversationListFragment and chatActivity; like the other
     * roots, it is not concatenated into those literals.
     */
    String huanXinImRoot = "/huan_xin_im/";
    String allServiceEvaluateActivity = "/mylike_mall/AllServiceEvaluateActivity";
    String medicalListActivity = "/mylike_mall/MedicalListActivity";
    String photoViewPagerActivity = "/mylike_mall/PhotoViewPagerActivity";
    /**
     * Root prefix matching the start of the live-room entries, kept separate from the full paths
     * in the same way as mylikeMallRoot.
     */
    String liveRoomRoot = "/live_room/";
    String answerActivity = "/mylike_mall/AnswerActivity";
    String realCaseActivity = "/mylike_mall/RealCaseActivity";
    String projectRewardActivity = "/mylike_mall/ProjectRewardActivity";
    String launcherActivity = "/mylike_mall/LauncherActivity";
    String askActivity = "/mylike_mall/AskActivity";
    String realCaseDetailActivity = "/mylike_mall/RealCaseDetailActivity";
    String modifyPersonalDataActivity = "/mylike_mall/ModifyPersonalDataActivity";
    String guideActivity = "/mylike_mall/GuideActivity";
    String evaluateServiceCheckActivity = "/mylike_mall/EvaluateServiceCheckActivity";
    String bindPhoneActivity = "/mylike_mall/BindPhoneActivity";
    String modifyCustomerActivity = "/mylike_mall/ModifyCustomerActivity";
    /**
     * The field name lower-cases both leading capitals of the value's ICCodeActivity segment, so
     * the field name cannot be mechanically turned back into the path.
     */
    String icCodeActivity = "/mylike_mall/ICCodeActivity";
    String mbDetailActivity = "/mylike_mall/MbDetailActivity";
    String bodyActivity = "/mylike_mall/BodyActivity";
    String mbShopActivity = "/mylike_mall/MbShopActivity";
    String loginActivity = "/mylike_mall/LoginActivity";
    String confirmOrderActivity = "/mylike_mall/ConfirmOrderActivity";
    String bodySignActivity = "/mylike_mall/BodySignActivity";
    String mbGetActivity = "/mylike_mall/MbGetActivity";
    /**
     * Despite its name, this entry sits under the mall root, not under liveRoomRoot.
     */
    String liveListActivity = "/mylike_mall/LiveListActivity";
    String confirmMbActivity = "/mylike_mall/ConfirmMbActivity";
    String bodySignRecordActivity = "/mylike_mall/BodySignRecordActivity";
    /**
     * Under the mall root, separate from chatActivity, which uses the root held in huanXinImRoot.
     */
    String loadChatActivity = "/mylike_mall/LoadChatActivity";
    String logOffActivity = "/mylike_mall/LogOffActivity";
    String controlCenterActivity = "/mylike_mall/ControlCenterActivity";
    String bodyRuleActivity = "/mylike_mall/BodyRuleActivity";
    String mbExchangeActivity = "/mylike_mall/MbExchangeActivity";
    String luckDrawActivity = "/mylike_mall/LuckDrawActivity";
    String customerInforActivity = "/mylike_mall/CustomerInforActivity";
    String bodyMeasureActivity = "/mylike_mall/BodyMeasureActivity";
    String onCreditActivity = "/mylike_mall/OnCreditActivity";
    String phoneLoginActivity = "/mylike_mall/PhoneLoginActivity";
    String customerListActivity = "/mylike_mall/CustomerListActivity";
    String bodyRecordActivity = "/mylike_mall/BodyRecordActivity";
    String appointmentActivity = "/mylike_mall/AppointmentActivity";
    String mainActivity = "/mylike_mall/MainActivity";
    String chooseCustomerActivity = "/mylike_mall/ChooseCustomerActivity";
    String bodyPersonalActivity = "/mylike_mall/BodyPersonalActivity";
    String questionAnswerActivity = "/mylike_mall/QuestionAnswerActivity";
    String makeMoneyActivity = "/mylike_mall/MakeMoneyActivity";
    String checkPhotoActivity = "/mylike_mall/CheckPhotoActivity";
    String bigBrandActivity = "/mylike_mall/BigBrandActivity";
    String myQuestionAnswerActivity = "/mylike_mall/MyQuestionAnswerActivity";
    /**
     * Under the mall root like browserActivity further down; the two are distinct path strings.
     */
    String webViewActivity = "/mylike_mall/WebViewActivity";
    String chooseProjectActivity = "/mylike_mall/ChooseProjectActivity";
    String bigBrandMbActivity = "/mylike_mall/BigBrandMbActivity";
    String questionAnswerDetailActivity = "/mylike_mall/QuestionAnswerDetailActivity";
    String browserActivity = "/mylike_mall/BrowserActivity";
    String chooseProjectThreeActivity = "/mylike_mall/ChooseProjectThreeActivity";
    String beautySecretListActivity = "/mylike_mall/BeautySecretListActivity";
    String myAppointmentActivity = "/mylike_mall/MyAppointmentActivity";
    String walkMakeMoneyActivity = "/mylike_mall/WalkMakeMoneyActivity";
    String commentMessageActivity = "/mylike_mall/CommentMessageActivity";
    String beautySecretDetailActivity = "/mylike_mall/BeautySecretDetailActivity";
    String myAddressActivity = "/mylike_mall/MyAddressActivity";
    String welfareCenterActivity = "/mylike_mall/WelfareCenterActivity";
    String chooseGoodsActivity = "/mylike_mall/ChooseGoodsActivity";
    String allVideoActivity = "/mylike_mall/AllVideoActivity";
    String editAddressActivity = "/mylike_mall/EditAddressActivity";
    String welfareActivity = "/mylike_mall/WelfareActivity";
    String chooseDoctorActivity = "/mylike_mall/ChooseDoctorActivity";
    String videoActivity = "/mylike_mall/VideoActivity";
    String modifyPhoneNumActivity = "/mylike_mall/ModifyPhoneNumActivity";
    String storeListActivity = "/mylike_mall/StoreListActivity";
    String payOrderActivity = "/mylike_mall/PayOrderActivity";
    String balanceDetailActivity = "/mylike_mall/BalanceDetailActivity";
    String luckDrawPartakePeopleActivity = "/mylike_mall/LuckDrawPartakePeopleActivity";
    String storeLocationActivity = "/mylike_mall/StoreLocationActivity";
    String pastOfflineCouponActivity = "/mylike_mall/PastOfflineCouponActivity";
    String bargainActivity = "/mylike_mall/BargainActivity";
    /**
     * A Fragment entry under the mall root, like evaluateNoPicFragment.
     */
    String blankFragment = "/mylike_mall/BlankFragment";
    String welfareDetailActivity = "/mylike_mall/WelfareDetailActivity";
    String pastOnlineCouponActivity = "/mylike_mall/PastOnlineCouponActivity";
    String bargainRecordActivity = "/mylike_mall/BargainRecordActivity";
    /**
     * This fragment sits under the mall root, while conversationListFragment sits under the root
     * held in huanXinImRoot, even though their names are alike.
     */
    String conversationFragment = "/mylike_mall/ConversationFragment";
    String myBalanceActivity = "/mylike_mall/MyBalanceActivity";
    String payResultActivity = "/mylike_mall/PayResultActivity";
    String bargainGoodsActivity = "/mylike_mall/BargainGoodsActivity";
    /**
     * One of two entries whose value starts with the prefix held in huanXinImRoot.
     */
    String conversationListFragment = "/huan_xin_im/ConversationListFragment";
    String withdrawApplyActivity = "/mylike_mall/WithdrawApplyActivity";
    String offlinePayResultActivity = "/mylike_mall/OfflinePayResultActivity";
    String refundListActivity = "/mylike_mall/RefundListActivity";
    /**
     * The other entry under the huanXinImRoot prefix; socketChatActivity and loadChatActivity use
     * the mall root instead.
     */
    String chatActivity = "/huan_xin_im/ChatActivity";
    String systemMessageActivity = "/mylike_mall/SystemMessageActivity";
    String periodCalendarActivity = "/mylike_mall/PeriodCalendarActivity";
    String refundProgressActivity = "/mylike_mall/RefundProgressActivity";
    /**
     * Live-room entry; its value's root segment matches liveRoomRoot.
     */
    String liveHorizontalActivity = "/live_room/LiveHorizontalActivity";
    String allGoodsActivity = "/mylike_mall/AllGoodsActivity";
    String periodSettingActivity = "/mylike_mall/PeriodSettingActivity";
    String settingsActivity = "/mylike_mall/SettingsActivity";
    /**
     * Live-room entry; its value shares the root segment of liveRoomRoot.
     */
    String liveStaffActivity = "/live_room/LiveStaffActivity";
    String taskCenterActivity = "/mylike_mall/TaskCenterActivity";
    String myOrderActivity = "/mylike_mall/MyOrderActivity";
    String signActivity = "/mylike_mall/SignActivity";
    /**
     * Last live-room entry; new paths can go anywhere in this interface, since field order has no
     * effect on the values.
     */
    String livePortraitActivity = "/live_room/LivePortraitActivity";
}
