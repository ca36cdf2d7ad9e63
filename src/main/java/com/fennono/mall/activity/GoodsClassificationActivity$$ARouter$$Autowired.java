/*
 * Copies the launching intent's "from" string extra into the GoodsClassificationActivity passed to
 * inject, after first fetching the router's serialization service; a target of any other type
 * fails the cast.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsClassificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsClassificationActivity substitute = (GoodsClassificationActivity)target;
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
