/*
 * Copies two intent extras into BodySignActivity: the String "photo" into photoPath and the
 * Serializable "bean" into signBean. Either one becomes null when its extra is absent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.BodyIfSignBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class BodySignActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BodySignActivity substitute = (BodySignActivity)target;
    substitute.photoPath = substitute.getIntent().getStringExtra("photo");
    // The cast to BodyIfSignBean throws ClassCastException if "bean" holds another Serializable
    // type.
    substitute.signBean = (BodyIfSignBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
