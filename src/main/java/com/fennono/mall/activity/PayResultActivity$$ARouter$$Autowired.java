/*
 * Copies navigation extras from the launching Intent into PayResultActivity's @Autowired fields
 * when ARouter injects it, after looking up the serialization service. Keys map as follows: "bean"
 * and "bean2" are Serializable order objects, "boolen" is the success flag, and "string" is the
 * pay type text.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.MbOrderDetailBean;
import com.elvidex.base.bean.OrderDetailBean;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.orderDetail = (OrderDetailBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.mbOrderDetail = (MbOrderDetailBean) substitute.getIntent().getSerializableExtra("bean2");
    // A missing "boolen" extra keeps paySuccess at its current value, which is false unless set
    // earlier. The other keys yield null when absent.
    substitute.paySuccess = substitute.getIntent().getBooleanExtra("boolen", substitute.paySuccess);
    substitute.payType = substitute.getIntent().getStringExtra("string");
  }
}
