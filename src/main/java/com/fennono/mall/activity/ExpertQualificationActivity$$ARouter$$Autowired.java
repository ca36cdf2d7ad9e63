/*
 * Fills ExpertQualificationActivity's injected fields from its launching Intent, using the same
 * names as the activity's @Autowired fields. The "bean" extra is cast to ExpertDetailBean and
 * "bean2" is read as a string. An absent extra leaves its field null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.ExpertDetailBean;

public class ExpertQualificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpertQualificationActivity substitute = (ExpertQualificationActivity)target;
    substitute.expertDetail = (ExpertDetailBean)substitute.getIntent().getSerializableExtra("bean");
    substitute.extraText = substitute.getIntent().getStringExtra("bean2");
  }
}
