/*
 * Copies the "id" intent extra into the activity's questionId when given the activity as target.
 * If the extra is absent, the field keeps its current value. It looks up the serialization service
 * first.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionAnswerDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionAnswerDetailActivity substitute = (QuestionAnswerDetailActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("id", substitute.questionId);
  }
}
