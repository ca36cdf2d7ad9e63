/*
 * Fills MyMemberActivity's memberBean from the Serializable intent extra named "bean" when ARouter
 * injects the activity. It also looks up ARouter's serialization service and stores it in a field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.elvidex.base.bean.MemberBean;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyMemberActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MyMemberActivity, or this cast throws ClassCastException.
    MyMemberActivity substitute = (MyMemberActivity)target;
    substitute.memberBean = (MemberBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
