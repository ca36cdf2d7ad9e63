/*
 * Fills the activity's router-injected fields. inject fetches the serialization service from the
 * router, then reads the int extra "id" into secretId, keeping the field's current value when that
 * extra is absent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BeautySecretDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BeautySecretDetailActivity substitute = (BeautySecretDetailActivity)target;
    substitute.secretId = substitute.getIntent().getIntExtra("id", substitute.secretId);
  }
}
