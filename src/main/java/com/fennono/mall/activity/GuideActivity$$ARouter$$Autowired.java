/*
 * Fills GuideActivity.guidePics from the intent's "list" extra, which it reads with
 * getSerializableExtra and casts to a list of picture entries. If the extra is absent the field
 * becomes null. Before that it fetches the SerializationService from ARouter.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GuideActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GuideActivity substitute = (GuideActivity)target;
    // The element type is not checked at runtime, so a list of another element type fails only
    // when an element is read.
    substitute.guidePics = (java.util.ArrayList<com.elvidex.base.bean.PicBean.DataBean>)substitute.getIntent().getSerializableExtra("list");
  }
}
