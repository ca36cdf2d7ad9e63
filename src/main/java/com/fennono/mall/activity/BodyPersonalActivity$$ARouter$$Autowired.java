/*
 * Fills BodyPersonalActivity's bodyPageBean from the serializable intent extra named bean when
 * inject is given that activity. A missing extra leaves the field null, and any other target
 * object fails the cast.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.BodyPageBean;

public class BodyPersonalActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyPersonalActivity substitute = (BodyPersonalActivity)target;
    substitute.bodyPageBean = (BodyPageBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
