/*
 * Fills FlashSaleActivity's flashSaleId from the launching intent's "id" int extra, keeping the
 * field's current value when the extra is absent, and looks up ARouter's SerializationService
 * first.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FlashSaleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlashSaleActivity substitute = (FlashSaleActivity)target;
    substitute.flashSaleId = substitute.getIntent().getIntExtra("id", substitute.flashSaleId);
  }
}
