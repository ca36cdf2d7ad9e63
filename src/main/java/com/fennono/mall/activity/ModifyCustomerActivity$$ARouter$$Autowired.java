/*
 * Fills ModifyCustomerActivity.customerDetail from the launching Intent's serializable "bean"
 * extra when ARouter calls inject on the activity. The cast means the extra must hold a
 * CustomerDetailBean; if it is absent, the field is left null.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.CustomerDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyCustomerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyCustomerActivity substitute = (ModifyCustomerActivity)target;
    substitute.customerDetail = (CustomerDetailBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
