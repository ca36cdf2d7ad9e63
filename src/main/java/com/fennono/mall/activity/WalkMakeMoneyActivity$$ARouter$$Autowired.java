/*
 * ARouter injector for WalkMakeMoneyActivity: inject looks up the SerializationService through
 * ARouter, then casts the target and copies the intent extra keyed "string" into its mbValue
 * field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WalkMakeMoneyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalkMakeMoneyActivity substitute = (WalkMakeMoneyActivity)target;
    substitute.mbValue = substitute.getIntent().getStringExtra("string");
  }
}
