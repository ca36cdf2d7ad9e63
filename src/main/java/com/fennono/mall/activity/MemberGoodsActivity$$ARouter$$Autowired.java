/*
 * Copies the launching intent's "id" int extra into MemberGoodsActivity.memberId. The field's
 * current value is passed as the default, so a missing extra leaves it unchanged.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberGoodsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberGoodsActivity substitute = (MemberGoodsActivity)target;
    substitute.memberId = substitute.getIntent().getIntExtra("id", substitute.memberId);
  }
}
