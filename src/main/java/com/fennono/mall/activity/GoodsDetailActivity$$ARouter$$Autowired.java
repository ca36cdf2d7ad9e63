/*
 * Reads the intent's "id" extra into the target activity's goodsId and fetches the router's
 * SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // If the intent has no "id" extra, the field keeps its current value.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
