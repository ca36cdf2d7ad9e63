/*
 * Copies routed intent extras into an EvaluateServiceActivity when ARouter injects it. The "bean"
 * extra is cast to AllEvaluateBean.DataBean, and the "id" extra is read as an int.
 */
package com.fennono.mall.activity.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.AllEvaluateBean;

public class EvaluateServiceActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluateServiceActivity substitute = (EvaluateServiceActivity)target;
    substitute.dataBean = (AllEvaluateBean.DataBean)substitute.getIntent().getSerializableExtra("bean");
    // The current routedId is the fallback, so when there is no "id" extra the field keeps the
    // value it already holds (0 for a fresh int).
    substitute.routedId = substitute.getIntent().getIntExtra("id", substitute.routedId);
  }
}
