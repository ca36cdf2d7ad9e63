/*
 * Fills the activity's goodsDetail field from the "bean" parcelable extra of the intent that
 * started it, after looking up the router's serialization service, when ARouter injects the
 * target.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsVideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsVideoActivity substitute = (GoodsVideoActivity)target;
    substitute.goodsDetail = substitute.getIntent().getParcelableExtra("bean");
  }
}
