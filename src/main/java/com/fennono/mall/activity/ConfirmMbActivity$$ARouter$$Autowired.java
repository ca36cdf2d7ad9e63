/*
 * Copies the routing extras from the target activity's launch intent into its matching fields, one
 * key per field. ARouter calls inject(target) on it; ConfirmMbActivity calls it again in
 * onNewIntent after replacing its intent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmMbActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Each int or boolean read passes the field's current value as the default. A missing key
    // therefore keeps initializers such as quantity = 1 or postType = 2.
    ConfirmMbActivity substitute = (ConfirmMbActivity)target;
    substitute.optionId = substitute.getIntent().getIntExtra("option_id", substitute.optionId);
    substitute.isMb = substitute.getIntent().getBooleanExtra("is_mb", substitute.isMb);
    substitute.goodsId = substitute.getIntent().getIntExtra("goods_id", substitute.goodsId);
    substitute.isGroup = substitute.getIntent().getIntExtra("is_group", substitute.isGroup);
    substitute.quantity = substitute.getIntent().getIntExtra("num", substitute.quantity);
    substitute.postType = substitute.getIntent().getIntExtra("post", substitute.postType);
    substitute.buyAll = substitute.getIntent().getIntExtra("all", substitute.buyAll);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    // String and Serializable reads have no default, so a missing key sets the field to null. This
    // replaces initializers such as price = "0.00" or expressPrice = "0.00".
    substitute.goodsPic = substitute.getIntent().getStringExtra("goods_pic");
    substitute.goodsTitle = substitute.getIntent().getStringExtra("goods_title");
    substitute.price = substitute.getIntent().getStringExtra("price");
    substitute.expressPrice = substitute.getIntent().getStringExtra("express_price");
    substitute.coupons = (java.util.ArrayList<com.elvidex.base.bean.CoupondataBean>) substitute.getIntent().getSerializableExtra("coupon");
    substitute.unavailableCoupons = (java.util.ArrayList<com.elvidex.base.bean.UnavailableCouponBean>) substitute.getIntent().getSerializableExtra("unavailable_coupon");
    substitute.mbPoints = substitute.getIntent().getIntExtra("mb", substitute.mbPoints);
    substitute.freeFlag = substitute.getIntent().getIntExtra("free", substitute.freeFlag);
    substitute.orderType = substitute.getIntent().getStringExtra("order_type");
  }
}
