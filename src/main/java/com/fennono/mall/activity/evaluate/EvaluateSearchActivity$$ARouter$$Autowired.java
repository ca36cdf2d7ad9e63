/*
 * Fills in EvaluateSearchActivity's routed field from the intent that started it, when ARouter
 * injects the activity's autowired fields.
 */
package com.fennono.mall.activity.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateSearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an EvaluateSearchActivity, or this cast throws ClassCastException.
    EvaluateSearchActivity substitute = (EvaluateSearchActivity)target;
    // Reads the extra under the key "string" into keyword; if the extra is absent the field
    // becomes null.
    substitute.keyword = substitute.getIntent().getStringExtra("string");
  }
}
