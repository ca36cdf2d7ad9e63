/*
 * Copies the launching intent's "url" string extra into PhotoActivity.imageUrl when ARouter
 * injects the activity.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoActivity substitute = (PhotoActivity)target;
    // If the extra is absent, getStringExtra yields null and imageUrl becomes null.
    substitute.imageUrl = substitute.getIntent().getStringExtra("url");
  }
}
