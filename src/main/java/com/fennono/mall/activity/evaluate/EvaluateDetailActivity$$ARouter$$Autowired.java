/*
 * Fills EvaluateDetailActivity's evaluateId from the int extra "id" of its launching intent. When
 * the extra is missing, the field keeps its current value (0 for an unset int field). The router's
 * SerializationService is looked up first.
 */
package com.fennono.mall.activity.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateDetailActivity substitute = (EvaluateDetailActivity)target;
    substitute.evaluateId = substitute.getIntent().getIntExtra("id", substitute.evaluateId);
  }
}
