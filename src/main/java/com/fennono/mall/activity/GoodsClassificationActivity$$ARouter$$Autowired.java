package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

public class GoodsClassificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    GoodsClassificationActivity substitute = (GoodsClassificationActivity)target;
    // Fills `from` from the launch intent's "from" extra. It is null when absent, which never
    // equals NewDiaryBookActivity's name.
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
