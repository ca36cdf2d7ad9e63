/*
 * Copies the intent extras "id" and "string" into ExpertOrderActivity's expertId and shareUrl when
 * ARouter injects it. A missing "id" leaves expertId at its current value, and a missing "string"
 * sets shareUrl to null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpertOrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertOrderActivity substitute = (ExpertOrderActivity)target;
    substitute.expertId = substitute.getIntent().getIntExtra("id", substitute.expertId);
    substitute.shareUrl = substitute.getIntent().getStringExtra("string");
  }
}
