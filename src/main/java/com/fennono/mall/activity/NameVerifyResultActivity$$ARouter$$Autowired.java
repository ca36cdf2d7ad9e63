/*
 * Copies intent extras into the matching fields of the NameVerifyResultActivity passed to inject,
 * using the extra names from its @Autowired annotations, after first looking up ARouter's
 * SerializationService.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.IdCardOcrBean;

public class NameVerifyResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NameVerifyResultActivity substitute = (NameVerifyResultActivity)target;
    // A missing "state" extra falls back to the field's current value, so the field keeps whatever
    // it held before, normally 0.
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.codeBean = (IdCardOcrBean.CodeBean) substitute.getIntent().getSerializableExtra("bean");
    substitute.failMessage = substitute.getIntent().getStringExtra("string");
    substitute.imageOne = substitute.getIntent().getStringExtra("one");
    substitute.imageTwo = substitute.getIntent().getStringExtra("two");
  }
}
