package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

public class GoodsEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    GoodsEvaluateActivity substitute = (GoodsEvaluateActivity)target;
    // The current goodsId is the default, so a missing "id" extra leaves it at 0 on first
    // injection.
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
