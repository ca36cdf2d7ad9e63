package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerInforActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerInforActivity substitute = (CustomerInforActivity)target;
    // Keys must match the extras the route is opened with ("id", "position"). A missing extra
    // leaves the field null. The id comes as a String (customer list, menus) or as an int (the
    // browser's bridge), and is read as text either way.
    Object id = substitute.getIntent().getExtras() == null ? null : substitute.getIntent().getExtras().get("id");
    substitute.customerId = id == null ? null : String.valueOf(id);
    substitute.position = substitute.getIntent().getStringExtra("position");
  }
}
