/*
 * Copies the extras of the Intent that launched a RefundActivity into its injected fields, reading
 * each under the key named in its Autowired annotation.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.OrderDetailBean;
import com.elvidex.base.bean.RefundDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class RefundActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundActivity substitute = (RefundActivity)target;
    // The numeric extras fall back to the field's current value when the key is absent, while the
    // string and both beans are overwritten with null.
    substitute.applyId = substitute.getIntent().getIntExtra("id", substitute.applyId);
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.price = substitute.getIntent().getFloatExtra("price", substitute.price);
    substitute.fromPage = substitute.getIntent().getStringExtra("from");
    substitute.refundDetail = (RefundDetailBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.orderDetail = (OrderDetailBean) substitute.getIntent().getSerializableExtra("bean2");
  }
}
