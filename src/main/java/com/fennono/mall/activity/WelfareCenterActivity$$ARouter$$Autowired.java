/*
 * Sets WelfareCenterActivity's title from the launching intent's "string" extra, leaving it null
 * when the extra is absent; the cast throws ClassCastException for any other target.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WelfareCenterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.fennono.mall.activity.WelfareCenterActivity substitute = (com.fennono.mall.activity.WelfareCenterActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("string");
  }
}
