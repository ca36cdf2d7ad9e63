/*
 * Copies the int intent extras "id" and "modify" into EvaluateServiceActivity's targetId and
 * modifyFlag when inject receives that activity. It also fetches ARouter's SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateServiceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateServiceActivity substitute = (EvaluateServiceActivity)target;
    // When an extra is absent, the field keeps its present value.
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
    substitute.modifyFlag = substitute.getIntent().getIntExtra("modify", substitute.modifyFlag);
  }
}
