/*
 * Copies the "string" extra from the launching intent of the MbShopActivity passed to inject into
 * its extraString field; if the extra is missing, the field is set to null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MbShopActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MbShopActivity substitute = (MbShopActivity)target;
    substitute.extraString = substitute.getIntent().getStringExtra("string");
  }
}
