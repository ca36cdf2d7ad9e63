/*
 * On inject, copies the int extra "id" into ChooseGoodsActivity.goodsId; if the extra is missing,
 * goodsId keeps its current value.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseGoodsActivity substitute = (ChooseGoodsActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
  }
}
