/*
 * Fills NewDiaryActivity's diaryBook field from the Serializable extra "bean" of the activity's
 * launch intent; a missing extra leaves it null. Before that, it looks up ARouter's
 * SerializationService and keeps it in a field.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvidex.base.bean.DiaryBookBean;

public class NewDiaryActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewDiaryActivity substitute = (NewDiaryActivity) target;
        substitute.diaryBook = (DiaryBookBean)substitute.getIntent().getSerializableExtra("bean");
    }
}
