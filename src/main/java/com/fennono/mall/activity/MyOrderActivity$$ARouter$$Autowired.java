/*
 * Copies the int Intent extra "index" into MyOrderActivity.tabIndex when ARouter calls inject on
 * the activity, and keeps the field's current value when the extra is absent; it also fetches a
 * SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOrderActivity substitute = (MyOrderActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("index", substitute.tabIndex);
  }
}
