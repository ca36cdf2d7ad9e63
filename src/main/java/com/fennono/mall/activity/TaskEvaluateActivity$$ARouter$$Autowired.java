/*
 * Sets TaskEvaluateActivity.taskId from the launching intent's int extra "id", keeping the field's
 * current value when that extra is absent. ARouter's SerializationService is fetched first.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TaskEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskEvaluateActivity substitute = (TaskEvaluateActivity)target;
    substitute.taskId = substitute.getIntent().getIntExtra("id", substitute.taskId);
  }
}
