/*
 * Copies the launching intent's int extra "id" into BigBrandActivity.brandId when inject runs,
 * keeping brandId's current value when the extra is absent, after looking up the serialization
 * service.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BigBrandActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigBrandActivity substitute = (BigBrandActivity)target;
    substitute.brandId = substitute.getIntent().getIntExtra("id", substitute.brandId);
  }
}
