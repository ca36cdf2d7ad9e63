package com.fennono.mall.activity.welfare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The injector the ARouter compiler makes for WelfareDetailActivity's @Autowired field: the "id" extra
 * (a long, sent by WelfareActivity) into welfareId, which keeps 0 when the extra is absent.
 */
public class WelfareDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WelfareDetailActivity substitute = (WelfareDetailActivity)target;
    substitute.welfareId = substitute.getIntent().getLongExtra("id", substitute.welfareId);
  }
}
