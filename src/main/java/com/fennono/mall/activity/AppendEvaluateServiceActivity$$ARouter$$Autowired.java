/*
 * Copies the "id" extra from the launching intent into AppendEvaluateServiceActivity.evaluateId.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppendEvaluateServiceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppendEvaluateServiceActivity substitute = (AppendEvaluateServiceActivity)target;
    // Without an "id" extra the field keeps its current value, which is 0 for a new activity, and
    // that 0 is then requested as the evaluation id.
    substitute.evaluateId = substitute.getIntent().getIntExtra("id", substitute.evaluateId);
  }
}
