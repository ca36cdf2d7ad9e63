/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method binds one HTTP
 * verb and one relative or absolute URL to query, form, path or multipart parameters, and returns
 * an RxJava 3 Observable. Retrofit builds the implementation at runtime from these annotations.
 * Relative paths resolve against the Retrofit instance's base URL; the three full https URLs and
 * downloadFile's @Url bypass it. Most replies are typed BaseResponse<T>, while the registration
 * calls, getFlashSaleGoods and downloadFile decode other types directly. Null wrapper arguments
 * (Integer, Long, String, arrays) drop out of query and form data, but primitives are always sent.
 * Calls are linked only by shared keys such as order_sn, fid and live_id.
 */
package app.api;

import com.elvidex.base.bean.ActivityMessageBean;
import com.elvidex.base.bean.AllEvaluateBean;
import com.elvidex.base.bean.AndroidBean;
import com.elvidex.base.bean.ApplyCreditBean;
import com.elvidex.base.bean.AppointmentTimeListBean;
import com.elvidex.base.bean.AssistantBean;
import com.elvidex.base.bean.BalanceListBean;
import com.elvidex.base.bean.BargainCreateBean;
import com.elvidex.base.bean.BargainDetailBean;
import com.elvidex.base.bean.BargainListBean;
import com.elvidex.base.bean.BargainMessageBean;
import com.elvidex.base.bean.BargainRecordBean;
import com.elvidex.base.bean.BeatyCategoryBean;
import com.elvidex.base.bean.BeautyCommentBean;
import com.elvidex.base.bean.BeautyGoodsBean;
import com.elvidex.base.bean.BeautySecretDetailBean;
import com.elvidex.base.bean.BeautySecretListBean;
import com.elvidex.base.bean.BillIntegralBean;
import com.elvidex.base.bean.BodyDataBean;
import com.elvidex.base.bean.BodyDataHistoryBean;
import com.elvidex.base.bean.BodyIfSignBean;
import com.elvidex.base.bean.BodyPageBean;
import com.elvidex.base.bean.BodySignHistoryBean;
import com.elvidex.base.bean.CheckOfflinePayBean;
import com.elvidex.base.bean.CheckPayBean;
import com.elvidex.base.bean.CommentDetailBean;
import com.elvidex.base.bean.CommentMessageBean;
import com.elvidex.base.bean.ConsultRecordBean;
import com.elvidex.base.bean.CouponBean;
import com.elvidex.base.bean.CrmOrderBean;
import com.elvidex.base.bean.CustomerDetailBean;
import com.elvidex.base.bean.CustomerGoodsBean;
import com.elvidex.base.bean.CustomerWatchBean;
import com.elvidex.base.bean.DefaultAddressBean;
import com.elvidex.base.bean.DepartmentPhoneBean;
import com.elvidex.base.bean.DesignerRankBean;
import com.elvidex.base.bean.DiaryBean;
import com.elvidex.base.bean.DiaryBookBean;
import com.elvidex.base.bean.DiaryBookCategoryBean;
import com.elvidex.base.bean.DiaryDetailBean;
import com.elvidex.base.bean.DiaryListBean;
import com.elvidex.base.bean.DiaryPartakeBean;
import com.elvidex.base.bean.DoctorEvaluateDetailBean;
import com.elvidex.base.bean.DoctorEvaluateListBean;
import com.elvidex.base.bean.DoctorVideoBean;
import com.elvidex.base.bean.EvaluateCategoryBean;
import com.elvidex.base.bean.EvaluateCommentBean;
import com.elvidex.base.bean.EvaluateDetailBean;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.elvidex.base.bean.ExpertDetailBean;
import com.elvidex.base.bean.ExpertListBean;
import com.elvidex.base.bean.ExpertOrderBean;
import com.elvidex.base.bean.ExpressBean;
import com.elvidex.base.bean.ExpressDetail;
import com.elvidex.base.bean.FaceToFacePicBean;
import com.elvidex.base.bean.FlashSaleGoodsBean;
import com.elvidex.base.bean.GoodDiaryBean;
import com.elvidex.base.bean.GoodsBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.GoodsCommentBean;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.GoodsEvaluateDetailBean;
import com.elvidex.base.bean.GoodsQABean;
import com.elvidex.base.bean.GoodsQADetailBean;
import com.elvidex.base.bean.GoodsVideoBean;
import com.elvidex.base.bean.GroupOrderBean;
import com.elvidex.base.bean.HomeBean;
import com.elvidex.base.bean.HomeGoodsBean;
import com.elvidex.base.bean.HomeMessageBean;
import com.elvidex.base.bean.HotWordsBean;
import com.elvidex.base.bean.IdCardOcrBean;
import com.elvidex.base.bean.IfBargainBean;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.LeaderQrcodeBean;
import com.elvidex.base.bean.LiveBean;
import com.elvidex.base.bean.LiveCouponBean;
import com.elvidex.base.bean.LiveGoodsLeftNum;
import com.elvidex.base.bean.LiveGoodsListBean;
import com.elvidex.base.bean.LiveHistoryDetailBean;
import com.elvidex.base.bean.LiveIconBean;
import com.elvidex.base.bean.LiveInviteRank;
import com.elvidex.base.bean.LiveListBean;
import com.elvidex.base.bean.LiveLuckdrawListBean;
import com.elvidex.base.bean.LiveLuckdrawResultBean;
import com.elvidex.base.bean.LivePeopleNumBean;
import com.elvidex.base.bean.LiveRedBagBean;
import com.elvidex.base.bean.LiveRedOpenBean;
import com.elvidex.base.bean.LoginBean;
import com.elvidex.base.bean.LuckAllPeopleBean;
import com.elvidex.base.bean.LuckCodeBean;
import com.elvidex.base.bean.LuckDetailBean;
import com.elvidex.base.bean.LuckRecordBean;
import com.elvidex.base.bean.MakeMoneyBean;
import com.elvidex.base.bean.MbCategoryBean;
import com.elvidex.base.bean.MbExchangeListBean;
import com.elvidex.base.bean.MbGoodsBean;
import com.elvidex.base.bean.MbGoodsListBean;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.MbRecordBean;
import com.elvidex.base.bean.MemberBean;
import com.elvidex.base.bean.MemberGrowthBean;
import com.elvidex.base.bean.MyAdviserBean;
import com.elvidex.base.bean.MyAppointmentBean;
import com.elvidex.base.bean.MyCreditBean;
import com.elvidex.base.bean.MyCustomerServiceBean;
import com.elvidex.base.bean.MyDiaryBookBean;
import com.elvidex.base.bean.MyDiaryPicBean;
import com.elvidex.base.bean.MyInviteBean;
import com.elvidex.base.bean.MyLowerBean;
import com.elvidex.base.bean.MyMCoinBean;
import com.elvidex.base.bean.MyOrderBean;
import com.elvidex.base.bean.MyQABean;
import com.elvidex.base.bean.MyTagBean;
import com.elvidex.base.bean.NewHomeBean;
import com.elvidex.base.bean.NewTagBean;
import com.elvidex.base.bean.NewUserGiftBean;
import com.elvidex.base.bean.OfflineCouponBean;
import com.elvidex.base.bean.OfflineDetailBean;
import com.elvidex.base.bean.OfflineOrderBean;
import com.elvidex.base.bean.OldCustomerHeaderBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.OrderNumBean;
import com.elvidex.base.bean.PayBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.ProjectBean;
import com.elvidex.base.bean.ProjectRewardBean;
import com.elvidex.base.bean.ProvinceBean;
import com.elvidex.base.bean.QaCommentDetailBean;
import com.elvidex.base.bean.QaSecondCommentBean;
import com.elvidex.base.bean.QiniuTokenBean;
import com.elvidex.base.bean.RealCaseDetailBean;
import com.elvidex.base.bean.RealCaseListBean;
import com.elvidex.base.bean.RealCaseTitleBean;
import com.elvidex.base.bean.ReceivingAddressBean;
import com.elvidex.base.bean.RecordListBean;
import com.elvidex.base.bean.RefundDetailBean;
import com.elvidex.base.bean.RefundMessageBean;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.bean.SelfRegisterAddBean;
import com.elvidex.base.bean.SelfRegisterBean;
import com.elvidex.base.bean.SelfRegisterCheckBean;
import com.elvidex.base.bean.SelfRegisterInforBean;
import com.elvidex.base.bean.ServiceEvaluateBean;
import com.elvidex.base.bean.ServicePhoneBean;
import com.elvidex.base.bean.ShareOrderBean;
import com.elvidex.base.bean.ShareUrlBean;
import com.elvidex.base.bean.ShopHomeBean;
import com.elvidex.base.bean.SignBean;
import com.elvidex.base.bean.SignHomeBean;
import com.elvidex.base.bean.StaffArrangeBean;
import com.elvidex.base.bean.StaffDepartmentBean;
import com.elvidex.base.bean.StaffGroupBean;
import com.elvidex.base.bean.StaffInforBean;
import com.elvidex.base.bean.StaffMenuBean;
import com.elvidex.base.bean.StaffNoticeBean;
import com.elvidex.base.bean.StaffNoticeDetailBean;
import com.elvidex.base.bean.SystemMessageBean;
import com.elvidex.base.bean.TagListBean;
import com.elvidex.base.bean.TaskListBean;
import com.elvidex.base.bean.TaskTypeBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UploadImgBean;
import com.elvidex.base.bean.UserBalanceBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.bean.UserInforBean;
import com.elvidex.base.bean.UserMoneyBean;
import com.elvidex.base.bean.VerifyInforBean;
import com.elvidex.base.bean.VideoCommentBean;
import com.elvidex.base.bean.VideoCommentDetailBean;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.elvidex.base.bean.WalkInforBean;
import com.elvidex.base.bean.WalkMbBean;
import com.elvidex.base.bean.WithdrawDetailBean;
import com.elvidex.base.bean.WithdrawRecordBean;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * app
     */

    @FormUrlEncoded
    @POST("api/user/auth")
    Observable<BaseResponse<LoginBean>> login(
            @Field("type") int authType,
            @Field("code") String openId,
            @Field("username") String phone,
            @Field("password") String password,
            @Field("uniacid") Integer uniacid,
            @Field("pusher_id") String pusherId,
            @Field("pusher_type") int pusherType,
            @Field("change_business") String changeBusiness,
            @Field("register_province") String registerProvince,
            @Field("register_city") String registerCity
    );

    /**
     * A null inviter_id or invitation_code is left out of the form entirely. An empty String is
     * different: "" is still sent as inviter_id= with no value, so callers with no inviter should
     * pass null. The payload type is Object, so callers get no typed result beyond the wrapper.
     */
    @FormUrlEncoded
    @POST("api/user/phone")
    Observable<BaseResponse<Object>> bindPhone(@Field("phone") String phone,
                                       @Field("code") String code,
                                       @Field("inviter_id") String inviterId,
                                       @Field("invitation_code") String invitationCode
    );

    /**
     * All six fields are Strings, so the compiler cannot catch a swapped pair such as opToken and
     * token. Any null argument is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/mob_free_login")
    Observable<BaseResponse<Object>> mobileFreeLogin(@Field("opToken") String opToken,
                                             @Field("operator") String operator,
                                             @Field("token") String token,
                                             @Field("md5") String md5,
                                             @Field("inviter_id") String inviterId,
                                             @Field("invitation_code") String invitationCode
    );

    /**
     * 顾客对接专员
     */

    @GET("api/advisor")
    Observable<BaseResponse<MyAdviserBean>> getMyAdviser();

    /**
     * 授权认证
     */

    @FormUrlEncoded
    @POST("api/authentication")
    Observable<BaseResponse<Object>> submitAuthentication(@Field("auth_name") String auth_name,
                                                  @Field("auth_idcard") String auth_idcard,
                                                  @Field("auth_idcard_img1") String auth_idcard_img1,
                                                  @Field("auth_idcard_img2") String auth_idcard_img2,
                                                  @Field("verify") int verify,

                                                  @Field("auth_idcard_start") String auth_idcard_start,
                                                  @Field("auth_idcard_end") String auth_idcard_end,
                                                  @Field("auth_sex") String auth_sex,
                                                  @Field("auth_birthday") String auth_birthday,
                                                  @Field("auth_nation") String auth_nation,
                                                  @Field("auth_address") String auth_address

    );

    /**
     * No parameter identifies the user, so the server must derive the user from the request itself
     * rather than from arguments here.
     */
    @GET("api/users")
    Observable<BaseResponse<UserBean>> getUserInfo();

    /**
     * Parameterless like getUserInfo, but it decodes into OldCustomerHeaderBean, so the two
     * replies cannot be used interchangeably.
     */
    @GET("api/user/banner")
    Observable<BaseResponse<OldCustomerHeaderBean>> getOldCustomerHeader();

    /**
     * 插件
     */

    @GET("api/get_qiniu_token")
    Observable<BaseResponse<QiniuTokenBean>> getQiniuToken();


    // 获取全部uniacid
    @GET("api/uniacid")
    Observable<BaseResponse<List<UniacidBean>>> getUniacidList();


    /**
     * This sends only the image string in a form field, whereas uploadImg posts the file bytes
     * as multipart.
     */
    @FormUrlEncoded
    @POST("api/add_image")
    Observable<BaseResponse<Object>> bodySign(@Field("image") String image);

    // h5
    // 单个上传图片
    @Multipart
    @POST("api/images")
    Observable<BaseResponse<UploadImgBean>> uploadImg(
            @Part MultipartBody.Part file
    );

    /**
     * images is sent as repeated image_url[] fields, one per element. For example
     * {"a.jpg","b.jpg"} becomes image_url[]=a.jpg&image_url[]=b.jpg. A null array sends no image
     * field, and null elements are skipped. pid, toid, user_type and unreal_user_id are Integers
     * and drop out when null, while id and type are always present.
     */
    @FormUrlEncoded
    @POST("api/treatment/append_comment")
    Observable<BaseResponse<EvaluateCommentBean>> appendEvaluateComment(@Field("id") int id,
                                                                @Field("reply") String reply,
                                                                @Field("type") int type,
                                                                @Field("image_url[]") String[] images,
                                                                @Field("pid") Integer pid,
                                                                @Field("toid") Integer toid,
                                                                @Field("user_type") Integer userType,
                                                                @Field("unreal_user_id") Integer unreal_user_id
    );


    /**
     * A POST with no parameters and no form or multipart annotation, so Retrofit attaches an empty
     * request body.
     */
    @POST("api/auto/custom/message")
    Observable<BaseResponse<Object>> getAutoCustomMessage();

    /**
     * img travels as a plain form string, not a multipart file, so the image must already be text
     * before this call. type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("api/idcard_convert")
    Observable<BaseResponse<IdCardOcrBean>> idCardOcr(@Field("type") int type,
                                                  @Field("img") String img
    );

    /**
     * Another parameterless POST with an empty body. Its only result is the BaseResponse<Object>
     * wrapper.
     */
    @POST("api/user/isblack")
    Observable<BaseResponse<Object>> checkUserBlack();

    /**
     * A null phone leaves the form with no fields at all, and Retrofit still sends the request
     * with an empty form body.
     */
    @FormUrlEncoded
    @POST("api/user/send")
    Observable<BaseResponse<Object>> sendSms(@Field("phone") String phone);

    /**
     * Both arguments are Strings in the order phone, toPhone, so swapping them compiles and sends
     * the numbers reversed.
     */
    @FormUrlEncoded
    @POST("api/virtual_phone")
    Observable<BaseResponse<Object>> getVirtualPhone(@Field("phone") String phone,
                                             @Field("toPhone") String toPhone
    );

    /**
     * type is always sent. id is an Integer, so passing null sends type alone and the same call
     * serves requests with or without an id.
     */
    @FormUrlEncoded
    @POST("api/share/url")
    Observable<BaseResponse<ShareUrlBean>> getShareUrl(@Field("type") int type,
                                               @Field("id") Integer id
    );

    /**
     * A null orgid requests the bare path with no query string.
     */
    @GET("api/crm/areas")
    Observable<BaseResponse<SelfRegisterInforBean>> getSelfRegisterAreas(@Query("orgid") String orgid);

    /**
     * user is substituted into the path. A null user makes Retrofit throw IllegalArgumentException
     * when it builds the request, because a path value cannot be omitted.
     */
    @GET("api/crm/order/{user}")
    Observable<BaseResponse<List<CrmOrderBean>>> getCrmOrders(@Path("user") String user);

    /**
     * enterLiveRoom builds the same "api/emchat_pv/{id}" path with PUT, so any change to
     * this path has to be made in both places.
     */
    @GET("api/emchat_pv/{id}")
    Observable<BaseResponse<LivePeopleNumBean>> getPeopleNum(@Path("id") String id);

    /**
     * The absolute URL overrides the base URL. The body decodes straight into SelfRegisterBean
     * with no BaseResponse wrapper, so callers must check for errors differently than for the
     * relative-path calls.
     */
    @FormUrlEncoded
    @POST("https://register-host.example/t/app/selfRegist/need/info/list")
    Observable<SelfRegisterBean> getSelfRegisterList(@Field("fcontrolunitid") String fcontrolunitid);

    /**
     * Twenty-one form fields, all reference types, so any null one is omitted from the body.
     * Nineteen of them are Strings, so only their position keeps them apart: swapping fname and
     * ftelephone compiles. Like the other absolute-URL calls, the reply decodes without the
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("https://register-host.example/t/app/registration/add")
    Observable<SelfRegisterAddBean> addSelfRegister(@Field("fname") String fname,
                                                @Field("ftelephone") String ftelephone,
                                                @Field("fidcard") String fidcard,
                                                @Field("fage") String fage,
                                                @Field("fsex") Integer fsex,

                                                @Field("fworkid") String fworkid,
                                                @Field("fmarry") String fmarry,
                                                @Field("fnationalityid") String fnationalityid,
                                                @Field("fprovinceid") String fprovinceid,
                                                @Field("fcountyid") String fcountyid,
                                                @Field("freqionid") String freqionid,

                                                @Field("fmediumid") String fmediumid,
                                                @Field("fmediumsstid") String fmediumsstid,
                                                @Field("freferrername") String freferrername,
                                                @Field("freferrerphone") String freferrerphone,
                                                @Field("fisbook") Integer fisbook,
                                                @Field("fintention") String fintention,
                                                @Field("fopenid") String fopenid,
                                                @Field("fbooktype") String fbooktype,
                                                @Field("fiscome") String fiscome,

                                                @Field("fcontrolunitid") String fcontrolunitid

    );

    /**
     * The argument order here is control unit first, then telephone, which differs from the order
     * in addSelfRegister. Both are Strings, so mixing them up is not caught at compile time.
     */
    @FormUrlEncoded
    @POST("https://register-host.example/t/app/registration/checkMemberByTel")
    Observable<SelfRegisterCheckBean> checkSelfRegister(@Field("fcontrolunitid") String fcontrolunitid,
                                               @Field("ftelephone") String ftelephone
    );

    // 首页信息
    @GET("api/shop_home")
    Observable<BaseResponse<ShopHomeBean>> getShopHome(@Query("updated_at") String updated_at);

    // 首页金刚座
    @GET("api/home")
    Observable<BaseResponse<HomeBean>> getHome(@Query("lastedittime") Long lastedittime);


    // 首页推荐
    @GET("api/goods/home_recommend")
    Observable<BaseResponse<HomeGoodsBean>> getHomeGoods(@Query("page") int page);


    // 首页消息
    @GET("api/notice")
    Observable<BaseResponse<HomeMessageBean>> getHomeMessage();


    /**
     * banner
     */
    @GET("api/banners")
    Observable<BaseResponse<PicBean>> getBanners(@Query("type") Integer type,
                                         @Query("page") Integer page
    );

    /**
     * Same parameter shape and PicBean result as getBanners. Both type and page are Integers, so
     * either can be left out with null; (null, 2) requests the path with ?page=2.
     */
    @GET("api/banner/new_show")
    Observable<BaseResponse<PicBean>> getNewShowBanners(@Query("type") Integer type,
                                                @Query("page") Integer page
    );

    /**
     * The body decodes directly into FlashSaleGoodsBean, not a BaseResponse. page is a primitive
     * and is always sent, while a null type is omitted.
     */
    @GET("api/h5_goods_list")
    Observable<FlashSaleGoodsBean> getFlashSaleGoods(@Query("type") Integer type,
                                             @Query("page") int page
    );

    // 根据订单号获取分享信息
    @GET("api/order/share_order_activity")
    Observable<BaseResponse<ShareOrderBean>> getShareOrder(@Query("order_sn") String order_sn);

    // 获取首页综合搜索
    @GET("api/search_list")
    Observable<BaseResponse<SearchResultBean>> searchList(@Query("type") int type,
                                                  @Query("title") String title,
                                                  @Query("page") int page
    );


    @GET("")
    Observable<BaseResponse<SearchResultBean>> getMyLikeVideoList(@Query("page") int page
    );


    // 热搜词
    @GET("api/hot/list")
    Observable<BaseResponse<List<HotWordsBean>>> getHotWords();

    /**
     * type is always sent. The payload is a List, so callers iterate the result directly with no
     * paging parameter.
     */
    @GET("api/crm/pay_list")
    Observable<BaseResponse<List<OfflineOrderBean>>> getOfflineOrderList(@Query("type") int type
    );

    /**
     * Both fid and fnumber are optional query strings. fid is the same key that payOfflineBill and
     * getBillIntegral take.
     */
    @GET("api/bill/info")
    Observable<BaseResponse<OfflineDetailBean>> getOfflineDetail(@Query("fid") String fid,
                                                             @Query("fnumber") String fnumber
    );

    /**
     * amount and type are Strings and go out exactly as the caller formats them: "99.9" is sent as
     * amount=99.9, with no rounding or numeric check here. checkOfflinePay, keyed by out_trade_no,
     * is this interface's matching status query.
     */
    @FormUrlEncoded
    @POST("api/bill/pay")
    Observable<BaseResponse<PayBean>> payOfflineBill(@Field("fid") String fid,
                                             @Field("amount") String amount,
                                             @Field("type") String type
    );

    /**
     * Queries an offline bill payment by out_trade_no. A null value sends an empty form body.
     */
    @FormUrlEncoded
    @POST("api/bill/find")
    Observable<BaseResponse<CheckOfflinePayBean>> checkOfflinePay(@Field("out_trade_no") String out_trade_no
    );

    /**
     * Keyed by the same fid as getOfflineDetail and payOfflineBill. A null fid requests the path
     * without a query.
     */
    @GET("api/bill/get_integral")
    Observable<BaseResponse<BillIntegralBean>> getBillIntegral(@Query("fid") String fid
    );

    /**
     * coupon
     */
    @GET("api/coupon")
    Observable<BaseResponse<CouponBean>> getCoupons(@Query("status") int status,
                                            @Query("page") int page
    );

    /**
     * A POST carrying only a path value, so the body is empty. A null id throws when the request
     * is built.
     */
    @POST("api/coupon/{id}")
    Observable<BaseResponse<Object>> receiveCoupon(@Path("id") String id);

    // 未使用
    @GET("api/coupon/not_used")
    Observable<BaseResponse<OfflineCouponBean>> getUnusedCoupons(@Query("page") int page
    );

    // 已使用
    @GET("api/coupon/used")
    Observable<BaseResponse<OfflineCouponBean>> getUsedCoupons(@Query("page") int page
    );

    // 已过期
    @GET("api/coupon/expire")
    Observable<BaseResponse<OfflineCouponBean>> getExpiredCoupons(@Query("page") int page
    );


    /**
     * 配置
     */
    @GET("api/turn_page")
    Observable<BaseResponse<BodyPageBean>> getBodyPage();

    // 获取客服电话
    @GET("api/phone")
    Observable<BaseResponse<ServicePhoneBean>> getServicePhone();

    // 科室电话
    @GET("api/hospital_section/list")
    Observable<BaseResponse<List<DepartmentPhoneBean>>> getDepartmentPhones();

    // 通知公告
    @GET("api/bulletin/list")
    Observable<BaseResponse<StaffNoticeBean>> getStaffNotices(@Query("name") String name,
                                                      @Query("type") int type,
                                                      @Query("page") int page
    );

    // 查看公告
    @GET("api/bulletin/info")
    Observable<BaseResponse<StaffNoticeDetailBean>> getStaffNoticeDetail(@Query("bulletin_id") int bulletin_id);

    // 员工菜单
    @GET("api/personnel/list")
    Observable<BaseResponse<StaffMenuBean>> getStaffMenus(@Query("page") int page,
                                                  @Query("page_size") Integer page_size
    );

    /**
     * Parameterless. updateStaff is the call that changes organization_id and realname.
     */
    @GET("api/staffs")
    Observable<BaseResponse<StaffInforBean>> getStaffInfo();

    /**
     * Either field can be left out of the form with null, so a call may send only one of the two
     * keys.
     */
    @FormUrlEncoded
    @POST("api/staff/update")
    Observable<BaseResponse<Object>> updateStaff(@Field("organization_id") String organization_id,
                                         @Field("realname") String realname
    );

    /**
     * Returns an unpaged List of StaffDepartmentBean.
     */
    @GET("api/staff/organization")
    Observable<BaseResponse<List<StaffDepartmentBean>>> getStaffDepartments();

    /**
     * Returns an unpaged List of StaffGroupBean. getStaffArranges takes its group_id as an int.
     */
    @GET("api/staff_status/sector_group")
    Observable<BaseResponse<List<StaffGroupBean>>> getStaffGroups();

    /**
     * sector_id and group_id are primitives and always sent, so neither filter can be switched off
     * by omission. date is passed as given with no formatting here, and null drops it.
     */
    @GET("api/staff_status/staff")
    Observable<BaseResponse<List<StaffArrangeBean>>> getStaffArranges(@Query("sector_id") int sector_id,
                                                              @Query("group_id") int group_id,
                                                              @Query("date") String date
    );

    // android 软件版本
    @GET("api/version/android")
    Observable<BaseResponse<AndroidBean>> getAndroidVersion();

    // android app检测
    @FormUrlEncoded
    @POST("api/version/androidpower")
    Observable<BaseResponse<Boolean>> checkDebugAccount(@Field("mobile") String mobile);

    /**
     * 项目个人中心
     */

    // 项目个人中心-项目列表
    @GET("api/projects")
    Observable<BaseResponse<List<ProjectBean>>> getAppointmentProjects();


    // 项目-预约
    @GET("api/project/record")
    Observable<BaseResponse<List<AppointmentTimeListBean>>> getAppointmentTimes(@Query("date") String date,
                                                                        @Query("project_id") int project_id);


    /**
     * project_record_id and project_id are both ints in that order, so swapping them compiles.
     * name, phone and remark drop out of the form when null.
     */
    @FormUrlEncoded
    @POST("api/project/create")
    Observable<BaseResponse<Object>> addAppointment(@Field("project_record_id") int project_record_id,
                                                      @Field("project_id") int project_id,
                                                      @Field("name") String name,
                                                      @Field("phone") String phone,
                                                      @Field("remark") String remark

    );

    /**
     * The appointment is identified only by the int id field, which is always sent.
     */
    @FormUrlEncoded
    @POST("api/project/cancel")
    Observable<BaseResponse<Object>> cancelProjectAppointment(@Field("id") int id);

    // 获取我的预约信息
    @GET("api/project/user")
    Observable<BaseResponse<MyAppointmentBean>> getMyAppointments(@Query("page") Integer page
    );


    /**
     * 设计
     */

    // 设计-创建任务
    @FormUrlEncoded
    @POST("api/design/task/create")
    Observable<BaseResponse<Object>> createTask(@Field("type") int type,
                                              @Field("desc") String desc,
                                              @Field("images[]") String[] images
    );

    // 我的任务-全部，进行中，已完结
    @GET("api/design/task/list")
    Observable<BaseResponse<TaskListBean>> getTaskList(@Query("status") int status,
                                             @Query("start_date") String start_date,
                                             @Query("end_date") String end_date,
                                             @Query("receive_phone") String receive_phone,
                                             @Query("type") Integer type,
                                             @Query("page") int page
    );

    /**
     * task_id is always sent. The reply payload is untyped.
     */
    @FormUrlEncoded
    @POST("api/design/task/receive")
    Observable<BaseResponse<Object>> receiveTask(@Field("task_id") int task_id);

    /**
     * This has the same shape as receiveTask but posts to the cancel path.
     */
    @FormUrlEncoded
    @POST("api/design/task/cancel")
    Observable<BaseResponse<Object>> cancelTask(@Field("task_id") int task_id);

    // 设计-提交已完成任务
    @FormUrlEncoded
    @POST("api/design/task/submit")
    Observable<BaseResponse<Object>> confirmTask(@Field("task_id") int id);

    // 设计-确认任务完成
    @FormUrlEncoded
    @POST("api/design/task/confirm")
    Observable<BaseResponse<Object>> evaluateTask(@Field("task_id") int task_id,
                                               @Field("current_evaluate") String current_evaluate,
                                               @Field("current_score") String current_score
    );

    /**
     * Unpaged list of TaskTypeBean. createTask takes type as an int and getTaskList as an Integer.
     */
    @GET("api/design/task/type")
    Observable<BaseResponse<List<TaskTypeBean>>> getTaskTypes();

    /**
     * No parameters, so every call requests the same ranking with no paging.
     */
    @GET("api/design/list")
    Observable<BaseResponse<DesignerRankBean>> getDesignerRank();

    // 我的助理-待确认，进行中，已完结
    @GET("api/design/task/assistant")
    Observable<BaseResponse<List<AssistantBean>>> getAssistants();

    /**
     * The int id is placed in the path, so 12 requests api/real/12 relative to the base URL.
     */
    @GET("api/real/{id}")
    Observable<BaseResponse<RealCaseDetailBean>> getRealCaseDetail(@Path("id") int id);

    /**
     * category_id is a primitive here, so "all categories" cannot be expressed by omitting it,
     * unlike the Integer category_id in getBeautySecretList.
     */
    @GET("api/real/list")
    Observable<BaseResponse<RealCaseListBean>> getRealCaseList(@Query("category_id") int category_id,
                                                    @Query("page") int page
    );

    /**
     * Unpaged list of RealCaseTitleBean. getRealCaseList filters by an int category_id.
     */
    @GET("api/real/category")
    Observable<BaseResponse<List<RealCaseTitleBean>>> getRealCaseTitles();


    /**
     * os is a primitive, so it is always present in the query.
     */
    @GET("api/ask/record")
    Observable<BaseResponse<ConsultRecordBean>> getConsultRecords(@Query("os") int os);


    /**
     * 社区直播
     */

    @GET("api/live")
    Observable<BaseResponse<LiveListBean>> getLiveList(@Query("page") int page);

    /**
     * The id travels as a query parameter. getLiveUrl returns the same LiveBean type without any
     * id.
     */
    @GET("api/live/info")
    Observable<BaseResponse<LiveBean>> getLiveInfo(@Query("id") int id);

    /**
     * The id goes in the query string here, not in the path.
     */
    @GET("api/live/history/info")
    Observable<BaseResponse<LiveHistoryDetailBean>> getLiveHistoryDetail(@Query("id") int id);

    /**
     * Parameterless, yet it decodes into the same LiveBean as getLiveInfo.
     */
    @GET("api/live/url")
    Observable<BaseResponse<LiveBean>> getLiveUrl();

    /**
     * live_id is always sent.
     */
    @GET("api/live_icon")
    Observable<BaseResponse<LiveIconBean>> getLiveIcons(@Query("live_id") int live_id);

    // 直播间商品信息
    @GET("api/live/goods/{live_goods_id}")
    Observable<BaseResponse<LiveGoodsListBean>> getLiveGoods(@Path("live_goods_id") String live_goods_id,
                                                     @Query("page") int page
    );

    /**
     * Parameterless and returns MyCustomerServiceBean.
     */
    @GET("api/emchat_my_server")
    Observable<BaseResponse<MyCustomerServiceBean>> getCustomerServiceInfo();

    // 领取直播优惠券
    @GET("api/live/coupons/receive")
    Observable<BaseResponse<Object>> receiveLiveCoupon(@Query("live_id") int live_id,
                                               @Query("live_coupon_id") int live_coupon_id
    );

    /**
     * Lists coupons for one live_id. receiveLiveCoupon takes that same live_id plus a
     * live_coupon_id.
     */
    @GET("api/live/coupons")
    Observable<BaseResponse<List<LiveCouponBean>>> getLiveCoupons(@Query("live_id") int live_id);

    /**
     * A GET keyed by live_id. drawRedBag instead takes a new_luck_draw id in its path.
     */
    @GET("api/packets")
    Observable<BaseResponse<LiveRedBagBean>> getRedBag(@Query("live_id") int live_id);

    // 拆开直播红包
    @GET("api/new_luck_draw/draw/{new_luck_draw}")
    Observable<BaseResponse<LiveRedOpenBean>> drawRedBag(@Path("new_luck_draw") int new_luck_draw,
                                                     @Query("province") String province
    );

    /**
     * This PUT has no body parameters, so Retrofit sends an empty body. The path must stay in step
     * with getPeopleNum.
     */
    @PUT("api/emchat_pv/{id}")
    Observable<BaseResponse<Object>> enterLiveRoom(@Path("id") String id
    );

    // 赢得直播商品
    @GET("api/luck_draw/live/draw")
    Observable<BaseResponse<Object>> partakeLuckdraw(@Query("user_id") int user_id,
                                      @Query("activity_id") int activity_id
    );

    /**
     * user_id and activity_id are both int, in the same order as in partakeLuckdraw, so swapping
     * them compiles.
     */
    @GET("api/luck_draw/live/result")
    Observable<BaseResponse<LiveLuckdrawResultBean>> getLuckdrawResult(@Query("user_id") int user_id,
                                                                   @Query("activity_id") int activity_id
    );


    /**
     * uniacid is a primitive here, so it is always sent, unlike the nullable uniacid in login.
     */
    @GET("api/luck_draw/live/list")
    Observable<BaseResponse<LiveLuckdrawListBean>> getLuckdrawList(@Query("uniacid") int uniacid,
                                                               @Query("user_id") int user_id
    );


    // 使用新人礼卷接口
    @POST("api/user/gift")
    Observable<BaseResponse<NewUserGiftBean>> getNewUserGift();

    /**
     * 内容部分
     */

    @GET("api/home/book_list")
    Observable<BaseResponse<DiaryBean>> getHomeDiaryBooks(@Query("page") int page
    );

    /**
     * category_id, doctor_id and goods_id are Integers, so each filter can be dropped with null;
     * only page is always sent. For example (null, 5, null, 1) requests
     * api/books?doctor_id=5&page=1.
     */
    @GET("api/books")
    Observable<BaseResponse<DiaryBean>> getDiaryBooks(@Query("category_id") Integer category_id,
                                              @Query("doctor_id") Integer doctor_id,
                                              @Query("goods_id") Integer goods_id,
                                              @Query("page") int page
    );

    /**
     * Unpaged list of DiaryBookCategoryBean.
     */
    @GET("api/books/category/first")
    Observable<BaseResponse<List<DiaryBookCategoryBean>>> getDiaryBookCategories();

    /**
     * A GET that returns a String payload, unlike likeDiary, which POSTs a form and returns
     * GoodDiaryBean.
     */
    @GET("api/beautify/like")
    Observable<BaseResponse<String>> likeVideo(@Query("id") int id);

    /**
     * id goes in the path. getDiaryList takes a book id under the key book_id.
     */
    @GET("api/book/{id}")
    Observable<BaseResponse<DiaryBookBean>> getDiaryBook(@Path("id") int id);

    /**
     * categories is sent as repeated category[] fields: {3, 7} becomes category[]=3&category[]=7,
     * and an empty array adds none. doctor_id and goods_id are primitives and always present. The
     * three photo strings and operationd_at drop out when null.
     */
    @FormUrlEncoded
    @POST("api/book/create")
    Observable<BaseResponse<Object>> createDiaryBook(@Field("positive_photo") String positive_photo,
                                             @Field("side_photo") String side_photo,
                                             @Field("inclined_photo") String inclined_photo,
                                             @Field("doctor_id") int doctor_id,
                                             @Field("goods_id") int goods_id,
                                             @Field("category[]") int[] categories,
                                             @Field("operationd_at") String operationd_at
    );

    /**
     * book_id and page are both ints, so a swapped pair compiles.
     */
    @GET("api/bookrecords")
    Observable<BaseResponse<DiaryListBean>> getDiaryList(@Query("book_id") int book_id,
                                                 @Query("page") int page
    );

    /**
     * Fetches one record by the id substituted into the path.
     */
    @GET("api/bookrecord/{id}")
    Observable<BaseResponse<DiaryDetailBean>> getDiaryDetail(@Path("id") int id);

    /**
     * Returns top-level comments of one record. Replies under a comment come from
     * getDiaryChildComments.
     */
    @GET("api/bookrecord/comment")
    Observable<BaseResponse<BeautyCommentBean>> getDiaryComments(@Query("bookrecord_id") int bookrecord_id,
                                                         @Query("page") int page
    );

    /**
     * id, bookrecord_id and page are all ints in that order, so a misordered call compiles and
     * asks for the wrong thread.
     */
    @GET("api/bookrecord/child_comment")
    Observable<BaseResponse<VideoCommentDetailBean>> getDiaryChildComments(@Query("id") int id,
                                                                   @Query("bookrecord_id") int bookrecord_id,
                                                                   @Query("page") int page
    );


    /**
     * pid and toid are Integers. With both null, only bookrecord_id and content are sent; setting
     * them adds pid and toid as separate fields.
     */
    @FormUrlEncoded
    @POST("api/bookrecord/comment_store")
    Observable<BaseResponse<VideoSecondCommentBean>> addDiaryComment(@Field("bookrecord_id") int bookrecord_id,
                                                             @Field("content") String content,
                                                             @Field("pid") Integer pid,
                                                             @Field("toid") Integer toid
    );

    /**
     * Returns GoodDiaryBean, the same type helpDiary returns for its own path.
     */
    @FormUrlEncoded
    @POST("api/bookrecord/like")
    Observable<BaseResponse<GoodDiaryBean>> likeDiary(@Field("bookrecord_id") int bookrecord_id);

    /**
     * Both ids are ints and always sent; neither can be left out.
     */
    @FormUrlEncoded
    @POST("api/book/update")
    Observable<BaseResponse<Object>> updateDiaryBook(@Field("book_id") int book_id,
                                        @Field("doctor_id") int doctor_id
    );

    // 我的日记
    @GET("api/book/list")
    Observable<BaseResponse<MyDiaryBookBean>> getMyDiaryBooks(@Query("page") int page
    );

    /**
     * Paged by page alone; no other filter is sent.
     */
    @GET("api/user/comment")
    Observable<BaseResponse<DiaryPartakeBean>> getDiaryPartakeList(@Query("page") int page
    );

    /**
     * Paged list of MyDiaryPicBean, keyed only by page.
     */
    @GET("api/user/photo")
    Observable<BaseResponse<MyDiaryPicBean>> getMyDiaryPicList(@Query("page") int page
    );

    /**
     * Same form shape and GoodDiaryBean result as likeDiary, on a different path.
     */
    @FormUrlEncoded
    @POST("api/bookrecord/help")
    Observable<BaseResponse<GoodDiaryBean>> helpDiary(@Field("bookrecord_id") int bookrecord_id);

    /**
     * A deletion sent as a GET with id in the query string, so it carries no body.
     */
    @GET("api/book/record/del_comment")
    Observable<BaseResponse<Object>> deleteDiaryComment(@Query("id") int id);

    /**
     * good_id and page are both ints and always sent.
     */
    @GET("api/good_problems")
    Observable<BaseResponse<GoodsQABean>> getGoodsQAs(@Query("good_id") int good_id,
                                              @Query("page") int page
    );

    /**
     * Fetches one question by the path id.
     */
    @GET("api/good_problem/{id}")
    Observable<BaseResponse<GoodsQADetailBean>> getQaDetail(@Path("id") int id);

    /**
     * parent_id, answer_pid and answer_toid are Integers. With all three null only name and
     * good_id are sent, and each non-null one adds its own field.
     */
    @FormUrlEncoded
    @POST("api/good_problem/create")
    Observable<BaseResponse<QaSecondCommentBean>> createGoodsQA(@Field("name") String name,
                                                        @Field("good_id") int good_id,
                                                        @Field("parent_id") Integer parent_id,
                                                        @Field("answer_pid") Integer answer_pid,
                                                        @Field("answer_toid") Integer answer_toid
    );

    /**
     * Takes only id and page, both always sent.
     */
    @GET("api/good_problem/child/answer")
    Observable<BaseResponse<QaCommentDetailBean>> getQaChildComments(@Query("id") int id,
                                                            @Query("page") int page
    );

    /**
     * Uses the same optional pid and toid pattern as addDiaryComment, with the target placed in
     * the id field.
     */
    @FormUrlEncoded
    @POST("api/beautify/add_comment")
    Observable<BaseResponse<VideoCommentBean>> sendVideoComment(@Field("id") int id,
                                                        @Field("comment") String comment,
                                                        @Field("pid") Integer pid,
                                                        @Field("toid") Integer toid
    );


    /**
     * type and page are ints and always sent.
     */
    @GET("api/good_problem/user")
    Observable<BaseResponse<MyQABean>> getMyQA(@Query("type") int type,
                                       @Query("page") int page
    );

    /**
     * A form POST with id, unlike deleteDiaryComment and deleteVideoComment, which use GET.
     */
    @FormUrlEncoded
    @POST("api/good_problem/delete")
    Observable<BaseResponse<Object>> deleteGoodsQA(@Field("id") int id);

    /**
     * source_id is always sent. A null message is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/good_problem/report")
    Observable<BaseResponse<Object>> reportQaComment(@Field("source_id") int source_id,
                                           @Field("message") String message
    );


    /**
     * updated_at is an optional String as in getShopHome; null leaves it off the query.
     */
    @GET("api/new_shop_home")
    Observable<BaseResponse<NewHomeBean>> getNewHomeInfo(@Query("updated_at") String updated_at
    );


    /**
     * type, category_id and page are primitives, so all three appear in every request.
     */
    @GET("api/beautify/skincare")
    Observable<BaseResponse<SearchResultBean>> getVideoList(@Query("type") int type,
                                                       @Query("category_id") int category_id,
                                                       @Query("page") int page
    );

    /**
     * This returns the same CommentMessageBean type as getNoticeMessages, which uses a different
     * path.
     */
    @GET("api/notice/comment")
    Observable<BaseResponse<CommentMessageBean>> getCommentMessages(@Query("page") int page);

    /**
     * Paged by page and decoded into SystemMessageBean.
     */
    @GET("api/notice/system")
    Observable<BaseResponse<SystemMessageBean>> getSystemMessages(@Query("page") int page);

    /**
     * page is always sent and is the only parameter.
     */
    @GET("api/notice/help")
    Observable<BaseResponse<CommentMessageBean>> getNoticeMessages(@Query("page") int page);

    /**
     * category_id is optional: (null, 2) requests api/beautifys?page=2, and (4, 2) adds
     * category_id=4.
     */
    @GET("api/beautifys")
    Observable<BaseResponse<BeautySecretListBean>> getBeautySecretList(@Query("category_id") Integer category_id,
                                                            @Query("page") int page
    );


    /**
     * video and image go out as form strings. uploadVideoFiles sends the same data as multipart
     * file parts instead.
     */
    @FormUrlEncoded
    @POST("api/beautify/upload_video_new")
    Observable<BaseResponse<Object>> publishVideo(@Field("video") String video,
                                                  @Field("image") String image,
                                                  @Field("desc") String desc
    );

    // 使用上传视频到服务器接口
    @Multipart
    @POST("api/beautify/upload_video")
    Observable<BaseResponse<Object>> uploadVideoFiles(
            @Part MultipartBody.Part video,
            @Part MultipartBody.Part image,
            @Part("desc") String desc

    );

    // 使用删除视频接口
    @FormUrlEncoded
    @POST("api/beautify/delete_video")
    Observable<BaseResponse<Object>> deleteVideo(@Field("id") int id);


    /**
     * This returns the category list used with getBeautySecretList' category_id.
     */
    @GET("api/beautify/category")
    Observable<BaseResponse<List<BeatyCategoryBean>>> getBeautyCategories();


    /**
     * Fetches one item by the path id.
     */
    @GET("api/beautify/{id}")
    Observable<BaseResponse<BeautySecretDetailBean>> getBeautySecretDetail(@Path("id") int id);


    /**
     * Returns top-level video comments. getBeautyChildComments returns the replies beneath one of
     * them.
     */
    @GET("api/beautify/comment_list")
    Observable<BaseResponse<BeautyCommentBean>> getVideoComments(@Query("id") int id,
                                                          @Query("page") int page
    );

    /**
     * beautify_id is sent alongside the comment id, the way getDiaryChildComments sends
     * bookrecord_id. All three ints are in one row, so a swap compiles.
     */
    @GET("api/beautify/child_comment")
    Observable<BaseResponse<VideoCommentDetailBean>> getBeautyChildComments(@Query("id") int id,
                                                                    @Query("beautify_id") int beautify_id,
                                                                    @Query("page") int page
    );


    /**
     * id and page are both ints and always sent.
     */
    @GET("api/beautify/goods_list")
    Observable<BaseResponse<BeautyGoodsBean>> getVideoGoods(@Query("id") int id,
                                                     @Query("page") int page
    );

    /**
     * A GET-based deletion with id in the query, like deleteDiaryComment.
     */
    @GET("api/beautify/del_comment")
    Observable<BaseResponse<Object>> deleteVideoComment(@Query("id") int id);

    /**
     * The response type SearchResultBean is shared with getVideoList and searchList.
     */
    @GET("api/beautify/user_video_list")
    Observable<BaseResponse<SearchResultBean>> getMyPublishVideoList(@Query("page") int page);

    /**
     * Parameterless. getLuckCode takes the luck_draw_id to draw against.
     */
    @GET("api/luck_draw/show")
    Observable<BaseResponse<LuckDetailBean>> getLuckDetail();

    /**
     * A GET that takes a luck_draw_id and returns LuckCodeBean.
     */
    @GET("api/luck_draw/draw")
    Observable<BaseResponse<LuckCodeBean>> getLuckCode(@Query("luck_draw_id") int luck_draw_id);

    /**
     * status and page are primitives and always sent.
     */
    @GET("api/luck_draw/record")
    Observable<BaseResponse<LuckRecordBean>> getLuckRecords(@Query("status") int status,
                                                    @Query("page") int page
    );

    /**
     * luck_draw_id and page are both ints in that order.
     */
    @GET("api/luck_draw/users")
    Observable<BaseResponse<LuckAllPeopleBean>> getLuckAllPeople(@Query("luck_draw_id") int luck_draw_id,
                                                         @Query("page") int page
    );

    /**
     * user_id and page are both ints, so a swapped pair compiles.
     */
    @GET("api/luck_draw/live/prize")
    Observable<BaseResponse<RecordListBean>> getLiveLuckDrawRecords(@Query("user_id") int user_id,
                                                         @Query("page") int page
    );

    /**
     * A form-encoded PUT. The id goes in the path and password goes in the body, so password is
     * not part of the URL. A null password sends an empty form.
     */
    @FormUrlEncoded
    @PUT("api/luck_draw/checking/{luck_draw_user}")
    Observable<BaseResponse<Object>> writeOffPrize(@Path("luck_draw_user") int luck_draw_user,
                                           @Field("password") String password
    );

    /**
     * All three fields are ints and always sent. duration is passed as given, with no unit
     * conversion here.
     */
    @FormUrlEncoded
    @POST("api/beautify/log")
    Observable<BaseResponse<Object>> reportPlayEvent(@Field("beautify_id") int beautify_id,
                                            @Field("duration") int duration,
                                            @Field("type") int type
    );

    /**
     * Parameterless. sign is the matching action and returns SignBean.
     */
    @GET("api/signs")
    Observable<BaseResponse<SignHomeBean>> getSignHome();

    /**
     * A POST without form fields, so Retrofit sends an empty body.
     */
    @POST("api/sign/dosign")
    Observable<BaseResponse<SignBean>> sign();

    /**
     * Parameterless GET returning BodyIfSignBean.
     */
    @GET("api/clock_in")
    Observable<BaseResponse<BodyIfSignBean>> getClockInStatus();

    /**
     * Paged history; page is always sent.
     */
    @GET("api/clock_in_history")
    Observable<BaseResponse<BodySignHistoryBean>> getBodySignHistory(@Query("page") int page);

    /**
     * The five measurements are Strings passed as the caller formats them, and a null one drops
     * its field. Because all five are Strings in a fixed order, swapping waist and hip compiles.
     */
    @FormUrlEncoded
    @POST("api/add_body_log")
    Observable<BaseResponse<Object>> saveBodyMeasurements(@Field("chest") String chest,
                                        @Field("waist_circumference") String waist_circumference,
                                        @Field("hipline") String hipline,
                                        @Field("thigh_circumference") String thigh_circumference,
                                        @Field("crus_surrounds") String crus_surrounds

    );

    /**
     * type and date_type are ints and always sent. The payload is an unpaged List.
     */
    @GET("api/get_body_history")
    Observable<BaseResponse<List<BodyDataHistoryBean>>> getBodyDataHistory(@Query("type") int type,
                                                               @Query("date_type") int date_type
    );

    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    //获取标签
    @GET("api/tag/items")
    Observable<BaseResponse<TagListBean>> getTagList();

    //创建标签
    @FormUrlEncoded
    @POST("api/tag/create")
    Observable<BaseResponse<NewTagBean>> createTag(@Field("name") String name);

    /**
     * tag_id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/tag/del_tag")
    Observable<BaseResponse<Object>> deleteTag(@Field("tag_id") int tag_id);


    /**
     * 客户标签 crm
     */

    // 搜索标签
    @GET("api/tag/user_tags")
    Observable<BaseResponse<MyTagBean>> getUserTags(@Query("name") String name);

    /**
     * user_ids is sent as repeated user_ids[] fields: {"8","9"} becomes user_ids[]=8&user_ids[]=9.
     * null elements are skipped. A null tag_name is dropped.
     */
    @FormUrlEncoded
    @POST("api/tag/user")
    Observable<BaseResponse<Object>> addTagMembers(@Field("tag_id") int tag_id,
                                      @Field("user_ids[]") String[] user_ids,
                                      @Field("tag_name") String tag_name
    );

    /**
     * id is a String in the path, and null throws while the request is built. page is always sent.
     */
    @GET("api/user_record/{id}")
    Observable<BaseResponse<CustomerWatchBean>> getCustomerWatches(@Path("id") String id,
                                                           @Query("page") int page
    );

    /**
     * Uses the same api/user_record/{id} root with a /user suffix.
     */
    @GET("api/user_record/{id}/user")
    Observable<BaseResponse<CustomerDetailBean>> getCustomerDetail(@Path("id") String id);

    /**
     * Adds /order to the same customer path and pages with page.
     */
    @GET("api/user_record/{id}/order")
    Observable<BaseResponse<CustomerGoodsBean>> getCustomerOrders(@Path("id") String id,
                                                          @Query("page") int page
    );

    /**
     * Combines a path id with a form body. The label name goes in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("api/user_record/{id}/label")
    Observable<BaseResponse<Object>> addCustomerTag(@Path("id") String id,
                                            @Field("name") String name
    );

    // 创建标签和客户的绑定
    @FormUrlEncoded
    @POST("api/tag/create_user")
    Observable<BaseResponse<Object>> createUserTag(@Field("user_id") String userId,
                                           @Field("tag_id[]") List<Integer> tagId,
                                           @Field("note_nickname") String note_nickname,

                                           @Field("remarks") String remarks,
                                           @Field("remark_img") String remark_img
    );

    /**
     * A POST with two path values and an empty body. Both strings are substituted into the path,
     * and null in either throws.
     */
    @POST("api/user_record/{id}/label/{label_id}")
    Observable<BaseResponse<Object>> deleteCustomerTag(@Path("id") String id,
                                               @Path("label_id") String label_id
    );


    /**
     * mobile is optional; null requests the path with no query.
     */
    @GET("api/member_info")
    Observable<BaseResponse<UserInforBean>> getMemberInfo(@Query("mobile") String mobile);

    /**
     * 扫描二维码签到
     */
    @FormUrlEncoded
    @POST("api/sign/find")
    Observable<BaseResponse<Object>> checkMbOrderPay(@Field("order_sn") String orderSn);

    /**
     * order_id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/sign/submit_order")
    Observable<BaseResponse<Object>> submitSignOrder(@Field("order_id") int order_id);

    /**
     * goodsid and is_dispatch are ints and always sent. address_id is an Integer, so null omits
     * it, as it does any null String. The reply has the same MbOrderDetailBean type that
     * getMbOrderDetail returns.
     */
    @FormUrlEncoded
    @POST("api/sign/order")
    Observable<BaseResponse<MbOrderDetailBean>> createMbOrder(@Field("goodsid") int goodsid,
                                                        @Field("realname") String realname,
                                                        @Field("mobile") String mobile,
                                                        @Field("address_id") Integer address_id,
                                                        @Field("is_dispatch") int is_dispatch,
                                                        @Field("remarks") String remarks
    );

    /**
     * orderSn and type are both Strings, so swapping them compiles. checkMbOrderPay takes the same
     * order_sn key.
     */
    @FormUrlEncoded
    @POST("api/sign/pay")
    Observable<BaseResponse<PayBean>> payMbOrder(@Field("order_sn") String orderSn,
                                           @Field("type") String type
    );

    /**
     * id is an Integer but a path value, so passing null throws instead of being omitted the way a
     * null query value would be.
     */
    @GET("api/sign/order/{id}")
    Observable<BaseResponse<MbOrderDetailBean>> getMbOrderDetail(@Path("id") Integer id);

    /**
     * Paged list keyed only by page.
     */
    @GET("api/sign/record")
    Observable<BaseResponse<MbRecordBean>> getMbRecordList(@Query("page") int page);

    /**
     * Fetches goods detail by the path id.
     */
    @GET("api/sign/good/{id}")
    Observable<BaseResponse<MbGoodsBean>> getMbGoodsDetail(@Path("id") int id);

    /**
     * Unpaged list of MbCategoryBean.
     */
    @GET("api/sign/categorys")
    Observable<BaseResponse<List<MbCategoryBean>>> getMbCategoryList();

    /**
     * category_id is a Long here. It, credit_sort and is_recommend are optional, so (null, null,
     * 1, 2) requests api/sign/goods?is_recommend=1&page=2.
     */
    @GET("api/sign/goods")
    Observable<BaseResponse<MbGoodsListBean>> getSignGoods(@Query("category_id") Long category_id,
                                                   @Query("credit_sort") String credit_sort,
                                                   @Query("is_recommend") Integer is_recommend,
                                                   @Query("page") int page
    );

    /**
     * status is optional; page is always sent.
     */
    @GET("api/sign/list")
    Observable<BaseResponse<MbExchangeListBean>> getMbExchangeList(@Query("status") Integer status,
                                                           @Query("page") int page
    );

    // 邀请排行
    @GET("api/live/rank")
    Observable<BaseResponse<LiveInviteRank>> getLiveInviteRank(@Query("live_id") int live_id
    );

    // 直播商品剩余数量
    @GET("api/live/good/total/{goods_id}")
    Observable<BaseResponse<LiveGoodsLeftNum>> getLiveGoodsLeftNum(@Path("goods_id") int goods_id
    );

    /**
     * oos is a primitive, so it is always present in the query.
     */
    @GET("api/extensions")
    Observable<BaseResponse<List<FaceToFacePicBean>>> getFaceToFacePics(@Query("oos") int oos
    );

    /**
     * Eight query parameters, and every one except page is a reference type that drops out when
     * null. tag_id is a String here, unlike the int tag_id of deleteTag and addTagMembers.
     */
    @GET("api/leader/customer_list")
    Observable<BaseResponse<MyLowerBean>> getMyLowerList(@Query("mobile") String mobile,
                                                    @Query("nickname") String nickname,
                                                    @Query("start_time") String start_time,
                                                    @Query("end_time") String end_time,
                                                    @Query("type") Integer type,

                                                    @Query("page") int page,
                                                    @Query("tag_id") String tag_id,
                                                    @Query("tag_name") String tag_name
    );

    // 专员的下级
    @GET("api/leader/lower")
    Observable<BaseResponse<MyLowerBean>> getLowerMembers(@Query("mobile") String mobile,
                                                  @Query("nickname") String nickname,
                                                  @Query("start_time") String start_time,
                                                  @Query("end_time") String end_time,
                                                  @Query("type") int type,

                                                  @Query("page") int page
    );

    /**
     * id is optional; null sends the path without a query.
     */
    @GET("api/leader/qrcode")
    Observable<BaseResponse<LeaderQrcodeBean>> getLeaderQrcode(@Query("id") Integer id);


    //资产相关
    //获取用户积分信息
    @GET("api/user/credit1")
    Observable<BaseResponse<MyMCoinBean>> getMyMCoin();


    // 晋级医生
    @GET("api/doctors")
    Observable<BaseResponse<ExpertListBean>> getExpertList(@Query("name") String name,
                                                   @Query("category_id") Integer category_id,
                                                   @Query("page") int page
    );

    // 晋级医生详情
    @GET("api/doctor/{id}")
    Observable<BaseResponse<ExpertDetailBean>> getExpertDetail(@Path("id") int id);

    // 晋级医生分类
    @GET("api/doctor/category")
    Observable<BaseResponse<List<GoodsCategoryBean>>> getExpertCategories();

    // 晋级医生视频
    @GET("api/activity_doctor/video_list")
    Observable<BaseResponse<DoctorVideoBean>> getDoctorVideoList(@Query("activity_doctor_item_id") int activity_doctor_item_id,
                                                      @Query("page") int page
    );

    /**
     * The int id is substituted into api/doctor/good/{id}.
     */
    @GET("api/doctor/good/{id}")
    Observable<BaseResponse<ExpertOrderBean>> getExpertOrder(@Path("id") int id);

    /**
     * target_weight goes as a String exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("api/target_weight_update")
    Observable<BaseResponse<Object>> saveTargetWeight(@Field("target_weight") String target_weight);

    /**
     * A POST form call. type and resistance are ints and always sent, weight is a String dropped
     * when null, and the reply decodes into BodyDataBean.
     */
    @FormUrlEncoded
    @POST("api/user_weight_update")
    Observable<BaseResponse<BodyDataBean>> getBodyData(@Field("type") int type,
                                                    @Field("resistance") int resistance,
                                                    @Field("weight") String weight
    );

    /**
     * platform is always sent; a null msg_content is dropped.
     */
    @FormUrlEncoded
    @POST("api/user_consult")
    Observable<BaseResponse<Object>> submitConsult(@Field("msg_content") String msg_content,
                                           @Field("platform") int platform
    );


    /**
     * 个人材料
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<BaseResponse<Object>> modifyUserInfo(@Field("avatar") String avatar,
                                               @Field("nickname") String nickname,
                                               @Field("realname") String realname,
                                               @Field("pusher_id") String pusher_id,
                                               @Field("pusher_type") Integer pusher_type,

                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("area") String area,
                                               @Field("weixin") String weixin,
                                               @Field("birthyear") Integer birthyear,

                                               @Field("birthmonth") Integer birthmonth,
                                               @Field("birthday") Integer birthday,
                                               @Field("gender") Integer gender,
                                               @Field("register_city") String register_city
    );

    /**
     * Here birthday is a single String, unlike the separate Integer year, month and day fields in
     * modifyUserInfo.
     */
    @FormUrlEncoded
    @POST("api/user_height_update")
    Observable<BaseResponse<Object>> saveBodyInfo(@Field("height") String height,
                                          @Field("gender") int gender,
                                          @Field("nickname") String nickname,
                                          @Field("birthday") String birthday
    );

    // 积分，我的积分，会员
    @GET("api/vip/user_info")
    Observable<BaseResponse<MemberBean>> getMemberDetail(@Query("is_vip") Integer is_vip,
                                                 @Query("total_growth") Integer total_growth
    );

    // 邀请有奖
    @GET("api/invite/share")
    Observable<BaseResponse<InviteNewShareBean>> getInviteShare();

    // 成长值记录
    @GET("api/vip/growth_list")
    Observable<BaseResponse<MemberGrowthBean>> getGrowthRecords(@Query("page") Integer page);


    // 提现记录
    @GET("api/user/cash_record")
    Observable<BaseResponse<WithdrawRecordBean>> getWithdrawRecords(@Query("page") int page);

    // 使用订单确认完成接口
    @FormUrlEncoded
    @POST("api/order/commit_order")
    Observable<BaseResponse<Object>> commitOrder(@Field("id") int id);

    // 使用取消订单接口
    @FormUrlEncoded
    @POST("api/order/cancel")
    Observable<BaseResponse<Object>> cancelOrder(@Field("id") int id);

    /**
     * level is a float sent in its string form, so 4.5f becomes level=4.5 and 5f becomes
     * level=5.0. images follows the repeated image_url[] pattern, and null elements are skipped.
     */
    @FormUrlEncoded
    @POST("api/order/comment")
    Observable<BaseResponse<Object>> evaluateGoods(@Field("order_id") int order_id,
                                                @Field("content") String content,
                                                @Field("level") float level,
                                                @Field("image_url[]") String[] images
    );

    /**
     * Eighteen form fields. goods_id, is_group, is_balance and dispatchtype are ints and always
     * sent. Every other field is a reference type and vanishes from the form when null, so
     * option_id and integral both null sends neither key. balance_amount is a String passed as
     * formatted.
     */
    @FormUrlEncoded
    @POST("api/order/create")
    Observable<BaseResponse<OrderDetailBean>> createOrder(@Field("realname") String realname,
                                                  @Field("mobile") String mobile,
                                                  @Field("goods_id") int goods_id,
                                                  @Field("option_id") Integer option_id,
                                                  @Field("remark") String remark,

                                                  @Field("coupon_data_id") String coupon_data_id,
                                                  @Field("type") Integer type,
                                                  @Field("address") String address,
                                                  @Field("order_group_id") Integer order_group_id,
                                                  @Field("is_group") int is_group,

                                                  @Field("is_balance") int is_balance,
                                                  @Field("balance_amount") String balance_amount,
                                                  @Field("is_whole") Integer is_whole,
                                                  @Field("dispatchtype") int dispatchtype,
                                                  @Field("bargain_user_id") Integer bargain_user_id,

                                                  @Field("order_type") String order_type,
                                                  @Field("position") String position,
                                                  @Field("integral") Integer integral
    );

    /**
     * Seventeen query parameters, and all are reference types, including page. A call with every
     * argument null requests api/goods with no query string. Setting only page=1 and category_id=4
     * sends ?page=1&category_id=4, in parameter order. price, sales, min_price and max_price are
     * Strings passed as given.
     */
    @GET("api/goods")
    Observable<BaseResponse<GoodsBean>> getGoodsList(@Query("page") Integer page,
                                             @Query("home_goods") Integer home_goods,
                                             @Query("title") String title,
                                             @Query("intelligence") Integer intelligence,
                                             @Query("price") String price,

                                             @Query("sales") String sales,
                                             @Query("category_id") Integer category_id,
                                             @Query("isnew") Integer isnew,
                                             @Query("ishot") Integer ishot,
                                             @Query("isdiscount") Integer isdiscount,

                                             @Query("isrecommand") Integer isrecommand,
                                             @Query("issendfree") Integer issendfree,
                                             @Query("istime") Integer istime,
                                             @Query("min_price") String min_price,
                                             @Query("max_price") String max_price,

                                             @Query("doctor_id") Integer doctor_id,
                                             @Query("is_group") Integer is_group
    );


    /**
     * The id goes in the path. getRecommendGoods takes a goods id as an optional query.
     */
    @GET("api/good/{id}")
    Observable<BaseResponse<GoodsDetailBean>> getGoodsDetail(@Path("id") int id);

    // 使用查看订单详情接口
    @GET("api/order/detail")
    Observable<BaseResponse<OrderDetailBean>> getOrderDetail(@Query("id") Integer id);

    // 使用查看物流详情接口
    @GET("api/order/view_express")
    Observable<BaseResponse<ExpressDetail>> getOrderExpress(@Query("order_id") int order_id,
                                                    @Query("type") int type);

    // 代办数量
    @GET("api/order/todo/num")
    Observable<BaseResponse<OrderNumBean>> getOrderNum();

    /**
     * status is optional and null omits it; page is always sent.
     */
    @GET("api/order/list")
    Observable<BaseResponse<MyOrderBean>> getMyOrders(@Query("status") Integer status,
                                              @Query("page") int page
    );

    /**
     * Uses the same order_sn key as payOrder and returns CheckPayBean.
     */
    @FormUrlEncoded
    @POST("api/order/find")
    Observable<BaseResponse<CheckPayBean>> checkOrderPay(@Field("order_sn") String orderSn);

    /**
     * This has the same form shape as payMbOrder but uses a different path.
     */
    @FormUrlEncoded
    @POST("api/order/pay")
    Observable<BaseResponse<PayBean>> payOrder(@Field("order_sn") String orderSn,
                                       @Field("type") String type
    );

    /**
     * The payload is a List of the nested GoodsBean.DataBean type, not a GoodsBean, so each
     * element decodes straight into that inner type. A null goods_id is omitted.
     */
    @GET("api/good/recommend")
    Observable<BaseResponse<List<GoodsBean.DataBean>>> getRecommendGoods(@Query("goods_id") Integer goods_id);


    // 使用文件上传接口
    @Multipart
    @POST("api/image/uploads")
    Observable<BaseResponse<List<UploadImgBean>>> uploadImages(
            @Part List<MultipartBody.Part> file
    );

    /**
     * Parameterless; returns DefaultAddressBean.
     */
    @GET("api/member_address/default")
    Observable<BaseResponse<DefaultAddressBean>> getDefaultAddress();

    /**
     * Unpaged list of ReceivingAddressBean.
     */
    @GET("api/member_address/list")
    Observable<BaseResponse<List<ReceivingAddressBean>>> getReceivingAddresses();


    /**
     * Unpaged list of ProvinceBean.
     */
    @GET("api/member_address/region")
    Observable<BaseResponse<List<ProvinceBean>>> getProvinces();

    /**
     * id is an Integer, so a null id leaves it out of the form and a set id sends it. is_default
     * is an int and always sent. province, city and area are Strings passed as given.
     */
    @FormUrlEncoded
    @POST("api/member_address/store")
    Observable<BaseResponse<Object>> saveMemberAddress(@Field("id") Integer id,
                                               @Field("realname") String realname,
                                               @Field("mobile") String mobile,
                                               @Field("province") String province,
                                               @Field("city") String city,

                                               @Field("area") String area,
                                               @Field("address") String address,
                                               @Field("is_default") int is_default
    );

    // 使用删除地址接口
    @FormUrlEncoded
    @POST("api/member_address/delete")
    Observable<BaseResponse<Object>> deleteMemberAddress(@Field("id") int id);


    // 日记记录
    @FormUrlEncoded
    @POST("api/bookrecord/create")
    Observable<BaseResponse<Object>> createDiary(@Field("day") String day,
                                               @Field("content") String content,
                                               @Field("book_id") int book_id,
                                               @Field("operationd_at") String operationd_at,
                                               @Field("image_url[]") String[] images
    );


    // 我要帮砍
    @GET("api/bargain/{id}")
    Observable<BaseResponse<BargainListBean>> getBargainList(@Path("id") int id);

    /**
     * The path id goes under api/bargain/user.
     */
    @GET("api/bargain/user/{id}")
    Observable<BaseResponse<BargainDetailBean>> getBargainDetail(@Path("id") int id);

    /**
     * Paged record list; page is always sent.
     */
    @GET("api/bargain/users")
    Observable<BaseResponse<BargainRecordBean>> getBargainRecords(@Query("page") int page);

    /**
     * bargain_user_id is always sent. It is the same key that createOrder carries as an optional
     * Integer.
     */
    @FormUrlEncoded
    @POST("api/bargain/help")
    Observable<BaseResponse<Object>> freeBargain(@Field("bargain_user_id") int bargain_user_id);

    /**
     * bargain_good_id is always sent; the reply decodes into BargainCreateBean.
     */
    @FormUrlEncoded
    @POST("api/bargain/create")
    Observable<BaseResponse<BargainCreateBean>> createBargain(@Field("bargain_good_id") int bargain_good_id);

    /**
     * Unpaged list of BargainMessageBean.
     */
    @GET("api/bargain/message")
    Observable<BaseResponse<List<BargainMessageBean>>> getBargainMessages();

    /**
     * Parameterless; returns IfBargainBean.
     */
    @GET("api/bargain/type")
    Observable<BaseResponse<IfBargainBean>> getIfBargain();

    /**
     * Parameterless; returns UserBalanceBean.
     */
    @GET("api/user/balance")
    Observable<BaseResponse<UserBalanceBean>> getUserBalance();

    /**
     * Paged like the other calls under api/notice.
     */
    @GET("api/notice/activity")
    Observable<BaseResponse<ActivityMessageBean>> getActivityMessages(@Query("page") int page);


    // 规划师推广
    @GET("api/invite/my")
    Observable<BaseResponse<MyInviteBean>> getMyInviteList(@Query("start_time") String start_time,
                                                @Query("end_time") String end_time,
                                                @Query("page") Integer page
    );

    /**
     * Parameterless; returns MakeMoneyBean.
     */
    @GET("api/invite/index")
    Observable<BaseResponse<MakeMoneyBean>> getMakeMoneyIndex();

    // 项目奖励
    @GET("api/invite/project_award")
    Observable<BaseResponse<ProjectRewardBean>> getProjectReward(@Query("start_time") String start_time,
                                                          @Query("end_time") String end_time,
                                                          @Query("status") Integer status,

                                                          @Query("page") Integer page
    );

    // 拼团
    @GET("api/good/{order_group_id}/group")
    Observable<BaseResponse<GroupOrderBean>> getGroupOrder(@Path("order_group_id") int order_group_id);

    // 商品评价
    @GET("api/good/comment")
    Observable<BaseResponse<GoodsCommentBean>> getGoodsComments(@Query("goods_id") int goods_id,
                                                        @Query("page") int page
    );


    // 社区评价
    @GET("api/comments")
    Observable<BaseResponse<GoodsCommentBean>> getGoodsCommentsByCategory(@Query("category_id") Integer category_id,
                                                                  @Query("page") int page
    );

    /**
     * Three Strings in the order cusTel, idNum, cusName, so a swap compiles. Any null is dropped
     * from the form.
     */
    @FormUrlEncoded
    @POST("api/quota/create")
    Observable<BaseResponse<ApplyCreditBean>> applyCredit(@Field("cusTel") String cusTel,
                                                  @Field("idNum") String idNum,
                                                  @Field("cusName") String cusName
    );

    // 获取申请信息
    @GET("api/quota/show")
    Observable<BaseResponse<MyCreditBean>> getMyCredit();

    // 获取个人中心
    @GET("api/user/card_info")
    Observable<BaseResponse<VerifyInforBean>> getVerifyInfo();

    // 获取资金管理
    @GET("api/user/cash_user")
    Observable<BaseResponse<UserMoneyBean>> getUserMoney();

    // 获取收入列表
    @GET("api/user/income")
    Observable<BaseResponse<BalanceListBean>> getBalanceList(@Query("change_type") Integer change_type, @Query("page") int page);

    /**
     * id is an int and always sent.
     */
    @FormUrlEncoded
    @POST("api/user/income_delete")
    Observable<BaseResponse<Object>> deleteIncome(@Field("id") int id);

    // 获取记录详情
    @GET("api/user/carry/{id}")
    Observable<BaseResponse<WithdrawDetailBean>> getWithdrawDetail(@Path("id") int id);

    /**
     * price is a String, so the amount goes out as the caller formats it. A null price sends an
     * empty form.
     */
    @FormUrlEncoded
    @POST("api/user/cash")
    Observable<BaseResponse<Object>> applyWithdraw(@Field("price") String price);

    /**
     * Returns a String payload and is keyed by an int source_id.
     */
    @FormUrlEncoded
    @POST("api/user/receive_cash")
    Observable<BaseResponse<String>> receiveCash(@Field("source_id") int source_id);


    // 获取售后信息列表
    @GET("api/order/refund/message")
    Observable<BaseResponse<RefundMessageBean>> getRefundMessage(@Query("status") int status);

    /**
     * price is a float, so 12.5f goes out as price=12.5. order_id and rtype are always sent; a
     * null reason or content is dropped.
     */
    @FormUrlEncoded
    @POST("api/order/refund")
    Observable<BaseResponse<Object>> applyRefund(@Field("order_id") int order_id,
                                         @Field("price") float price,
                                         @Field("rtype") int rtype,
                                         @Field("reason") String reason,
                                         @Field("content") String content
    );

    /**
     * Sends the same fields as applyRefund to the same path, but with PUT, so the verb alone tells
     * the two requests apart.
     */
    @FormUrlEncoded
    @PUT("api/order/refund")
    Observable<BaseResponse<Object>> editRefund(@Field("order_id") int order_id,
                                          @Field("price") float price,
                                          @Field("rtype") int rtype,
                                          @Field("reason") String reason,
                                          @Field("content") String content
    );

    // 获取售后详情
    @GET("api/order/refund/detail")
    Observable<BaseResponse<RefundDetailBean>> getRefundDetail(@Query("order_id") int order_id);

    /**
     * A form-encoded PUT carrying only order_id.
     */
    @FormUrlEncoded
    @PUT("api/order/refund/cancel")
    Observable<BaseResponse<Object>> cancelRefund(@Field("order_id") int order_id);


    @Multipart
    @POST("api/order/refund/user_dispatch")
    Observable<BaseResponse<Object>> submitRefundExpress(@Part("order_id") int order_id,
                                                  @Part("expresssn") String expresssn,
                                                  @Part("expresscom") String expresscom,
                                                  @Part("express_code") String express_code,
                                                  @Part("user_mobile") String user_mobile,
                                                  @Part("user_message") String user_message,
                                                  @Part List<MultipartBody.Part> images
    );

    /**
     * expresssn is optional. The result is an unpaged List of ExpressBean.
     */
    @GET("api/order/refund/auto_read")
    Observable<BaseResponse<List<ExpressBean>>> getExpressCompanies(@Query("expresssn") String expresssn);

    /**
     * step is an int and always sent.
     */
    @GET("api/sports/num")
    Observable<BaseResponse<WalkInforBean>> getWalkInfo(@Query("step") int step);

    /**
     * type and step are both ints, so swapping them compiles.
     */
    @FormUrlEncoded
    @POST("api/sports/take")
    Observable<BaseResponse<WalkMbBean>> getWalkMb(@Field("type") int type,
                                           @Field("step") int step
    );

    // treatment
    // 处理前，处理后
    @GET("api/treatment")
    Observable<BaseResponse<ServiceEvaluateBean>> getServiceEvaluations(@Query("is_evaluate") int is_evaluate,
                                                                @Query("is_all") int is_all,
                                                                @Query("page") int page
    );

    /**
     * desin_score and doctor_score are Strings passed as given. anonymous and is_edit are ints and
     * always sent. images uses the repeated image_url[] pattern and skips null elements.
     */
    @FormUrlEncoded
    @POST("api/treatment/service_evaluate")
    Observable<BaseResponse<Object>> submitServiceEvaluate(@Field("id") int id,
                                                   @Field("desin_score") String desin_score,
                                                   @Field("doctor_score") String doctor_score,
                                                   @Field("evaluate_content") String evaluate_content,
                                                   @Field("anonymous") int anonymous,

                                                   @Field("is_edit") int is_edit,
                                                   @Field("image_url[]") String[] images
    );


    // 处理后的评价
    @GET("api/treatment/evaluate")
    Observable<BaseResponse<DoctorEvaluateListBean>> getDoctorEvaluateList(@Query("type") int type,
                                                                  @Query("name") String name,
                                                                  @Query("page") int page
    );

    // 全部评价
    @GET("api/all_treatment")
    Observable<BaseResponse<AllEvaluateBean>> getAllEvaluate(@Query("proname") String proname,
                                                        @Query("pt1fnumber") String pt1fnumber,
                                                        @Query("pt2fnumber") String pt2fnumber,
                                                        @Query("page") Integer page
    );

    // 我的评价
    @GET("api/my_treatment")
    Observable<BaseResponse<AllEvaluateBean>> getMyEvaluations(@Query("is_evaluate") Integer is_evaluate,
                                                       @Query("page") Integer page
    );

    // 处理后的详情
    @GET("api/treatment/evaluate_by_id")
    Observable<BaseResponse<DoctorEvaluateDetailBean>> getDoctorEvaluateDetail(@Query("id") int id
    );

    /**
     * Same path as getDoctorEvaluateDetail, but id is an Integer, so null omits it. The body
     * decodes into EvaluateDetailBean instead of DoctorEvaluateDetailBean.
     */
    @GET("api/treatment/evaluate_by_id")
    Observable<BaseResponse<EvaluateDetailBean>> getEvaluateDetail(@Query("id") Integer id
    );

    // 全部评价的详情
    @GET("api/comment/{id}")
    Observable<BaseResponse<GoodsEvaluateDetailBean>> getGoodsCommentDetail(@Path("id") int id);


    // 全部评价
    @GET("api/treatment/comment_list")
    Observable<BaseResponse<CommentDetailBean>> getCommentList(@Query("treatment_id") int treatment_id,
                                                            @Query("pid") Integer pid,
                                                            @Query("page") int page
    );

    /**
     * A GET with id in the path and type in the query, so (12, 1) requests
     * api/treatment/delete/12?type=1.
     */
    @GET("api/treatment/delete/{id}")
    Observable<BaseResponse<Object>> deleteTreatment(@Path("id") int id,
                                             @Query("type") int type
    );

    /**
     * Parameterless; returns EvaluateCategoryBean.
     */
    @GET("api/treatment/category")
    Observable<BaseResponse<EvaluateCategoryBean>> getEvaluateCategory();

    /**
     * Unpaged list of EvaluateRoleBean.
     */
    @GET("api/treatment/unreal_user")
    Observable<BaseResponse<List<EvaluateRoleBean>>> getRoleList();

    /**
     * live_id, red_id and seconds are ints and always sent. Because the compiler cannot tell them
     * apart, a reordered call still builds.
     */
    @FormUrlEncoded
    @POST("api/live/watch_red/receive")
    Observable<BaseResponse<Object>> receiveWatchRed(@Field("live_id") int live_id,
                                             @Field("red_id") int red_id,
                                             @Field("seconds") int seconds
    );

    /**
     * Sends only live_id. How often it is called is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/live/watch_red/live_watch_log")
    Observable<BaseResponse<Object>> reportWatchTime(@Field("live_id") int live_id);

    // h5
    // 获取全部产品
    @GET("api/categorys")
    Observable<BaseResponse<List<GoodsCategoryBean>>> getGoodsCategories(@Query("category_id") String category_id,
                                                                 @Query("if_book") Integer if_book
    );


    /**
     * goods_id and page are both ints and always sent.
     */
    @GET("api/good/video_list")
    Observable<BaseResponse<GoodsVideoBean>> getGoodsVideos(@Query("goods_id") int goods_id, @Query("page") int page);


}
