/*
 * Copies the launching Intent's "string" extra into CommentMessageActivity.title when inject is
 * called, after first looking up ARouter's SerializationService; the target must be a
 * CommentMessageActivity or the cast fails.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentMessageActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentMessageActivity substitute = (CommentMessageActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("string");
  }
}
