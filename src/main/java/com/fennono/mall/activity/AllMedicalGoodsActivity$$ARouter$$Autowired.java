/*
 * Copies the launch intent's extras into the matching fields of an AllMedicalGoodsActivity when
 * inject is called with that activity as the target.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AllMedicalGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllMedicalGoodsActivity substitute = (AllMedicalGoodsActivity)target;
    // Each int lookup falls back to the field's current value, so a missing "id" keeps 0 and a
    // missing "position" or "position2" keeps -1; a missing "string" extra leaves keyword null.
    substitute.categoryId = substitute.getIntent().getIntExtra("id", substitute.categoryId);
    substitute.keyword = substitute.getIntent().getStringExtra("string");
    substitute.categoryPosition = substitute.getIntent().getIntExtra("position", substitute.categoryPosition);
    substitute.subCategoryPosition = substitute.getIntent().getIntExtra("position2", substitute.subCategoryPosition);
  }
}
