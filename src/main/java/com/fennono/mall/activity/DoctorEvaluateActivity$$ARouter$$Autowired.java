/*
 * Copies the launching intent's "string" extra into DoctorEvaluateActivity's healthArchives field,
 * which ends up null when the extra is absent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//ARouter注入代码
public class DoctorEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The cast is unchecked, so passing any other target type throws ClassCastException.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);    DoctorEvaluateActivity substitute = (DoctorEvaluateActivity)target;
    substitute.healthArchives = substitute.getIntent().getStringExtra("string");
  }
}
