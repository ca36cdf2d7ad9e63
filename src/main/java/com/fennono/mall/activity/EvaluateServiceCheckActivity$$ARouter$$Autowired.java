/*
 * When ARouter injects an EvaluateServiceCheckActivity, copies the "id" intent extra into its
 * evaluateId field and also looks up the serialization service.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateServiceCheckActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateServiceCheckActivity substitute = (EvaluateServiceCheckActivity)target;
    // The current field value is the fallback, so a missing extra leaves evaluateId unchanged.
    substitute.evaluateId = substitute.getIntent().getIntExtra("id", substitute.evaluateId);
  }
}
