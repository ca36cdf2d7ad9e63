/*
 * Copies the int "id" intent extra into EvaluateGoodsActivity.targetId when inject receives that
 * activity. A missing extra leaves the field's current value, which is 0 unless set earlier. It
 * also fetches ARouter's SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluateGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateGoodsActivity substitute = (EvaluateGoodsActivity)target;
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
  }
}
