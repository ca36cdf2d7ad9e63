/*
 * String constants that the app uses as storage keys, bundle keys and fixed names. As interface
 * fields each is implicitly public, static and final, and as compile-time constants their values
 * are copied into every class that reads them, so changing one means recompiling those users. Most
 * entries are storage or extra keys. updatedTime is one example: CacheCleaner removes the entry
 * stored under it when clearing caches. A few entries are not keys: application package names,
 * three directory prefixes and a boolean.
 */
package app.common;

public interface AppKeys {
    String userBean = "user_bean";
    String isStaff = "is_staff";
    String idKey = "id";
    String goodsPic = "goods_pic";
    String chatId = "chat_id";
    String goodsTitle = "goods_title";
    String goodsId = "goods_id";
    String coupon = "coupon";
    String optionId = "option_id";
    String unavailableCoupon = "unavailable_coupon";
    String isMb = "is_mb";
    String post = "post";
    String sonId = "son_id";
    String all = "all";
    String grandsonId = "grandson_id";
    String index = "index";
    String bean = "bean";
    String express = "express";
    String failTime = "fail_time";
    String expressPrice = "express_price";
    String bean2 = "bean2";
    String isGroup = "is_group";
    String bean3 = "bean3";
    String mb = "mb";
    String bean4 = "bean4";
    String groupPrice = "group_price";
    String num = "num";
    String free = "free";
    String position = "position";
    String groupId = "group_id";
    String position2 = "position2";
    String orderType = "order_type";
    String qrcode = "qrcode";
    String orderSn = "ordersn";
    String showLocation = "show_location";
    String time = "time";
    String from = "from";
    String customerService = "customer_service";
    String price = "price";
    String page = "page";
    String state = "state";
    String lastPage = "last_page";
    String list = "list";
    String newConsult = "new_consult";
    String boolType = "boolen";
    String video = "video";
    String stringType = "string";
    String service = "service";
    String signKey = "YOUR_SIGN_KEY";
    String isFirst = "is_first";
    String login = "login";
    String rule = "rule";
    /**
     * The only member of this interface that is not a String; as an interface constant it is fixed
     * at false and cannot be reassigned at run time.
     */
    boolean defaultFlag = false;
    String city = "city";
    String imType = "im_type";
    String chatTag = "chat_tag";
    String pushRemind = "push_remind";
    String unreadNum = "unread_num";
    /**
     * Holds an Android application package name rather than a storage key, like the other package
     * constants below.
     */
    String wechatPackage = "com.tencent.mm";
    String preVerify = "pre_verify";
    String head = "head";
    //支付宝客户端包名
    String alipayPackage = "com.eg.android.AlipayGphone";
    //是否显示更新
    String showUpdate = "show_update";
    /**
     * Relative directory prefix, as are chatImageDir and chatVoiceDir; the trailing slash lets a
     * file name be appended directly without adding a separator.
     */
    String chatVideoDir = "chat_video/";
    //百度地图包名
    String baiduMapPackage = "com.baidu.BaiduMap";
    String userId = "user_id";
    String chatImageDir = "chat_image/";
    //高德地图包名
    String amapPackage = "com.autonavi.minimap";
    String superior = "superior";
    String chatVoiceDir = "chat_voice/";
    String location = "location";
    String type = "type";
    String ad = "ad";
    //微信
    String wechatAppId = "YOUR_WECHAT_APP_ID";
    String dateType = "date_type";
    String weight = "weight";
    //微信小程序的原始id
    String wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID";
    String tag = "tag";
    String photo = "photo";
    String accessToken = "access_toke";
    String uri = "uri";
    String bundle = "bundle";
    String phoneNum = "phone_num";
    String path = "path";
    String array = "array";
    String phone = "phone";
    String selfRegister = "self_register";
    String optionName = "option_name";
    String deviceToken = "device_token";
    //注册省份
    String selfRegisterProvince = "self_register_province";
    String one = "one";
    String apiToken = "api_token";
    //注册城市
    String selfRegisterCity = "self_register_city";
    String two = "two";
    String nickname = "nickname";
    //注册区县
    String selfRegisterDistrict = "self_register_district";
    String memberLevel = "member_level";
    String realName = "real_name";
    String selfRegisterFrom1 = "self_register_from1";
    String uniacidBean = "uniacid_bean";
    String selfRegisterFrom2 = "self_register_from2";
    String uniacidId = "uniacid_id";
    String selfRegisterMarriage = "self_register_marriaeg";
    String uniacid = "uniacid";
    String selfRegisterJob = "self_register_job";
    String uniacidList = "uniacid_list";
    String selfRegisterChina = "self_register_china";
    String lastEditTime = "last_edit_time";
    String selfRegisterForeign = "self_register_foreign";
    /**
     * CacheCleaner.clearCache removes this key, so whatever is stored under it does not survive a
     * cache clear.
     */
    String updatedTime = "updated_time";
    String showGuide = "show_guide";
    String url = "url";
    String channel = "channel";
    String home = "home";
    String debug = "debug";
    String shopHome = "shop_home";
    String debugType = "debug_type";
    String newHome = "new_home";
    String modify = "modify";
}
