/*
 * Fills MedicalListActivity.medicalId from the launching intent's int extra "id", keeping the
 * field's current value when the extra is absent. It also looks up ARouter's SerializationService
 * and stores it in a field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MedicalListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedicalListActivity substitute = (MedicalListActivity)target;
    substitute.medicalId = substitute.getIntent().getIntExtra("id", substitute.medicalId);
  }
}
