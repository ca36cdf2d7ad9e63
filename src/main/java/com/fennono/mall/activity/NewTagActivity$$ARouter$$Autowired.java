/*
 * Fills NewTagActivity's tagBean from the launching intent's Serializable extra "bean", cast to
 * MyTagBean.DataBean, and also stores ARouter's SerializationService in a field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.MyTagBean;

public class NewTagActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewTagActivity substitute = (NewTagActivity)target;
    // If the intent has no "bean" extra, tagBean stays null, and NewTagActivity then creates a new
    // tag instead of editing one.
    substitute.tagBean = (MyTagBean.DataBean) substitute.getIntent().getSerializableExtra("bean");
  }
}
