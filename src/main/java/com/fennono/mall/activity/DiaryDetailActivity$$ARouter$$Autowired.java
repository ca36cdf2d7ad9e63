/*
 * Copies the launching Intent's "id" int extra into DiaryDetailActivity.diaryId, keeping the
 * field's current value when the extra is absent, after first fetching a SerializationService from
 * ARouter.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class DiaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiaryDetailActivity substitute = (DiaryDetailActivity)target;
    substitute.diaryId = substitute.getIntent().getIntExtra("id", substitute.diaryId);
  }
}
