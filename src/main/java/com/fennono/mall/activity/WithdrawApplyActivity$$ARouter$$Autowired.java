/*
 * Copies the launching intent's "string" and "rule" extras into WithdrawApplyActivity's money and
 * rule fields, each null when its extra is absent, after looking up the router's serialization
 * service.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithdrawApplyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.fennono.mall.activity.WithdrawApplyActivity substitute = (com.fennono.mall.activity.WithdrawApplyActivity)target;
    substitute.money = substitute.getIntent().getStringExtra("string");
    substitute.rule = substitute.getIntent().getStringExtra("rule");
  }
}
