/*
 * Fills the activity's goodsId from the launching intent's "id" int extra, keeping the field's
 * current value when that extra is absent, after first fetching the serialization service from the
 * router.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionAnswerActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        QuestionAnswerActivity substitute = (QuestionAnswerActivity)target;
        substitute.goodsId = substitute.getIntent().getIntExtra("id", substitute.goodsId);
    }
}
