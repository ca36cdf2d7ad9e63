/*
 * Copies the "id" extra from the target activity's Intent into orderId when inject is called,
 * after looking up ARouter's SerializationService. A missing extra leaves orderId null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfflinePayResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfflinePayResultActivity substitute = (OfflinePayResultActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}
