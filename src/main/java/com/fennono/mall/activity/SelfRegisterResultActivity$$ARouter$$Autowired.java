/*
 * Fills SelfRegisterResultActivity's shareContent and recordId from the launching intent's string
 * and id extras, leaving either null if its extra is missing.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelfRegisterResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives any other object.
    SelfRegisterResultActivity substitute = (SelfRegisterResultActivity)target;
    substitute.shareContent = substitute.getIntent().getStringExtra("string");
    substitute.recordId = substitute.getIntent().getStringExtra("id");
  }
}
