/*
 * Fills a RefundProgressActivity's refundId and refundState from the launching intent's "id" and
 * "state" int extras through ARouter's ISyringe hook. Each field keeps its current value as the
 * default when its extra is absent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class RefundProgressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundProgressActivity substitute = (RefundProgressActivity)target;
    substitute.refundId = substitute.getIntent().getIntExtra("id", substitute.refundId);
    substitute.refundState = substitute.getIntent().getIntExtra("state", substitute.refundState);
  }
}
