/*
 * Fills the activity's evaluateBean from the launching intent's serializable extra "bean", cast to
 * AllEvaluateBean.DataBean. A missing extra leaves the field null, and an extra of another type
 * fails the cast.
 */
package com.fennono.mall.activity.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.AllEvaluateBean;

public class AppendEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AppendEvaluateActivity substitute = (AppendEvaluateActivity)target;
    substitute.evaluateBean = (AllEvaluateBean.DataBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
