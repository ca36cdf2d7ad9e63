/*
 * Copies the "position" extra from the launching intent into AllVideoActivity before that activity
 * builds its pages.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllVideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllVideoActivity substitute = (AllVideoActivity)target;
    // If the extra is missing, position keeps its current value, which is 0 for a fresh activity,
    // so the first page is chosen.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
