/*
 * Fills LivePortraitActivity.liveId from the launching intent's "id" int extra, keeping the
 * field's current value when the extra is absent, after looking up ARouter's SerializationService.
 */
package com.easemob.livedemo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LivePortraitActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LivePortraitActivity substitute = (LivePortraitActivity) target;
    substitute.liveId = substitute.getIntent().getIntExtra("id", substitute.liveId);
  }
}
