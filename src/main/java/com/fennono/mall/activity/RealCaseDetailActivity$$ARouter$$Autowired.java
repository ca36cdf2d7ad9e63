/*
 * Fills RealCaseDetailActivity.realCaseId from the launching intent's int extra "id".
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealCaseDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealCaseDetailActivity substitute = (RealCaseDetailActivity)target;
    // getIntExtra returns the second argument when the extra is missing, so without an "id" the
    // field keeps its current value (0 if nothing set it).
    substitute.realCaseId = substitute.getIntent().getIntExtra("id", substitute.realCaseId);
  }
}
