package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the "url" extra into FaceToFaceChooseActivity.url; a missing extra leaves it null.
 */
public class FaceToFaceChooseActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceToFaceChooseActivity substitute = (FaceToFaceChooseActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
