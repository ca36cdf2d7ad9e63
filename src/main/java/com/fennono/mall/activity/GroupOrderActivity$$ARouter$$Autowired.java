/*
 * Copies the two extras of the launching intent into a GroupOrderActivity passed in as a plain
 * Object: "id" goes to groupId and "bean" goes to goodsDetail.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.GoodsDetailBean;

public class GroupOrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupOrderActivity substitute = (GroupOrderActivity)target;
    // If there is no "id" extra, groupId keeps the value it already had, because that value is
    // passed as the default.
    substitute.groupId = substitute.getIntent().getIntExtra("id", substitute.groupId);
    // If there is no "bean" extra, goodsDetail becomes null.
    substitute.goodsDetail = (GoodsDetailBean) substitute.getIntent().getParcelableExtra("bean");
  }
}
