/*
 * Copies launch-intent extras into a LiveHistoryActivity's routed fields, fetching the routing
 * library's serialization service first.
 */
package com.easemob.livedemo.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class LiveHistoryActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveHistoryActivity substitute = (LiveHistoryActivity)target;
    // Each int read uses the field's current value as its fallback, so an absent extra leaves it
    // at 0 for onCreate's non-zero checks.
    substitute.liveId = substitute.getIntent().getIntExtra("id", substitute.liveId);
    substitute.goodsId = substitute.getIntent().getIntExtra("goods_id", substitute.goodsId);
    substitute.goodsShowTime = substitute.getIntent().getIntExtra("time", substitute.goodsShowTime);
    substitute.videoUrl = substitute.getIntent().getStringExtra("video");
  }
}
