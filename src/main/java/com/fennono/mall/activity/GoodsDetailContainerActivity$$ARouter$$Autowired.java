package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

public class GoodsDetailContainerActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    GoodsDetailContainerActivity substitute = (GoodsDetailContainerActivity)target;
    // The current goodsId is the default, so a missing "id" extra keeps the old value (0 on a
    // fresh instance).
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
