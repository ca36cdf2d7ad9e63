/*
 * Copies the launch intent's extras into PayOrderActivity's @Autowired fields when ARouter injects
 * the activity, reading each field under the key its annotation names.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;

public class PayOrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayOrderActivity substitute = (PayOrderActivity)target;
    // Serializable extras are cast to the bean types. An absent key leaves the field null, and
    // initData reads that as "this order kind is not present".
    substitute.orderDetail = (OrderDetailBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.mbOrderDetail = (MbOrderDetailBean) substitute.getIntent().getSerializableExtra("bean2");
    substitute.orderSn = substitute.getIntent().getStringExtra("ordersn");
    substitute.orderPrice = substitute.getIntent().getStringExtra("price");
    substitute.orderTime = substitute.getIntent().getStringExtra("time");
  }
}
