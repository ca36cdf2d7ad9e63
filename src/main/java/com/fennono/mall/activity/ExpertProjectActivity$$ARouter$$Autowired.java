/*
 * Copies the intent extra "id" into ExpertProjectActivity's expertId when ARouter injects the
 * activity. If the extra is absent, getIntExtra returns the field's current value, so expertId is
 * left unchanged.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertProjectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertProjectActivity substitute = (ExpertProjectActivity)target;
    substitute.expertId = substitute.getIntent().getIntExtra("id", substitute.expertId);
  }
}
