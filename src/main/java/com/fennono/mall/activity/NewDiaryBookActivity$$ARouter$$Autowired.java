/*
 * Fills the activity's diaryId from the launching intent's "id" int extra when ARouter runs
 * injection on it, fetching the serialization service first.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewDiaryBookActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewDiaryBookActivity substitute = (NewDiaryBookActivity)target;
    // Defaulting to the field's own value keeps 0 when no id is passed, which the activity treats
    // as create mode.
    substitute.diaryId = substitute.getIntent().getIntExtra("id", substitute.diaryId);
  }
}
