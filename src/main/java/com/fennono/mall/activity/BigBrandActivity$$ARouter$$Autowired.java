package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

public class BigBrandActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    BigBrandActivity substitute = (BigBrandActivity)target;
    // The current brandId is the default, so a missing "id" extra leaves it unchanged.
    substitute.brandId = substitute.getIntent().getIntExtra("id", substitute.brandId);
  }
}
