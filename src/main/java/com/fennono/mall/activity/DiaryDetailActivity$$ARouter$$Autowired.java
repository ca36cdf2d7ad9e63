package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import j.a.a.a.c.a;

/**
 * Injects route extras into DiaryDetailActivity.
 */
public class DiaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.i().o(SerializationService.class);
    DiaryDetailActivity substitute = (DiaryDetailActivity)target;
    // Reads the "id" extra, keeping the field's current value when it is absent.
    substitute.diaryId = substitute.getIntent().getIntExtra("id", substitute.diaryId);
  }
}
