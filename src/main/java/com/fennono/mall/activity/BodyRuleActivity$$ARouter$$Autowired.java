/*
 * Fills BodyRuleActivity.bean from the Serializable intent extra named "bean". When the extra is
 * absent the field is set to null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.BodyDataBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class BodyRuleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodyRuleActivity substitute = (BodyRuleActivity)target;
    // The cast throws ClassCastException if the extra holds a Serializable of another type.
    substitute.bean = (BodyDataBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
