/*
 * Copies the "bean" parcelable extra from the launching intent into AnswerActivity.detail.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerActivity substitute = (AnswerActivity)target;
    // No default is given, so a missing extra leaves detail null; the extra is therefore required
    // before AnswerActivity's onCreate reads it.
    substitute.detail = substitute.getIntent().getParcelableExtra("bean") ;
  }
}
