/*
 * Copies the launch extras keyed "id" and "num" from the target activity's Intent into its orderId
 * and orderNum fields when inject is called, after looking up ARouter's SerializationService. A
 * missing extra leaves its field null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfflineCashierDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfflineCashierDetailActivity substitute = (OfflineCashierDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
    substitute.orderNum = substitute.getIntent().getStringExtra("num");
  }
}
