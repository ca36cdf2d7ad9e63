/*
 * Fills the bargain activity's goodsId from the launching intent when ARouter injects into it,
 * after looking up ARouter's serialization service.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BargainGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.fennono.mall.activity.BargainGoodsActivity substitute = (com.fennono.mall.activity.BargainGoodsActivity)target;
    // The current goodsId is the fallback, so an intent without an "id" extra leaves the value
    // unchanged (0 on a first launch).
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
