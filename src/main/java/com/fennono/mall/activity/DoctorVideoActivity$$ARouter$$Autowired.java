/*
 * Router injection helper for the doctor video activity: it fetches the serialization service and
 * copies the intent's integer "id" extra into targetId.
 */
package com.fennono.mall.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorVideoActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DoctorVideoActivity substitute = (DoctorVideoActivity)target;
        // Passing the field itself as default keeps its value when the extra is absent.
        substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
    }
}
