/*
 * Turns navigation requests into ARouter screen launches, some directly and some after a server
 * call. navigateByType is the central dispatcher: it maps an integer type and a string id to a
 * route and extras, and hands a few types to openOrder, openGoodsDetail, openBargain and
 * openCustomerChat. The order, payment, bargain and customer-service paths fetch data through
 * RetrofitClient and RxUtil and navigate only inside the success callback, so the screen opens
 * after the response and not on failure. routeFromJson parses a JSON payload and chooses between
 * those fetching helpers and a plain route.
 */
package app.common;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.IfBargainBean;
import com.elvidex.base.bean.MainPositionEvent;
import com.elvidex.base.bean.MyCustomerServiceBean;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.RouterBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.bean.chat.ChatDataMessage;
import com.elvidex.base.bean.chat.ChatMessage;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.zhangke.websocket.WebSocketHandler;
import org.greenrobot.eventbus.EventBus;

/**
 * description：统一跳转管理类
 */
public class NavigationHelper {

    //跳转确认订单页
    public static void openConfirmOrder(int goodsDetailId, int ifFree, String orderType) {
        // Fetches the goods detail for goodsDetailId and opens the confirm-order screen only once
        // it arrives, so every extra comes from the server response except the caller's ifFree and
        // orderType.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsDetailId),
                new LoginRedirectObserver<GoodsDetailBean>() {
                    @Override
                    public void onHandleSuccess(GoodsDetailBean data, String msg) {
                        // Quantity is fixed at 1, and option_id and all are fixed at 0. "post"
                        // carries the goods' isverify value and "free" carries the caller's
                        // ifFree. So with ifFree 1 and orderType "x", the screen receives free=1
                        // and order_type="x", along with the fetched price, express price and both
                        // coupon lists.
                        ARouter.getInstance().build("/mylike_mall/ConfirmOrderActivity")
                                .withSerializable("bean", data)
                                .withInt("num", 1)
                                .withInt("goods_id", data.getId())
                                .withString("goods_pic", data.getThumb())
                                .withString("goods_title", data.getTitle())
                                .withParcelableArrayList("coupon", data.getCoupondata())
                                .withParcelableArrayList("unavailable_coupon", data.getUnavailable_coupon())
                                .withInt("option_id", 0)
                                .withString("order_type", orderType)
                                .withInt("post", data.getIsverify())
                                .withInt("all", 0)
                                .withInt("free", ifFree)
                                .withString("price", data.getNew_price())
                                .withString("express_price", data.getExpresses_price())
                                .navigation();
                    }

                    // On failure the user stays on the current screen and no message is shown.
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    //跳转商品详情页
    public static void openOrder() {
        // Opens the appointment screen with no extras; navigateByType reaches it for type 30.
        ARouter.getInstance().build("/mylike_mall/AppointmentActivity").navigation();
    }

    /**
     * Used by navigateByType for type 4; the id reaches the container activity as an int extra
     * named "id".
     */
    public static void openGoodsDetail(int id) {
        ARouter.getInstance().build("/mylike_mall/GoodsDetailContainerActivity").withInt("id", id).navigation();
    }

    //跳转支付订单接口
    public static void openPayOrder(int orderId) {
        // Loads the full order for orderId and passes the whole OrderDetailBean as the
        // serializable "bean" extra, so the payment screen opens only with fetched data.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getOrderDetail(orderId),
                new LoginRedirectObserver<OrderDetailBean>() {
                    @Override
                    public void onHandleSuccess(OrderDetailBean data, String msg) {
                        ARouter.getInstance().build("/mylike_mall/PayOrderActivity").withSerializable("bean", data).navigation();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Shows the server's error message as a short toast instead of navigating.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //跳转砍价
    public static void openBargain(String id) {
        // The request takes no goods id. The server answers whether the current user already has a
        // bargain, and the id argument is only used when the answer is no.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getIfBargain(),
                new LoginRedirectObserver<IfBargainBean>() {
                    @Override
                    public void onHandleSuccess(IfBargainBean ifBargainBean, String msg) {
                        // Type 1 opens the user's existing bargain by its bargain_user_id. For
                        // example, a response with type 1 and bargain_user_id 57 opens
                        // BargainGoodsActivity with id 57, whatever id was passed. Any other type
                        // starts a new bargain for the passed id.
                        if (ifBargainBean.getType() == 1) {//我已经砍价过
                            ARouter.getInstance().build("/mylike_mall/BargainGoodsActivity").withInt("id", ifBargainBean.getBargain_user_id()).navigation();
                        } else {
                            // A null or non-numeric id is printed and swallowed, so no screen
                            // opens.
                            try {
                                ARouter.getInstance().build("/mylike_mall/BargainActivity").withInt("id", Integer.valueOf(id)).navigation();
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * @param type     类型
     * @param id       id，类型为0时为浏览器url
     * @param url      类型为0时为浏览器标题
     * @param urlTitle 未使用
     */
    public static void navigateByType(int type, String id, String url, String urlTitle) {
        // Each case builds one route, and the switch has no default, so types with no case, such
        // as 9 or 35, do nothing. Cases that need a numeric id parse it with Integer.valueOf and
        // catch NumberFormatException. So a null or non-numeric id, such as type 7 with id "abc",
        // only prints a stack trace and opens nothing.
        switch (type) {
            case 1://跳转产品列表
                try {
                    ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 2://跳转优惠券
                // Screens reached without an id extra ignore the id argument entirely.
                ARouter.getInstance().build("/mylike_mall/MyCouponActivity").navigation();
                break;
            case 4://跳转商品详情页面
                try {
                    openGoodsDetail(Integer.valueOf(id));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 5://我的订单页
                ARouter.getInstance().build("/mylike_mall/MyOrderActivity").navigation();
                break;
            case 6://跳转日记
                ARouter.getInstance().build("/mylike_mall/DiaryHomeActivity").navigation();
                break;
            case 7://跳转日记详情页
                try {
                    ARouter.getInstance().build("/mylike_mall/DiaryDetailActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 8://点击跳转福利中心
                ARouter.getInstance().build("/mylike_mall/WelfareCenterActivity").withString("string", "福利中心").navigation();
                break;
            case 10://跳转专家列表
                ARouter.getInstance().build("/mylike_mall/ExpertListActivity").navigation();
                break;
            case 11://跳转抽奖
                ARouter.getInstance().build("/mylike_mall/LuckDrawActivity").navigation();
                break;
            case 12://跳转进入赚钱页面
                ARouter.getInstance().build("/mylike_mall/MakeMoneyActivity").navigation();
                break;
            case 13://跳转积分
                ARouter.getInstance().build("/mylike_mall/OnCreditActivity").navigation();
                break;
            case 14://签到
                ARouter.getInstance().build("/mylike_mall/SignActivity").navigation();
                break;
            case 15://跳转美容秘籍
                ARouter.getInstance().build("/mylike_mall/BeautySecretListActivity").navigation();
                break;
            case 16://跳转品牌页面
                try {
                    // The brand screen takes the id as a long rather than an int.
                    ARouter.getInstance().build("/mylike_mall/BigBrandMbActivity").withLong("id", Long.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 17://跳转返利列表
                try {
                    // Passes the dispatch type itself, always 17 here, as the "type" extra
                    // alongside the parsed id.
                    ARouter.getInstance().build("/mylike_mall/RebateActivity").withInt("type", type).withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 18://限时秒杀
                try {
                    ARouter.getInstance().build("/mylike_mall/FlashSaleActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 19://跳转分类
                ARouter.getInstance().build("/mylike_mall/GoodsClassificationActivity").navigation();
                break;
            case 20://跳转视频列表
                // The video list screens differ only in "position": type 64 sends 0, type 20 sends
                // 1, type 62 sends 2 and type 66 sends 3.
                ARouter.getInstance().build("/mylike_mall/AllVideoActivity").withInt("position", 1).navigation();
                break;
            case 21://跳转真人案例
                ARouter.getInstance().build("/mylike_mall/RealCaseActivity").navigation();
                break;
            case 22://评价页面
                ARouter.getInstance().build("/mylike_mall/ServiceEvaluateActivity").navigation();
                break;
            case 23://立即评价对应的项目
                try {
                    ARouter.getInstance().build("/mylike_mall/EvaluateServiceActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 24://跳转首页
                // Posts MainPositionEvent(0) to the default EventBus before opening MainActivity,
                // so subscribers receive position 0 ahead of the navigation.
                EventBus.getDefault().post(new MainPositionEvent(0));
                ARouter.getInstance().build("/mylike_mall/MainActivity").navigation();
                break;
            case 25://跳转系统消息列表
                ARouter.getInstance().build("/mylike_mall/SystemMessageActivity").navigation();
                break;
            case 26://跳转项目列表
                try {
                    ARouter.getInstance().build("/mylike_mall/MedicalListActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 27://跳转直播列表
                ARouter.getInstance().build("/mylike_mall/LiveListActivity").navigation();
                break;
            case 28://跳转直播间
                try {
                    // The live-room routes use the /live_room group rather than /mylike_mall.
                    ARouter.getInstance().build("/live_room/LivePortraitActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 29://跳转直播回放
                try {
                    ARouter.getInstance().build("/live_room/LiveHistoryActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 30://跳转预约
                // Delegates to openOrder, just as types 34 and 55 delegate to openCustomerChat and
                // openBargain.
                openOrder();
                break;
            case 31://跳转日记本
                ARouter.getInstance().build("/mylike_mall/MyDiaryBookListActivity").navigation();
                break;
            case 32://Mb商城
                ARouter.getInstance().build("/mylike_mall/MbShopActivity").navigation();
                break;
            // Types 3 and 33 share this case, so both open the invite screen.
            case 3:
            case 33://邀请页
                ARouter.getInstance().build("/mylike_mall/MyInviteActivity").navigation();
                break;
            case 34://跳转客服
                openCustomerChat();
                break;
            case 36://跳转个人信息填写界面
                ARouter.getInstance().build("/mylike_mall/SelfRegisterActivity").navigation();
                break;
            case 37://跳转面对面
                ARouter.getInstance().build("/mylike_mall/FaceToFaceActivity").navigation();
                break;
            case 38://跳转员工中心
                ARouter.getInstance().build("/mylike_mall/StaffCenterActivity").navigation();
                break;
            case 39://跳转客户列表
                ARouter.getInstance().build("/mylike_mall/CustomerListActivity").navigation();
                break;
            case 40://员工公告，类型1
                // Types 40, 42, 43 and 44 open the same notice screen and differ only in the
                // "type" extra, 1 to 4 in that order.
                ARouter.getInstance().build("/mylike_mall/StaffNoticeActivity").withInt("type", 1).navigation();
                break;
            case 41://部门电话
                ARouter.getInstance().build("/mylike_mall/DepartmentPhoneActivity").navigation();
                break;
            case 42://员工公告，类型2
                ARouter.getInstance().build("/mylike_mall/StaffNoticeActivity").withInt("type", 2).navigation();
                break;
            case 43://员工公告，类型3
                ARouter.getInstance().build("/mylike_mall/StaffNoticeActivity").withInt("type", 3).navigation();
                break;
            case 44://员工公告，类型4
                ARouter.getInstance().build("/mylike_mall/StaffNoticeActivity").withInt("type", 4).navigation();
                break;
            case 45://员工部门
                ARouter.getInstance().build("/mylike_mall/StaffDepartmentActivity").navigation();
                break;
            case 47://横屏直播
                // Unlike the portrait live room, the horizontal one is opened without an id.
                ARouter.getInstance().build("/live_room/LiveHorizontalActivity").navigation();
                break;
            case 48://任务中心
                ARouter.getInstance().build("/mylike_mall/TaskCenterActivity").navigation();
                break;
            case 49://我的直播抽奖
                ARouter.getInstance().build("/mylike_mall/MyLiveLuckdrawActivity").navigation();
                break;
            case 50://跳转会员商品
                try {
                    ARouter.getInstance().build("/mylike_mall/MemberGoodsActivity").withInt("id", Integer.valueOf(id)).navigation();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            case 54://拨打电话
                // Reads the JSON cached under "uniacid_bean" and parses it with Gson. When nothing
                // parses to an object, no dial happens.
                UniacidBean uniacidBean = new Gson().fromJson(SPStaticUtils.getString("uniacid_bean"), UniacidBean.class);
                if (uniacidBean != null) {
                    PhoneUtils.dial(uniacidBean.getCall_driver_phone());
                }
                break;
            case 55://砍价
                openBargain(id);
                break;
            case 58://跳转我的问答
                ARouter.getInstance().build("/mylike_mall/MyQuestionAnswerActivity").navigation();
                break;
            case 59://跳转消息中心
                ARouter.getInstance().build("/mylike_mall/MessageActivity").navigation();
                break;
            case 62://视频列表第3页
                ARouter.getInstance().build("/mylike_mall/AllVideoActivity").withInt("position", 2).navigation();
                break;
            case 64://视频列表第1页
                ARouter.getInstance().build("/mylike_mall/AllVideoActivity").withInt("position", 0).navigation();
                break;
            case 65://我的视频
                ARouter.getInstance().build("/mylike_mall/MyVideoActivity").navigation();
                break;
            case 66://视频列表第4页
                ARouter.getInstance().build("/mylike_mall/AllVideoActivity").withInt("position", 3).navigation();
                break;
            case 67://跳转客户详情
                // The customer id is passed as a string without parsing, and position is fixed at
                // 2.
                ARouter.getInstance().build("/mylike_mall/CustomerInforActivity").withString("id", id).withInt("position", 2).navigation();
                break;
            case 70:
                ARouter.getInstance().build("/mylike_mall/BodyActivity").navigation();
                break;
            case 71://IC码
                ARouter.getInstance().build("/mylike_mall/ICCodeActivity").navigation();
                break;
            case 72://线下收银
                ARouter.getInstance().build("/mylike_mall/OfflineCashierActivity").navigation();
                break;
            case 0://跳转浏览器
                // An empty or null URL opens nothing. Otherwise the title from the url argument
                // goes into the "string" extra.
                if (!TextUtils.isEmpty(id)) {
                    ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", id).withString("string", url).navigation();
                }
                break;
        }
    }

    //跳转到人工客服
    public static void openCustomerChat() {
        //此处判断走环信还是自开发
        ARouter.getInstance().build("/mylike_mall/LoadChatActivity").navigation();
        // LoadChatActivity is opened before either request starts. An im_type of 0 takes the
        // EMClient chat path; any other value takes the WebSocket path.
        if (SPStaticUtils.getInt("im_type") == 0) {//使用环信
            // Looks up the customer service account assigned to the user, which becomes the chat
            // id.
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerServiceInfo(),
                    new LoginRedirectObserver<MyCustomerServiceBean>() {
                        @Override
                        public void onHandleSuccess(MyCustomerServiceBean myCustomerServiceBean, String msg) {
                            // Navigates only when the server returns a non-empty account.
                            if (!TextUtils.isEmpty(myCustomerServiceBean.getServer())) {
                                ARouter.getInstance().build("/huan_xin_im/ChatActivity")
                                        .withString("id", myCustomerServiceBean.getServer()).navigation();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        } else {//使用自开发
            //向用户所属领导发起会话
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserInfo(),
                    new LoginRedirectObserver<UserBean>() {
                        // Fetches the current user so the conversation can be addressed to their
                        // leader.
                        @Override
                        public void onHandleSuccess(UserBean userBean, String msg) {
                            // Builds a chat_create event addressed to the unionid of the leader's
                            // member record, serialises it with Gson, and sends it over the
                            // default WebSocket handler. Any exception, such as a null in the
                            // getLeader().getMember() chain, is printed and nothing is sent.
                            try {
                                ChatMessage chatMessage = new ChatMessage();
                                chatMessage.setEvent("chat_create");
                                ChatDataMessage dataMessage = new ChatDataMessage();
                                dataMessage.setTo(userBean.getLeader().getMember().getUnionid());
                                chatMessage.setData(dataMessage);
                                String str = new Gson().toJson(chatMessage);
                                Log.d("chat_tag", str);
                                WebSocketHandler.getDefault().send(str);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
        }
    }

    /**
     * 根据router拼接type和id
     * 由于商品详情页跳转路径不同，故通过本方式处理
     */
    public static void routeFromJson(String router, String extra) {
        // Gson turns extra into a RouterBean. getId() must hold a decimal integer string, because
        // every branch parses it with Integer.parseInt and nothing here catches a
        // NumberFormatException.
        RouterBean result = new Gson().fromJson(extra, RouterBean.class);
        // The confirm-order and pay-order routes need server data first, so they go through the
        // fetching helpers. For example, with the pay-order route and getId() "12", this calls
        // openPayOrder(12).
        if (TextUtils.equals(router, "/mylike_mall/ConfirmOrderActivity")) {
            openConfirmOrder(Integer.parseInt(result.getId()), result.getIsFree(),
                    result.getOrder_type());
        } else if (TextUtils.equals(router, "/mylike_mall/PayOrderActivity")) {
            openPayOrder(Integer.parseInt(result.getId()));
        } else {
            // Any other route is opened directly, with the parsed id as the int "id" extra.
            ARouter.getInstance().build(router)
                    .withInt("id", Integer.parseInt(result.getId())).navigation();
        }
    }

    //选择了商品拼接消息体跳转到聊天页面
    public static void sendGoodsToCustomer(final int id, final String img, final String name, final String price) {
        // The goods fields are captured by the callback and used only once the customer service
        // account is known.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getCustomerServiceInfo(),
                new LoginRedirectObserver<MyCustomerServiceBean>() {
                    @Override
                    public void onHandleSuccess(MyCustomerServiceBean myCustomerServiceBean, String msg) {
                        if (!TextUtils.isEmpty(myCustomerServiceBean.getServer())) {
                            // Creates a text message with the body "[商品]" addressed to the
                            // customer service account, then tags it with is_goods=true and the
                            // goods id, image, name and price as attributes.
                            EMMessage message = EMMessage.createTxtSendMessage("[商品]", myCustomerServiceBean.getServer());
                            message.setAttribute("is_goods", true);
                            message.setAttribute("goods_id", id);
                            message.setAttribute("goods_img", img);
                            message.setAttribute("goods_name", name);
                            message.setAttribute("goods_price", price);
                            // The message is handed to the chat manager before the chat screen for
                            // the same account is opened.
                            EMClient.getInstance().chatManager().sendMessage(message);
                            ARouter.getInstance().build("/huan_xin_im/ChatActivity").withString("id", myCustomerServiceBean.getServer()).navigation();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure nothing is sent and the server message is shown as a toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
