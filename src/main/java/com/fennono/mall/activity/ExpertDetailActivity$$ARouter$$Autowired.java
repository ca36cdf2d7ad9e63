/*
 * Injects the route's "id" int extra from the activity's intent into
 * ExpertDetailActivity.expertId, keeping the field's current value when the extra is absent, and
 * also looks up the router's SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertDetailActivity substitute = (ExpertDetailActivity)target;
    substitute.expertId = substitute.getIntent().getIntExtra("id", substitute.expertId);
  }
}
