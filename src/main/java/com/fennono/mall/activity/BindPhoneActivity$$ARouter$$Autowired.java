/*
 * Injects BindPhoneActivity's Intent extras. "bean" is read as a Serializable and cast to
 * LoginBean, and "string" is read into source. Either is null when its extra is absent.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.LoginBean;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    substitute.loginBean = (LoginBean)substitute.getIntent().getSerializableExtra("bean");
    substitute.source = substitute.getIntent().getStringExtra("string");
  }
}
