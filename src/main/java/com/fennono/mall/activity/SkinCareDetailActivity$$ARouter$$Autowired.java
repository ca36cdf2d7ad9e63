/*
 * Copies the launching Intent's "id" int extra into SkinCareDetailActivity.detailId when inject
 * runs for that activity.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SkinCareDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SkinCareDetailActivity substitute = (SkinCareDetailActivity)target;
    // A missing extra leaves detailId at its current value, which is 0 for a freshly created
    // activity.
    substitute.detailId = substitute.getIntent().getIntExtra("id", substitute.detailId);
  }
}
