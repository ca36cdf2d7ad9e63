/*
 * Injects the launching Intent's long extra "id" into BigBrandMbActivity's brandId. When the extra
 * is absent, it keeps the field's current value, which is 0 unless already set.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BigBrandMbActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BigBrandMbActivity substitute = (BigBrandMbActivity)target;
    substitute.brandId = substitute.getIntent().getLongExtra("id", substitute.brandId);
  }
}
