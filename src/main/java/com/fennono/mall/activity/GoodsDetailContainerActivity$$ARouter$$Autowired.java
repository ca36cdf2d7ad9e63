/*
 * Copies the int "id" extra from the activity's launching intent into goodsId, and keeps the
 * field's current value when the extra is absent. It first fetches ARouter's SerializationService
 * into the public field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailContainerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailContainerActivity substitute = (GoodsDetailContainerActivity)target;
    // The second argument is the fallback, so an intent without "id" leaves goodsId as it was.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
