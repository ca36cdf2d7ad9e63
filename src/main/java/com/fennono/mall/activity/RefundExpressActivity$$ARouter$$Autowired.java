/*
 * Fills RefundExpressActivity's refundDetail from the launching intent's serializable "bean" extra
 * when ARouter injection runs, casting it to RefundDetailBean.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.RefundDetailBean;

public class RefundExpressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RefundExpressActivity substitute = (RefundExpressActivity)target;
    // A missing extra leaves refundDetail null, and a value of another type fails the cast.
    substitute.refundDetail = (RefundDetailBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
