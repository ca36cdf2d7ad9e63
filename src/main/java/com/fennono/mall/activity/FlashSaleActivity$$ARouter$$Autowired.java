package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

public class FlashSaleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    FlashSaleActivity substitute = (FlashSaleActivity)target;
    // If the intent has no "id" extra, the field keeps its current value, which is 0 unless set
    // earlier.
    substitute.flashSaleId = substitute.getIntent().getIntExtra("id", substitute.flashSaleId);
  }
}
