/*
 * Fills MbOrderDetailActivity's orderId and isMb from the launching intent's "id" and "is_mb"
 * extras. Each lookup falls back to the field's current value, so a missing extra leaves 0 or
 * false. A target that is not that activity fails the cast.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MbOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MbOrderDetailActivity substitute = (MbOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getIntExtra("id", substitute.orderId);
    substitute.isMb = substitute.getIntent().getBooleanExtra("is_mb", substitute.isMb);
  }
}
