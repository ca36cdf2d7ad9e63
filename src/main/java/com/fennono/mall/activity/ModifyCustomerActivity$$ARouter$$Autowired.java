package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.CustomerDetailBean;

import j.a.a.a.c.a;

public class ModifyCustomerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    ModifyCustomerActivity substitute = (ModifyCustomerActivity)target;
    // Reads the Serializable extra named "bean", matching @Autowired(name = "bean"). A missing
    // extra leaves customerDetail null.
    substitute.customerDetail = (CustomerDetailBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
