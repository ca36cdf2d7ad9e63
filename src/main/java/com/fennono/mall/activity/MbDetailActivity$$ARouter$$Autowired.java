/*
 * Copies the "id" and "string" intent extras into a MbDetailActivity's goodsId and extraString
 * fields each time inject is called, after first fetching a SerializationService through ARouter.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MbDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MbDetailActivity substitute = (MbDetailActivity)target;
    // A missing "id" extra keeps goodsId at whatever value it already held instead of resetting
    // it.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
    substitute.extraString = substitute.getIntent().getStringExtra("string");
  }
}
